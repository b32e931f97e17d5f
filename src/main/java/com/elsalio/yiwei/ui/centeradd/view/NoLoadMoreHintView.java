package com.elsalio.yiwei.ui.centeradd.view;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Load-more row that shows a spinner while the next page loads and nothing, no "no more data"
 * text, once the list has ended.
 */
public class NoLoadMoreHintView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_no_load_more_hint;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
