package com.elsalio.yiwei.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.my.activity.AgreementActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;

import org.junit.Test;

import apistub.User;

/**
 * The sign-in jobs from the app's start, against the server stand-in.
 */
public class SignInJobTest extends DriverTest {

    private static final String[] START = {"grant", "wait 2500", "click ll_close", "wait 1000"};

    private User user(String countryCode, String phone) {
        return driver.server.store().userByPhone(countryCode, phone);
    }

    /** On the newer screen, a push opens the sign-in hub; a new phone signs in by its 6-digit SMS code. */
    @Test
    public void newPhoneSignsInByCodeOnNewerScreen() throws Exception {
        driver.play(START).play("push {\"type\":1,\"senderId\":5,\"content\":\"有人关注了你\"}", "notification", "wait 300",
                "click tv_login_phone", "wait 300", "type et_phone 13800000301", "click tv_code", "wait 300",
                "sms et_code", "click btn_login", "click btn_agree_continue", "wait 1500");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertNotNull(user("86", "13800000301"));
        assertFalse(String.valueOf(SPUtils.get("longToken", "")).isEmpty());
        driver.play("click ll_tab_mine", "wait 1000");
        assertShows("用户0301");
    }

    /**
     * On the newer screen, after setting a password through "forgot password", the user signs in
     * with it and the picture code, which the call carries to the server.
     */
    @Test
    public void signsInWithPasswordAndPictureCode() throws Exception {
        driver.signIn("13800000401");
        String firstToken = String.valueOf(SPUtils.get("token", ""));
        driver.play("push {\"type\":2,\"senderId\":5,\"content\":\"新评论\"}", "notification", "wait 300",
                "click tv_login_account", "wait 500", "click ll_forget_psw", "wait 300",
                "type et_phone 13800000401", "click tv_code", "wait 300", "sms et_code",
                "type et_pwd_new pic2024ok", "type et_new_psw_confirm pic2024ok", "click btn_confirm", "wait 500");
        assertEquals("pic2024ok", user("86", "13800000401").password);
        driver.play("type et_psw pic2024ok", "captcha et_code", "click btn_login",
                "click btn_agree_continue", "wait 1500");
        assertSame(driver.screen(), HomePageActivity2.class, driver.activity().getClass());
        assertFalse(firstToken.equals(SPUtils.get("token", "")));
        assertFalse(String.valueOf(SPUtils.get("longToken", "")).isEmpty());
    }

    /** WeChat answers the login; the unbound account binds a phone by SMS code and goes on to choose an identity. */
    @Test
    public void wechatSignInBindsPhone() throws Exception {
        bindWechat("13800000501");
        assertSame(SelectIDActivity.class, driver.activity().getClass());
        assertNotNull(user("86", "13800000501").openid);
        assertFalse(String.valueOf(SPUtils.get("token", "")).isEmpty());
    }

    /** The new account picks the collector card and confirms it: the server keeps type and label. */
    @Test
    public void newAccountChoosesIdentity() throws Exception {
        bindWechat("13800000601");
        driver.play("item recyclerview 1", "click tv_next", "wait 300");
        assertShows(driver.activity().getString(R.string.idcollector));
        driver.play("click tv_comfir", "wait 1000");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        User u = user("86", "13800000601");
        assertEquals(4, u.type);
        assertEquals("收藏家", u.label);
    }

    private void bindWechat(String phone) throws Exception {
        driver.play(START).play("click ll_tab_mine", "wait 300", "install com.tencent.mm", "click iv_wechat",
                "wxauth wx-" + phone, "wait 500", "type et_phone " + phone, "click tv_code", "wait 300", "sms et_code",
                "click btn_bind_enter", "wait 1000");
    }

    /** On the first screens, a signed-out user resets the password by SMS code and signs in with it. */
    @Test
    public void resetPasswordThenSignInWithIt() throws Exception {
        driver.signIn("13800000701").play("click ll_tab_mine", "wait 500", "click iv_set_menu", "click tv_mine_set", "wait 300",
                "click tv_logout", "click dialog_tv_comfir", "wait 1000", "click ll_tab_mine", "wait 300",
                "click tv_pwd_login", "click tv_forgotpwd", "type et_phone 13800000701", "click tv_code", "wait 300",
                "sms et_code", "type et_pwd_new reset2024", "click btn_confirm", "wait 500");
        assertEquals("reset2024", user("86", "13800000701").password);
        driver.play("type et_phone 13800000701", "type et_pwd reset2024", "click btn_login", "wait 1500");
        assertSame(driver.screen(), HomePageActivity2.class, driver.activity().getClass());
        assertFalse(String.valueOf(SPUtils.get("token", "")).isEmpty());
    }

    /** The country list comes from the server; the picked code goes with the phone to the code and sign-in calls. */
    @Test
    public void countryCodeGoesWithThePhone() throws Exception {
        driver.play(START).play("click ll_tab_mine", "wait 300", "click tv_country", "wait 500", "clicktext 韩国", "wait 300");
        assertShows("+82");
        driver.play("type et_phone 1012345678", "click tv_code", "wait 300", "sms et_code", "click btn_login", "wait 1500");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertNotNull(user("82", "1012345678"));
    }

    /** The agreement links of the sign-in screen open the agreement page on its address. */
    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        driver.play(START).play("click ll_tab_mine", "wait 300", "click ll_user", "wait 300");
        assertSame(AgreementActivity.class, driver.activity().getClass());
        assertShows(driver.activity().getString(R.string.yiwei_user_agreement2));
        WebView page = driver.activity().findViewById(R.id.webview);
        assertEquals(driver.activity().getString(R.string.user_agreement_url), shadowOf(page).getLastLoadedUrl());
        driver.play("back", "click ll_private", "wait 300");
        page = driver.activity().findViewById(R.id.webview);
        assertEquals(driver.activity().getString(R.string.privacy_agreement_url), shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Once the session is replaced (a sign-in elsewhere), the next call that needs it (the
     * profile page's) gets 401, which clears the token and opens sign-in.
     */
    @Test
    public void expiredSessionSendsUserToSignIn() throws Exception {
        driver.signIn("13800000031");
        driver.play("elsewhere 13800000031", "click ll_tab_mine", "wait 500", "click iv_set_menu", "click tv_mine_set", "click tv_edit_userinfo", "wait 1000");
        assertSame(LoginFastActivity.class, driver.activity().getClass());
        assertEquals("", SPUtils.get("token", "x"));
    }
}
