package com.elsalio.yiwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.home.activity.GuidePageActivity;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;

import org.junit.Test;

/**
 * The start jobs from the app's icon.
 */
public class StartJobTest extends DriverTest {

    /** Storage granted, the guide shows; its last page's button opens the main screen and the guide is marked seen. */
    @Test
    public void firstStartShowsGuideThenMain() throws Exception {
        driver.play("grant", "wait 2500");
        assertSame(driver.screen(), GuidePageActivity.class, driver.activity().getClass());
        driver.play("page vp_pager 1", "wait 500", "page vp_pager 2", "wait 500", "click ll_three", "wait 1000");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertShows("全部展览");
        assertEquals("true", SPUtils.get("guide", ""));
    }

    /**
     * The bottom tabs switch the page; the account tab asks a signed-out user to sign in; back
     * twice leaves the app.
     */
    @Test
    public void tabsSwitchAndBackTwiceExits() throws Exception {
        driver.play("grant", "wait 2500", "click ll_close", "wait 1000", "click ll_tab_dao", "wait 500");
        assertTrue(driver.screen(), driver.shows("3D展览") && !driver.shows("全部展览"));
        driver.play("click ll_tab_collection", "wait 500");
        assertTrue(driver.screen(), driver.shows("推荐用户") && !driver.shows("3D展览"));
        driver.play("click ll_tab_mine", "wait 500");
        assertSame(LoginFastActivity.class, driver.activity().getClass());
        driver.play("click title_back", "wait 300", "back");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertEquals(driver.activity().getString(R.string.Press_exit_again), driver.toast());
        driver.play("back");
        assertNull(driver.activity());
    }

    /** Storage refused, the app's dialog asks for it; its cancel broadcasts the exit and every screen closes. */
    @Test
    public void refusedStorageAndCancelExits() throws Exception {
        driver.play("deny", "wait 300");
        assertShows("去设置");
        driver.play("click dialog_tv_cancel", "wait 300");
        assertNull(driver.activity());
    }
}
