/*
 * Binds a list of plain strings into rows of the item_idcardselect layout, with each string
 * written as the row's name text.
 */
package com.elsalio.yiwei.ui.login.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IDCardSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IDCardSelectAdapter(List<String> data) {
        super(R.layout.item_idcardselect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv_name,item);
    }
}
