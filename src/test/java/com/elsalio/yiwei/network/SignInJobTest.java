package com.elsalio.yiwei.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.LoginPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * The sign-in job (JOBS.md J03, X03) through the app's own presenters, models, ApiUtils and
 * converter, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    /** Plays the sign-in screen: records what the presenters hand it. */
    static class Screen implements LoginContract.View, RegisterContract.View {
        boolean codeSent;
        LoginBean login;
        String loginFail;
        UserInfoBean info;

        @Override
        public void LoginSuccess(LoginBean bean) {
            login = bean;
        }

        @Override
        public void LoginFail(String msg) {
            loginFail = msg;
        }

        @Override
        public void registerSuccess(LoginBean bean) {
        }

        @Override
        public void getCodeSuccess(String msg) {
            codeSent = true;
        }

        @Override
        public void getUserInfoSuceesess(UserInfoBean bean) {
            info = bean;
        }

        @Override
        public void registerFail(String msg) {
        }

        @Override
        public void getCodeFail(String msg) {
        }
    }

    private ApiServer server;
    private Screen screen;
    private LoginPresenter login;
    private RegisterPresenter register;

    @Before
    public void setUp() {
        MyApplication.mContext = RuntimeEnvironment.getApplication();
        server = ApiServer.start();
        System.setProperty(ApiUtils.BASE_URL_PROPERTY, server.baseUrl());
        SPUtils.put("token", "");
        screen = new Screen();
        login = new LoginPresenter(screen);
        register = new RegisterPresenter(screen);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the reply has reached the screen (Rx io thread, then main thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply from the API server stand-in", done.getAsBoolean());
    }

    /** Asks for a code for the phone and returns it as the phone would show it. */
    private String requestCode(String phone) throws InterruptedException {
        screen.codeSent = false;
        register.getCode(phone, "");
        await(() -> screen.codeSent);
        String code = server.lastSmsCode(phone);
        assertNotNull(code);
        return code;
    }

    /** Signs in by code as LoginFastActivity does ("1", phone, code, +86) and returns the reply. */
    private LoginBean signIn(String phone, String code) throws InterruptedException {
        screen.login = null;
        screen.loginFail = null;
        login.setLogin("1", phone, code, null, null, null, null, null, null);
        await(() -> screen.login != null || screen.loginFail != null);
        return screen.login;
    }

    @Test
    public void newPhoneGetsCodeSignsInAndReadsUserInfo() throws Exception {
        String phone = "13912340001";
        LoginBean bean = signIn(phone, requestCode(phone));
        assertNotNull(screen.loginFail, bean);
        assertTrue(bean.getNewRegistered());
        assertFalse(bean.getToken().isEmpty());
        // As LoginFastActivity.LoginSuccess: store the token, then read the user back with it.
        SPUtils.put("token", bean.getToken());
        register.getUserInfo();
        await(() -> screen.info != null);
        assertEquals(phone, screen.info.getUserMessage().getPhone());
        assertTrue(screen.info.getUserMessage().getUserId() > 0);
        assertNull(screen.info.getEndTime());
        assertEquals(bean.getToken(), SPUtils.get("token", ""));
    }

    @Test
    public void wrongCodeGivesFailureMessage() throws Exception {
        String phone = "13912340002";
        String code = requestCode(phone);
        LoginBean bean = signIn(phone, code.equals("0000") ? "1111" : "0000");
        assertNull(bean);
        assertEquals("验证码错误", screen.loginFail);
    }

    @Test
    public void staleTokenSendsAppToLogin() throws Exception {
        String phone = "13912340003";
        String first = signIn(phone, requestCode(phone)).getToken();
        // Signing in again replaces the session: the first token is stale now.
        String second = signIn(phone, requestCode(phone)).getToken();
        assertNotEquals(first, second);
        SPUtils.put("token", first);
        register.getUserInfo();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginFastActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", SPUtils.get("token", "x"));
        assertNull(screen.info);
    }
}
