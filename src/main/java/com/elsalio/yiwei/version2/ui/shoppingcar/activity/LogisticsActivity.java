/*
 * Shows the tracking steps for one shipment. The data comes from LogisticsPresenter, which reports
 * back through the LogisticsContract.View callbacks getLogisticsSuccess and getLogisticsFail.
 * initView reads the intent extras, builds the list with a header (carrier name, tracking number,
 * change button) and a footer, then sends the first request with the spinner showing.
 * Pull-to-refresh waits 1500 ms and then sends the same request again. A null result replaces the
 * footer with an empty-state view, and a later non-null result brings the footer back.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.LogisticsAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.LogisticsContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.LogisticsPresenter;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class LogisticsActivity extends BaseActivity implements LogisticsContract.View, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecyclerview;
    private LogisticsAdapter mAdapter;
    private View headView, footView;
    private RoundTextView mRtvChangeLogistics;
    private TextView title_back, mTvLogisticsName, mTvLogisticsId;
    private SwipeRefreshLayout mSrFresh;
    private LogisticsPresenter mPresenter;
    /**
     * orderId comes from the "logisticsid" extra; it is both the request key and the tracking
     * number shown in the header. strType is passed through to the presenter unchanged.
     */
    private String orderId, strType;
    /**
     * When the extra is absent this defaults to false, and the change-logistics button keeps its
     * layout visibility.
     */
    private boolean canUpdateShipping;

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }


    @Override
    protected void initView() {
        mPresenter = new LogisticsPresenter(this);
        orderId = getIntent().getStringExtra("logisticsid");
        strType = getIntent().getStringExtra("type");
        canUpdateShipping = getIntent().getBooleanExtra("canUpdateShipping", false);
        mSrFresh = findViewById(R.id.sr_fresh);
        title_back = findViewById(R.id.title_back);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogisticsAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        headView = View.inflate(this, R.layout.headview_logistics, null);
        mAdapter.addHeaderView(headView);
        footView = View.inflate(this, R.layout.footview_logistics, null);
        mAdapter.addFooterView(footView);
        mTvLogisticsName = headView.findViewById(R.id.hd_tv_logisticsname);
        mTvLogisticsId = headView.findViewById(R.id.hd_tv_logisticsnum);
        mRtvChangeLogistics = headView.findViewById(R.id.rtv_change_logistics);
        // Keeps the header visible when the adapter shows the empty view, so the carrier name and
        // number remain on screen when there are no steps.
        mAdapter.setHeaderAndEmpty(true);
        // The spinner stays on until one of the two callbacks turns it off.
        mSrFresh.setRefreshing(true);


        // Every view the callbacks touch is already assigned above, so a response can be handled
        // safely.
        mPresenter.getLogistics(orderId, strType);

        if (canUpdateShipping) {
            mRtvChangeLogistics.setVisibility(View.VISIBLE);
        }

        logisticsname = getIntent().getStringExtra("logisticsname");
        mTvLogisticsName.setText(logisticsname);
        // The label is the logisticsnum string resource with the order id appended directly after
        // it.
        mTvLogisticsId.setText(getResources().getString(R.string.logisticsnum) + orderId);

    }

    String logisticsname;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mRtvChangeLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_logistics;
    }

    @Override
    public void getLogisticsSuccess(OrderLogisticsBean orderLogisticsBean) {
        mSrFresh.setRefreshing(false);
        mRecyclerview.setVisibility(View.VISIBLE);
        // A non-null result replaces the whole list. The footer is added again only when getParent
        // is null, which happens after an earlier empty result removed it, so it is never attached
        // twice.
        if (null != orderLogisticsBean) {
            mAdapter.setNewData(orderLogisticsBean.getList());
            if (footView.getParent() == null) mAdapter.addFooterView(footView);
        } else {
            // With no data, the footer is dropped so only the header and the empty-state view are
            // shown.
            mAdapter.removeFooterView(footView);
            View emptyView = View.inflate(this, R.layout.empty_logistic_layout, null);
            // The dark background and grey text colors are fixed ARGB values here, not theme
            // resources.
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView imageView = emptyView.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.ic_zone_focus_empty);
            TextView textDes = emptyView.findViewById(R.id.tv_describe);
            textDes.setText(getResources().getString(R.string.now_have_logistics));
            textDes.setTextColor(Color.parseColor("#FF8B8B8B"));
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void getLogisticsFail(String msg) {
        mSrFresh.setRefreshing(false);
        mRecyclerview.setVisibility(View.VISIBLE);
        // A failure only logs the message; the list keeps whatever it showed before.
        Log.e("colinlogistic: ", "==-=======" + msg);
    }

    @Override
    public void onRefresh() {

        // After 1500 ms the spinner is cleared first and then the request is sent; the new result
        // replaces the list through the success callback.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mPresenter.getLogistics(orderId, strType);
            }
        }, 1500);
    }
}
