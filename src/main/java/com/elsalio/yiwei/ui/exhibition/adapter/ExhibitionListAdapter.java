/*
 * Binds exhibition halls to list rows that show a cover, a name and a browse button. The button's
 * label and color depend on whether the hall is the selected one. Taps anywhere on the row layout
 * are reported as child clicks.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionListAdapter extends BaseQuickAdapter<WebContentBean.ExhibitionHallBean, BaseViewHolder> {

    private RoundTextView rtv_browse;
    private ImageView iv_cover;

    public ExhibitionListAdapter(List<WebContentBean.ExhibitionHallBean> data) {
        super(R.layout.item_exhibition_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebContentBean.ExhibitionHallBean item) {
        iv_cover = helper.getView(R.id.iv_cover);
        rtv_browse = helper.getView(R.id.rtv_browse);

        Common.glide(iv_cover, item.getCover());
        // A select value of exactly 1 marks the hall as the one being previewed, and it gets the
        // grey button. Any other value, including 0, gets the other label on blue.
        if (1 == item.getSelect()) {
            rtv_browse.setText("正在预览");
            rtv_browse.getDelegate().setBackgroundColor(Color.parseColor("#CCCCCC"));
        } else {
            rtv_browse.setText("进入展厅");
            rtv_browse.getDelegate().setBackgroundColor(Color.parseColor("#1B73E8"));
        }
        helper.setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.ll_item_layout);
    }
}
