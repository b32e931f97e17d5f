/*
 * Shows two paged lists of models fetched through MyModelOrExtensionPresenter: request type 1
 * fills rv_already_owned, type 2 fills rv_expand, and switch_btn chooses which list is visible.
 * Both adapters share one load-more handler, and the presenter answers through one success and one
 * failure callback. switchCheck therefore decides at each step which list, adapter and page
 * counter are used, and a response is routed by the switch state when it arrives, not by the type
 * that was requested. Each list keeps its own page number, which moves forward before a load-more
 * request and steps back when that request fails. Tapping an item opens one of two content screens
 * and passes the item along as JSON.
 */
package com.elsalio.yiwei.version2.ui.exhibitions.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.activity.BigCreate3DPaintingContentActivity;
import com.elsalio.yiwei.ui.centeradd.activity.Create3DPaintingContentActivity;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.Create3DPaintingPresenter;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.contrast.MyModelOrExtensionContract;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.presenter.MyModelOrExtensionPresenter;
import com.elsalio.yiwei.version2.ui.zone.adapter.CreateExhibitionNewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 创建展厅
 */
public class CreateExhibitionNewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, Create3DPaintingContract.View, BaseQuickAdapter.RequestLoadMoreListener, MyModelOrExtensionContract.View {

    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_already_owned)
    RecyclerView rv_already_owned;
    @BindView(R.id.rv_expand)
    RecyclerView rv_expand;
    @BindView(R.id.switch_btn)
    Switch switch_btn;

    private Create3DPaintingPresenter mPresenter;
    private MyModelOrExtensionPresenter myModelOrExtensionPresenter;

    /**
     * 0 while rv_already_owned is shown and 1 while rv_expand is shown; only the switch listener
     * sets it.
     */
    private int switchCheck = 0;

    private boolean isRefresh = false;
    private int modelType = 0;
    private int type = 1;
    /**
     * Starts at 0 and becomes 1 the first time the switch is turned on, so the first visit to
     * rv_expand always triggers a load even though initData never requests type 2.
     */
    private int isFirst;
    /**
     * 1-based page numbers, one per list, so paging through one list does not disturb the other's
     * position.
     */
    private int intPage = 1;
    private int intPageExpand = 1;
    /**
     * Sent as the page size and also used as the last-page threshold in
     * getMyModelOrExtensionSuccess.
     */
    private int pageSize = 20;
    Intent intent;

    private CreateExhibitionNewAdapter mAdapter;
    private CreateExhibitionNewAdapter mAdapterExpand;
    private List<Create3DPaintingBean2.ModelListDTO> modelListBeans = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_create_exhibition_new;
    }

    @Override
    protected void initView() {
        myModelOrExtensionPresenter = new MyModelOrExtensionPresenter(this);

        rv_already_owned.setLayoutManager(new LinearLayoutManager(this));
        rv_expand.setLayoutManager(new LinearLayoutManager(this));

        // Both adapters start with no data, and the boolean argument is the only difference
        // between them: true for rv_already_owned.
        mAdapter = new CreateExhibitionNewAdapter(null, true);
        mAdapterExpand = new CreateExhibitionNewAdapter(null, false);

        rv_already_owned.setAdapter(mAdapter);
        rv_expand.setAdapter(mAdapterExpand);
    }

    @Override
    protected void initData() {
        sr_fresh.setOnRefreshListener(this);
        // Only the type 1 list is loaded at start, using the presenter created in initView, so
        // initView must have run first; rv_expand waits for the switch.
        myModelOrExtensionPresenter.getMyModelOrExtension(intPage, 1, pageSize);
        // Both adapters point at the same onLoadMoreRequested, which uses switchCheck to pick the
        // list to page.
        mAdapter.setOnLoadMoreListener(this);
        mAdapterExpand.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switchCheck = 1;
                    rv_expand.setVisibility(View.VISIBLE);
                    rv_already_owned.setVisibility(View.GONE);
                    // The first time the switch is on, rv_expand is fetched from its current page.
                    // Later toggles reuse the rows it already holds and reload page 1 only when it
                    // is empty, for example after a failed first load.
                    if (isFirst == 0) {
                        myModelOrExtensionPresenter.getMyModelOrExtension(intPageExpand, 2, pageSize);
                        isFirst = 1;
                    } else {
                        if (mAdapterExpand.getData().isEmpty()) {
                            intPageExpand = 1;
                            myModelOrExtensionPresenter.getMyModelOrExtension(intPageExpand, 2, pageSize);
                        }
                    }
                } else {
                    switchCheck = 0;
                    rv_expand.setVisibility(View.GONE);
                    rv_already_owned.setVisibility(View.VISIBLE);
                    // Switching back keeps the loaded rows and reloads page 1 of type 1 only if
                    // that list is empty.
                    if (mAdapter.getData().isEmpty()) {
                        intPage = 1;
                        myModelOrExtensionPresenter.getMyModelOrExtension(intPage, 1, pageSize);
                    }
                }
            }
        });
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapterExpand.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rv_already_owned.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data. A getCustom value of 0 opens
                // Create3DPaintingContentActivity and any other value opens
                // BigCreate3DPaintingContentActivity. The intent is kept in a field and rebuilt on
                // each tap.
                if (mAdapter.getData().get(position).getCustom() == 0) {
                    intent = new Intent(CreateExhibitionNewActivity.this, Create3DPaintingContentActivity.class);
                } else {
                    intent = new Intent(CreateExhibitionNewActivity.this, BigCreate3DPaintingContentActivity.class);
                }
                // The whole item travels as a Gson JSON string under modelitem. already_owned
                // tells the next screen which list the item came from: true here and false for
                // rv_expand.
                intent.putExtra("modelitem", new Gson().toJson(mAdapter.getData().get(position)));
                intent.putExtra("already_owned", true);
                startActivity(intent);
            }
        });
        rv_expand.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapterExpand.getData().get(position).getCustom() == 0) {
                    intent = new Intent(CreateExhibitionNewActivity.this, Create3DPaintingContentActivity.class);
                } else {
                    intent = new Intent(CreateExhibitionNewActivity.this, BigCreate3DPaintingContentActivity.class);
                }
                intent.putExtra("modelitem", new Gson().toJson(mAdapterExpand.getData().get(position)));
                intent.putExtra("already_owned", false);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The reload is deferred by 1500 ms. The spinner is hidden when the delayed task runs,
        // before the new request is sent, so it stays visible for that delay whatever the network
        // time.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                sr_fresh.setRefreshing(false);
                // When the stored lableType value is empty or null, the delayed task only hides
                // the spinner and nothing is reloaded.
                if ("".equals(SPUtils.get("lableType", "")) | SPUtils.get("lableType", "") == null) {
                } else {
                    // Only the visible list is reset to page 1 and fetched again; the hidden list
                    // keeps its rows and page number.
                    if (switchCheck == 0) {
                        intPage = 1;
                        myModelOrExtensionPresenter.getMyModelOrExtension(intPage, 1, pageSize);
                    } else {
                        intPageExpand = 1;
                        myModelOrExtensionPresenter.getMyModelOrExtension(intPageExpand, 2, pageSize);
                    }
                }
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        if (switchCheck == 0) {
            // Pre-increment moves the page before the request. For example, intPage 1 asks for
            // page 2 and stays at 2 on success, while getMyModelOrExtensionFail steps it back to
            // 1.
            myModelOrExtensionPresenter.getMyModelOrExtension(++intPage, 1, pageSize);
        } else {
            myModelOrExtensionPresenter.getMyModelOrExtension(++intPageExpand, 2, pageSize);
        }
    }

    @Override
    public void getCreate3DPaintingSuccess(Create3DPaintingBean bean) {

    }

    @Override
    public void getCreate3DPaintingFail(String msg) {

    }

    @Override
    public void getMyModelOrExtensionSuccess(Create3DPaintingBean2 bean) {
        if (switchCheck == 0) {
            // An empty first page installs an empty-state view, with the tv_buy button hidden and
            // a no-exhibition message.
            if (intPage == 1 && bean.getModelList().size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.empty_myaccount_layout, null);
                view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                view.findViewById(R.id.tv_buy).setVisibility(View.GONE);
                ((ImageView) view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                TextView tvDescribe = view.findViewById(R.id.tv_describe);
                tvDescribe.setText("暂无展厅");
                tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
                mAdapter.setEmptyView(view);
            }
            // Page 1 replaces the rows, which is what a refresh or a toggle reload needs; later
            // pages append.
            if (intPage == 1) {
                mAdapter.setNewData(bean.getModelList());
            } else {
                mAdapter.addData(bean.getModelList());
            }
            // With pageSize 20, a page of 20 items calls loadMoreComplete so scrolling can request
            // the next page. A page of 13 items, or 0, calls loadMoreEnd and stops further
            // load-more requests for that adapter.
            if (pageSize > bean.getModelList().size())//判断是否到底了
            {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            // Same handling as the branch above, applied to rv_expand and driven by intPageExpand.
            if (intPageExpand == 1 && bean.getModelList().size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.empty_myaccount_layout, null);
                view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                view.findViewById(R.id.tv_buy).setVisibility(View.GONE);
                ((ImageView) view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                TextView tvDescribe = view.findViewById(R.id.tv_describe);
                tvDescribe.setText("暂无展厅");
                tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
                mAdapterExpand.setEmptyView(view);
            }
            if (intPageExpand == 1) {
                mAdapterExpand.setNewData(bean.getModelList());
            } else {
                mAdapterExpand.addData(bean.getModelList());
            }
            if (pageSize > bean.getModelList().size())//判断是否到底了
            {
                mAdapterExpand.loadMoreEnd();
            } else {
                mAdapterExpand.loadMoreComplete();
            }
        }
    }

    @Override
    public void getMyModelOrExtensionFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Only a failed load-more (page above 1) is rolled back and reported to the adapter as
        // failed so it can be retried. A failed page 1 leaves the counter at 1 and the adapter
        // unchanged, and only the toast is shown.
        if (switchCheck == 0) {
            if (intPage > 1) {
                intPage--;
                mAdapter.loadMoreFail();
            }
        } else {
            if (intPageExpand > 1) {
                intPageExpand--;
                mAdapterExpand.loadMoreFail();
            }
        }
    }

    @Override
    public void addArtShowNewSuccess(AddArtShowNewBean bean) {

    }

    @Override
    public void addArtShowNewFail(String msg) {

    }

    /**
     * Hooks read by BaseActivity for window setup: this screen turns system-window fitting off and
     * asks for a transparent status bar color.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}
