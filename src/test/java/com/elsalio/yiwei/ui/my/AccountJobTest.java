package com.elsalio.yiwei.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.my.activity.PayActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.home.activity.AllProductsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.Order;
import apistub.User;

/**
 * The account jobs of a user signed in from the app's start, against the server
 * stand-in, which grants no paid state.
 */
public class AccountJobTest extends DriverTest {

    private User signIn(String phone) throws Exception {
        driver.signIn(phone).play("click ll_tab_mine", "wait 1000");
        return driver.server.store().userByPhone("86", phone);
    }

    /** The user's membership orders: created by the pay calls, none of them paid. */
    private int unpaidOrders(User u) {
        int n = 0;
        for (Order o : driver.server.store().orders.values()) {
            if (o.userId == u.id) {
                assertFalse(o.paid);
                n++;
            }
        }
        return n;
    }

    /** Settings' sign-out, confirmed, clears the session and restarts the main screen signed out. */
    @Test
    public void signOutFromSettings() throws Exception {
        signIn("13800001001");
        driver.play("click iv_set_menu", "click tv_mine_set", "click tv_logout");
        assertShows("确定要退出登录？");
        driver.play("click dialog_tv_comfir", "wait 1000");
        assertSame(HomePageActivity2.class, driver.activity().getClass());
        assertEquals("", SPUtils.get("token", ""));
        driver.play("click ll_tab_mine", "wait 300");
        assertSame(LoginFastActivity.class, driver.activity().getClass());
    }

    /** Settings shows the account as not bought (the server's isBuyOk) and clears the cache. */
    @Test
    public void settingsShowNotBoughtAndClearCache() throws Exception {
        signIn("13800001101");
        driver.play("click iv_set_menu", "click tv_mine_set", "wait 300");
        assertShows("未购买");
        driver.play("click ll_cache");
        assertShows("0MB");
    }

    /** A new nickname saved in the profile editor reaches the server and the profile page. */
    @Test
    public void editNickname() throws Exception {
        User u = signIn("13800001201");
        driver.play("click iv_set_menu", "click tv_mine_set", "click tv_edit_userinfo", "wait 500", "click tv_name",
                "type dialog_et_content 墨池", "click title_save", "wait 500");
        assertEquals("墨池", u.nickname);
        assertShows("墨池");
    }

    /** The seed artist switches identity 艺术家 → 设计师 with the code sent to their own phone. */
    @Test
    public void switchIdentityWithSentCode() throws Exception {
        User u = signIn("19900000901");
        driver.play("click iv_set_menu", "click tv_mine_set", "click tv_edit_userinfo", "wait 500", "click ll_id",
                "click tv_switch_label", "clicktext 设计师", "click dialog_tv_next", "wait 500", "sms dialog_et_code",
                "click dialog_tv_comfir", "wait 1000");
        assertEquals("设计师", u.label);
        assertShows("设计师");
    }

    /** A code put into the identity switch's field at once (a paste, or the SMS autofill) shows in all four slots. */
    @Test
    public void pastedCodeShowsInEverySlot() throws Exception {
        signIn("19900000901");
        driver.play("click iv_set_menu", "click tv_mine_set", "click tv_edit_userinfo", "wait 500", "click ll_id",
                "click tv_switch_label", "clicktext 设计师", "click dialog_tv_next", "wait 500", "sms dialog_et_code");
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = "";
        for (int id : new int[]{R.id.dialog_tv_pwd1, R.id.dialog_tv_pwd2, R.id.dialog_tv_pwd3, R.id.dialog_tv_pwd4}) {
            shown += ((TextView) d.findViewById(id)).getText();
        }
        assertEquals(driver.server.lastSmsCode(), shown);
    }

    /** The membership page's buy button makes a WeChat order; WeChat answers cancelled, so nothing is bought. */
    @Test
    public void buyMembershipStaysUnpaid() throws Exception {
        User u = signIn("13800001301");
        driver.play("click tv_mine_member", "wait 1000");
        assertShows("个人馆");
        driver.play("click btn_buy", "click dialog_tv_comfir", "wait 500");
        assertEquals(1, unpaidOrders(u));
        driver.play("wxpay -2", "wait 300");
        assertEquals(driver.activity().getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, unpaidOrders(u));
    }

    /**
     * An avatar picked from the gallery goes into the user's own dir of the object store, becomes the
     * profile's and shows in the member centre.
     */
    @Test
    public void uploadedAvatarShowsInMemberCentre() throws Exception {
        User u = signIn("13800001302");
        driver.play("click iv_set_menu", "click tv_mine_set", "click tv_edit_userinfo", "wait 500", "click ll_iv_pic",
                "click tv_picture", "grant", "pick", "wait 3000");
        assertTrue(u.headPortrait, u.headPortrait.endsWith("/upload/1/" + u.id + "/CROP_1.jpeg.jpg"));
        driver.play("back", "back", "wait 1000", "click tv_mine_member", "click tv_mine_member", "wait 1000");
        assertSame(AllProductsActivity.class, driver.activity().getClass());
        Bitmap uploaded = BitmapFactory.decodeStream(new java.net.URL(u.headPortrait).openStream());
        Drawable shown = ((ImageView) driver.activity().findViewById(R.id.iv_head_portrait)).getDrawable();
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 40, 40);
        shown.draw(new Canvas(b));
        assertEquals(uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2), b.getPixel(20, 20));
    }

    /** The empty account page leads to the plans of the first package; paying by WeChat fails and buys nothing. */
    @Test
    public void accountPlanPayStaysUnpaid() throws Exception {
        User u = signIn("13800001401");
        driver.play("click iv_set_menu", "click tv_mine_set", "click ll_myaccount_date", "wait 500");
        assertShows(driver.activity().getString(R.string.no_buylist));
        driver.play("click tv_buy", "wait 500", "click tv_buy", "wait 500");
        assertSame(PayActivity.class, driver.activity().getClass());
        assertTrue(driver.screen(), driver.shows("元/1年") && driver.shows("元/3年"));
        driver.play("click tv_pay", "click dialog_tv_comfir", "wait 300", "wxpay -1", "wait 300");
        assertEquals(driver.activity().getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertSame(PayActivity.class, driver.activity().getClass());
        assertEquals(1, unpaidOrders(u));
    }

    /** A pay order that the server refuses (the session ended elsewhere) says why instead of nothing. */
    @Test
    public void refusedPayOrderSaysWhy() throws Exception {
        signIn("13800001402");
        driver.play("click iv_set_menu", "click tv_mine_set", "click ll_myaccount_date", "wait 500",
                "click tv_buy", "wait 500", "click tv_buy", "wait 500", "elsewhere 13800001402",
                "click tv_pay", "click dialog_tv_comfir", "wait 500");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast().trim());
    }
}
