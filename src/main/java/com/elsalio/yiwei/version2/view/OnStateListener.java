/*
 * One callback per pull and refresh state, plus onStateChanged, which receives a state as a
 * string.
 */
package com.elsalio.yiwei.version2.view;

public interface OnStateListener {
    void onStateMain();

    void onStatePullToRefresh();

    void onStateReleaseToRefresh();

    void onStateRefreshing();

    void onStateSecond();

    void onStateReleaseToMain();

    void onStateReleaseToSecond();

    void onStateChanged(String state);
}
