// Stand-in for zxing-lite 1.x (com.king.zxing.camera, not served here): how the torch is set when the camera opens.
package com.king.zxing.camera;

public enum FrontLightMode {
    OFF
}
