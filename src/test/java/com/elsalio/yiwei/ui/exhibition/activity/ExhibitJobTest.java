package com.elsalio.yiwei.ui.exhibition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

import java.util.Collections;

/**
 * The exhibition editor. Its page is an outside web page: the step "js ExhibitionSaved 1" is the
 * page telling the app that it saved the show.
 */
public class ExhibitJobTest extends DriverTest {

    /** From the start to the editor of a new show in the first free hall. */
    private void openEditor(String phone) throws Exception {
        driver.signIn(phone).play("click iv_add_exhibition", "wait 1000", "item recyclerview 0", "wait 500",
                "click tv_publish", "wait 1000", "click iv_close_loading_page");
    }

    @Test
    public void theReleaseFromTheEditorPublishesTheShow() throws Exception {
        openEditor("13800004501");
        driver.play("click item_works", "click item_continue", "wait 1000");
        assertTrue(driver.activity() instanceof ChooseArtworkActivity);
        driver.play("click iv_cancel", "click iv_release", "type et_works_title 白墙小展", "click tv_submit_exhibition",
                "js ExhibitionSaved 1", "wait 1000");
        assertTrue(driver.screen(), driver.activity() instanceof FinishExhibitionActivity);
        assertEquals(Collections.singletonList("show 白墙小展厅 isShare=1 works=[]"), driver.server.holdings("13800004501"));
    }

    /** A work ticked when the hall has no booth left is not picked, and shows unticked after the grid is redrawn. */
    @Test
    public void aWorkTickedPastTheBoothLimitStaysUnticked() throws Exception {
        openEditor("19900000101");
        driver.play("click item_works", "click item_continue", "wait 1500", "click item_cb", "wait 300", "back",
                "clicktext 墨竹", "wait 500", "back", "wait 500");
        assertTrue(driver.activity() instanceof ChooseArtworkActivity);
        RecyclerView grid = driver.activity().findViewById(R.id.rv_artworks);
        assertFalse(((CheckBox) grid.getChildAt(0).findViewById(R.id.item_cb)).isChecked());
    }

    @Test
    public void onlyAReleaseWithATitlePublishes() throws Exception {
        openEditor("13800004502");
        // a plain save: the page's saved call publishes nothing
        driver.play("click iv_save", "js ExhibitionSaved 1", "wait 500", "click iv_release", "type et_works_title",
                "click tv_submit_exhibition");
        assertEquals("请填写画展标题", driver.toast());
        assertTrue(driver.activity() instanceof ExhibitActivity);
        assertEquals(Collections.singletonList("show 白墙小展厅 isShare=0 works=[]"), driver.server.holdings("13800004502"));
    }
}
