/*
 * Callback that receives the new color int when it changes.
 */
package com.elsalio.yiwei.weight.colorpicker;

public interface OnColorChangeListener {
    void colorChanged(int color);
}
