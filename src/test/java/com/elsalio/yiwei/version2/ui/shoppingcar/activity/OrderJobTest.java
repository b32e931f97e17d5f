/*
 * Checks My orders against the server's store. A framing order is placed from scratch and then
 * cancelled or paid, and a seeded shipped order is used for tracking and receipt. placeOrder
 * leaves the pay dialog open, theOrder reads the new user's order from the store, and tabCounts
 * reads each tab's adapter data. The lists are therefore checked apart from what is on screen.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apistub.Order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.version2.ui.home.activity.FramingSteps;
import com.elsalio.yiwei.version2.ui.shoppingcar.fragment.MyOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My orders with detail, cancel and receipt; paying an order; a shipment's tracking. */
public class OrderJobTest extends DriverTest {
    /** The seed buyer, whose earlier order was shipped (data-shop.json). */
    private static final String BUYER = "13900000801";

    /** A new user's framing order, its pay dialog open on the framing screen. */
    private void placeOrder() throws Exception {
        // The three FramingSteps sequences run in order, each starting where the last one left the
        // screen; tv_pay then opens the pay dialog.
        driver.signIn("13800000001").play("click iv_ai", "wait 1000").play(FramingSteps.GENERATE).play(FramingSteps.FRAME)
                .play(FramingSteps.ADDRESS).play("click tv_pay", "wait 1000");
    }

    private Order theOrder() {
        long me = driver.server.store().userByPhone("86", "13800000001").id;
        // Returns the user's first order, or null if there is none; callers read its fields at
        // once, so having no order ends in a NullPointerException.
        for (Order o : driver.server.store().orders.values()) {
            if (o.userId == me) {
                return o;
            }
        }
        return null;
    }

    /** How many orders each tab of My orders lists (all, to pay, to ship, to receive, completed). */
    private List<Integer> tabCounts() {
        List<Integer> counts = new ArrayList<>();
        // The fragments are read in the manager's order, taken as tab order, so index 3 is to
        // receive and index 4 is completed.
        for (Fragment f : ((MyOrderActivity) driver.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment) {
                // The adapter's data is counted, so rows off screen count too.
                counts.add(((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recyclerview)).getAdapter()).getData().size());
            }
        }
        return counts;
    }

    @Test
    public void myOrdersListTheFramingOrderWhichCanBeCancelled() throws Exception {
        placeOrder();
        // Closing the dialog and backing out of the framing flow leaves the order unpaid before My
        // orders is opened.
        driver.play("click dialog_iv_close", "wait 1000", "back", "back", "back", "back", "back", "wait 500",
                "click ll_tab_mine", "wait 1000", "click tv_mine_order", "wait 2500");
        assertEquals(MyOrderActivity.class, driver.activity().getClass());
        assertShows("艺术微喷相纸/30X40");
        assertShows("59.00");
        driver.play("item recyclerview 0", "wait 1000");
        assertShows("等待买家付款");
        // Cancelling needs the confirm tap in the dialog; the store's paid flag is checked
        // afterwards.
        driver.play("click item_tv_cancel_order", "click dialog_tv_comfir", "wait 1000");
        assertShows("交易关闭");
        assertFalse(theOrder().paid);
    }

    @Test
    public void payingByAlipayOrWechatLeavesTheOrderUnpaid() throws Exception {
        placeOrder();
        // After the long wait the detail screen is in front and the order still waits for payment.
        driver.play("click dialog_ll_ali", "click dialog_tv_comfir", "wait 5000");
        assertEquals(OrderDetailActivity.class, driver.activity().getClass());
        assertShows("等待买家付款");
        // the pay data were made for this order
        assertEquals("支付宝", theOrder().payWay);
        // Paying again from the detail screen changes the recorded way to WeChat, while the order
        // stays unpaid.
        driver.play("click item_tv_payment", "click dialog_ll_wechat", "click dialog_tv_comfir", "wait 1000", "wxpay -2", "wait 1000");
        assertShows("等待买家付款");
        assertEquals("微信支付", theOrder().payWay);
        assertFalse(theOrder().paid);
    }

    @Test
    public void aShippedOrderShowsItsOwnTrackingRecords() throws Exception {
        driver.signIn(BUYER).play("click ll_tab_mine", "wait 1000", "click tv_mine_order", "wait 2500",
                "click item_tv_looklogistics", "wait 1000");
        assertEquals(LogisticsActivity.class, driver.activity().getClass());
        assertShows("顺丰速运");
        assertShows("【杭州市】快件已到达 杭州转运中心");
        assertShows("【广州市】顺丰速运 已收取快件");
    }

    @Test
    public void aReceivedOrderMovesFromToReceiveToCompleted() throws Exception {
        driver.signIn(BUYER).play("click ll_tab_mine", "wait 1000", "click tv_mine_order", "wait 2500");
        // The seeded shipped order shows only in the all tab and the to-receive tab.
        assertEquals(List.of(1, 0, 0, 1, 0), tabCounts());
        driver.play("click item_tv_comfir_togoods", "click dialog_tv_comfir", "wait 1000");
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertShows("交易成功");
        // each tab lists anew when it is shown
        driver.play("back", "page vp_pager 3", "wait 2500");
        assertEquals(0, (int) tabCounts().get(3));
        driver.play("page vp_pager 4", "wait 2500");
        assertEquals(1, (int) tabCounts().get(4));
    }
}
