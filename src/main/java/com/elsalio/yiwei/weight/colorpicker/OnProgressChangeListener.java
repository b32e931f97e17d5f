/*
 * Callback that receives the new integer progress each time it changes.
 */
package com.elsalio.yiwei.weight.colorpicker;

public interface OnProgressChangeListener {
    // 进度改变
    void onProgressChanged(int progress);
}
