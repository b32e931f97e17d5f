/*
 * Lists strings in item_tree_list, showing each row's position number beside its name.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TreeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TreeListAdapter(List<String> data) {
        super(R.layout.item_tree_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getAdapterPosition is zero-based and is converted to text, so the third row shows 2.
        helper.setText(R.id.tv_item_position,String.valueOf(helper.getAdapterPosition()));
        helper.setText(R.id.tv_item_name, item);
    }
}
