package com.elsalio.yiwei.weight.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsalio.yiwei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the confirm dialog many screens use and checks that its layout shows the texts and that
 * confirm and cancel each call their listener and close it.
 */
@RunWith(RobolectricTestRunner.class)
public class Default2_2DialogTest {

    @Test
    public void buttonsCallBack() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme; the dialog brings its own (R.style.dialog3).
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        final int[] confirmed = {0};
        final int[] cancelled = {0};
        Default2_2Dialog dialog = new Default2_2Dialog(activity, R.style.dialog3, "标题", "去设置", "内容");
        dialog.setOnDismissCallbackClickListener(() -> confirmed[0]++);
        dialog.setOnCancelButListener(() -> cancelled[0]++);

        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("标题", ((TextView) dialog.findViewById(R.id.dialog_tv_title)).getText().toString());
        assertEquals("内容", ((TextView) dialog.findViewById(R.id.dialog_tv_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_tv_content).getVisibility());
        assertEquals("去设置", ((TextView) dialog.findViewById(R.id.dialog_tv_comfir)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());

        dialog.findViewById(R.id.dialog_tv_comfir).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
        assertEquals(0, cancelled[0]);
        assertFalse(dialog.isShowing());

        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.dialog_tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
        assertEquals(1, cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
