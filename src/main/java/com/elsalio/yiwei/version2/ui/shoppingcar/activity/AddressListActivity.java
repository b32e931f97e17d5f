/*
 * Shows the user's addresses and lets them pick, edit, add or delete one. AddressListPresenter
 * loads the list on create, on each onResume, after a refresh and after a delete.
 * getAddressListSuccess marks the entry whose id matches the "id" extra as checked. The "isfinish"
 * extra controls picking: unless it is 1, tapping a row returns that address as JSON under
 * "address" with RESULT_OK. Back navigation returns the checked entry. A separate
 * AddAddressPresenter does deletion, which is why the activity also implements
 * AddAddressContract.View.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.AddressListAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddAddressContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddressListContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.AddAddressPresenter;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.AddressListPresenter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.List;

public class AddressListActivity extends BaseActivity implements AddressListContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AddressListAdapter.onDismissCallbackClickListener, AddAddressContract.View {

    private AddressListPresenter mPresenter;
    private RecyclerView mRecyclerview;
    private AddressListAdapter mAdapter;
    private SwipeRefreshLayout mSrFresh;
    private TextView mBtnadd_Address;
    private Default2_2Dialog mCancelOrGetShopDialog;
    private AddAddressPresenter mDelPresenter;
    /**
     * Read from the "isfinish" extra, default 0. A value of 1 turns off picking by tap, and 2
     * makes the first entry checked when no id matches.
     */
    private int isFinish;
    private int isFreshComfirOrder;

    @Override
    protected void initView() {
        mPresenter = new AddressListPresenter(this);
        mDelPresenter = new AddAddressPresenter(this);
        isFinish = getIntent().getIntExtra("isfinish", 0);
        mSrFresh = findViewById(R.id.sr_fresh);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBtnadd_Address = findViewById(R.id.btn_add_address);
        // Starts with no data; getAddressListSuccess fills it.
        mAdapter = new AddressListAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        mPresenter.getAddressList();
    }

    @Override
    protected void initData() {
        mBtnadd_Address.setOnClickListener(this);
        mSrFresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.title_back).setOnClickListener(this);
        mAdapter.setOnDismissCallbackClickListener(this);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (1 != isFinish) {
                    Intent intent = new Intent();
                    intent.putExtra("address", new Gson().toJson(mAdapter.getData().get(position)));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_iv_edit) {
                    Intent intent1 = new Intent(AddressListActivity.this, AddAddressActivity.class);
                    // Sends the row as "editAddress" JSON with "edit" = 1, which puts
                    // AddAddressActivity into edit mode.
                    intent1.putExtra("editAddress", new Gson().toJson(mAdapter.getData().get(position)));
                    intent1.putExtra("edit", 1);
                    startActivity(intent1);
                }
            }
        });
    }

    @Override
    public void getAddressListSuccess(List<AddressListBean> mList) {
        // unmatchedCount counts entries whose id differs from the "id" extra, which defaults to 0.
        // unmatchedCount equal to the size means nothing matched.
        int unmatchedCount = 0;
        for (int j = 0; j < mList.size(); j++) {
            // With the "id" extra set to 7 and entries with ids 3, 7 and 9, only 7 is checked and
            // unmatchedCount ends at 2. A missing extra compares against 0.
            if (mList.get(j).getId() == getIntent().getIntExtra("id", 0)) {
                mList.get(j).setIscheck(1);
            } else {
                unmatchedCount += 1;
                mList.get(j).setIscheck(0);
            }
        }
        // With ids 3 and 9, an id extra of 7 and isFinish 2, the count of 2 equals the size, so
        // the first entry becomes checked. An empty list also satisfies the equality, but the loop
        // then does nothing.
        if ((unmatchedCount == mList.size()) && (2 == isFinish)) {
            for (int j = 0; j < mList.size(); j++) {
                mList.get(j).setIscheck((j == 0) ? 1 : 0);
            }
        }
        mAdapter.setNewData(mList);

        // The empty view is only set when the list is empty; the adapter shows it in place of
        // rows.
        if (mList.size() == 0) {
            View view = View.inflate(this, R.layout.empty_layout, null);
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_zone_focus_empty);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.your_no_have_getshop_address));
            mAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getAddressListFail(String e) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_address:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            case R.id.title_back:
                calbackAddress();
                break;
        }
    }

    private void calbackAddress() {
        // Sets the result for each checked entry. If nothing is checked, the activity finishes
        // with no result set.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getIscheck() == 1) {
                Intent intent = new Intent();
                intent.putExtra("address", new Gson().toJson(mAdapter.getData().get(i)));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        finish();
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_addresslist;
    }

    @Override
    public void AddAddressSuccess(String msg) {

    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, stops the spinner, then reloads the list.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                mPresenter.getAddressList();
            }
        }, 1500);
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void onClickDel(int location) {
        showDelAddressDialog(location);
    }

    private void showDelAddressDialog(int position) {
        if (mCancelOrGetShopDialog == null) {
            mCancelOrGetShopDialog = new Default2_2Dialog(this, R.style.dialog, "您确定删除该地址？", getResources().getString(R.string.comfir));
        } else {
            mCancelOrGetShopDialog.setTitle("您确定删除该地址", getResources().getString(R.string.comfir));
        }
        mCancelOrGetShopDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // The position is captured when the dialog is shown, and the id is read from the
                // adapter only on confirm.
                mDelPresenter.delAddress(mAdapter.getData().get(position).getId());
            }
        });
        mCancelOrGetShopDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes additions and edits made in AddAddressActivity appear on return.
        mPresenter.getAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // calbackAddress already finishes the activity; super.onBackPressed runs afterwards.
        calbackAddress();
        super.onBackPressed();
    }

    @Override
    public void delAddressSuccess(String msg) {
        // Unlike AddAddressActivity's fixed text, the toast shows the message from the presenter,
        // and then the list is reloaded.
        showToast(msg);
        mPresenter.getAddressList();
    }

    @Override
    public void updataAddressSuccess(String msg) {

    }
}
