/*
 * Binds campus tags into item_tag_select rows that show the campus name, coloured one way when the
 * bean is selected and another way otherwise.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.CampusTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TagSelectAdapter extends BaseQuickAdapter<CampusTagBean, BaseViewHolder> {

    private TextView tv_tag;

    public TagSelectAdapter(List<CampusTagBean> data) {
        super(R.layout.item_tag_select, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CampusTagBean data) {
        tv_tag = holder.getView(R.id.tv_tag);
        holder.setText(R.id.tv_tag,data.getCampusName());
        // This holder is kept out of recycling, so the colour bound here stays with its row rather
        // than being reused for another tag.
        holder.setIsRecyclable(false);
        if (data.isSelect()){
            tv_tag.setTextColor(Color.parseColor("#FF6279FF"));
        }else {
            tv_tag.setTextColor(Color.parseColor("#FF848484"));

        }
    }
}
