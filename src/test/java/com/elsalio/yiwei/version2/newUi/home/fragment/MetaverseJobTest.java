/*
 * Opens the metaverse hall 光之城 while signed in and goes through the extra phone-and-SMS-code
 * sign-in that the hall asks for. It then taps the hall again and expects UnityPlayerActivity
 * showing the hall's name.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import static org.junit.Assert.assertEquals;

import com.elsalio.yiwei.driver.DriverTest;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;

/** A metaverse exhibition asks for the newer sign-in once, then opens in the Unity player. */
public class MetaverseJobTest extends DriverTest {

    @Test
    public void hallOpensInTheUnityPlayerAfterTheLongTokenSignIn() throws Exception {
        driver.signIn("13800001701");
        driver.play("click rtv_all_exhibition", "wait 1500", "page vp_pager 1", "wait 1000", "clicktext 光之城", "wait 500",
                "click tv_login_phone", "wait 500", "type et_phone 13800001701", "click tv_code", "wait 500", "sms et_code",
                "click cb_agreement", "click btn_login", "wait 2000", "clicktext 光之城", "wait 500");
        assertEquals(UnityPlayerActivity.class, driver.activity().getClass());
        assertShows("光之城");
    }
}
