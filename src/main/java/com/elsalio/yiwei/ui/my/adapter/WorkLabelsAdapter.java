/*
 * Shows each string of the list as the item_labels text of one item_work_labels row.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkLabelsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The layoutResId argument is not used; this constructor binds the same layout as the
     * one-argument form.
     */
    public WorkLabelsAdapter(int layoutResId, List<String> data) {
        super(R.layout.item_work_labels, data);
    }

    public WorkLabelsAdapter( List<String> data) {
        super(R.layout.item_work_labels, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_labels, item);
    }
}
