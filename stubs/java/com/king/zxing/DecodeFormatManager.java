// Stand-in for zxing-lite 1.x (com.king.zxing, not served here): the barcode format sets a CaptureHelper can decode.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

public final class DecodeFormatManager {
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);

    private DecodeFormatManager() {
    }
}
