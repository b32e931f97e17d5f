/*
 * Callbacks for swiping between a main view and a second floor, scroll distance, and refresh.
 */
package com.elsalio.yiwei.version2.view;

public interface OnSecondFloorScrollistener {
    void onSwipeToSecondFloor();

    void onSwipeToMain();

    void onScroll(int distance);

    void onRefresh();

}
