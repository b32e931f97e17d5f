/*
 * Drives the two QR scanners with scripted taps and checks which screen is in front after each
 * code. The scanner opened from tab 1 acts only on artwork codes whose last path part is a number.
 * The scanner behind My QR code reads artwork and user codes, from the camera or from an album
 * picture, and stays put on plain text.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.home.activity.QRCodeScannerActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;

import org.junit.Test;

/** QR codes scanned with the camera and from gallery pictures: an artwork's, a user's, and one the app doesn't know. */
public class ScanQrCodeJobTest extends JobTest {

    @Test
    public void theCameraOpensAnArtworkFromTab1AndAUserFromMyQrCode() throws Exception {
        driver.signIn("13800002202");
        // The camera permission is granted once here, and the later scans in this method go on
        // without it.
        driver.play("click ll_tab_dao", "wait 1000", "click iv_scan", "wait 500", "grant",
                "scan https://www.scan-home.example/?focusUserId=102");
        // tab 1's scanner takes artwork codes only
        assertEquals(QRCodeScannerActivity.class, driver.activity().getClass());
        driver.play("scan https://www.sample-gallery.example/artwork/2005", "wait 1000");
        assertEquals(PaintingDetailsActivity.class, driver.activity().getClass());
        assertShows("外滩的雨");
        // The user code that tab 1's scanner passed over is read here by the My QR code scanner,
        // so what a scanner accepts depends on where it was opened from.
        driver.play("back", "click ll_tab_mine", "wait 1000", "click ll_qr_code", "wait 1000", "click sl_scan", "wait 500",
                "scan https://www.scan-home.example/?focusUserId=102", "wait 1000");
        assertEquals(PersonalHomepageActivity.class, driver.activity().getClass());
        assertShows("顾青禾");
    }

    @Test
    public void anArtworkLinkWithoutAnIdIsPassedOverAndScanningGoesOn() throws Exception {
        driver.signIn("13800002202");
        // The last path part "rain" is not a number, so the scanner stays in front and the numeric
        // code after it still works.
        driver.play("click ll_tab_dao", "wait 1000", "click iv_scan", "wait 500", "grant",
                "scan https://www.sample-gallery.example/artwork/rain", "wait 500");
        assertEquals(QRCodeScannerActivity.class, driver.activity().getClass());
        driver.play("scan https://www.sample-gallery.example/artwork/2005", "wait 1000");
        assertEquals(PaintingDetailsActivity.class, driver.activity().getClass());
    }

    @Test
    public void artworkAndUserCodesOpenTheirPagesAndAnUnknownOneIsPassedOver() throws Exception {
        driver.signIn("13800002201");
        // tv_album reads the code from a picture chosen in the album instead of from the camera.
        driver.play("click ll_tab_mine", "wait 1000", "click ll_qr_code", "wait 1000", "click sl_scan", "wait 500", "grant",
                "click tv_album", "pickqr https://www.scan-home.example/artwork/2005", "wait 1000");
        // The same artwork that tab 1's scanner opened in PaintingDetailsActivity opens here in
        // NewPaintingDetailActivity.
        assertEquals(NewPaintingDetailActivity.class, driver.activity().getClass());
        assertShows("外滩的雨");
        driver.play("back", "click sl_scan", "wait 500", "click tv_album", "pickqr https://www.scan-home.example/?focusUserId=102", "wait 1000");
        assertEquals(PersonalHomepageActivity.class, driver.activity().getClass());
        assertShows("顾青禾");
        // Plain text is neither an artwork nor a user, so MyScannerQrCodeActivity stays in front.
        driver.play("back", "click sl_scan", "wait 500", "click tv_album", "pickqr 你好", "wait 500");
        assertEquals(MyScannerQrCodeActivity.class, driver.activity().getClass());
    }
}
