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
}
