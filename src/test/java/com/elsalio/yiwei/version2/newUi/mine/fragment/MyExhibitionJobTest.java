/*
 * Signs in as the seed artist and checks exhibition publish state both on screen and in the
 * server's holdings for that phone. openMyExhibitions is the shared start. Each action opens an
 * item's settings menu and is confirmed in a dialog. The publish action toggles, so the second
 * test sees isShare go to 0 and then back to 1.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** My exhibitions, as the seed artist 顾青禾: publish state of a 3D show, and the metaverse shows. */
public class MyExhibitionJobTest extends DriverTest {

    private void openMyExhibitions() throws Exception {
        driver.signIn("19900000102").play("click ll_tab_mine", "wait 1000", "click tv_all_exhibition", "wait 1000");
    }

    @Test
    public void metaverseShowsArePublishedAndDeleted() throws Exception {
        openMyExhibitions();
        // Page 1 of vp_pager holds the metaverse shows.
        driver.play("page vp_pager 1", "wait 1000");
        assertShows("雕塑花园");
        driver.play("click item_set", "click tv_exhibition_publish", "click dialog_tv_comfir", "wait 500");
        assertTrue(driver.server.holdings("19900000102").contains("metaverse 雕塑花园 released"));
        driver.play("click item_set", "click tv_exhibition_delete", "click dialog_tv_comfir", "wait 500");
        // holdings is turned into one string, so the name is searched for across every entry
        // instead of being matched against a whole entry.
        assertFalse(driver.server.holdings("19900000102").toString().contains("雕塑花园"));
        assertFalse(driver.screen(), driver.shows("雕塑花园"));
    }

    @Test
    public void aShowIsWithdrawnAndPublishedAgain() throws Exception {
        openMyExhibitions();
        // The seed show starts out published, so the first press withdraws it to isShare=0.
        driver.play("click item_set", "click tv_exhibition_publish", "click dialog_tv_comfir", "wait 500");
        // The holdings text serves as the failure message, to show what the server held.
        assertTrue(driver.server.holdings("19900000102").toString(),
                driver.server.holdings("19900000102").contains("show 静物与光 isShare=0 works=[2006]"));
        driver.play("click item_set", "click tv_exhibition_publish", "click dialog_tv_comfir", "wait 500");
        assertTrue(driver.server.holdings("19900000102").contains("show 静物与光 isShare=1 works=[2006]"));
    }
}
