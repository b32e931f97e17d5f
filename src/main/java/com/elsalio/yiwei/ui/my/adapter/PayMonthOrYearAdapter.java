/*
 * Fills each payment option row with its price, a selected or unselected look, and a duration in
 * months or years; both constructors bind the same item_pay_month_or_year layout, so the
 * layoutResId argument has no effect.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayMonthOrYearAdapter extends BaseQuickAdapter<PaylistBean, BaseViewHolder> {
    private   TextView tv_months_years, tv_original_cost;
    private RelativeLayout mRlayout;
    public PayMonthOrYearAdapter(int layoutResId, List<PaylistBean> data) {
        super(R.layout.item_pay_month_or_year, data);
    }
    public PayMonthOrYearAdapter(List<PaylistBean> data) {
        super(R.layout.item_pay_month_or_year, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PaylistBean item) {
        // money is divided by 100 as a double, so 1990 becomes 19.9 before
        // Common.DeleteDoubleZero2 formats it; only getSelseted() equal to 1 gives the yellow
        // background and white note text, and any other value gives the plain background and blue
        // text.
        helper.setText(R.id.item_tv_oneyear_money, Common.DeleteDoubleZero2(item.getMoney() / 100d))
                .setBackgroundRes(R.id.rl_item,1==item.getSelseted()?R.mipmap.bg_pay_yellow:R.mipmap.bg_pay)
                .setTextColor(R.id.tv_next_price,Color.parseColor(1==item.getSelseted()?"#FFFFFF":"#64A5ED"))
                .setText(R.id.tv_next_price,item.getPriceIntroduction())
        ;
        tv_months_years = helper.getView(R.id.tv_months_years);
        // Integer division picks the unit: time 6 gives 6/12 = 0, so the label reads 6 months;
        // time 18 gives 1, so it reads 1 year and the extra 6 months are not shown.
        if (item.getTime() / 12 < 1) {
            tv_months_years.setText(item.getTime()%12 + "个月");
        } else {
            tv_months_years.setText(item.getTime() / 12 + "年");
        }
    }
}
