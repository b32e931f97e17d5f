/*
 * Searches one term twice around another, then reopens search to check that the history lists each
 * term once with the latest first, and that a clear still holds after a reopen.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.JobTest;

import org.junit.Test;

/** The search history: each term once, the newest first, kept for the next visit, and cleared on request. */
public class SearchHistoryTest extends JobTest {

    @Test
    public void aRepeatedTermMovesToTheTopOnceAndClearingEmptiesTheHistory() throws Exception {
        driver.signIn("13800002402");
        driver.play("click iv_search", "wait 500", "type et_main_search 山", "click btn_search", "wait 500",
                "type et_main_search 顾青禾", "click btn_search", "wait 500", "type et_main_search 山", "click btn_search", "wait 500",
                "back", "click iv_search", "wait 500");
        // The screen is cut at the history heading so that titles above it can't match.
        String history = driver.screen().substring(driver.screen().indexOf("搜索历史"));
        assertTrue(history, history.startsWith("搜索历史\n山\n顾青禾\n"));
        // The first and last positions of 山 agree only when it appears once in the history.
        assertEquals(history, history.indexOf("\n山\n"), history.lastIndexOf("\n山\n"));
        driver.play("click iv_delete_history");
        assertFalse(driver.shows("顾青禾"));
        // Reopening after the clear shows that the history was emptied, not just hidden.
        driver.play("back", "click iv_search", "wait 500");
        assertFalse(driver.shows("山"));
    }
}
