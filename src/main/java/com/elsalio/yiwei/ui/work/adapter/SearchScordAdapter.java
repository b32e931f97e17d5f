/*
 * Shows each saved search record as one row of item_searchscord, filling in its name and
 * registering the delete icon as a child click target so the host receives taps on it.
 */
package com.elsalio.yiwei.ui.work.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchScordAdapter extends BaseQuickAdapter<SearchRecordBean, BaseViewHolder> {

    public SearchScordAdapter(List<SearchRecordBean> list) {
        super(R.layout.item_searchscord, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRecordBean item) {
        helper.setText(R.id.item_tv_name, item.getRecodeName())
                .addOnClickListener(R.id.item_iv_del);
    }
}
