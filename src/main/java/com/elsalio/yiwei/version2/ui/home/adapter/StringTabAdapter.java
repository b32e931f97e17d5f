/*
 * Shows plain strings as tabs, writing each string into the rtv_tab view of item_string_tab.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StringTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringTabAdapter(List<String> dataList) {
        super(R.layout.item_string_tab, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row is bound from its string alone, with no selection or styling state.
        helper.setText(R.id.rtv_tab, item);
    }
}
