/*
 * Lays out history entries as a vertical timeline: a dot per row and a line running down to the
 * next row. The first row uses a distinct dot image. The last row hides its downward line so the
 * timeline ends at its dot. Each row shows the year with a localized year suffix, followed by the
 * content.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyChronologyAdapter extends BaseQuickAdapter<MyIntroductionBean.UserHistoryListBean, BaseViewHolder> {

    /**
     * Reassigned per row; it refers to the dot of the row being bound.
     */
    private ImageView iv_timer_dot;

    public MyChronologyAdapter(List<MyIntroductionBean.UserHistoryListBean> data) {
        super(R.layout.item_chronology, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntroductionBean.UserHistoryListBean item) {
        iv_timer_dot = helper.getView(R.id.iv_timer_dot);
        // The line is shown by default and hidden below only for the last position. With 3 items,
        // positions 0 and 1 keep it and position 2 hides it.
        helper.setGone(R.id.view_item_line_down,true);
        if (helper.getPosition()==0){
            iv_timer_dot.setImageResource(R.mipmap.ic_timer_first_dot);
            // A single item is both first and last, so this branch hides the line that the
            // last-row check in the else branch would otherwise handle.
            if (getItemCount() == 1){
                helper.setGone(R.id.view_item_line_down,false);
            }
        } else {

            if (helper.getPosition() == getItemCount()-1){
                helper.setGone(R.id.view_item_line_down,false);
            }
            iv_timer_dot.setImageResource(R.mipmap.ic_timer_normal_dot);
        }
        helper.setText(R.id.item_tv_time,item.getHistoryYear()+mContext.getResources().getString(R.string.year))
        .setText(R.id.item_tv_content,item.getContent());
    }
}
