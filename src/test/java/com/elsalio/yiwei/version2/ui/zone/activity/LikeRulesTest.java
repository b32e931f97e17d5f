/*
 * Signs in as a seeded account and drives the app through text commands to check that liking twice
 * undoes the like. One test reads the artwork's like counter from the screen and the "my likes"
 * list. The other reads the post's likeState from the server.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elsalio.yiwei.JobTest;
import com.elsalio.yiwei.R;

import org.junit.Test;

/** Likes toggle: a second tap takes the like back, on the count shown and on the server. */
public class LikeRulesTest extends JobTest {

    @Test
    public void artworkLikeTakenBackLeavesMyLikesEmpty() throws Exception {
        driver.signIn("13800002502");
        // Searches 外滩 and opens the result titled 外滩的雨; the waits give the search and the detail
        // page time to load before the counter is read.
        driver.play("click iv_search", "wait 500", "type et_main_search 外滩", "click btn_search", "wait 1000", "clicktext 外滩的雨", "wait 1000");
        assertEquals("2", text(R.id.tv_like_num));
        // The first tap must add exactly one to the seeded count of 2, and the second must bring
        // it back.
        driver.play("click tv_like_num", "wait 300");
        assertEquals("3", text(R.id.tv_like_num));
        driver.play("click tv_like_num", "wait 300");
        assertEquals("2", text(R.id.tv_like_num));
        // Two backs leave the detail and search pages, then the 3D works tab under my likes is
        // opened; the undone like must leave 外滩的雨 out of that list.
        driver.play("back", "back", "click ll_tab_mine", "wait 500", "click tv_mine_like", "wait 500", "clicktext 3D作品", "wait 500");
        assertFalse(driver.shows("外滩的雨"));
    }

    @Test
    public void postLikeCountsUpAndBack() throws Exception {
        driver.signIn("13800003802");
        driver.play("click ll_tab_collection", "wait 1000", "click tv_give_like", "wait 300");
        // The details response is matched as raw text, so this only proves that the substring
        // appears somewhere in the JSON.
        assertTrue(api("api/v1/dyn/i/findDynamic/details?id=5").contains("\"likeState\":true"));
        driver.play("click tv_give_like", "wait 300");
        assertShows("1");
        assertTrue(api("api/v1/dyn/i/findDynamic/details?id=5").contains("\"likeState\":false"));
    }

    /**
     * Reads from whatever activity is current, so the view must exist there and be a TextView, or
     * the cast or the call fails.
     */
    private String text(int id) {
        return ((TextView) driver.activity().findViewById(id)).getText().toString();
    }
}
