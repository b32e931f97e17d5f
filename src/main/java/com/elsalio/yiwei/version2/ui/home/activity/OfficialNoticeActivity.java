/*
 * Builds a two-tab message screen: a two-column grid of tab items and two vertical lists, with one
 * list visible at a time. initView creates the two tabs with the first one selected, and fills
 * both lists from one shared list of twenty placeholder strings. Tapping a tab moves the select
 * flag from the old tab to the tapped one, clears the tapped tab's new-message flag, redraws the
 * grid and swaps list visibility by matching the tab's name. initEvent uses rv_tab and
 * messageTabAdapter, which initView sets, so initView must run first.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.ActivityNoticeAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.AuditMessageAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.MessageTabAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.MessageTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OfficialNoticeActivity extends BaseActivity {
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_official_notice;
    }
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
    private RecyclerView rv_tab, rv_audit, rv_activity;
    private MessageTabAdapter messageTabAdapter;
    private List<MessageTabBean> messageTabBeans = new ArrayList<>();
    /**
     * Starts at 0 to match the first tab, which initView marks selected. The click handler
     * deselects the item at this index, so it must stay in step with the select flags in
     * messageTabBeans.
     */
    private int selectPosition;
    private AuditMessageAdapter auditMessageAdapter;
    private List<String> data = new ArrayList<>();
    private ActivityNoticeAdapter activityNoticeAdapter;

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Clearing first keeps the tab list at exactly two items if initView runs again on the
        // same instance.
        messageTabBeans.clear();
        MessageTabBean messageTabBeanAudit = new MessageTabBean();
        messageTabBeanAudit.setName("审核消息");
        messageTabBeanAudit.setSelect(true);
        messageTabBeanAudit.setHasNewMsg(true);
        MessageTabBean messageTabBeanActivity = new MessageTabBean();
        messageTabBeanActivity.setName("活动通知");
        messageTabBeanActivity.setSelect(false);
        messageTabBeanActivity.setHasNewMsg(true);

        messageTabBeans.add(messageTabBeanAudit);
        messageTabBeans.add(messageTabBeanActivity);

        messageTabAdapter = new MessageTabAdapter(messageTabBeans);
        rv_tab = findViewById(R.id.rv_tab);
        // Two columns put the two tabs side by side in one row.
        rv_tab.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        rv_tab.setAdapter(messageTabAdapter);

        rv_audit = findViewById(R.id.rv_audit);
        rv_activity = findViewById(R.id.rv_activity);

        // Both list adapters receive this same list, so a change to it shows in both lists once
        // they are notified.
        data.clear();
        for (int i = 0; i < 20; i++) {
            data.add("测试数据");
        }
        auditMessageAdapter = new AuditMessageAdapter(data);
        rv_audit.setAdapter(auditMessageAdapter);
        rv_audit.setLayoutManager(new LinearLayoutManager(OfficialNoticeActivity.this, LinearLayoutManager.VERTICAL, false));

        activityNoticeAdapter = new ActivityNoticeAdapter(data);
        rv_activity.setAdapter(activityNoticeAdapter);
        rv_activity.setLayoutManager(new LinearLayoutManager(OfficialNoticeActivity.this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        rv_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tab 0 is selected and tab 1 is tapped. Item 0 loses its flag,
                // selectPosition becomes 1 and item 1 gains the flag. Tapping the selected tab
                // again clears and then resets the same item, so it stays selected.
                messageTabAdapter.getItem(selectPosition).setSelect(false);
                selectPosition = position;
                messageTabAdapter.getItem(position).setSelect(true);
                messageTabAdapter.getItem(position).setHasNewMsg(false);
                messageTabAdapter.notifyDataSetChanged();
                // The cases match the names set in initView. A tab with any other name leaves the
                // visibility of both lists unchanged.
                switch (messageTabAdapter.getItem(position).getName()) {
                    case "审核消息":
                        rv_audit.setVisibility(View.VISIBLE);
                        rv_activity.setVisibility(View.GONE);
                        break;
                    case "活动通知":
                        rv_activity.setVisibility(View.VISIBLE);
                        rv_audit.setVisibility(View.GONE);
                        break;
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_read_message})
    public void viewClick(View v) {
        // Clicks from both bound views reach this method, but only the back button has an action
        // here.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }

    }
}
