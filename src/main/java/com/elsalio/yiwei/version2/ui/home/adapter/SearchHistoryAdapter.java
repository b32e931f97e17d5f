/*
 * Lists search history records in the item_search_history layout, one text line per record.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter  extends BaseQuickAdapter<SearchRecordBean, BaseViewHolder> {

    public SearchHistoryAdapter(List<SearchRecordBean> historyList) {
        super(R.layout.item_search_history, historyList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchRecordBean item) {
        // Each row shows only the record name in tv_item, so no other field of the record affects
        // the row.
        helper.setText(R.id.tv_item, item.getRecodeName());
    }
}
