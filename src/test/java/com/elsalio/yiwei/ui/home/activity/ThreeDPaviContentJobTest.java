/*
 * Reaches the older profile through an activity reminder: a type-9 push with showId 81 is opened
 * from the notification, and the organiser's name leads to the profile, whose tabs, header,
 * exhibitions, works, albums and introduction are then checked as screen text.
 */
package com.elsalio.yiwei.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.version2.ui.home.activity.HomepageTest;

import org.junit.Test;

/** The older profile, reached from an activity's organiser: exhibitions, works and sculptures, albums, introduction. */
public class ThreeDPaviContentJobTest extends HomepageTest {

    @Test
    public void profileShowsItsFourTabs() throws Exception {
        driver.signIn("13800000291").play(
                "push {\"type\":9,\"showId\":81,\"title\":\"艺术活动提醒\",\"content\":\"周末版画工作坊\"}", "wait 300",
                "notification", "wait 1000", "click tv_user_name", "wait 1500");
        assertEquals(ThreeDPaviContentActivity.class, driver.activity().getClass());
        String screen = driver.screen();
        // The four tab titles must appear in this order, each ending its own line of the screen
        // text.
        assertTrue(screen, screen.contains("3D展览\n作品\n专辑\n简介\n"));
        assertTrue(screen, driver.shows("南屿美术馆") && driver.shows("中国 广东 深圳 美术馆"));
        assertTrue(screen, driver.shows("海与港——馆藏版画水彩展") && driver.shows("当代纸上"));
        assertTrue(screen, driver.shows("作品(4) ") && driver.shows("雕塑(1) ") && driver.shows("浪"));
        assertTrue(screen, driver.shows("共2个专辑") && driver.shows("馆藏版画") && driver.shows("水彩"));
        assertTrue(screen, driver.shows("以当代版画与水彩为主的民营美术馆。"));
    }
}
