package com.elsalio.yiwei.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * QR code images (zxing) and saving them to the gallery.
 */
public class QrCodeUtils {

    /**
     * Encodes content as a width x height QR code in the two colours. errorCorrection is "L", "M",
     * "Q" or "H"; margin is the quiet zone in modules. A non-null logo is drawn in the centre,
     * scaled to logoPercent of the code's width. Null for empty content or a failed encoding.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (characterSet != null && !characterSet.isEmpty()) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (errorCorrection != null && !errorCorrection.isEmpty()) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (margin != null && !margin.isEmpty()) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null && logoBitmap.getWidth() > 0 && logoBitmap.getHeight() > 0) {
            bitmap = addLogo(bitmap, logoBitmap, logoPercent);
        }
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        if (logoPercent <= 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        float scale = srcWidth * logoPercent / logo.getWidth();
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logo.getWidth()) / 2f, (srcHeight - logo.getHeight()) / 2f, null);
        return result;
    }

    /**
     * Writes the bitmap as fileName into the public Pictures directory and tells the media
     * scanner.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            ToastUtil.show(context, "保存失败");
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtil.show(context, "已保存到相册");
    }

    /**
     * Adds the bitmap to the gallery through the media store.
     */
    public static void saveImageToGallery2(Context context, Bitmap bitmap) {
        Common.saveImageToGallery2(context, bitmap);
    }
}
