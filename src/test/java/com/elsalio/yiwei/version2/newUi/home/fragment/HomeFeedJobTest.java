package com.elsalio.yiwei.version2.newUi.home.fragment;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;

import org.junit.Test;

/** The home feed opens a recommended exhibition; its following tab lists the exhibitions of followed authors. */
public class HomeFeedJobTest extends JobTest {

    @Test
    public void followingTabListsTheExhibitionsOfFollowedAuthors() throws Exception {
        driver.signIn("13800001501");
        driver.play("wait 1000", "item recyclerview 1", "wait 500");
        assertEquals(RockerTestActivity.class, driver.activity().getClass());
        driver.play("back", "click iv_search", "wait 500", "type et_main_search 陆砚秋", "click btn_search", "wait 1000", "click tv_focus",
                "type et_main_search 南屿美术馆", "click btn_search", "wait 1000", "click tv_focus", "wait 300", "back",
                "page vp_pager 1", "wait 500", "clicktext 用户未登录，点击此处去登录~", "wait 1000");
        // newest first: 当代纸上 (南屿美术馆) and 竹影 (陆砚秋), neither of them recommended
        assertShows("当代纸上");
        assertShows("竹影");
    }
}
