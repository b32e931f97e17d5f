/*
 * Binds each PaintFilterBean to an item_painting_filter row, putting the filter name in item_tv
 * and using the bean's resource id as the background of item_rl.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.centeradd.bean.PaintFilterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description :作品 画作滤镜
 */


public class PaintingFilterAdapter extends BaseQuickAdapter<PaintFilterBean, BaseViewHolder> {

    private TextView item_tv;
    private RelativeLayout item_rl;

    public PaintingFilterAdapter(List<PaintFilterBean> data) {
        super(R.layout.item_painting_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaintFilterBean item) {
        // These fields keep only the latest bound row's views; the text and background are set
        // through the holder by view id.
        item_tv = helper.getView(R.id.item_tv);
        item_rl = helper.getView(R.id.item_rl);
        helper.setText(R.id.item_tv,item.getFilterName()).setBackgroundRes(R.id.item_rl,item.getResourceId());

    }
}
