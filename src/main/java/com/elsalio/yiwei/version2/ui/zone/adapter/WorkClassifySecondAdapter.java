/*
 * Fills the same item_work_classify layout as WorkClassifyAdapter, but from a list of plain
 * strings, each shown as-is in tv_classify_name.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 作品分类
 */
public class WorkClassifySecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WorkClassifySecondAdapter(List<String> data) {
        super(R.layout.item_work_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_classify_name, item);
    }
}
