/*
 * Opens the art circle's recommended users, reads the first author's name off the screen, taps
 * follow, and then checks the follow in the server's store and on the button.
 */
package com.elsalio.yiwei.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import apistub.User;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** From the art circle, the recommended users; the user follows the first. */
public class PersonnelFileJobTest extends DriverTest {

    @Test
    public void followARecommendedUser() throws Exception {
        driver.signIn("13800000371").play("click ll_tab_collection", "wait 1000", "click tv_check_more", "wait 1000");
        assertEquals(PersonnelFileActivity.class, driver.activity().getClass());
        String first = ((TextView) driver.activity().findViewById(R.id.tv_author_name)).getText().toString();
        assertTrue(driver.screen(), driver.shows("人物档案") && !first.isEmpty());

        driver.play("click tv_focus", "wait 500");
        User me = null;
        User them = null;
        // Each stored user is scanned once; a variable stays null if no phone or nickname matches,
        // and the assertion below then throws.
        for (User u : driver.server.store().users.values()) {
            me = "13800000371".equals(u.phone) ? u : me;
            them = first.equals(u.nickname) ? u : them;
        }
        // A follow is checked from both ends: the follower's focus list and the followed user's
        // fans.
        assertTrue(first + " followed", me.focus.contains(them.id) && them.fans.contains(me.id));
        assertEquals("已关注", ((TextView) driver.activity().findViewById(R.id.tv_focus)).getText().toString());
    }
}
