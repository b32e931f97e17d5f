package com.elsalio.yiwei.version2.newUi.mine.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsalio.yiwei.driver.DriverTest;

import org.junit.Test;

/** My library, as the seed artist 顾青禾: the 2D works and, on the 3D tab, a sculpture folder and the sculptures outside it. */
public class MyAccountPaintingJobTest extends DriverTest {

    @Test
    public void theLibraryListsMyWorksSculpturesAndSculptureFolder() throws Exception {
        driver.signIn("19900000102").play("click ll_tab_mine", "wait 1000", "click tv_all_painting", "wait 1000",
                "page vp_pager 1", "wait 500");
        assertShows("外滩的雨");
        assertShows("青铜系列");
        assertShows("行者");
        // 坐者 is in the folder
        assertFalse(driver.shows("坐者"));
    }
}
