package com.elsalio.yiwei.ui.login.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.elsalio.yiwei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen built on BaseActivity starts with its layout set and its views bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityBindingTest {

    @Test
    public void startsWithItsLayoutBound() {
        LoginFastActivity activity = Robolectric.buildActivity(LoginFastActivity.class).setup().get();

        TextView code = activity.findViewById(R.id.tv_code);
        assertNotNull(code);
        assertSame(code, activity.mTvCode);
    }
}
