/*
 * Drives three comment cases through both the UI and the server API: an artwork comment its author
 * deletes, an empty exhibition comment that is refused, and a reply to a comment whose author
 * deletes it while the reply is being typed. Taps through the driver are mixed with direct calls
 * made under a second user's token, so server state changes without the screen being told.
 */
package com.elsalio.yiwei.ui.my.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** Comment lists: one's own comment offers delete and goes when deleted; an empty comment is not sent. */
public class CommentRulesTest extends JobTest {

    @Test
    public void ownCommentIsDeletedAndOthersAreAnswered() throws Exception {
        driver.signIn("13800002602");
        // The first send has nothing typed, so the sheet must stay open with its counter at 0/140.
        driver.play("click iv_search", "wait 500", "type et_main_search 春山", "click btn_search", "wait 1000", "clicktext 春山云起", "wait 1000",
                "click ft_tv_write_reply", "click tv_send_comment");
        // an empty sheet sends nothing
        assertShows("0/140");
        driver.play("type et_comment 我的评论", "click tv_send_comment", "wait 500");
        // The count goes from the seed's two comments to three, and the user's own comment offers
        // 删除 beside 回复.
        assertShows("(3)");
        assertShows("删除");
        assertShows("回复");
        driver.play("clicktext 删除", "click dialog_tv_comfir", "wait 500");
        // Deleting it after the confirm dialog takes the count back to 2.
        assertShows("(2)");
        assertFalse(driver.shows("我的评论"));
    }

    @Test
    public void emptyExhibitionCommentIsRefused() throws Exception {
        driver.signIn("13800001902");
        // key et_comment 66 sends Android key code 66, the Enter key, to the empty box, and this
        // must not post.
        driver.play("click ll_tab_dao", "wait 1000", "item recyclerview 4", "wait 1000", "key et_comment 66", "wait 500");
        assertShows("评论 0");
        // Both checks read the server, not the screen: the reply starts with code 200, and the
        // list's count stays 0.
        assertEquals("{\"code\":200", api("api/v1/artShowComments/getListNew?showId=301").substring(0, 11));
        assertEquals(true, api("api/v1/artShowComments/getListNew?showId=301").contains("\"countNumber\":0"));
    }

    @Test
    public void replyToACommentTakenBackMeanwhileSaysSo() throws Exception {
        driver.signIn("13800002602");
        String other = signInAnother("13800002603");
        call("POST", "api/v1/artShowComments/insert", other, "showId=301&userId=&content=" + java.net.URLEncoder.encode("灯光很好", "UTF-8") + "&replyId=");
        driver.play("click ll_tab_dao", "wait 1000", "item recyclerview 4", "wait 1000", "click tv_comment_count", "wait 1000",
                "clicktext 回复", "type et_comment 同感");
        // the other user takes the comment back before the reply is sent
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(call("GET", "api/v1/artShowComments/getListNew?showId=301&pageNumber=1&pageSize=20", other, null));
        // find() takes the first id in the list, and group(1) throws if no id matched.
        id.find();
        call("DELETE", "api/v1/artShowComments/delete?id=" + id.group(1), other, null);
        driver.play("click tv_send_comment", "wait 500");
        assertEquals("回复的评论不存在或已删除", driver.toast());
    }
}
