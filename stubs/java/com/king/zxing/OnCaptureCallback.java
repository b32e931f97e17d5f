// Stand-in for zxing-lite 1.x (com.king.zxing, not served here): receives each decoded text; true means handled.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
