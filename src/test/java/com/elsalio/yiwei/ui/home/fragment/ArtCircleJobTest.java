/*
 * Three runs on the art circle tab: the feed's order with a like and a video, a like refused once
 * the session is replaced elsewhere, and a picture of a followed post opened twice.
 */
package com.elsalio.yiwei.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;

import org.junit.Test;

/** The art circle's feed, newest post first, a like on it, and a video post playing full screen. */
public class ArtCircleJobTest extends JobTest {

    @Test
    public void feedListsNewestFirstTakesALikeAndPlaysAVideo() throws Exception {
        driver.signIn("13800003801");
        driver.play("click ll_tab_collection", "wait 1500");
        String screen = driver.screen();
        int newest = screen.indexOf("配色练习：冬天的五种蓝。");
        // indexOf gives -1 for a missing text, so the newest post is required to be present as
        // well as above the older one.
        org.junit.Assert.assertTrue(screen, newest >= 0 && newest < screen.indexOf("工作室的午后，整理了一下这一年的草稿。"));
        assertShows("1");
        driver.play("click tv_give_like", "wait 500");
        assertShows("2");
        driver.play("click iv_icon_video", "wait 2500");
        assertEquals(VideoActivity.class, driver.activity().getClass());
        assertShows("00:48");
    }

    @Test
    public void aLikeThatFailsLeavesTheCountAsItWas() throws Exception {
        driver.signIn("13800003802");
        // "elsewhere" replaces the session before the tap, so the like call is refused; the count
        // is read after the back press.
        driver.play("click ll_tab_collection", "wait 1500", "elsewhere 13800003802", "click tv_give_like", "wait 1000",
                "back", "wait 1000");
        // the newest post had one like; the like was refused, so it still shows one
        assertEquals("1", ((TextView) driver.activity().findViewById(R.id.tv_give_like)).getText().toString());
    }

    @Test
    public void aPictureInAFollowedPostOpensOnePreviewOfThatPost() throws Exception {
        driver.signIn("19900000901");
        // The picture is opened, closed and opened again; "2/2" and a single back press to home
        // show that only one preview was stacked.
        driver.play("click ll_tab_collection", "wait 1500", "page vp_pager 1", "wait 1500",
                "item rv_publish:0 1", "wait 1000", "back", "wait 500", "item rv_publish:0 1", "wait 1000");
        assertShows("2/2");
        driver.play("back", "wait 500");
        assertEquals(com.elsalio.yiwei.version2.ui.HomePageActivity2.class, driver.activity().getClass());
    }
}
