/*
 * Shows one of three paged, vertically scrolling lists in a tab page, chosen by the labelId
 * argument: a metaverse exhibition list loaded through CreateMeatverseExhibitionListPresenter, or
 * one of two model/extension lists (request types 1 and 2) loaded through
 * MyModelOrExtensionPresenter. Both presenters call back into this fragment through their contract
 * View methods. Their success handlers replace the adapter data on page 1 and append it on later
 * pages. pageNum is shared state: swipe-to-refresh and the error overlay reset it to 1, and
 * load-more advances it before each request. Tapping a row opens the Unity player or a 3D painting
 * editor, depending on the list.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.centeradd.activity.BigCreate3DPaintingContentActivity;
import com.elsalio.yiwei.ui.centeradd.activity.Create3DPaintingContentActivity;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.newUi.home.adapter.CreateMeatverseExhibitionListAdapter;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionMeatverseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionRequestBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.CreateMeatverseExhibitionListContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.CreateMeatverseExhibitionListPresenter;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.contrast.MyModelOrExtensionContract;
import com.elsalio.yiwei.version2.ui.exhibitions.mvp.presenter.MyModelOrExtensionPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.LoginAllWayActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.CreateExhibitionNewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayerActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both presenters' View contracts plus the refresh and load-more listeners, so every
 * network result and paging event for the tab lands in this one object.
 */
public class NewCreateExhibitionChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyModelOrExtensionContract.View, CreateMeatverseExhibitionListContract.View {

    RecyclerView mRecyclerview;
    SwipeRefreshLayout sr_refresh;
    RelativeLayout rl_net_error;

    private CreateMeatverseExhibitionListPresenter createMeatverseExhibitionListPresenter;
    private CreateMeatverseExhibitionListAdapter createMeatverseExhibitionListAdapter;
    /**
     * Items requested per page; a page that returns fewer items than this is taken as the last
     * one.
     */
    private int pageSize = 20;
    /**
     * 1-based page index shared by every list type; set back to 1 on refresh or retry and advanced
     * by onLoadMoreRequested.
     */
    private int pageNum = 1;
    /**
     * Reused by the model click handlers; each tap overwrites it with a new Intent before starting
     * it.
     */
    Intent intent;
    /**
     * Holds the argument plus one (see initView); the values 0, 1 and 2 pick the list type
     * everywhere in this class.
     */
    private int labelId;
    /**
     * Created only for labelId 1 or 2; stays null otherwise.
     */
    private CreateExhibitionNewAdapter mAdapter;
    private MyModelOrExtensionPresenter myModelOrExtensionPresenter;//模型/拓展


    /**
     * Stores labelId in the arguments bundle rather than in a field, so it is restored when
     * Android recreates the fragment.
     */
    public static NewCreateExhibitionChildFragment newInstance(int labelId){
        Bundle bundle = new Bundle();
        bundle.putInt("labelId",labelId);
        NewCreateExhibitionChildFragment fragment = new NewCreateExhibitionChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);
        myModelOrExtensionPresenter = new MyModelOrExtensionPresenter(this);
        createMeatverseExhibitionListPresenter = new CreateMeatverseExhibitionListPresenter(this);
        // getArguments() must be non-null here, which newInstance guarantees; a missing key yields
        // 0.
        labelId = getArguments().getInt("labelId",0);
        // After the increment, an argument of -1 gives 0 (exhibition list), 0 gives 1 and 1 gives
        // 2 (model/extension type 1 or 2). Any other argument matches no branch below, so no
        // adapter or layout manager is set.
        labelId+=1;
        if (labelId==0){
            // The success callback reads createMeatverseExhibitionListAdapter, so the result must
            // arrive after the next line has assigned it.
            getCreateMetaverseExhibitionList();
            createMeatverseExhibitionListAdapter = new CreateMeatverseExhibitionListAdapter(null);
            mRecyclerview.setAdapter(createMeatverseExhibitionListAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerview.setLayoutManager(linearLayoutManager);
        }else if (labelId==1){
            // The second argument is the list type sent to the presenter; the adapter's boolean
            // flag is true for type 1 and false for type 2.
            myModelOrExtensionPresenter.getMyModelOrExtension(pageNum,1,pageSize);
            mAdapter = new CreateExhibitionNewAdapter(null,true);
            mRecyclerview.setAdapter(mAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerview.setLayoutManager(linearLayoutManager);
        }else if (labelId==2){
            myModelOrExtensionPresenter.getMyModelOrExtension(pageNum,2,pageSize);
            mAdapter = new CreateExhibitionNewAdapter(null,false);
            mRecyclerview.setAdapter(mAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerview.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    protected void initData() {
        // Each null check skips the adapter initView did not create, so only the active list gets
        // the scale-in animation and load-more callbacks.
        sr_refresh.setOnRefreshListener(this);
        if (createMeatverseExhibitionListAdapter!=null){
            createMeatverseExhibitionListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            createMeatverseExhibitionListAdapter.setOnLoadMoreListener(this);
        }
        if (mAdapter!=null){
            mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            mAdapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    protected void initEvent() {
        if (labelId==0){
            // Registered as a touch listener on the RecyclerView; position indexes the adapter's
            // current data.
            mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Leaves the tap unhandled when getLoginType() returns false.
                    if (!getLoginType()){
                        return;
                    }
                    // Concatenating with an empty string turns the stored object into a String for
                    // the emptiness check. An empty token sends the user to the login screen with
                    // request code 0 instead of opening the exhibition.
                    if (StringUtils.isEmpty(""+SPUtils.get("longToken",""))) {
                        Intent intent = new Intent(getActivity(), LoginAllWayActivity.class);
                        startActivityForResult(intent, 0);
                    }else {
                        // The tapped exhibition's id, pattern 4, title and cover are written under
                        // the unity_ keys before the Unity activity starts; no extras are put on
                        // unityIntent.
                        SPUtils.put("unity_exhibitionId",createMeatverseExhibitionListAdapter.getItem(position).getId());
                        SPUtils.put("unity_pattern",4);
                        SPUtils.put("unity_title",createMeatverseExhibitionListAdapter.getItem(position).getName());
                        SPUtils.put("unity_cover",createMeatverseExhibitionListAdapter.getItem(position).getCover());
                        Intent unityIntent = new Intent(getContext(), UnityPlayerActivity.class);
                        startActivity(unityIntent);
                    }
                }
            });
        }
        if (labelId==1){
            mRecyclerview.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A getCustom() value of 0 opens the classic editor and any other value opens
                    // the advanced one; the item is passed as Gson JSON under modelitem.
                    if (mAdapter.getData().get(position).getCustom() == 0) {
                        //经典版
                        intent = new Intent(getContext(), Create3DPaintingContentActivity.class);
                    }else {
                        //高级版
                        intent = new Intent(getContext(), BigCreate3DPaintingContentActivity.class);
                    }
                    intent.putExtra("modelitem", new Gson().toJson(mAdapter.getData().get(position)));
                    // Rows in list 1 are sent with already_owned true and rows in list 2 with
                    // false; otherwise the two handlers are identical.
                    intent.putExtra("already_owned", true);
                    startActivity(intent);
                }
            });
        }
        if (labelId==2){
            mRecyclerview.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mAdapter.getData().get(position).getCustom() == 0) {
                        //经典版
                        intent = new Intent(getContext(), Create3DPaintingContentActivity.class);
                    }else {
                        //高级版
                        intent = new Intent(getContext(), BigCreate3DPaintingContentActivity.class);
                    }
                    intent.putExtra("modelitem", new Gson().toJson(mAdapter.getData().get(position)));
                    intent.putExtra("already_owned", false);
                    startActivity(intent);
                }
            });
        }
        // A retry tap reloads page 1 of whichever list is active.
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (labelId==0){
                    pageNum = 1;
                    getCreateMetaverseExhibitionList();
                }else if (labelId==1){
                    pageNum = 1;
                    myModelOrExtensionPresenter.getMyModelOrExtension(pageNum,1,pageSize);
                }else if (labelId==2){
                    pageNum = 1;
                    myModelOrExtensionPresenter.getMyModelOrExtension(pageNum,2,pageSize);
                }
                // Disabling the overlay ignores further taps until a failure callback enables it
                // again, so one retry sends one request.
                rl_net_error.setEnabled(false);
            }
        });
    }

    /**
     * Reads pageNum at call time, so callers must set or advance it first; the bean is serialized
     * with Gson into the request body.
     */
    private void getCreateMetaverseExhibitionList() {
        CreateExhibitionRequestBean bean = new CreateExhibitionRequestBean();
        bean.setCurrent(pageNum);
        bean.setSize(pageSize);
        String gsonString = new Gson().toJson(bean);
        // RequestBody.create(MediaType, String) encodes the JSON with the charset named in the
        // media type, UTF-8 here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        createMeatverseExhibitionListPresenter.getCreateMeatverseExhibitionList(body);
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_create_exhibition_child;
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden after a fixed 1500 ms rather than when data arrives. Every
        // list then reloads from page 1.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner is stopped before the reload starts, so it is hidden even if that
                // reload fails.
                sr_refresh.setRefreshing(false);
                if (labelId!=0){
                    if (labelId==1){
                        pageNum = 1;
                        myModelOrExtensionPresenter.getMyModelOrExtension(pageNum, 1, pageSize);
                    } else if (labelId==2){
                        pageNum = 1;
                        myModelOrExtensionPresenter.getMyModelOrExtension(pageNum, 2, pageSize);
                    }
                } else {
                    pageNum = 1;
                    getCreateMetaverseExhibitionList();
                }
            }
        }, 1500);
    }

    /**
     * Advances pageNum before requesting, so after page 1 the first call asks for page 2 with
     * pageSize 20. For a labelId outside 0..2, nothing is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        if (labelId==0){
            pageNum++;
            getCreateMetaverseExhibitionList();
        }else {
            if (labelId==1){
                myModelOrExtensionPresenter.getMyModelOrExtension(++pageNum, 1, pageSize);
            } else if (labelId==2){
                myModelOrExtensionPresenter.getMyModelOrExtension(++pageNum, 2, pageSize);
            }
        }
    }

    @Override
    public void getMyModelOrExtensionSuccess(Create3DPaintingBean2 bean) {
        // A result hides the error overlay but leaves its enabled state as the retry left it.
        rl_net_error.setVisibility(View.GONE);
        // Both branches run the same steps on mAdapter; the label only chooses which branch runs.
        if (labelId==1) {
            // Page 1 replaces the data, so a refresh drops earlier pages; later pages are
            // appended.
            if (pageNum == 1) {
                // The placeholder is attached only when the first page is empty; setNewData with
                // the empty list then makes the adapter show it.
                if (bean.getModelList().size() == 0) {
                    View create3DEmptyView = getLayoutInflater().inflate(R.layout.empty_myaccount_layout, null);
                    create3DEmptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    create3DEmptyView.findViewById(R.id.tv_buy).setVisibility(View.GONE);
                    ((ImageView) create3DEmptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                    TextView tv_describe = create3DEmptyView.findViewById(R.id.tv_describe);
                    tv_describe.setText("暂无展厅");
                    tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                    mAdapter.setEmptyView(create3DEmptyView);
                }
                mAdapter.setNewData(bean.getModelList());
            } else {
                mAdapter.addData(bean.getModelList());
            }
            // A short page ends paging: with pageSize 20, a page of 13 items calls loadMoreEnd. A
            // full page of 20 calls loadMoreComplete, and if that was the last page, the next
            // request returns 0 items and ends paging then.
            if (pageSize > bean.getModelList().size()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            if (pageNum == 1) {
                if (bean.getModelList().size() == 0) {
                    View create3DEmptyView = getLayoutInflater().inflate(R.layout.empty_myaccount_layout, null);
                    create3DEmptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    create3DEmptyView.findViewById(R.id.tv_buy).setVisibility(View.GONE);
                    ((ImageView) create3DEmptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                    TextView tv_describe = create3DEmptyView.findViewById(R.id.tv_describe);
                    tv_describe.setText("暂无展厅");
                    tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                    mAdapter.setEmptyView(create3DEmptyView);
                }
                mAdapter.setNewData(bean.getModelList());
            } else {
                mAdapter.addData(bean.getModelList());
            }
            if (pageSize > bean.getModelList().size()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getMyModelOrExtensionFail(String msg) {
        // Shows the overlay and re-enables it so a tap can retry; pageNum keeps the value the
        // failed request used.
        rl_net_error.setVisibility(View.VISIBLE);
        rl_net_error.setEnabled(true);
    }

    @Override
    public void getCreateMeatverseExhibitionListSuccess(CreateExhibitionMeatverseBean bean) {
        rl_net_error.setVisibility(View.GONE);
        // Applies the same rules as the model lists (page-1 replace, empty placeholder, short-page
        // end) to the exhibition adapter and getRecords().
        if (pageNum == 1) {
            if (bean.getRecords().size() == 0) {
                View meatverseEmptyView = getLayoutInflater().inflate(R.layout.empty_myaccount_layout, null);
                meatverseEmptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                meatverseEmptyView.findViewById(R.id.tv_buy).setVisibility(View.GONE);
                ((ImageView) meatverseEmptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                TextView tv_describe = meatverseEmptyView.findViewById(R.id.tv_describe);
                tv_describe.setText("暂无展厅");
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                createMeatverseExhibitionListAdapter.setEmptyView(meatverseEmptyView);
            }
            createMeatverseExhibitionListAdapter.setNewData(bean.getRecords());
        } else {
            createMeatverseExhibitionListAdapter.addData(bean.getRecords());
        }
        if (pageSize > bean.getRecords().size()) {
            createMeatverseExhibitionListAdapter.loadMoreEnd();
        } else {
            createMeatverseExhibitionListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCreateMeatverseExhibitionListFail(String msg) {
        // Same failure handling as the model lists: the overlay is shown and enabled for a retry
        // tap.
        rl_net_error.setVisibility(View.VISIBLE);
        rl_net_error.setEnabled(true);
    }

}
