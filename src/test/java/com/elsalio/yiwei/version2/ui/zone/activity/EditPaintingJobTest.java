/*
 * Uploads one work through the single-picture path, then reaches its edit screen from the first
 * item of all paintings. The checks read the screen and driver.server.holdings, which gives one
 * line per work with its name and author. Renaming keeps the typed author, the edit screen shows
 * the year given at upload, and a width with a decimal point is refused while the stored work
 * stays unchanged.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

import java.util.Collections;

/** A work uploaded with its own author (the single upload), then renamed: the author stays. */
public class EditPaintingJobTest extends DriverTest {

    @Test
    public void renamingAWorkKeepsItsAuthor() throws Exception {
        driver.signIn("13800004701").play("click ll_tab_mine", "wait 1000", "click iv_upload_painting",
                "click tv_upload_one_pic", "grant", "pick", "wait 1000", "click btn_submit");
        // Submitting without a name is refused with a toast, and the form stays open for the steps
        // that follow.
        assertEquals("请输入作品名称", driver.toast());
        // The first top-level class is picked before submitting, since submitting comes only after
        // view_et_click and rv_classify_first.
        driver.play("type et_work_name 秋山", "type et_author 李青", "click view_et_click", "item rv_classify_first 0",
                "click btn_submit", "wait 1000", "click tv_all_painting", "wait 1000", "item recyclerview 0", "wait 1000",
                "click iv_more", "click tv_work_edit", "wait 500", "type et_work_name 秋山图", "click btn_submit", "wait 1000");
        assertShows("作者：李青");
        // A single entry means the rename changed the work in place instead of adding one.
        assertEquals(Collections.singletonList("work 秋山图 by 李青"), driver.server.holdings("13800004701"));
    }

    @Test
    public void theEditScreenShowsTheWorksYear() throws Exception {
        driver.signIn("13800004702").play("click ll_tab_mine", "wait 1000", "click iv_upload_painting",
                "click tv_upload_one_pic", "grant", "pick", "wait 1000", "type et_work_name 夏荷", "type et_create_years 2020",
                "click view_et_click", "item rv_classify_first 0", "click btn_submit", "wait 1000", "click tv_all_painting",
                "wait 1000", "item recyclerview 0", "wait 1000", "click iv_more", "click tv_work_edit", "wait 500");
        // The year typed at upload, 2020, must be filled in on the edit screen.
        assertShows("2020");
    }

    @Test
    public void aSizeWithADecimalPointIsRefusedWithAMessage() throws Exception {
        driver.signIn("13800004703").play("click ll_tab_mine", "wait 1000", "click iv_upload_painting",
                "click tv_upload_one_pic", "grant", "pick", "wait 1000", "type et_work_name 冬雪",
                "click view_et_click", "item rv_classify_first 0", "click btn_submit", "wait 1000", "click tv_all_painting",
                "wait 1000", "item recyclerview 0", "wait 1000", "click iv_more", "click tv_work_edit", "wait 500",
                "type et_size_width 12.5", "click btn_submit", "wait 500");
        assertEquals("尺寸请输入整数", driver.toast());
        // No author was typed, so the line ends after "by", and the name stays 冬雪 because the edit
        // was refused.
        assertEquals(Collections.singletonList("work 冬雪 by "), driver.server.holdings("13800004703"));
    }
}
