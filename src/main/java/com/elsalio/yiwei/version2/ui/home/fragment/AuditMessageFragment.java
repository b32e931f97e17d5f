/*
 * Fills a vertical RecyclerView with twenty copies of one placeholder string through
 * AuditMessageAdapter. With initData and initEvent empty, nothing is fetched and item taps have no
 * effect.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.adapter.AuditMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuditMessageFragment extends BaseFragmnet {

    private List<String> data = new ArrayList<>();
    private RecyclerView recyclerview;
    private AuditMessageAdapter auditMessageAdapter;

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
     * Puts id into the arguments Bundle under "userId", so the value is still there after the
     * system recreates the fragment.
     */
    public static AuditMessageFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("userId", id);
        AuditMessageFragment fragment = new AuditMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // fragment_audit_message must contain R.id.recyclerview; otherwise findViewById returns
        // null and the setAdapter call below throws.
        recyclerview = view.findViewById(R.id.recyclerview);

        // Without this clear, a second initView on the same fragment would append another 20
        // entries to the field list, giving 40 rows.
        data.clear();
        for (int i = 0; i < 20; i++) {
            data.add("测试数据");
        }

        auditMessageAdapter = new AuditMessageAdapter(data);
        recyclerview.setAdapter(auditMessageAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

}
