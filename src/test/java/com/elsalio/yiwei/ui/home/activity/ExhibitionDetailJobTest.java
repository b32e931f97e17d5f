package com.elsalio.yiwei.ui.home.activity;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** An exhibition's detail page from the classify tab: like, two comments, all comments, share. */
public class ExhibitionDetailJobTest extends DriverTest {

    @Test
    public void detailTakesLikeAndCommentsAndOffersSharing() throws Exception {
        driver.signIn("13800001901");
        driver.play("click ll_tab_dao", "wait 1500", "item recyclerview 4", "wait 1000");
        assertShows("云山之间——陆砚秋水墨展");
        assertShows("2");
        driver.play("click iv_like", "wait 500", "type et_comment 山水的留白很好", "key et_comment 66", "wait 500",
                "type et_comment 期待下一次展览", "key et_comment 66", "wait 500");
        assertShows("评论 2");
        driver.play("click tv_comment_count", "wait 500");
        assertShows("All replies(2)");
        assertShows("期待下一次展览");
        driver.play("back", "click tv_share_bottom");
        assertShows("朋友圈");
        // the like counts on the server: the detail, opened again, shows three
        driver.play("back", "back", "wait 300", "item recyclerview 4", "wait 1000");
        assertEquals("3", ((android.widget.TextView) driver.activity().findViewById(com.elsalio.yiwei.R.id.tv_like_num)).getText().toString());
    }
}
