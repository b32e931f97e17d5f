package com.elsalio.yiwei.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.home.activity.LoginByAccountActivity;

import org.junit.Test;

/**
 * The checks the sign-in jobs rest on: the SMS code (six digits, the one sent), the password and
 * the picture code, each as the screen shows its refusal.
 */
public class SignInRulesTest extends DriverTest {

    private String otherCode(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * A wrong SMS code is refused on both sign-in screens, and the newer one takes only six digits;
     * the code sent then signs in.
     */
    @Test
    public void smsCodeMustBeTheOneSent() throws Exception {
        driver.play("grant", "wait 2500", "click ll_close", "wait 1000", "click ll_tab_mine", "wait 300",
                "type et_phone 13800002001", "click tv_code", "wait 300");
        String sent = driver.server.lastSmsCode("13800002001");
        driver.play("type et_code " + otherCode(sent), "click btn_login", "wait 500");
        assertSame(LoginFastActivity.class, driver.activity().getClass());
        assertShows("验证码错误");
        assertNull(driver.server.store().userByPhone("86", "13800002001"));

        driver.play("back", "click title_back", "push {\"type\":1,\"content\":\"新消息\"}", "notification", "wait 300",
                "click tv_login_phone", "wait 300", "type et_phone 13800002001", "click tv_code", "wait 300");
        sent = driver.server.lastSmsCode("13800002001");
        driver.play("type et_code " + sent.substring(1));
        assertFalse(driver.activity().findViewById(R.id.btn_login).isClickable());
        driver.play("type et_code " + otherCode(sent), "click btn_login", "click btn_agree_continue", "wait 500");
        assertShows("验证码错误");
        driver.play("type et_code " + sent, "click btn_login", "wait 1500");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
    }

    /**
     * The newer password screen: a wrong picture code is refused and voids its picture; after a
     * new picture, a wrong password is refused; a too simple one is refused on the phone; then the
     * right password and picture code sign in.
     */
    @Test
    public void accountScreenChecksPictureCodeAndPassword() throws Exception {
        driver.signIn("13800002101").play("push {\"type\":1,\"content\":\"新消息\"}", "notification", "wait 300",
                "click tv_login_account", "wait 500", "click ll_forget_psw", "wait 300", "type et_phone 13800002101",
                "click tv_code", "wait 300", "sms et_code", "type et_pwd_new right2024", "type et_new_psw_confirm right2024",
                "click btn_confirm", "wait 500");
        String picture = driver.server.lastCaptchaCode();
        driver.play("type et_psw right2024", "type et_code " + (picture.equals("0000") ? "1111" : "0000"),
                "click btn_login", "click btn_agree_continue", "wait 500");
        assertShows("图形验证码错误，请点击换一张");
        driver.play("type et_code " + picture, "click btn_login", "wait 500");
        assertShows("图形验证码已失效，请点击换一张");

        driver.play("click tv_change_one", "wait 300");
        driver.play("type et_psw wrong2024", "captcha et_code", "click btn_login", "wait 500");
        assertShows("密码错误");
        driver.play("click tv_change_one", "wait 300");
        driver.play("type et_psw 123456", "captcha et_code", "click btn_login", "wait 500");
        assertShows("因为网络安全需要，您的密码过于简单，请修改密码，若无法修改可联系我们：400-000-0000");
        assertSame(LoginByAccountActivity.class, driver.activity().getClass());

        String token = String.valueOf(SPUtils.get("token", ""));
        driver.play("type et_psw right2024", "click btn_login", "wait 1500");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertFalse(token.equals(SPUtils.get("token", "")));
    }
}
