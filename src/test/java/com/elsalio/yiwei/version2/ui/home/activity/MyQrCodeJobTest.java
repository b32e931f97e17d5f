/*
 * Opens my QR code, draws the ImageView's drawable into a 400 by 400 bitmap and decodes it with
 * ZXing to check that the link carries the user's id, then saves the code. The second test leaves
 * before the code is drawn and expects HomePageActivity2.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

/** My QR code holds the link to my homepage, and saves to the gallery. */
public class MyQrCodeJobTest extends JobTest {

    @Test
    public void qrCodeDecodesToTheUsersOwnLink() throws Exception {
        driver.signIn("13800002301");
        driver.play("click ll_tab_mine", "wait 1000", "click ll_qr_code", "wait 1500");
        assertShows("用户2301");
        Drawable shown = ((ImageView) driver.activity().findViewById(R.id.iv_qrcode)).getDrawable();
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // A Drawable's bounds start empty, so setBounds must come before draw for anything to be
        // painted into the bitmap.
        shown.setBounds(0, 0, 400, 400);
        shown.draw(new Canvas(b));
        int[] px = new int[400 * 400];
        // getPixels fills ARGB ints row by row with a stride of 400, the layout RGBLuminanceSource
        // reads.
        b.getPixels(px, 0, 400, 0, 0, 400, 400);
        // HybridBinarizer turns luminance into black and white for QRCodeReader, and decode throws
        // if no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, px)))).getText();
        // The expected id is read from SPUtils, so it matches whichever user signIn stored.
        assertEquals("https://www.scan-home.example/?focusUserId=" + SPUtils.get("userid", ""), text);
        driver.play("click sl_save_qrcode", "wait 500");
        assertEquals("已保存到相册", driver.toast());
    }

    /** Leaving my QR code before its code is drawn goes back to the account page. */
    @Test
    public void leavingBeforeTheCodeIsDrawnGoesBack() throws Exception {
        driver.signIn("13800002302");
        // Only 300 ms pass before back, so the screen is left before the code is drawn. The later
        // 1500 ms wait lets any late drawing run.
        driver.play("click ll_tab_mine", "wait 1000", "click ll_qr_code", "wait 300", "back", "wait 1500");
        assertEquals(HomePageActivity2.class, driver.activity().getClass());
    }
}
