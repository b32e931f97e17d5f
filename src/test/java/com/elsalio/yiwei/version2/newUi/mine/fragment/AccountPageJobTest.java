/*
 * Checks that the account page's follow and painting counts start at 0. After the user follows two
 * artists by search and batch-uploads two pictures, both counts must read 2. count returns a
 * TextView's text as it is.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.widget.TextView;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.R;

import org.junit.Test;

/** The account page's counts follow the user's follows and uploads. */
public class AccountPageJobTest extends JobTest {

    @Test
    public void countsFollowFollowsAndUploads() throws Exception {
        driver.signIn("13800005101");
        driver.play("click ll_tab_mine", "wait 1000");
        assertEquals("0", count(R.id.tv_focus_num));
        assertEquals("0", count(R.id.tv_painting_num));
        driver.play("click ll_tab_home", "click iv_search", "wait 500", "type et_main_search 陆砚秋", "click btn_search", "wait 1000", "click tv_focus",
                "type et_main_search 顾青禾", "click btn_search", "wait 1000", "click tv_focus", "wait 300", "back",
                "click ll_tab_mine", "wait 500", "click iv_upload_painting", "click tv_upload_batch", "wait 500", "pick 2", "wait 2000",
                "click tv_all_painting", "wait 1000", "back", "wait 1000");
        // The counts are read after backing out of the library, so the page has to refresh them
        // when it is shown again.
        assertEquals("2", count(R.id.tv_focus_num));
        assertEquals("2", count(R.id.tv_painting_num));
    }

    /**
     * The cast is unchecked, so the id must belong to a TextView on the current activity.
     */
    private String count(int id) {
        return ((TextView) driver.activity().findViewById(id)).getText().toString();
    }
}
