/*
 * Opens a feed post from the art circle, likes it and comments on it, checks that an empty comment
 * is refused, then checks the counts back in the feed.
 */
package com.elsalio.yiwei.ui.home.activity;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** A post opened from the feed, liked, and commented on; an empty comment is refused. */
public class PostJobTest extends JobTest {

    @Test
    public void postTakesALikeAndAComment() throws Exception {
        driver.signIn("13800004001");
        driver.play("click ll_tab_collection", "wait 1000", "clicktext 配色练习：冬天的五种蓝。", "wait 1000");
        assertEquals(TopicMainActivity.class, driver.activity().getClass());
        // Key code 66 is Android's KEYCODE_ENTER, so the comment is sent from the keyboard, not a
        // button.
        driver.play("click tv_give_like", "wait 500", "click tv_comment", "wait 500", "type et_comment 蓝色很清冷", "key et_comment 66", "wait 500");
        assertShows("蓝色很清冷");
        assertShows("(1)");
        driver.play("key et_comment 66");
        assertEquals("评论不能为空!", driver.toast());
        driver.play("back", "wait 500");
        assertShows("2");
        assertShows("1");
    }
}
