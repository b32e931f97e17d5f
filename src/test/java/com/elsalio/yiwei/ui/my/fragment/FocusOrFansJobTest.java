/*
 * Follows the artist 陆砚秋 from the homepage opened through HomepageTest. The test then checks the
 * account page's follows list on screen and the artist's fan set in the stub server's store. The
 * first test also unfollows from the list and sees both the button and the store change.
 */
package com.elsalio.yiwei.ui.my.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import apistub.User;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.activity.HomepageTest;

import org.junit.Test;

/** The user's follows, each with the exhibitions of the one followed; unfollowing from the list. */
public class FocusOrFansJobTest extends HomepageTest {

    @Test
    public void followsListShowsExhibitionsAndUnfollows() throws Exception {
        openHomepage("13800000361", "陆砚秋");
        driver.play("click tv_follow", "wait 300", "back", "wait 300", "back", "wait 300",
                "click ll_tab_mine", "wait 1000", "click ll_fans_and_focus", "wait 1000");
        assertTrue(driver.screen(), driver.shows("陆砚秋") && driver.shows("展览: 2") && driver.shows("取关"));

        // User 101 is read straight from the store, and the assertions rely on it being the artist
        // followed above.
        User artist = driver.server.store().users.get(101L);
        assertEquals(1, artist.fans.size());
        driver.play("clicktext 取关", "wait 300", "click dialog_tv_comfir", "wait 500");
        assertTrue(driver.screen(), driver.shows("关注") && !driver.shows("取关"));
        // The same User object is checked again, so the store has to change it in place for the
        // count to drop to 0.
        assertEquals(0, artist.fans.size());
    }

    @Test
    public void followedUsersExhibitionsShowInTheirRow() throws Exception {
        openHomepage("13800000362", "陆砚秋");
        driver.play("click tv_follow", "wait 300", "back", "wait 300", "back", "wait 300",
                "click ll_tab_mine", "wait 1000", "click ll_fans_and_focus", "wait 1000");
        assertTrue(driver.screen(), driver.shows("展览: 2"));
        assertEquals(View.VISIBLE, driver.activity().findViewById(R.id.item_recyclerview).getVisibility());
    }
}
