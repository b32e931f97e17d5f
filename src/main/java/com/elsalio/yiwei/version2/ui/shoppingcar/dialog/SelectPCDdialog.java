/*
 * Lets the user pick an address level by level. A horizontal list shows the chain of entries
 * picked so far, and a vertical list shows the choices for the current level. Each level is
 * requested from SelectPCDPresenter by parent id and arrives in getPCDdataSuccess. Tapping a
 * vertical item trims the chain back to horPosition, appends the item and fetches its children one
 * second later. Tapping a chain entry reloads that entry's siblings and marks it for replacement.
 * When a fetch returns no items, the chain goes to the callback and the dialog closes. A footer
 * view in the horizontal list is present while the chain is shorter than four entries.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.PCDAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.PCDHorAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.SelectPCDContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.SelectPCDPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:收货地址
 */

public class SelectPCDdialog extends Dialog implements SelectPCDContract.View, View.OnClickListener {
    private Context mContext;
    private LinearLayout mLlayout;
    private RecyclerView mReyclerview;
    /**
     * Holds the picked entries in order and serves as the horizontal adapter's list and the
     * callback's payload. It starts empty with the two-argument constructor.
     */
    private List<AddressBean> horlist = new ArrayList<>();
    private RecyclerView mHorRecyclerview;
    private PCDAdapter mAdapter;
    private PCDHorAdapter mHorAdapter;
    private SelectPCDPresenter mPresenter;
    /**
     * id is the parent id used for the first fetch and keeps its default of 0 when no saved chain
     * exists. mSelectId is the id of the item marked as checked when a level loads.
     */
    private int id, mSelectId;
    private ImageView mIvSelect;
    private View footview, emptyFresh;
    private int intpositionid; // 点击条目的id，用于加载下一级数据
    private int horPosition; // 横向列表中开始替换的位置
    private int isFirst; // 不为0时点击条目会移除horPosition之后的层级
    public SelectPCDdialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }
    /**
     * Restores a saved chain from JSON. horPosition points at the last entry and isFirst is set to
     * 1, so the next pick in the vertical list replaces that entry.
     */
    public SelectPCDdialog(Context context, int themeResId,String horlistSting) {
        super(context, themeResId);
        mContext = context;
        Gson gsonhor = new Gson();
        Type hortype = new TypeToken<List<AddressBean>>() {
        }.getType();
        this.horlist = gsonhor.fromJson(horlistSting, hortype);
        // For example, a saved chain of 3 entries gives horPosition 2, so the next pick removes
        // index 2, appends the new item and keeps the first two entries.
        horPosition = horlist.size() - 1;
        isFirst = 1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_select_pcd);
        //设置窗口宽度为充满全屏
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        mLlayout = findViewById(R.id.dialog_ll_layout);
        ViewGroup.LayoutParams layoutParams = mLlayout.getLayoutParams();
        // This dialog is taller than the others, at 82% of the screen height.
        layoutParams.height = (int) (Common.getScreenHeight(mContext) * 0.82);
        mLlayout.setLayoutParams(layoutParams);

        // presenter
        mPresenter = new SelectPCDPresenter(this);
        mReyclerview = findViewById(R.id.recyclerview);
        mHorRecyclerview = findViewById(R.id.hor_recyclerview);
        mReyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHorRecyclerview.setLayoutManager(mLinearLayoutManager);
        initData();
        initEvent();
    }

    private void initData() {
        emptyFresh = View.inflate(mContext, R.layout.empty_refresh_layout, null);
        // The vertical adapter starts with no data and is filled by getPCDdataSuccess.
        mAdapter = new PCDAdapter(null);
        mReyclerview.setAdapter(mAdapter);
        mHorAdapter = new PCDHorAdapter(horlist);
        mHorRecyclerview.setAdapter(mHorAdapter);
        footview = View.inflate(mContext, R.layout.footview_address, null);
        mIvSelect = footview.findViewById(R.id.item_iv_select);
        mHorAdapter.addFooterView(footview);
        if (horlist.size() > 0) {
            // With a saved chain, the first fetch loads the last entry's siblings with that entry
            // checked; for example, a last entry with id 310 and parent 31 requests parent 31 and
            // checks 310.
            id = horlist.get(horlist.size() - 1).getParentId();
            mSelectId = horlist.get(horlist.size() - 1).getId();
            if (mHorAdapter.getFooterLayoutCount() > 0) {
                mHorAdapter.removeFooterView(footview);
            }
        }
        // The count passed to the adapter is the number of entries plus the footer count; for
        // example, an empty chain with its footer gives 1.
        mHorAdapter.setDataSize(horlist.size() + mHorAdapter.getFooterLayoutCount());
        mHorAdapter.notifyDataSetChanged();
        mPresenter.getPCDdata(id);

    }

    private void initEvent() {
        findViewById(R.id.dialog_tv_close).setOnClickListener(this);
        mReyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id is stored here so that the delayed runnable fetches that
                // item's children.
                intpositionid = mAdapter.getData().get(position).getId();
                mIvSelect.setBackgroundColor(mContext.getResources().getColor(R.color.colorAC1111));
                // 移除horPosition及之后的层级，再加入当前选中项
                for (int i = horlist.size() - 1; i >= horPosition && i >= 0; i--) {
                    if (isFirst != 0) {
                        horlist.remove(i);
                    }
                }
                horlist.add(mAdapter.getData().get(position));
                // The footer is kept while the chain is shorter than four and removed at exactly
                // four; longer chains leave it unchanged.
                if (horlist.size() < 4) {
                    if (mHorAdapter.getFooterLayoutCount() == 0) {
                        mHorAdapter.addFooterView(footview);
                    }
                } else if (horlist.size() == 4) {
                    if (mHorAdapter.getFooterLayoutCount() == 1) {
                        mHorAdapter.removeFooterView(footview);
                    }
                }
                mHorAdapter.setNewData(horlist);
                mHorAdapter.setDataSize(horlist.size() + mHorAdapter.getFooterLayoutCount());
                mHorAdapter.notifyDataSetChanged();
                // horPosition moves past the end, so a further pick appends without removing
                // anything.
                horPosition = horlist.size();
                // The list is cleared and the empty view is shown during the one-second wait
                // before the children are fetched.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(emptyFresh);
                // Posting through the layout runs the fetch on the UI thread after 1000 ms.
                mLlayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getPCDdata(intpositionid);
                    }
                }, 1000);
            }
        });
        mHorRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 重新加载所选层级的同级数据
                mSelectId = mHorAdapter.getData().get(position).getId();
                mPresenter.getPCDdata(mHorAdapter.getData().get(position).getParentId());
                horPosition = position;
                Log.e("colinhorsize2: ", mHorAdapter.getFooterLayoutCount() + "----");
                // The count comes out as position+1 either way: position 1 gives 1+1 with the
                // footer or 1+1+0 without it. When the footer is present, its highlight is also
                // cleared.
                if (mHorAdapter.getFooterLayoutCount() == 1) {
                    mHorAdapter.setDataSize(position + mHorAdapter.getFooterLayoutCount());
                    mIvSelect.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    mHorAdapter.setDataSize(position + 1 + mHorAdapter.getFooterLayoutCount());
                }
                mHorAdapter.notifyDataSetChanged();
                // This makes the next pick in the vertical list trim the chain from horPosition
                // onward.
                isFirst = 1;
            }
        });

    }


    @Override
    public void getPCDdataSuccess(List<AddressBean> data) {
        // A null or empty level is treated as the end of the chain: the chain is reported, the
        // footer is removed and the dialog closes. The listener is called without a null check.
        if (data == null || data.size() == 0) {
            mOnDismissCallbackClickListener.onCalladdressInformation(horlist);
            if (mHorAdapter.getFooterLayoutCount() > 0) {
                mHorAdapter.removeFooterView(footview);
            }
            dismiss();
        } else {
            mAdapter.setNewData(data);
            // Only items whose id equals mSelectId get check 1, and all others are reset to 0, so
            // a stale mark from an earlier load does not carry over.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mSelectId == mAdapter.getData().get(i).getId()) {
                    mAdapter.getData().get(i).setCheck(1);
                    Log.e("colin地址id: ", mSelectId + "-----" + mAdapter.getData().get(i).getId());
                } else {
                    mAdapter.getData().get(i).setCheck(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads a saved chain into a dialog that is already created, because mHorAdapter and
     * footview are built in onCreate. A value of first other than 1 only restores the footer.
     */
    public void showData(String horlistString, int first) {
        if (mHorAdapter.getFooterLayoutCount() == 0) {
            mHorAdapter.addFooterView(footview);
        }
        if (1 == first) {
            Gson gsonhor = new Gson();
            Type hortype = new TypeToken<List<AddressBean>>() {
            }.getType();
            horlist = gsonhor.fromJson(horlistString, hortype);
            mHorAdapter.setNewData(horlist);
            horPosition = horlist.size() - 1;
            isFirst = 1;
            // The footer added above is removed again when the chain is not empty, so only an
            // empty chain keeps it.
            if (horlist.size() > 0) {
                id = horlist.get(horlist.size() - 1).getParentId();
                mSelectId = horlist.get(horlist.size() - 1).getId();
                if (mHorAdapter.getFooterLayoutCount() > 0) {
                    mHorAdapter.removeFooterView(footview);
                }
            }
            mHorAdapter.setDataSize(horlist.size() + mHorAdapter.getFooterLayoutCount());
            mHorAdapter.notifyDataSetChanged();
            // As in initData, this fetches the siblings of the last entry, or uses an id of 0 when
            // the chain is empty.
            mPresenter.getPCDdata(id);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the close text is handled here; clicks in the lists go through the item touch
        // listeners.
        if (v.getId() == R.id.dialog_tv_close) {
            dismiss();
        }
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener onDismissCallbackClickListener) {
        mOnDismissCallbackClickListener = onDismissCallbackClickListener;
    }

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public interface onDismissCallbackClickListener {
        void onCalladdressInformation(List<AddressBean> horlist);
    }


}
