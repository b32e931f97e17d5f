/*
 * Each test signs in a phone number through the driver and plays the taps from the centre add
 * button through choosing a hall and, optionally, works. It then checks the screen reached and the
 * server's record of that account's holdings, one line per show, such as show <hall> isShare=0
 * works=[ids]. Asserting on holdings checks what the app sent, not only what it displayed. The
 * failure tests stop the server or end the session just before the final tap, so only the upload
 * requests meet the error. Account 19900000101 is used by two tests.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.version2.ui.home.activity.AllProductsActivity;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** A show from a hall model and a show laid out with chosen works and a frame, from the centre "+". */
public class CreateExhibitionJobTest extends DriverTest {

    @Test
    public void aNewUserMakesAShowInAFreeHall() throws Exception {
        // Index 0 is the first hall model; publishing with no works goes straight to the editor,
        // and the holdings must be exactly one show with an empty works list.
        driver.signIn("13800004301").play("click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click tv_publish", "wait 1000");
        assertTrue(driver.screen(), driver.activity() instanceof ExhibitActivity);
        assertEquals(Collections.singletonList("show 白墙小展厅 isShare=0 works=[]"), driver.server.holdings("13800004301"));
    }

    @Test
    public void chosenWorksAndAFrameMakeALaidOutShow() throws Exception {
        // Picks two works by title on page 1 of view_pager; works=[2003, 2001] follows the tap
        // order, since 墨竹 is work 2003 and 春山云起 is work 2001.
        driver.signIn("19900000101").play("click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click rtv_extreme_speed_distribution", "grant", "wait 1000", "page view_pager 1", "wait 500",
                "clicktext 墨竹", "clicktext 春山云起", "click rtv_next", "wait 500", "click rtv_next", "wait 1000",
                "click rtv_complete", "wait 1500");
        assertTrue(driver.screen(), driver.activity() instanceof ExhibitActivity);
        // Uses contains rather than equality, so other holdings of this shared account do not fail
        // the check; the holdings list is printed if it does fail.
        assertTrue(driver.server.holdings("19900000101").toString(),
                driver.server.holdings("19900000101").contains("show 白墙小展厅 isShare=0 works=[2003, 2001]"));
    }

    /** Photos from the phone album go up one by one; the server's callback makes each a work, and the show holds them. */
    @Test
    public void phonePhotosBecomeWorksOfTheShow() throws Exception {
        // The batch upload picks two phone photos, then items 1 and 2 of recycler_view are chosen;
        // the show must list the two new work ids, 900003 then 900004.
        driver.signIn("13800004401").play("click ll_tab_mine", "wait 1000", "click iv_upload_painting", "click tv_upload_batch",
                "grant", "pick 2", "wait 2000", "click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click rtv_extreme_speed_distribution", "grant", "wait 1000", "item recycler_view 1", "item recycler_view 2",
                "wait 300", "click rtv_next", "wait 500", "click rtv_next", "wait 1000", "click rtv_complete", "wait 2000");
        assertTrue(driver.screen(), driver.activity() instanceof ExhibitActivity);
        assertTrue(driver.server.holdings("13800004401").toString(),
                driver.server.holdings("13800004401").contains("show 白墙小展厅 isShare=0 works=[900003, 900004]"));
    }

    /** With the network gone the upload's first request fails: the error is shown and the progress screen closes. */
    @Test
    public void aFailedUploadSaysSoAndLeavesTheProgressScreen() throws Exception {
        driver.signIn("13800004402").play("click ll_tab_mine", "wait 1000", "click iv_upload_painting", "click tv_upload_batch",
                "grant", "pick 1", "wait 2000", "click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click rtv_extreme_speed_distribution", "grant", "wait 1000", "item recycler_view 1",
                "wait 300", "click rtv_next", "wait 500", "click rtv_next", "wait 1000");
        // The server stops only after every screen is reached, so the first request that meets the
        // closed server is the upload's.
        driver.server.stop();
        driver.play("click rtv_complete", "wait 2000");
        assertEquals("网络断开,请打开网络!", driver.toast());
        // Negated instanceof: the upload progress screen must have closed, and the screen dump is
        // the failure message.
        assertTrue(driver.screen(), !(driver.activity() instanceof UploadWorksActivity));
    }

    /** The policy request is refused (the session ended elsewhere): the error is shown and the progress screen closes. */
    @Test
    public void aRefusedUploadPolicySaysSoAndLeavesTheProgressScreen() throws Exception {
        // The elsewhere step comes after every screen is reached, so only the request sent by the
        // final tap is refused.
        driver.signIn("13800004403").play("click ll_tab_mine", "wait 1000", "click iv_upload_painting", "click tv_upload_batch",
                "grant", "pick 1", "wait 2000", "click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click rtv_extreme_speed_distribution", "grant", "wait 1000", "item recycler_view 1",
                "wait 300", "click rtv_next", "wait 500", "click rtv_next", "wait 1000", "elsewhere 13800004403",
                "click rtv_complete", "wait 2000");
        assertEquals("系统错误", driver.toast());
        assertTrue(driver.screen(), !(driver.activity() instanceof UploadWorksActivity));
    }

    @Test
    public void aChosenPhotoIsCroppedFromTheChosenWorksStrip() throws Exception {
        // a photo on the phone: put in the gallery by the picker of a batch upload
        driver.signIn("19900000101").play("click ll_tab_mine", "wait 500", "click iv_upload_painting", "click tv_upload_batch", "grant",
                "pick", "wait 2000", "click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click rtv_extreme_speed_distribution", "grant", "wait 1000", "item recycler_view 1", "wait 300", "item recycler_view:1 0", "wait 500",
                "click tv_tailoring", "wait 1000");
        assertTrue(driver.screen(), driver.activity() instanceof CutPic2Activity);
        // Kept so its result intent can be read after saving replaces it with the preview screen.
        Activity cut = driver.activity();
        driver.play("click tv_save", "wait 500");
        assertTrue(driver.screen(), driver.activity() instanceof WorksPreviewActivity);
        // The save writes exactly one file under the app's files/Artvr directory.
        assertEquals(1, new File(driver.activity().getFilesDir(), "Artvr").list().length);
        // the result gives the saved picture's size
        Intent result = shadowOf(cut).getResultIntent();
        // getIntExtra falls back to 0, so a missing width or height extra fails the check as well
        // as a zero one.
        assertTrue(result.getIntExtra("width", 0) > 0 && result.getIntExtra("height", 0) > 0);
    }

    @Test
    public void aHallToBuyOffersItsPlanAndMakesNoShow() throws Exception {
        // Page 1 of viewpage_exhibition holds the hall picked by its title here; publishing it
        // brings up the plan prompt instead of the editor.
        driver.signIn("13800004302").play("click iv_add_exhibition", "wait 1000", "page viewpage_exhibition 1", "wait 500",
                "clicktext 艺术家个展馆", "wait 500", "click tv_publish");
        assertShows("该展馆需开通\"艺术家版\"套餐");
        // Confirming the prompt opens the product list, and the empty holdings prove that no show
        // was created.
        driver.play("click dialog_tv_comfir", "wait 1000");
        assertTrue(driver.activity() instanceof AllProductsActivity);
        assertEquals(Collections.emptyList(), driver.server.holdings("13800004302"));
    }

    @Test
    public void aModelOfSeveralHallsMakesItsShowInThePickedHall() throws Exception {
        // Index 2 is a model of several halls; the second item step picks the hall at index 1
        // inside it, and the show is recorded under that hall's name.
        driver.signIn("13800004303").play("click iv_add_exhibition", "wait 1000", "item recyclerview 2", "wait 1000",
                "item recyclerview 1", "click tv_publish", "wait 1000");
        assertTrue(driver.screen(), driver.activity() instanceof ExhibitActivity);
        assertEquals(Arrays.asList("show 西厅 isShare=0 works=[]"), driver.server.holdings("13800004303"));
    }
}
