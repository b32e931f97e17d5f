package com.elsalio.yiwei.ui.my.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** The released sculptures of tab 1; my sculptures, as the seed artist 顾青禾: a folder's sculptures, and one opened. */
public class SculptureWorksJobTest extends DriverTest {

    @Test
    public void aFolderListsItsSculpturesAndOneOpens() throws Exception {
        driver.signIn("19900000102").play("click ll_tab_mine", "wait 1000", "click tv_all_painting", "wait 1000",
                "page vp_pager 1", "wait 1000", "clicktext 青铜系列", "wait 1000");
        assertTrue(driver.screen(), driver.activity() instanceof SculptureWorksActivity);
        assertShows("坐者");
        assertShows("对话");
        assertFalse(driver.shows("行者"));
        driver.play("clicktext 对话", "wait 500");
        assertTrue(driver.activity() instanceof SculptureWebActivity);
    }

    /** Tab 1's sculptures list the released ones only: the folder's two are not released. */
    @Test
    public void unreleasedSculpturesStayOffThePublicList() throws Exception {
        driver.play("grant", "wait 2500", "click ll_close", "wait 1000", "click ll_tab_dao", "wait 1000", "page vp_pager 2", "wait 1000");
        assertShows("行者");
        assertFalse(driver.screen(), driver.shows("坐者") || driver.shows("对话"));
    }
}
