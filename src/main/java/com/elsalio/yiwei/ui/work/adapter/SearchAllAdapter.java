/*
 * Multi-item adapter over whole search results: each item's view type comes from SearchAllBean
 * through BaseMultiItemQuickAdapter, and convert binds no data into the row.
 */
package com.elsalio.yiwei.ui.work.adapter;

import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAllAdapter extends BaseMultiItemQuickAdapter<SearchAllBean, BaseViewHolder> {

    public SearchAllAdapter(List<SearchAllBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean item) {
    }
}
