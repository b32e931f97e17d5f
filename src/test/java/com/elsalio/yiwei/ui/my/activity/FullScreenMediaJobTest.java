/*
 * Searches an artist, then opens a video work and a picture work by their covers, and checks that
 * each reaches its own full-screen activity: VideoActivity, given a video extra that ends in the
 * work's mp4 path and with a running clock, and ImagePreviewActivity, with a 1/1 counter.
 */
package com.elsalio.yiwei.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** A video work plays full screen (its time runs), a picture work opens in the picture viewer. */
public class FullScreenMediaJobTest extends JobTest {

    @Test
    public void videoAndPictureOpenFullScreen() throws Exception {
        driver.signIn("13800002701");
        driver.play("click iv_search", "wait 500", "type et_main_search 陆砚秋", "click btn_search", "wait 1000",
                "clicktext 云气（影像）", "wait 1000", "click iv_cover", "wait 500");
        assertEquals(VideoActivity.class, driver.activity().getClass());
        assertTrue(driver.activity().getIntent().getStringExtra("video").endsWith("/static/works/2004.mp4"));
        // After two seconds of playback the clock must read 00:02, and 02:15 must also be on
        // screen.
        driver.play("wait 2000");
        assertShows("00:02");
        assertShows("02:15");
        driver.play("back", "back", "clicktext 溪桥晚照", "wait 1000", "click iv_cover", "wait 500");
        assertEquals(ImagePreviewActivity.class, driver.activity().getClass());
        assertShows("1/1");
    }
}
