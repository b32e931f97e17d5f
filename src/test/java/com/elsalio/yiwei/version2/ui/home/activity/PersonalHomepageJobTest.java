package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import apistub.User;

import com.elsalio.yiwei.R;

import org.junit.Test;

/** A user's homepage (header, follow, share, tabs), and the rules of its tabs and follow counts. */
public class PersonalHomepageJobTest extends HomepageTest {

    private User user(String nickname) {
        for (User u : driver.server.store().users.values()) {
            if (nickname.equals(u.nickname)) {
                return u;
            }
        }
        throw new AssertionError("no user " + nickname);
    }

    private String text(int id) {
        return ((TextView) driver.activity().findViewById(id)).getText().toString();
    }

    @Test
    public void followAndShareFromAUsersHomepage() throws Exception {
        openHomepage("13800000281", "陆砚秋");
        String screen = driver.screen();
        assertTrue(screen, driver.shows("陆砚秋") && driver.shows("水墨画家，长居杭州，作品以山水与云气为题。"));
        assertTrue(screen, screen.contains("3D展览\n作品\n专辑\n简介\n"));
        assertTrue(screen, driver.shows("云山之间——陆砚秋水墨展") && driver.shows("南屿美术馆"));

        driver.play("click tv_follow", "wait 300");
        assertEquals("已关注", text(R.id.tv_follow));
        assertEquals("1", text(R.id.tv_fans_num));
        assertEquals(1, user("陆砚秋").fans.size());

        driver.play("click iv_share", "wait 300");
        assertTrue(driver.screen(), driver.shows("微信") && driver.shows("朋友圈"));
    }

    /**
     * The tabs come from the user's type (a gallery's seven, an artist's four, three for an account
     * with no type yet), named as the user renamed them; a tab the user hid is left out and the
     * ones after it still show.
     */
    @Test
    public void tabsFollowTheUserTypeAndWhatTheUserSetUp() throws Exception {
        openHomepage("13800000282", "南屿美术馆");
        assertTrue(driver.screen(), driver.screen().contains("3D展览\n作品\n专辑\n活动相册\n艺术家\n馆内活动\n简介\n"));

        driver.play("back", "wait 300", "type et_main_search 顾青禾", "click btn_search", "wait 500", "item rv_search_artist 1", "wait 1000");
        String screen = driver.screen();
        assertTrue(screen, screen.contains("3D展览\n作品\n简介\n"));
        assertFalse(screen, driver.shows("专辑"));

        driver.play("back", "wait 300", "back", "wait 300", "click ll_tab_mine", "wait 1000", "click rtv_home_page", "wait 1000");
        assertTrue(driver.screen(), driver.screen().contains("用户0282") && driver.screen().contains("3D展览\n作品\n简介\n"));
    }

    /** Following adds one fan, on the screen and on the server, and shows again; following again takes it back. */
    @Test
    public void followThenUnfollowCountsOnce() throws Exception {
        openHomepage("13800000283", "顾青禾");
        User artist = user("顾青禾");
        int fans = artist.fans.size();
        driver.play("click tv_follow", "wait 300");
        assertEquals("已关注", text(R.id.tv_follow));
        assertEquals(String.valueOf(fans + 1), text(R.id.tv_fans_num));
        assertEquals(fans + 1, artist.fans.size());

        driver.play("back", "wait 300", "item rv_search_artist 1", "wait 1000");
        assertEquals("已关注", text(R.id.tv_follow));
        assertEquals(String.valueOf(fans + 1), text(R.id.tv_fans_num));

        driver.play("click tv_follow", "wait 300");
        assertEquals("关注", text(R.id.tv_follow));
        assertEquals(String.valueOf(fans), text(R.id.tv_fans_num));
        assertEquals(fans, artist.fans.size());
    }

    /** A homepage of a user in no organization says so under the header. */
    @Test
    public void aUserInNoOrganizationIsToldSo() throws Exception {
        openHomepage("13800000284", "南屿美术馆");
        assertShows("暂无机构");
    }
}
