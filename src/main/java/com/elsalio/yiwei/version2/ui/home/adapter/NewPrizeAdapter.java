/*
 * Draws an award timeline in item_prize. Each row shows the award year followed by the localized
 * year string, the award text, and a dot icon that differs for the first row. A connecting line
 * below each row is hidden on the last one.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewPrizeAdapter extends BaseQuickAdapter<UserOpenPersonalIntroductionBean.AwardListBean, BaseViewHolder> {
    private ImageView iv_timer_dot;
    public NewPrizeAdapter(List<UserOpenPersonalIntroductionBean.AwardListBean> data) {
        super(R.layout.item_prize,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOpenPersonalIntroductionBean.AwardListBean item) {
        iv_timer_dot = helper.getView(R.id.iv_timer_dot);
        // The line is made visible first on every bind, so a recycled holder that was last shown
        // as the final row does not keep it hidden.
        helper.setGone(R.id.view_item_line_down, true);
        if (helper.getPosition() == 0){
            iv_timer_dot.setImageResource(R.mipmap.ic_timer_first_dot);
            // A single award is both first and last, so its line is hidden here.
            if (getItemCount() == 1){
                helper.setGone(R.id.view_item_line_down, false);
            }
        }else {
            // Example: with 3 awards, rows 0 and 1 keep the line and row 2 hides it.
            if (helper.getPosition() == getItemCount() - 1){
                helper.setGone(R.id.view_item_line_down, false);
            }

            iv_timer_dot.setImageResource(R.mipmap.ic_timer_normal_dot);
        }
        helper
                .setText(R.id.item_tv_time, item.getAwardYear() + mContext.getResources().getString(R.string.year))
                .setText(R.id.item_tv_content,item.getContent());
    }
}
