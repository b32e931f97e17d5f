/*
 * Hosts a pull-to-refresh list screen whose refresh layout and recycler view are injected by
 * PrivilegeFragment_ViewBinding. It is created through newInstance, so an integer label id travels
 * in its arguments bundle under the key labelId.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.adapter.PrivilegeDetailsAdapter;

public class PrivilegeFragment extends BaseFragmnet {
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout sr_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private PrivilegeDetailsAdapter privilegeDetailsAdapter;
    public PrivilegeFragment() {
    }

    /**
     * Use this factory rather than the empty constructor: the label id goes into the arguments
     * Bundle, which the platform keeps when it recreates the fragment, so getLabelId can still
     * read it later.
     */
    public static PrivilegeFragment newInstance(int labelId) {
        Bundle args = new Bundle();
        args.putInt("labelId",labelId);
        PrivilegeFragment fragment = new PrivilegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the value newInstance stored. This throws NullPointerException if the fragment was
     * built without arguments, and getInt returns 0 if the key is absent.
     */
    private int getLabelId(){
        return getArguments().getInt("labelId");
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        // Supplies the layout resource to the base class; it must contain views with ids
        // sr_refresh and recyclerview, or the binding fails.
        return R.layout.fragment_privilege;
    }

}
