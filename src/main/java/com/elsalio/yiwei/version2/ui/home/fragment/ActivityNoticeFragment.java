/*
 * Shows a vertical list of twenty identical placeholder strings through ActivityNoticeAdapter.
 * Because initData and initEvent are empty, nothing is loaded and taps on rows do nothing.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.adapter.ActivityNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityNoticeFragment extends BaseFragmnet {

    private List<String> data = new ArrayList<>();
    private RecyclerView recyclerview;
    private ActivityNoticeAdapter activityNoticeAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_audit_message;
    }

    /**
     * Stores id under "userId" in the arguments Bundle, which Android keeps when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static ActivityNoticeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("userId", id);
        ActivityNoticeFragment fragment = new ActivityNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        recyclerview = view.findViewById(R.id.recyclerview);

        // Clearing first keeps the list at exactly 20 rows if initView runs again on this
        // instance; without it, a second run would leave 40 rows.
        data.clear();
        for (int i = 0; i < 20; i++) {
            data.add("测试数据");
        }

        activityNoticeAdapter = new ActivityNoticeAdapter(data);
        recyclerview.setAdapter(activityNoticeAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

}
