/*
 * Shows up to six years as a horizontal time line. The selected year is marked in the accent color
 * with a matching underline, and the others are shown in light gray with no visible line.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.TimeLineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TimeLineHorizontalAdapter extends BaseQuickAdapter<TimeLineBean, BaseViewHolder> {
    private View view_select_line;
    private TextView tv_year;

    public TimeLineHorizontalAdapter(List<TimeLineBean> data) {
        super(R.layout.item_time_line_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeLineBean item) {
        tv_year = helper.getView(R.id.tv_year);
        view_select_line = helper.getView(R.id.view_select_line);
        tv_year.setText(item.getYear());
        // A non-recyclable holder stays out of the shared view pool, so a row bound for one year
        // is not handed to another year.
        helper.setIsRecyclable(false);
        if (item.isSelected()) {
            tv_year.setTextColor(Color.parseColor("#FF3D5AFE"));
            view_select_line.setBackgroundColor(Color.parseColor("#FF3D5AFE"));
        } else {
            tv_year.setTextColor(Color.parseColor("#FFE5E5E5"));
            view_select_line.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is capped at six. Ten years give 6 rows and four years give 4, so any
        // items past the sixth are never bound.
        return  super.getItemCount() <=6  ? super.getItemCount() : 6;
    }
}
