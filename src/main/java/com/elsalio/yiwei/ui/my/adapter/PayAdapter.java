/*
 * Fills each item_pay cell with a square tile sized to fit three across the screen. Each tile
 * shows a plan's total price, its length in years and the price per year. A blue outline and check
 * mark appear on the tile whose selected flag is 1.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PaylistBean, BaseViewHolder> {
    private RelativeLayout mRlayout;

    public PayAdapter(List<PaylistBean> datas) {
        super(R.layout.item_pay, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaylistBean item) {
        mRlayout = helper.getView(R.id.item_rl_layout);

        ViewGroup.LayoutParams layoutParams = mRlayout.getLayoutParams();
        // Tiles are square at one third of the screen width minus 32 dp. For example, a 1080 px
        // screen at density 3 gives (1080 - 96) / 3 = 328 px.
        layoutParams.width = (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 32)) / 3;
        layoutParams.height = (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 32)) / 3;
        mRlayout.setLayoutParams(layoutParams);

        // Money is in cents and time in months. For example, 36000 over 24 months shows 360,
        // "元/2年" and 36000/100/2 = 180 using integer division. The time must be at least 12, since
        // time/12 is the divisor.
        helper.setText(R.id.item_tv_all_money, Common.DeleteDoubleZero2((item.getAppMoney()) / 100d))
                .setText(R.id.item_tv_all_year, "元/" + item.getTime() / 12 + "年")
                .setText(R.id.item_tv_oneyear_money, item.getAppMoney() / 100 / (item.getTime() / 12)+"")
                .setVisible(R.id.item_iv_select, 1 == item.getSelseted())
                .setBackgroundRes(R.id.item_iv_select_bg, 1 == item.getSelseted() ? R.drawable.box_shape_blue_hollow_5dp : R.drawable.box_shape_grey_5dp);
    }

}
