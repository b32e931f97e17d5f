package com.elsalio.yiwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.home.activity.GuidePageActivity;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;

import org.junit.Test;

/**
 * The start jobs (JOBS.md J01, J02) from the app's icon.
 */
public class StartJobTest extends DriverTest {

    /** J01: storage granted, the guide shows; its last page opens the main screen and is not shown again. */
    @Test
    public void firstStartShowsGuideWhoseLastPageOpensMain() throws Exception {
        driver.play("grant", "wait 2500");
        assertSame(driver.screen(), GuidePageActivity.class, driver.activity().getClass());
        driver.play("page vp_pager 2", "wait 300", "click ll_three", "wait 1000");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertTrue(driver.screen(), driver.shows("全部展览"));
        assertEquals("true", SPUtils.get("guide", ""));
    }

    /** J02: the bottom tabs switch the page; the account tab asks a signed-out user to sign in. */
    @Test
    public void tabsSwitchAndAccountTabAsksForSignIn() throws Exception {
        driver.play("grant", "wait 2500", "click ll_close", "wait 1000", "click ll_tab_dao", "wait 500");
        assertTrue(driver.screen(), driver.shows("3D展览") && !driver.shows("全部展览"));
        driver.play("click ll_tab_collection", "wait 500");
        assertTrue(driver.screen(), driver.shows("推荐用户") && !driver.shows("3D展览"));
        driver.play("click ll_tab_mine", "wait 500");
        assertSame(LoginFastActivity.class, driver.activity().getClass());
        driver.play("click title_back", "wait 300");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
    }
}
