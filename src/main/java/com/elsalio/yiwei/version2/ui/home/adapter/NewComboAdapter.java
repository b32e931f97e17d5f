/*
 * Shows purchasable plans as price cards. Each card's look depends on whether the plan is marked
 * selected, which sets its background, text colors and one margin. The card shows the duration as
 * months or whole years and the price as the stored money divided by one hundred.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

/**
 *  explain：套餐
 */
public class NewComboAdapter extends BaseQuickAdapter<AllProductsBean.ProductListBean, BaseViewHolder> {
    private RelativeLayout rl_item;
    private TextView tv_months_years;
    private TextView item_tv_price;
    private TextView tv_rmb_tag;
    private TextView tv_price_introduce;


    public NewComboAdapter(List<AllProductsBean.ProductListBean> productListBeanList){
        super(R.layout.item_new_combo,productListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AllProductsBean.ProductListBean productListBean){
        rl_item = viewHolder.getView(R.id.rl_item);
        tv_months_years = viewHolder.getView(R.id.tv_months_years);
        item_tv_price = viewHolder.getView(R.id.item_tv_price);
        tv_rmb_tag = viewHolder.getView(R.id.tv_rmb_tag);
        tv_price_introduce = viewHolder.getView(R.id.tv_price_introduce);
        //不让ITEM重用
        viewHolder.setIsRecyclable(false);
        //选中状态
        if (productListBean.getSelected() == 1){
            // A selected card gets a 10dp bottom margin, and an unselected one a 10dp top margin.
            // Each branch sets only its own margin on the shared layout params, which is why the
            // holder is marked non-recyclable above: a reused holder could otherwise carry the
            // other state's margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rl_item.getLayoutParams();
            params.bottomMargin = DensityUtil.dp2px(10);
            rl_item.setLayoutParams(params);
            rl_item.setBackgroundResource(R.mipmap.bg_new_price_yellow);
            tv_months_years.setTextColor(Color.parseColor("#FF673A17"));
            item_tv_price.setTextColor(Color.parseColor("#FF4F2D12"));
            tv_rmb_tag.setTextColor(Color.parseColor("#FF673A17"));
            tv_price_introduce.setTextColor(Color.parseColor("#FF6D4322"));
        }else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rl_item.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(10);
            rl_item.setLayoutParams(params);
            rl_item.setBackgroundResource(R.mipmap.bg_new_price_blue);
            tv_months_years.setTextColor(Color.parseColor("#FFDDCFC5"));
            item_tv_price.setTextColor(Color.parseColor("#FFDDCFC5"));
            tv_rmb_tag.setTextColor(Color.parseColor("#FFA19F9D"));
            tv_price_introduce.setTextColor(Color.parseColor("#FFB2A9A3"));
        }
        // Durations under 12 show as months: 6 gives "6个月". Longer ones show whole years by
        // integer division: 24 gives "2年", and 18 also gives "1年".
        if (productListBean.getTime()/12 < 1){
            tv_months_years.setText(productListBean.getTime()%12 + "个月");
        }else{
            tv_months_years.setText(productListBean.getTime()/12 + "年");
        }
        // Money is divided by 100.0 before formatting, so 9900 becomes 99.0, which
        // Common.DeleteDoubleZero2 then turns into display text.
        viewHolder.setText(R.id.item_tv_price,Common.DeleteDoubleZero2(productListBean.getMoney()/100.0))
                .setText(R.id.tv_price_introduce,productListBean.getPriceIntroduction());
    }
}
