package com.elsalio.yiwei.ui.my.dialog;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** A comment and a reply on an artwork, listed with all comments. */
public class CommentsJobTest extends JobTest {

    @Test
    public void commentAndReplyAreListed() throws Exception {
        driver.signIn("13800002601");
        driver.play("click iv_search", "wait 500", "type et_main_search 春山", "click btn_search", "wait 1000", "clicktext 春山云起", "wait 1000",
                "click ft_tv_write_reply", "type et_comment 春山的层次很美", "click tv_send_comment", "wait 500",
                "clicktext 回复", "type et_comment 同去同去", "click tv_send_comment", "wait 500", "click ft_tv_all_reply", "wait 500");
        assertEquals(ReplyDialog.class, org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass());
        assertShows("All replies(4)");
        assertShows("春山的层次很美");
        assertShows("同去同去");
        assertShows("@青岚美术馆:想在展厅里看原作。");
    }

    /** A draft reopened from the comment list and typed on survives the app going to the background and back. */
    @Test
    public void draftTypedOnSurvivesLeavingTheAppAndComingBack() throws Exception {
        driver.signIn("13800002604");
        driver.play("click iv_search", "wait 500", "type et_main_search 春山", "click btn_search", "wait 1000", "clicktext 春山云起", "wait 1000",
                "click ft_tv_write_reply", "type et_comment 第一条", "click tv_send_comment", "wait 500",
                "click ft_tv_write_reply", "type et_comment 第二条", "click tv_send_comment", "wait 500",
                "click ft_tv_all_reply", "wait 500", "click tv_comment", "wait 500", "type et_comment 初稿", "click tv_blank", "wait 500");
        // the comment list is still open under the closed sheet: its box holds the draft and opens it again
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof ReplyDialog) {
                d.findViewById(com.elsalio.yiwei.R.id.tv_comment).performClick();
            }
        }
        driver.play("wait 500", "type et_comment 初稿加长");
        android.app.Instrumentation phone = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        android.app.Activity screen = driver.activity();
        phone.callActivityOnPause(screen);
        phone.callActivityOnStop(screen);
        phone.callActivityOnRestart(screen);
        phone.callActivityOnStart(screen);
        phone.callActivityOnResume(screen);
        driver.play("wait 500");
        assertShows("初稿加长");
    }
}
