package com.elsalio.yiwei.version2.newUi.mine.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J49: my exhibitions, as the seed artist 顾青禾: publish state of a 3D show, and the metaverse shows. */
public class MyExhibitionJobTest extends DriverTest {

    private void openMyExhibitions() throws Exception {
        driver.signIn("19900000102").play("click ll_tab_mine", "wait 1000", "click tv_all_exhibition", "wait 1000");
    }

    @Test
    public void metaverseShowsArePublishedAndDeleted() throws Exception {
        openMyExhibitions();
        driver.play("page vp_pager 1", "wait 1000");
        View d = driver.activity().getWindow().getDecorView();
        // the pager's scroll to the page ends in a drawn frame
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(driver.screen(), driver.shows("雕塑花园"));
        tapOnScreen("item_set");
        driver.play("click tv_exhibition_publish", "click dialog_tv_comfir", "wait 500");
        assertTrue(driver.server.holdings("19900000102").contains("metaverse 雕塑花园 released"));
        tapOnScreen("item_set");
        driver.play("click tv_exhibition_delete", "click dialog_tv_comfir", "wait 500");
        assertFalse(driver.server.holdings("19900000102").toString().contains("雕塑花园"));
        assertFalse(driver.screen(), driver.shows("雕塑花园"));
    }

    @Test
    public void aShowIsWithdrawnAndPublishedAgain() throws Exception {
        openMyExhibitions();
        driver.play("click item_set", "click tv_exhibition_publish", "click dialog_tv_comfir", "wait 500");
        assertTrue(driver.server.holdings("19900000102").toString(),
                driver.server.holdings("19900000102").contains("show 静物与光 isShare=0 works=[2006]"));
        driver.play("click item_set", "click tv_exhibition_publish", "click dialog_tv_comfir", "wait 500");
        assertTrue(driver.server.holdings("19900000102").contains("show 静物与光 isShare=1 works=[2006]"));
    }

    /** Taps, as a finger would, the first view with this id that lies on the screen (the other page holds twins off it). */
    private void tapOnScreen(String id) {
        View root = driver.activity().getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, root.getResources().getIdentifier(id, "id", driver.activity().getPackageName()), root.getWidth(), found);
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        float x = at[0] + found.get(0).getWidth() / 2f;
        float y = at[1] + found.get(0).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, int id, int width, List<View> found) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getId() == id && v.isShown() && at[0] >= 0 && at[0] < width) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, width, found);
            }
        }
    }
}
