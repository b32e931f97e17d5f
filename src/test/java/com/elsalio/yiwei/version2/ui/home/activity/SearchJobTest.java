/*
 * Two searches. The home search box is checked for its empty-input toast, its three kinds of
 * result and a history entry that reruns the search. Tab 1's classify search is checked for a
 * follow of one's own account being refused.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** Searching works, exhibitions and artists from the home tab, with the history kept. */
public class SearchJobTest extends DriverTest {

    @Test
    public void searchFindsAllThreeKindsAndTheHistoryRepeatsIt() throws Exception {
        driver.signIn("13800002401");
        // Searching with nothing typed is refused with a toast.
        driver.play("click iv_search", "wait 500", "click btn_search");
        assertEquals("请输入搜索内容。", driver.toast());
        driver.play("type et_main_search 顾青禾", "click btn_search", "wait 1000");
        assertShows("城市的光——顾青禾油画展");
        assertShows("外滩的雨");
        assertShows("艺术家/机构");
        driver.play("back", "wait 300", "click iv_search", "wait 500");
        assertFalse(driver.shows("外滩的雨"));
        // Tapping the history entry runs the search again, so the work shows once more.
        driver.play("clicktext 顾青禾", "wait 1000");
        assertShows("外滩的雨");
    }

    @Test
    public void aRefusedFollowInTheClassifySearchShowsTheUnfollowedStateAgain() throws Exception {
        // Key code 66 is Enter, which submits this box; the account found is the signed-in user's
        // own.
        driver.signIn("13800002402").play("click ll_tab_dao", "wait 1000", "click iv_search", "wait 500",
                "type et_search 用户2402", "key et_search 66", "wait 1000", "clicktext 3D展馆", "wait 1000", "click tv_focus", "wait 1000");
        assertShows("关注");
        assertFalse(driver.shows("已关注"));
        assertEquals("不能关注自己", driver.toast());
    }
}
