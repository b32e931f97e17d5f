/*
 * Opens all exhibitions and checks that the oil-painting show appears only after its 油画 label tab
 * is chosen. It then pages to the metaverse list and finds two halls there.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import static org.junit.Assert.assertFalse;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** All exhibitions by label, and the metaverse list. */
public class AllExhibitionsJobTest extends DriverTest {

    @Test
    public void labelTabListsItsExhibitionsAndTheMetaversePageItsHalls() throws Exception {
        driver.signIn("13800001601");
        driver.play("click rtv_all_exhibition", "wait 1500");
        assertFalse(driver.shows("城市的光——顾青禾油画展"));
        driver.play("clicktext 油画", "wait 1000");
        assertShows("城市的光——顾青禾油画展");
        driver.play("page vp_pager 1", "wait 1000");
        assertShows("光之城");
        assertShows("港湾数字馆");
    }
}
