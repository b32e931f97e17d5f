package com.elsalio.yiwei.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.activity.HomepageTest;

import org.junit.Test;

/** A gallery's activities and exhibitions, and an activity's detail with its like and comments. */
public class ActivityOrExhibitionDetailJobTest extends HomepageTest {

    private String likes() {
        return ((TextView) driver.activity().findViewById(R.id.tv_like_count)).getText().toString();
    }

    @Test
    public void activityDetailLikeAndComment() throws Exception {
        openHomepage("13800000351", "南屿美术馆");
        driver.play("page vp_pager 5", "wait 500", "clicktext 周末版画工作坊", "wait 500");
        assertEquals(ActivityOrExhibitionDetailActivity.class, driver.activity().getClass());
        assertTrue(driver.screen(), driver.shows("南屿美术馆二楼教室") && driver.shows("#工作坊") && driver.shows("跟随馆内版画家学习木刻与拓印。"));
        assertEquals("1", likes());

        driver.play("click iv_like", "wait 300");
        assertEquals("2", likes());

        driver.play("click ft_tv_write_reply", "wait 300", "type et_comment 想报名参加", "click tv_send_comment", "wait 500");
        assertTrue(driver.screen(), driver.shows("想报名参加") && driver.shows("(1)"));
        assertEquals("评论成功", driver.toast());
        // an empty comment is not sent: the sheet stays open, the count stays
        driver.play("click ft_tv_write_reply", "wait 300", "click tv_send_comment", "wait 300");
        assertShows("Send");
        driver.play("back", "wait 300");
        assertShows("(1)");
    }

    /** A like counts once per user: it shows again when the page is opened again, and a second tap takes it back. */
    @Test
    public void aLikeCountsOncePerUserAndShowsAgain() throws Exception {
        driver.signIn("13800000352").play(
                "push {\"type\":9,\"showId\":83,\"title\":\"艺术活动提醒\",\"content\":\"海与港\"}", "wait 300", "notification", "wait 1000");
        assertEquals(ActivityOrExhibitionDetailActivity.class, driver.activity().getClass());
        assertTrue(driver.screen(), driver.shows("海与港——馆藏版画水彩展") && driver.shows("当代纸上"));
        assertEquals("2", likes());
        driver.play("click iv_like", "wait 300");
        assertEquals("3", likes());

        driver.play("back", "wait 300", "push {\"type\":9,\"showId\":83,\"title\":\"艺术活动提醒\",\"content\":\"海与港\"}", "wait 300",
                "notification", "wait 1000");
        assertEquals("3", likes());
        driver.play("click iv_like", "wait 300");
        assertEquals("2", likes());
    }

    /** A like that the server refuses (the session ended elsewhere) leaves the count as it was. */
    @Test
    public void aRefusedLikeLeavesTheCountAsItWas() throws Exception {
        driver.signIn("13800000353").play(
                "push {\"type\":9,\"showId\":83,\"title\":\"艺术活动提醒\",\"content\":\"海与港\"}", "wait 300", "notification", "wait 1000");
        assertEquals("2", likes());
        driver.play("elsewhere 13800000353", "click iv_like", "wait 1000", "back", "wait 500");
        assertEquals(ActivityOrExhibitionDetailActivity.class, driver.activity().getClass());
        assertEquals("2", likes());
    }

    /** A reminder for an activity that is gone: the page says why and takes its loading cover off. */
    @Test
    public void aGoneActivitySaysWhy() throws Exception {
        driver.signIn("13800000352").play(
                "push {\"type\":9,\"showId\":9999,\"title\":\"艺术活动提醒\",\"content\":\"已结束\"}", "wait 300", "notification", "wait 1000");
        assertEquals(ActivityOrExhibitionDetailActivity.class, driver.activity().getClass());
        assertEquals("活动不存在或已删除", driver.toast());
        assertEquals(View.GONE, driver.activity().findViewById(R.id.rl_loading_all).getVisibility());
        driver.play("click riv_avatar", "wait 300");
        assertEquals(ActivityOrExhibitionDetailActivity.class, driver.activity().getClass());
    }
}
