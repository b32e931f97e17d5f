/*
 * Brings a newly generated AI picture to the framing screen through FramingSteps, then checks
 * ordering, pricing and saving there. toFramingScreen is the shared start. orders filters the stub
 * server's orders by the signed-in phone's user id, so a test can see whether tapping pay created
 * one. text reads a TextView on the current activity. The price test changes one choice at a time
 * and checks the totals after each.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import apistub.Order;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.PayShopDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An AI picture framed and ordered on the framing screen, and the price its choices make. */
public class PaintingMountJobTest extends DriverTest {

    private void toFramingScreen() throws Exception {
        driver.signIn("13800000001").play("click iv_ai", "wait 1000").play(FramingSteps.GENERATE).play(FramingSteps.FRAME);
        // Fails early if GENERATE and FRAME did not end on PaintingMountNativeActivity.
        assertEquals(PaintingMountNativeActivity.class, driver.activity().getClass());
    }

    /** The signed-in user's orders on the server. */
    private List<Order> orders() {
        // The phone must match the one toFramingScreen signs in with, and it is looked up together
        // with the country code 86.
        long me = driver.server.store().userByPhone("86", "13800000001").id;
        List<Order> mine = new ArrayList<>();
        for (Order o : driver.server.store().orders.values()) {
            // Orders that belong to other users in the shared store are skipped.
            if (o.userId == me) {
                mine.add(o);
            }
        }
        return mine;
    }

    private String text(int id) {
        return ((TextView) driver.activity().findViewById(id)).getText().toString();
    }

    @Test
    public void theFramedPictureIsOrderedOnceAnAddressIsChosen() throws Exception {
        toFramingScreen();
        driver.play("click tv_pay", "wait 500");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Without an address, pay only shows a toast, and no order reaches the server.
        assertTrue(orders().isEmpty());

        driver.play(FramingSteps.ADDRESS);
        assertEquals("张三", text(R.id.item_tv_name));
        driver.play("click tv_pay", "wait 1000");
        List<Order> orders = orders();
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).paid);
        // money is 5900, one hundred times the 59.00 shown, and the order stays unpaid while the
        // pay dialog is open.
        assertEquals(5900, orders.get(0).money);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayShopDialog && pay.isShowing());
        assertEquals("59.00", ((TextView) pay.findViewById(R.id.dialog_tv_money)).getText().toString());
    }

    @Test
    public void thePriceFollowsPaperSizeFrameAndQuantity() throws Exception {
        toFramingScreen();
        // the first paper (200 a square metre) at the first size (30 x 40 cm, 20), no frame, postage 15
        assertEquals("44.00", text(R.id.tv_paper_price));
        // The total is the paper price plus postage: 44 + 15 = 59.
        assertEquals("59.00", text(R.id.tv_money_sum));
        driver.play("item rv_drawing_paper 1", "wait 500");
        assertEquals("56.00", text(R.id.tv_paper_price));
        driver.play("item rv_frame_size 1", "wait 500");
        assertEquals("107.00", text(R.id.tv_paper_price));
        // solid wood, 80 a metre around 40 x 60 cm
        driver.play("item rv_material 0", "wait 500");
        // 80 a metre times the 2 m around a 40 × 60 cm picture gives 160.
        assertEquals("160.00", text(R.id.tv_frame_size_price));
        // 107 for paper plus 160 for the frame plus 15 for postage gives 282.
        assertEquals("282.00", text(R.id.tv_money_sum));
        driver.play("click iv_goods_add", "wait 500");
        // The plus button doubles paper and frame but not postage: 2 × (107 + 160) + 15 = 549.
        assertEquals("549.00", text(R.id.tv_money_sum));
        // the frame taken off again
        driver.play("item rv_material 0", "wait 500");
        // Choosing the same material again takes the frame off, leaving 2 × 107 + 15 = 229.
        assertEquals("229.00", text(R.id.tv_money_sum));
    }

    @Test
    public void theDownloadedFramedPictureGoesToThePicturesFolder() throws Exception {
        toFramingScreen();
        // the editor page hands over the framed picture, a small PNG
        driver.play("js DownloadImage \"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4YGCAFTEMLQkARmxIAeJ265UAAAAASUVORK5CYII=\"", "wait 500");
        assertEquals("保存图片成功！", ShadowToast.getTextOfLatestToast());
        // Only names that start with GalleryTwo are counted, so other pictures in the folder do
        // not change the count of one.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("GalleryTwo"));
        // listFiles returns null when the folder is missing, hence the null check before length.
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }
}
