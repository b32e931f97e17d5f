/*
 * Shows years as rounded labels. The selected year gets an accent fill and white text, and the
 * others get a transparent fill and gray text.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.TimeLineBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TimeTableAdapter extends BaseQuickAdapter<TimeLineBean, BaseViewHolder> {
    private RoundTextView rtv_year;

    public TimeTableAdapter(List<TimeLineBean> list) {
        super(R.layout.item_time_table, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, TimeLineBean item) {
        rtv_year = helper.getView(R.id.rtv_year);
        rtv_year.setText(item.getYear());
        // As in the horizontal time line, the holder is kept out of recycling. This list has no
        // cap, so every year in the list gets a row.
        helper.setIsRecyclable(false);
        if (item.isSelected()) {
            rtv_year.getDelegate().setBackgroundColor(Color.parseColor("#FF3D5AFE"));
            rtv_year.setTextColor(Color.WHITE);
        } else {
            rtv_year.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            rtv_year.setTextColor(Color.parseColor("#FFB9B9B9"));
        }
    }

}
