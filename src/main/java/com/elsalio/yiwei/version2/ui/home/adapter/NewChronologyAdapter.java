/*
 * Shows a person's history as a vertical timeline. Each row shows the year with a localized year
 * suffix and the content text. The first row gets a distinct dot, and the connector line below a
 * row is hidden on the last row.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  explain：人物年表
 */
public class NewChronologyAdapter extends BaseQuickAdapter<UserOpenPersonalIntroductionBean.UserHistoryListBean, BaseViewHolder>{

    private ImageView iv_timer_dot;


    public NewChronologyAdapter(List<UserOpenPersonalIntroductionBean.UserHistoryListBean> mHistoryList){
        super(R.layout.item_chronology,mHistoryList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserOpenPersonalIntroductionBean.UserHistoryListBean item){
        iv_timer_dot = holder.getView(R.id.iv_timer_dot);
        // setGone takes a visible flag, so the down line is shown on every row except the last.
        // With 3 items, rows 0 and 1 keep it and row 2 hides it.
        holder.setGone(R.id.view_item_line_down, holder.getPosition() != getItemCount() - 1);
        if (holder.getPosition() == 0){
            iv_timer_dot.setImageResource(R.mipmap.ic_timer_first_dot);
            // A single-item list has its only row at position 0, which is also the last, so the
            // line is hidden here too.
            if (getItemCount() == 1){
                holder.setGone(R.id.view_item_line_down,false);
            }
        }else {
            if (holder.getPosition() == getItemCount() - 1){
                holder.setGone(R.id.view_item_line_down,false);
            }
            iv_timer_dot.setImageResource(R.mipmap.ic_timer_normal_dot);
        }
        // The year is joined to the string resource directly, so a history year of 2015 reads as
        // 2015 followed by that resource text.
        holder.setText(R.id.item_tv_time, item.getHistoryYear() + mContext.getResources().getString(R.string.year))
                .setText(R.id.item_tv_content,item.getContent());
    }
}
