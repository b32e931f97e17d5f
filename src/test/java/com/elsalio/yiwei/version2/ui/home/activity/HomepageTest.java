package com.elsalio.yiwei.version2.ui.home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.driver.DriverTest;

import java.time.Duration;

/**
 * The job tests of a user's homepage and its tabs (JOBS.md J28-J37) start here: from the app's
 * start the user finds someone by search and opens their homepage.
 */
public abstract class HomepageTest extends DriverTest {

    /** From the start, signed in with phone (or not, when null): searches name and opens the first artist found. */
    protected void openHomepage(String phone, String name) throws Exception {
        if (phone != null) {
            driver.signIn(phone);
        } else {
            driver.play("grant", "wait 2500", "click ll_close", "wait 1000");
        }
        driver.play("click ll_tab_home", "wait 500", "click iv_search", "wait 500", "type et_main_search " + name,
                "click btn_search", "wait 1000", "item rv_search_artist 1", "wait 1500");
    }

    /** The user swipes up across the screen, slowly (the header folds away, then the page scrolls). */
    protected void swipeUp() {
        View window = driver.activity().getWindow().getDecorView();
        float x = window.getWidth() / 2f;
        float from = window.getHeight() * 0.8f;
        float to = window.getHeight() * 0.2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // held still before lifting: no fling
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, x, to, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 850, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The user taps the text: where it shows on the screen (after swiping up, if need be), else,
     * where the plain generated layouts leave it off the screen, on its row of the list that holds it.
     */
    protected void tapText(String text) throws Exception {
        View window = driver.activity().getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            View v = find(window, text, true);
            Rect r = new Rect();
            if (v != null && v.getGlobalVisibleRect(r)) {
                touch(window, r.exactCenterX(), r.exactCenterY());
                return;
            }
            swipeUp();
        }
        View v = find(window, text, false);
        if (v == null) {
            throw new AssertionError("not shown: " + text + "\n" + driver.screen());
        }
        View list = v;
        while (!(list instanceof RecyclerView) && list.getParent() instanceof View) {
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] listAt = new int[2];
        v.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        touch(list, at[0] - listAt[0] + v.getWidth() / 2f, at[1] - listAt[1] + v.getHeight() / 2f);
    }

    private void touch(View target, float x, float y) throws Exception {
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.play("wait 500");
    }

    /** The first view showing the text (on the screen only, when onScreen). */
    private static View find(View v, String text, boolean onScreen) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return !onScreen || v.getGlobalVisibleRect(new Rect()) ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, onScreen);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
