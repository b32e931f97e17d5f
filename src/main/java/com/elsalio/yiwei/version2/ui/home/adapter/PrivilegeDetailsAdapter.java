/*
 * Holds a string list but binds nothing: the constructor passes only the data, and convert leaves
 * every row untouched.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrivilegeDetailsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public PrivilegeDetailsAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
