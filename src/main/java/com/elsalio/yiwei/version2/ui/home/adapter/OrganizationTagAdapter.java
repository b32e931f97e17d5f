/*
 * Binds each string in the list as the text of item_tv_name in item_organization_tag, one tag per
 * row.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrganizationTagAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public OrganizationTagAdapter(List<String> data) {
        super(R.layout.item_organization_tag,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv_name,item);
    }
}
