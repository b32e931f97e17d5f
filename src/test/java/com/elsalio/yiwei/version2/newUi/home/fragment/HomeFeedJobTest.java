package com.elsalio.yiwei.version2.newUi.home.fragment;

import static org.junit.Assert.assertFalse;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** J15: the home feed's recommended exhibitions, and the following tab after two follows. */
public class HomeFeedJobTest extends DriverTest {

    @Test
    public void followingTabListsTheExhibitionsOfFollowedAuthors() throws Exception {
        driver.signIn("13800001501");
        driver.play("wait 1000", "item recyclerview 1", "wait 1000", "back");
        assertShows("云山之间——陆砚秋水墨展");
        assertFalse(driver.shows("竹影"));
        driver.play("click tv_item_author", "wait 1000", "click tv_follow", "wait 500", "back",
                "item recyclerview 3", "wait 500", "back", "click tv_item_author", "wait 1000", "click tv_follow", "wait 500", "back",
                "page vp_pager 1", "wait 500", "clicktext 用户未登录，点击此处去登录~", "wait 1000");
        // 竹影 (陆砚秋) and 当代纸上 (南屿美术馆) are not recommended: only the following tab lists them
        assertShows("竹影");
        assertShows("当代纸上");
    }
}
