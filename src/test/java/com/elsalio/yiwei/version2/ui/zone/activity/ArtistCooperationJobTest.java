package com.elsalio.yiwei.version2.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** J50: the seed artist 陆砚秋 invites two artists to a show, moves one's end date and withdraws the other. */
public class ArtistCooperationJobTest extends DriverTest {

    @Test
    public void invitedArtistsAreListedChangedAndWithdrawn() throws Exception {
        driver.signIn("19900000101").play("click ll_tab_mine", "wait 1000", "click tv_all_exhibition", "wait 1000",
                "click item_set", "click tv_exhibition_cooperation", "wait 500", "click rl_add_artist", "click btn_save");
        assertEquals("请选择艺术家", ShadowToast.getTextOfLatestToast());
        driver.play("type et_search_artist 林", "click iv_edit_search", "wait 500", "item rv_artist 0", "click tv_confirm",
                "click rb_seven_days", "click btn_save", "wait 500",
                "click rl_add_artist", "type et_search_artist 顾", "click iv_edit_search", "wait 500", "item rv_artist 0",
                "click tv_confirm", "click rb_seven_days", "click btn_save", "wait 500",
                "click tv_edit", "click iv_clear_edit_start", "click iv_clear_edit_end", "click rb_thirty_days",
                "click btn_save", "wait 500", "click tv_edit_list");
        assertTrue(driver.screen(), driver.activity() instanceof ArtistCooperationActivity);
        // 林墨 now for 30 days, 顾青禾 for 7
        assertTrue(driver.screen(), driver.screen().contains("林墨\n于" + day(0) + "至" + day(30) + "\n"));
        assertTrue(driver.screen().contains("顾青禾\n于" + day(0) + "至" + day(7) + "\n"));
        driver.play("click iv_delete", "wait 500", "click iv_back", "click item_set", "click tv_exhibition_cooperation", "wait 500");
        assertFalse(driver.screen(), driver.shows("林墨"));
        assertTrue(driver.shows("顾青禾"));
    }

    private static String day(int fromToday) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }
}
