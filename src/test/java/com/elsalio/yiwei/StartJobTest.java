package com.elsalio.yiwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.ui.SplashActivity;
import com.elsalio.yiwei.ui.home.activity.GuidePageActivity;
import com.elsalio.yiwei.ui.home.fragment.DaoFragment;
import com.elsalio.yiwei.ui.home.fragment.MainHomeFragment;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.LoginContract;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.LoginPresenter;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.newUi.home.fragment.MainNewFragment2;
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMyAccountFragment;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * The start job (JOBS.md J01, J02): splash, first-run guide, main screen with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static final int SELECTED = Color.parseColor("#1B73E8");

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MyApplication.mContext = app;
        server = ApiServer.start();
        System.setProperty(ApiUtils.BASE_URL_PROPERTY, server.baseUrl());
        SPUtils.put("token", "");
        SPUtils.put("guide", "");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher screen, lets its 2 s pass and returns what it opened. */
    private Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash opened nothing after 2 s", next);
        assertTrue(splash.isFinishing());
        return next;
    }

    /** The tab fragments of the main screen in the order they were added (0 home ... 3 mine). */
    private static List<Fragment> tabs(HomePageActivity2 main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(4, fragments.size());
        assertTrue(fragments.get(0) instanceof MainNewFragment2);
        assertTrue(fragments.get(1) instanceof MainHomeFragment);
        assertTrue(fragments.get(2) instanceof DaoFragment);
        assertTrue(fragments.get(3) instanceof NewMyAccountFragment);
        return fragments;
    }

    private static void assertShown(HomePageActivity2 main, int index) {
        List<Fragment> fragments = tabs(main);
        for (int i = 0; i < fragments.size(); i++) {
            assertEquals("tab " + i, i != index, fragments.get(i).isHidden());
        }
    }

    private static int textColor(HomePageActivity2 main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void withoutTokenSplashOpensGuideWhoseLastPageOpensMain() {
        Intent next = runSplash();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next).setup().get();
        assertEquals("true", SPUtils.get("guide", ""));
        ViewPager pager = guide.findViewById(R.id.vp_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment last = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        View start = last.getView().findViewById(R.id.ll_three);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("3D虚拟美术馆", ((TextView) last.getView().findViewById(R.id.textView)).getText().toString());

        start.performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomePageActivity2.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void withTokenSplashOpensMainOnTabZero() throws Exception {
        SPUtils.put("token", signIn("13912345001"));
        Intent next = runSplash();
        assertEquals(HomePageActivity2.class.getName(), next.getComponent().getClassName());

        HomePageActivity2 main = Robolectric.buildActivity(HomePageActivity2.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, 0);
        assertEquals(SELECTED, textColor(main, R.id.tv_tab_home));
        assertFalse(SELECTED == textColor(main, R.id.tv_tab_mine));
    }

    @Test
    public void showFragmentAndSetSelectionTabSwitchTabs() {
        HomePageActivity2 main = Robolectric.buildActivity(HomePageActivity2.class).setup().get();
        assertEquals(main, HomePageActivity2.homePageActivity2);
        for (int i : new int[]{2, 1, 0}) {
            HomePageActivity2.homePageActivity2.showFragment(i);
            HomePageActivity2.homePageActivity2.setSelectionTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, i);
        }
        main.showWorkFragment(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, 2);
        assertEquals(SELECTED, textColor(main, R.id.tv_tab_collection));
        assertFalse(SELECTED == textColor(main, R.id.tv_tab_home));

        main.findViewById(R.id.ll_tab_dao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, 1);
        assertEquals(SELECTED, textColor(main, R.id.tv_tab_dao));
    }

    @Test
    public void mineTabAsksForLoginWhenLoggedOut() {
        HomePageActivity2 main = Robolectric.buildActivity(HomePageActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.ll_tab_mine).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginFastActivity.class.getName(), login.getComponent().getClassName());
        assertShown(main, 0);
    }

    // ---------------------------------------------------------------- a real session from the stand-in

    /** Plays the sign-in screen: records what the presenters hand it. */
    static class SignInScreen implements LoginContract.View, RegisterContract.View {
        boolean codeSent;
        LoginBean login;
        String fail;

        @Override
        public void LoginSuccess(LoginBean bean) {
            login = bean;
        }

        @Override
        public void LoginFail(String msg) {
            fail = msg;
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
        }

        @Override
        public void registerFail(String msg) {
            fail = msg;
        }

        @Override
        public void getCodeFail(String msg) {
            fail = msg;
        }
    }

    /** Signs in by SMS code as LoginFastActivity does and returns the session token. */
    private String signIn(String phone) throws InterruptedException {
        SignInScreen screen = new SignInScreen();
        new RegisterPresenter(screen).getCode(phone, "");
        await(() -> screen.codeSent || screen.fail != null);
        String code = server.lastSmsCode(phone);
        assertNotNull(screen.fail, code);
        new LoginPresenter(screen).setLogin("1", phone, code, null, null, null, null, null, null);
        await(() -> screen.login != null || screen.fail != null);
        assertNotNull(screen.fail, screen.login);
        return screen.login.getToken();
    }

    /** Runs the main looper until the reply has arrived (Rx io thread, then main thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply from the API server stand-in", done.getAsBoolean());
    }
}
