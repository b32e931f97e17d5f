package com.elsalio.yiwei.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** Posts with two pictures and with text only top the art circle's feed; an empty post is refused. */
public class PublishPostJobTest extends JobTest {

    @Test
    public void twoPostsTopTheFeedAndTheEmptyOneIsRefused() throws Exception {
        driver.signIn("13800003901");
        driver.play("click ll_tab_collection", "wait 1000", "click tv_publish_dynamic", "wait 500", "click tv_publish", "wait 500");
        assertEquals("请输入动态内容或添加图片", driver.toast());
        assertEquals(PublishDynamicActivity.class, driver.activity().getClass());
        driver.play("type et_content 江边写生两张", "item rv_dynamic 0", "wait 300", "pick 2", "wait 300", "click tv_publish", "wait 2500",
                "click tv_publish_dynamic", "wait 500", "type et_content 只有文字的一条", "click tv_publish", "wait 2500",
                "pull sr_fresh", "wait 2000");
        // the refreshed feed: the two posts on top, newest first
        String screen = driver.screen();
        int text = screen.indexOf("只有文字的一条");
        int pictures = screen.indexOf("江边写生两张");
        assertTrue(screen, text >= 0 && text < pictures && pictures < screen.indexOf("配色练习：冬天的五种蓝。"));
        // the first with its two pictures, as the server keeps it
        String feed = api("api/v1/dyn/a/findDynamic/getReleaseList?current=1&size=10");
        pictures = feed.indexOf("江边写生两张");
        assertEquals(feed, 2, feed.substring(pictures, feed.indexOf("配色练习")).split("/dynamic/").length - 1);
    }
}
