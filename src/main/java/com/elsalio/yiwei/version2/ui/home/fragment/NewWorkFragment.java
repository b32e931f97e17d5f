/*
 * Shows one user's public works in three tabs: plane works, 3D sculptures and new-media videos,
 * each with its own RecyclerView, adapter and page counter. initView creates the presenters and
 * adapters, and initData requests the first page of plane and new-media works. The sculpture list
 * is only requested on the first tap of its tab. The shared selectTagPosition tells the single
 * load-more callback which counter to advance and which presenter to call. Each success callback
 * replaces the data on page 1 and appends on later pages, shows an empty view when the first page
 * is empty, and ends paging on a short page. Each failure callback steps the counter back.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSculptureWorkAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewVideoWorkAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewWorkAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.NewMediaBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenArtWorkListByTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewMediaContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenArtWorkListByTypeContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewMediaPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.UserOpenArtWorkListByTypePresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

/**
 * 个人信息-主页-作品页面
 */
public class NewWorkFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, MyWorksContract.View, BaseQuickAdapter.RequestLoadMoreListener, UserOpenArtWorkListByTypeContract.View,NewMediaContract.View {
    @BindView(R.id.ll_top_tag)
    LinearLayout ll_top_tag;
    @BindView(R.id.tv_plane)
    TextView tv_plane;
    @BindView(R.id.tv_3d)
    TextView tv_3d;
    @BindView(R.id.tv_new_media)
    TextView tv_new_media;
    @BindView(R.id.rv_plane)
    RecyclerView rv_plane;
    @BindView(R.id.rv_3d_sculpture)
    RecyclerView rv_3d_sculpture;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;

    /**
     * Read by onLoadMoreRequested to choose which list pages forward; only initView and viewClick
     * set it.
     */
    private int selectTagPosition; //顶部标签选择-0:平面作品；1:3D雕塑；2：新媒体作品
    /**
     * Stays true until the sculpture tab is first tapped, so the sculpture request is sent once
     * and later taps only show the list already loaded.
     */
    private boolean isFirstSculpture;
    private boolean isFirstVideo;
    /**
     * Page counters start at 1, and the success callbacks treat 1 as a fresh list. Load-more
     * increments a counter before its request, and a failed request decrements it again.
     */
    private int pageNumSculpture = 1;
    /**
     * A response with fewer items than this is taken as the last page.
     */
    private int pageSize = 20;
    private int pageNumPlane = 1;
    private int pageNumVideo = 1;
    /**
     * Sent with the plane request; the success callback only fills the plane list when it is 1.
     */
    private int type = 1;
    private int pageNumNewMedia = 1;
    private MyWorksPresenter sculpturePresenter;
    private UserOpenArtWorkListByTypePresenter artWorkListByTypePresenter;
    private Intent intent;
    private NewWorkAdapter newWorkAdapter;
    private NewSculptureWorkAdapter sculptrueAdapter;
    private NewVideoWorkAdapter newVideoWorkAdapter;
    private NewMediaPresenter newMediaPresenter;

    /**
     * Stores the user id in the fragment arguments, which are kept if the fragment is recreated;
     * getUserId reads it back for every request.
     */
    public static NewWorkFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        NewWorkFragment newWorkFragment = new NewWorkFragment();
        newWorkFragment.setArguments(bundle);
        return newWorkFragment;
    }

    /**
     * Requires the fragment to have been created through newInstance, since getArguments is
     * otherwise null.
     */
    private String getUserId() {
        return getArguments().getString("userId");
    }

    @Override
    protected void initView() {
        // Each presenter takes this fragment as its view and reports results through the callbacks
        // further down.
        sculpturePresenter = new MyWorksPresenter(this);
        artWorkListByTypePresenter = new UserOpenArtWorkListByTypePresenter(this);
        newMediaPresenter = new NewMediaPresenter(this);

        // Reset to the plane tab on page 1, so each run of initView starts from the same state.
        selectTagPosition = 0;
        isFirstSculpture = true;
        isFirstVideo = true;
        type = 1;
        pageNumPlane = 1;
        pageNumSculpture = 1;
        pageNumVideo = 1;
        // Greys all three tabs first and then whitens the plane tab; doing it in the other order
        // would leave every tab grey.
        tableDefault();
        tv_plane.setTextColor(Color.parseColor("#FFFFFFFF"));
        //平面
        newWorkAdapter = new NewWorkAdapter(null);
        rv_plane.setAdapter(newWorkAdapter);
        // Two-column vertical staggered grid, so items of different heights pack into columns.
        rv_plane.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        //视频作品
        newVideoWorkAdapter = new NewVideoWorkAdapter(null);
        rv_video.setAdapter(newVideoWorkAdapter);
        rv_video.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        //雕塑作品
        sculptrueAdapter = new NewSculptureWorkAdapter(null);
        rv_3d_sculpture.setAdapter(sculptrueAdapter);
        rv_3d_sculpture.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void initData() {
        //平面作品
        artWorkListByTypePresenter.getUserOpenArtWorkListByType(getUserId(), type, pageNumPlane, pageSize);
        //新媒体作品
        newMediaPresenter.getUserOpenArtWorkMaterialList(getUserId(),  pageNumNewMedia,  pageSize);
    }

    @Override
    protected void initEvent() {
        // One listener serves all three adapters, and onLoadMoreRequested decides which list to
        // extend from selectTagPosition.
        sculptrueAdapter.setOnLoadMoreListener(this);
        newWorkAdapter.setOnLoadMoreListener(this);
        newVideoWorkAdapter.setOnLoadMoreListener(this);

        //平面作品
        rv_plane.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                // The id is sent as a string and the whole item as JSON under workbean, so the
                // detail screen has the item without loading it again.
                intent.putExtra("sampleReelsId", newWorkAdapter.getData().get(position).getId() + "");
                intent.putExtra("ArtworkType", newWorkAdapter.getData().get(position).getType());
                intent.putExtra("workbean", new Gson().toJson(newWorkAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                intent.putExtra("position", position);
                intent.putExtra("eventTag", "NewWorkFragment");
                intent.putExtra("isOpenHomePage", true);
                startActivityForResult(intent,1024);
            }
        });
        //雕塑作品
        rv_3d_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), SculptureWebActivity.class);
                // Sculptures send only an int id and expect no result back.
                int sculptureId=sculptrueAdapter.getData().get(position).getId();
                intent.putExtra("sculptureId", sculptureId);
                startActivity(intent);
            }
        });
        //新媒体作品
        rv_video.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                intent.putExtra("sampleReelsId", newVideoWorkAdapter.getData().get(position).getId() + "");
                intent.putExtra("ArtworkType", newVideoWorkAdapter.getData().get(position).getType());
                intent.putExtra("workbean", new Gson().toJson(newVideoWorkAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                intent.putExtra("position", position);
                intent.putExtra("eventTag", "NewWorkFragment");
                intent.putExtra("isOpenHomePage", true);
                // Request code 1104 differs from the plane list's 1024, so a returning result
                // shows which list it came from.
                startActivityForResult(intent,1104);
            }
        });
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_work;
    }

    @OnClick({R.id.tv_plane,R.id.tv_3d,R.id.tv_new_media})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.tv_plane:
                //平面
                selectTagPosition=0;
                type=1;
                rv_plane.setVisibility(View.VISIBLE);
                rv_video.setVisibility(View.GONE);
                rv_3d_sculpture.setVisibility(View.GONE);
                tableDefault();
                tv_plane.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case R.id.tv_3d:
                //雕塑
                selectTagPosition=1;
                rv_plane.setVisibility(View.GONE);
                rv_video.setVisibility(View.GONE);
                rv_3d_sculpture.setVisibility(View.VISIBLE);
                // The first visit starts the load; later visits just show the list already in the
                // adapter.
                if (isFirstSculpture) {
                    isFirstSculpture = false;
                    sculpturePresenter.getUserOpenSculptureList(getUserId(), pageNumSculpture, pageSize);
                }
                tableDefault();
                tv_3d.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case R.id.tv_new_media:
                //新媒体作品
                selectTagPosition=2;
                if (isFirstVideo) {
                    isFirstVideo = false;
                    newMediaPresenter.getUserOpenArtWorkMaterialList(getUserId(), pageNumNewMedia, pageSize);
                }
                rv_plane.setVisibility(View.GONE);
                rv_video.setVisibility(View.VISIBLE);
                rv_3d_sculpture.setVisibility(View.GONE);
                tableDefault();
                tv_new_media.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
        }
    }

    //----------------雕塑列表返回实现----------------------
    @Override
    public void getWorksListSuccess(WorksBean worksBean) {

    }

    @Override
    public void deleteShareWorksSuccess(String msg) {

    }

    @Override
    public void getWorksListFail(String message) {
    }

    @Override
    public void deleteShareWorksFail(String msg) {

    }

    @Override
    public void getSculptureListSuccess(SculptureBean sculptureBean) {

    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean openSculptureBean){
        // Page 1 replaces the adapter data, which also covers a reload; later pages append to it.
        if (1 == pageNumSculpture) {
            sculptrueAdapter.setNewData(openSculptureBean.getList());
        } else {
            sculptrueAdapter.addData(openSculptureBean.getList());
        }
        // The empty view is only set when the very first page has no items, not when a later page
        // comes back empty.
        if (1 == pageNumSculpture && openSculptureBean.getList().size() == 0) {
            View v = View.inflate(getContext(), R.layout.empty_layout, null);
            v.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = v.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = v.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有上传作品");
            sculptrueAdapter.setEmptyView(v);
        }
        // With pageSize 20, a page of 12 items calls loadMoreEnd and stops paging. A page of
        // exactly 20 calls loadMoreComplete, so the next scroll asks for one more page.
        if (pageSize > openSculptureBean.getList().size()) {
            //数据全部加载完毕
            sculptrueAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            sculptrueAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getSculptureListFail(String message) {

    }

    @Override
    public void getUserOpenSculptureListFail(String message) {
        // Rolling the counter back makes the retry from loadMoreFail ask for the same page again.
        // A failure on page 1 leaves the counter and the adapter as they are.
        if (pageNumSculpture > 1) {
            pageNumSculpture--;
            sculptrueAdapter.loadMoreFail();
        }
    }

    //加载更多列表回调
    @Override
    public void onLoadMoreRequested() {
        if(selectTagPosition==0){
            pageNumPlane++;
            artWorkListByTypePresenter.getUserOpenArtWorkListByType(getUserId(), type, pageNumPlane, pageSize);
        }else if(selectTagPosition==1){
            pageNumSculpture++;
            sculpturePresenter.getUserOpenSculptureList(getUserId(), pageNumSculpture, pageSize);
        }else if(selectTagPosition==2 ){
            pageNumVideo++;
            newMediaPresenter.getUserOpenArtWorkMaterialList(getUserId(), pageNumVideo, pageSize);
        }
    }

    //----------------平面、新媒体作品列表返回实现----------------------
    @Override
    public void getUserOpenArtWorkListByTypeSuccess(UserOpenArtWorkListByTypeBean bean) {
        // A response is only applied to the plane list when type is 1; otherwise it is ignored.
        if(type==1){
            //平面
            if (1 == pageNumPlane) {
                newWorkAdapter.setNewData(bean.getList());
            } else {
                newWorkAdapter.addData(bean.getList());
            }
            if (1 == pageNumPlane && bean.getList().size() == 0) {
                View v = View.inflate(getActivity(), R.layout.empty_layout, null);
                v.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = v.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                TextView tv_describe = v.findViewById(R.id.tv_describe);
                tv_describe.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_describe.setText("没有上传作品");
                newWorkAdapter.setEmptyView(v);
            }
            if (pageSize > bean.getList().size()) {
                //数据全部加载完毕
                newWorkAdapter.loadMoreEnd();
            } else {
                //成功获取更多数据
                newWorkAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getUserOpenArtWorkListByTypeFail(String message) {
        if (pageNumPlane > 1) {
            pageNumPlane--;
            newWorkAdapter.loadMoreFail();
        }
    }

    @Override
    public void getUserOpenArtWorkMaterialListSuccess(NewMediaBean bean) {
        // Follows pageNumVideo, which onLoadMoreRequested advances for the new-media tab.
        if (1 == pageNumVideo) {
            newVideoWorkAdapter.setNewData(bean.getList());
        } else {
            newVideoWorkAdapter.addData(bean.getList());
        }
        if (1 == pageNumVideo && bean.getList().size() == 0) {
            View v = View.inflate(getActivity(), R.layout.empty_layout, null);
            v.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = v.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = v.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#80FFFFFF"));
            tv_describe.setText("没有上传作品");
            newVideoWorkAdapter.setEmptyView(v);
        }
        if (pageSize > bean.getList().size()) {
            //数据全部加载完毕
            newVideoWorkAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            newVideoWorkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getUserOpenArtWorkMaterialListFail(String message) {
        // Same rollback as the other lists, so a retry asks for the same new-media page.
        if (pageNumVideo > 1) {
            pageNumVideo--;
            newVideoWorkAdapter.loadMoreFail();
        }
    }

    /**
     * 顶部标签恢复默认
     */
    private void tableDefault() {
        tv_plane.setTextColor(Color.parseColor("#FF999999"));
        tv_3d.setTextColor(Color.parseColor("#FF999999"));
        tv_new_media.setTextColor(Color.parseColor("#FF999999"));
    }

}
