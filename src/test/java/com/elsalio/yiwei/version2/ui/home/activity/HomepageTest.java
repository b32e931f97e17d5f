package com.elsalio.yiwei.version2.ui.home.activity;

import com.elsalio.yiwei.driver.DriverTest;

/**
 * The job tests of a user's homepage and its tabs start here: from the app's
 * start the user finds someone by search and opens their homepage.
 */
public abstract class HomepageTest extends DriverTest {

    /** From the start, signed in with phone (or not, when null): searches name and opens the first artist found. */
    protected void openHomepage(String phone, String name) throws Exception {
        if (phone != null) {
            driver.signIn(phone);
        } else {
            driver.play("grant", "wait 2500", "click ll_close", "wait 1000");
        }
        driver.play("click ll_tab_home", "wait 500", "click iv_search", "wait 500", "type et_main_search " + name,
                "click btn_search", "wait 1000", "item rv_search_artist 1", "wait 1500");
    }
}
