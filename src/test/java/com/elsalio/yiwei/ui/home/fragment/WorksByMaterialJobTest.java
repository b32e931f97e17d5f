/*
 * Opens the classify tab's second page, checks that the first material lists only its own works,
 * switches to 水彩, and opens one work to check its detail line and author.
 */
package com.elsalio.yiwei.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;

import org.junit.Test;

/** Artworks by material on the classify tab, each opening its detail. */
public class WorksByMaterialJobTest extends DriverTest {

    @Test
    public void materialTabListsItsWorksAndOpensOne() throws Exception {
        driver.signIn("13800002001");
        driver.play("click ll_tab_dao", "wait 1500", "page vp_pager 1", "wait 1000");
        assertShows("春山云起");
        assertFalse(driver.shows("海岸线"));
        driver.play("clicktext 水彩", "wait 1000");
        assertShows("雨后花园");
        driver.play("clicktext 海岸线", "wait 1000");
        assertEquals(PaintingDetailsActivity.class, driver.activity().getClass());
        // The detail line joins material, size and creation year with " / ".
        assertShows("水彩 / 38x56cm / Creation2022");
        assertShows("作者：南屿美术馆");
    }
}
