// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library, not served here): the default
// load-more row, "loading" with a spinner, "failed, tap to retry" or "no more data". Its layout is stubs/res/layout/brvah_quick_view_load_more.xml;
// the stubs' resources are merged into the app's, so they are read through the app's R.
package com.chad.library.adapter.base.loadmore;

import com.elsalio.yiwei.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.brvah_load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.brvah_load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.brvah_load_more_load_end_view;
    }
}
