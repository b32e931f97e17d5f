/*
 * Reads the message centre's team count before joining an invitation, after joining and after read
 * all. The second test joins after read all and pulls to refresh, and expects the joined state to
 * survive the reload.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertFalse;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** The message centre: a team invitation agreed to, and all messages read. */
public class MessagesJobTest extends JobTest {

    @Test
    public void invitationIsJoinedAndReadAllClearsTheCounts() throws Exception {
        driver.signIn("13800005301");
        driver.play("click ll_tab_mine", "wait 1000", "click tv_message_center", "wait 1000");
        // assertShows looks for the text anywhere on screen, so 2 here and 1 after joining only
        // need to appear somewhere.
        assertShows("2");
        driver.play("click rl_team_message", "wait 1000", "click tv_join", "wait 500", "back", "wait 500");
        assertShows("1");
        driver.play("click rl_team_message", "wait 1000");
        assertShows("已加入");
        driver.play("back", "wait 500", "click iv_read_message", "wait 500");
        // shows("1") checks the whole screen, so any other 1 on it would also fail this.
        assertFalse(driver.shows("1"));
    }

    @Test
    public void refreshAfterReadAllReloadsTheTeamList() throws Exception {
        driver.signIn("13800005302");
        driver.play("click ll_tab_mine", "wait 1000", "click tv_message_center", "wait 1000",
                "click rl_team_message", "wait 1000", "click iv_read_message", "wait 1500",
                "click tv_join", "wait 500", "pull sr_fresh", "wait 2500");
        assertShows("已加入");
    }
}
