package com.elsalio.yiwei.version2.ui.zone.activity;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;

import org.junit.Test;

/** J25: an artwork found by search: follow its author, like it, see it full screen. */
public class ArtworkJobTest extends DriverTest {

    @Test
    public void artworkTakesFollowAndLikeAndOpensFullScreen() throws Exception {
        driver.signIn("13800002501");
        driver.play("click iv_search", "wait 500", "type et_main_search 陆砚秋", "click btn_search", "wait 1000",
                "clicktext 春山云起", "wait 1000");
        assertShows("国画 / 136x68cm / Creation2021");
        assertShows("关注");
        assertShows("1");
        driver.play("click tv_focus", "wait 500", "click tv_like_num", "wait 500");
        assertShows("已关注");
        assertShows("2");
        driver.play("click iv_cover", "wait 500");
        assertEquals(ImagePreviewActivity.class, driver.activity().getClass());
        // another work of the followed author: followed there too
        driver.play("back", "back", "clicktext 墨竹", "wait 1000");
        assertShows("一枝一叶总关情。");
        assertShows("已关注");
    }
}
