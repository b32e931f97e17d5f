package com.elsalio.yiwei.version2.ui.zone.activity;

import static org.junit.Assert.assertFalse;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/**
 * Co-operating artists of a show. The show's menu offers them only to an account with a valid
 * institution package, which payments here never buy: the job runs up to that check.
 */
public class ArtistCooperationJobTest extends DriverTest {

    @Test
    public void coOperationIsOfferedOnlyWithAnInstitutionPackage() throws Exception {
        driver.signIn("19900000101").play("click ll_tab_mine", "wait 1000", "click tv_all_exhibition", "wait 1000",
                "click item_set");
        assertShows("删除");
        assertFalse(driver.screen(), driver.shows("合作艺术家"));
    }
}
