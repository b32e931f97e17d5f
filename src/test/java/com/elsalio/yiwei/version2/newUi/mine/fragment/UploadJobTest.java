package com.elsalio.yiwei.version2.newUi.mine.fragment;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** The account page's batch upload, twice: each picture reaches the object store and becomes a work. */
public class UploadJobTest extends DriverTest {

    @Test
    public void eachBatchUploadBecomesAWork() throws Exception {
        driver.signIn("13800004601").play("click ll_tab_mine", "wait 1000",
                "click iv_upload_painting", "click tv_upload_batch", "grant", "pick first.png", "wait 1500",
                "click iv_upload_painting", "click tv_upload_batch", "pick second.png", "wait 1500");
        assertEquals(2, driver.server.holdings("13800004601").size());
    }

    @Test
    public void aPictureWithMp4InItsNameIsListedAsAPictureOnly() throws Exception {
        driver.signIn("13800004602").play("click ll_tab_mine", "wait 1000",
                "click iv_upload_painting", "click tv_upload_batch", "grant", "pick mp4_sunset.png", "wait 1500",
                "click tv_all_painting", "wait 1500");
        // the library's three pages (2D works, 3D works, new media) are all on screen: the picture
        // is listed under 2D works, and not again as a video under new media
        assertEquals(driver.screen(), 1, driver.screen().split("/upload/", -1).length - 1);
    }
}
