package com.elsalio.yiwei.ui.exhibition.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** The 3D hall opened from the feed: its introduction, a painting's detail and its comments. */
public class ExhibitionHallJobTest extends DriverTest {

    @Test
    public void hallShowsItsIntroductionAPaintingsDetailAndTakesTwoComments() throws Exception {
        driver.signIn("13800001801");
        driver.play("wait 1000", "item recyclerview 1", "wait 1000");
        assertEquals(RockerTestActivity.class, driver.activity().getClass());
        driver.play("click tv_exhibition_info", "wait 300");
        assertShows("陆砚秋个展，共展出水墨作品与影像一件。");
        // the page selects a painting: its panel's 详情 shows the painting's detail
        driver.play("back", "js SelectPainting {\"name\":\"墨竹\",\"type\":1,\"url\":\"static/works/2003.jpg\",\"material\":\"国画\","
                + "\"secondMaterial\":\"纸本水墨\",\"workWidth\":\"45\",\"workHeight\":\"90\",\"introduce\":\"一枝一叶总关情。\"}",
                "click tv_painting_detail", "wait 300");
        assertShows("国画/纸本水墨");
        assertShows("一枝一叶总关情。");
        driver.play("click iv_close_details", "click iv_remark", "type et_remark 墨色层次很细腻", "key et_remark 66", "wait 500",
                "type et_remark 想看原作", "key et_remark 66", "wait 500");
        assertEquals("评论成功", driver.toast());
        // newest first
        String screen = driver.screen();
        assertEquals(screen, true, screen.indexOf("想看原作") >= 0 && screen.indexOf("想看原作") < screen.indexOf("墨色层次很细腻"));
    }

    /** Record tapped but the capture prompt gets no yes: the ring ends the timer, and back leaves the hall. */
    @Test
    public void theRingEndsARecordingThatNeverStarted() throws Exception {
        driver.signIn("13800001803").play("wait 1000", "item recyclerview 1", "wait 1000", "click startRecord", "wait 1000",
                "click rpb_record", "wait 300", "back", "wait 300");
        assertEquals(false, driver.activity() instanceof RockerTestActivity);
    }

    /**
     * A show made in a hall of the two-hall model: its halls panel lists both, the one it was made in shown now;
     * tapping the other hall's row loads that hall.
     */
    @Test
    public void aCustomShowListsItsHallsAndSwitchesBetweenThem() throws Exception {
        driver.signIn("13800001802").play("click iv_add_exhibition", "wait 1000", "item recyclerview 2", "wait 1000",
                "item recyclerview 1", "click tv_publish", "wait 1000", "back", "back", "back", "wait 500",
                "click ll_tab_mine", "wait 1000", "click tv_all_exhibition", "wait 1000", "item rv_personal_exhibition 0", "wait 1000",
                "click tv_exhibition_rank", "wait 300");
        assertEquals(RockerTestActivity.class, driver.activity().getClass());
        String screen = driver.screen();
        assertEquals(screen, true, screen.contains("正在浏览\n西厅\n进入浏览\n东厅\n"));
        driver.play("item rv_exhibition 1", "wait 300");
        screen = driver.screen();
        assertEquals(screen, true, screen.contains("进入浏览\n西厅\n正在浏览\n东厅\n"));
        WebView hall = driver.activity().findViewById(R.id.webview);
        assertEquals(true, shadowOf(hall).getLastLoadedUrl().contains("/1301/mobileDetail"));
        driver.play("item rv_exhibition 0", "wait 300");
        assertEquals(true, shadowOf(hall).getLastLoadedUrl().contains("/1302/mobileDetail"));
    }
}
