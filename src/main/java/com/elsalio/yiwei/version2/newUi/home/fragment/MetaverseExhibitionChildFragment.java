/*
 * Shows a paged, pull-to-refresh list of metaverse exhibitions and opens a chosen one in the Unity
 * player. Page requests go through MetaverseExhibitionPresenter, which answers through
 * getMetaverseExhibitionSuccess or getMetaverseExhibitionFail, and pageNum is the state they
 * share: refresh and the retry view reset it to 1, load-more raises it before the request, success
 * uses it to choose between replacing and appending rows, and failure rolls it back. Tapping an
 * exhibition checks login, writes its id, title and cover plus a pattern value to SPUtils under
 * unity_ keys, then starts UnityPlayerActivity; tapping the author opens a personal homepage.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.unity3d.ClientHandler;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.newUi.home.adapter.MetaverseExhibitionChildAdapter;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseRequestBean;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.MetaverseExhibitionPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.LoginAllWayActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MetaverseExhibitionChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MetaverseExhibitionContract.View {

    private MetaverseExhibitionPresenter metaverseExhibitionPresenter;

    RelativeLayout rl_net_error;

    RecyclerView mRecyclerview;

    SwipeRefreshLayout sr_refresh;

    private MetaverseExhibitionChildAdapter metaverseExhibitionChildAdapter;

    private int pageNum = 1;
    private int pageSize = 10;

    List<MetaverseResponseBean.RecordsBean > recordsDTOList = new ArrayList<>();

    public static MetaverseExhibitionChildFragment newInstance(int labelId) {
        Bundle bundle = new Bundle();
        bundle.putInt("labelId", labelId);
        MetaverseExhibitionChildFragment fragment = new MetaverseExhibitionChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_public_recyclerview_refresh;
    }

    @Override
    protected void initView() {
        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);
        metaverseExhibitionPresenter = new MetaverseExhibitionPresenter(this);
        //adapter
        metaverseExhibitionChildAdapter = new MetaverseExhibitionChildAdapter(null);
        mRecyclerview.setAdapter(metaverseExhibitionChildAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        sr_refresh.setOnRefreshListener(this);
        metaverseExhibitionChildAdapter.setOnLoadMoreListener(this);
        // Reset to 1 so the response replaces the rows, even if this instance had paged further
        // before initData ran again.
        pageNum = 1;
        getMetaverseExhibitionList();
    }

    @Override
    protected void initEvent() {
        //adapter监听
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                //跳转到元宇宙详情页之前判断用户是否登录
                if (!getLoginType()) {
                    return;
                }

                // Past the getLoginType() gate, an empty stored longToken still sends the user to
                // LoginAllWayActivity with request code 0 in place of the Unity screen.
                if (StringUtils.isEmpty(SPUtils.get("longToken", "") + "")) {
                    //跳转详情需要用户登录
                    Intent intentGoTo = new Intent(getActivity(), LoginAllWayActivity.class);
                    startActivityForResult(intentGoTo, 0);
                } else {
                    // The Intent below carries no extras; the chosen item's id, name and cover,
                    // and pattern 3, are written to SPUtils under unity_ keys before the activity
                    // starts.
                    exhibitionId = metaverseExhibitionChildAdapter.getItem(position).getId();
                    SPUtils.put("unity_exhibitionId", exhibitionId);
                    SPUtils.put("unity_pattern", 3);
                    SPUtils.put("unity_title", metaverseExhibitionChildAdapter.getItem(position).getName());
                    SPUtils.put("unity_cover", metaverseExhibitionChildAdapter.getItem(position).getCover());

                    Intent intent = new Intent(getContext(), UnityPlayerActivity.class);
                    startActivity(intent);
                }

            }
        });
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    // Avatar and name share one branch: an item whose saveClass is 0 does nothing,
                    // a null saveClass passes, and the homepage gets the item's institutionId, as
                    // a string, in the extra "fousid".
                    case R.id.iv_author_head:
                    case R.id.tv_author_name:

                        if (StringUtils.isEmpty(metaverseExhibitionChildAdapter.getItem(position).getId() + ""))
                            return;

                        if (metaverseExhibitionChildAdapter.getItem(position).getSaveClass() != null && metaverseExhibitionChildAdapter.getItem(position).getSaveClass() == 0) {
                            return;
                        }

                        Log.d("unityExhibitionId", "全部展览 " + "元宇宙布展用户id = " + metaverseExhibitionChildAdapter.getItem(position).getId() + "  用户类型 = "
                                + metaverseExhibitionChildAdapter.getItem(position).getSaveClass());

                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" +metaverseExhibitionChildAdapter.getItem(position).getInstitutionId());
                        startActivity(intent);
                        break;
                }
            }
        });
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads page 1 and disables the view so repeated taps send no extra requests; it
                // is enabled again only when a failure leaves the list empty.
                pageNum = 1;
                getMetaverseExhibitionList();
                rl_net_error.setEnabled(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner stays for 1500 ms and is hidden before page 1 is requested, so it is already
        // gone while that request runs.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNum = 1;
                getMetaverseExhibitionList();
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; getMetaverseExhibitionFail lowers it again when this page
        // fails, so the next load-more asks for the same page.
        pageNum++;
        getMetaverseExhibitionList();
    }

    private void getMetaverseExhibitionList() {
        // Sends the current pageNum and pageSize, for example page 2 with size 10 on the first
        // load-more; the result comes back through the View callbacks.
        MetaverseRequestBean metaverseRequestBean = new MetaverseRequestBean();
        metaverseRequestBean.setCurrent(pageNum);
        metaverseRequestBean.setSize(pageSize);
        metaverseRequestBean.setName("");
        String json = new Gson().toJson(metaverseRequestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        metaverseExhibitionPresenter.getMetaverseExhibition(body);
    }

    private void main() {
        try {
            ServerSocket serverSocket = new ServerSocket(7096);
            System.out.println("等待客户端连接...");
            while (true) {
                Socket socket = serverSocket.accept();
                System.out.println("客户端连接成功：" + socket.getInetAddress().getHostAddress());
                new Thread(new ClientHandler(socket)).start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Id of the last exhibition chosen in the item click handler, kept after it is copied to
     * SPUtils.
     */
    private Long exhibitionId;

    @Override
    public void getMetaverseExhibitionSuccess(MetaverseResponseBean metaverseResponseBean) {
        // A null response changes nothing, not even the load-more state.
        if (metaverseResponseBean != null) {
            rl_net_error.setVisibility(View.GONE);
            // pageNum 1 (initial load, refresh or retry) replaces the rows; any later page is
            // appended.
            if (pageNum == 1) {
                metaverseExhibitionChildAdapter.setNewData(metaverseResponseBean.getRecords());
            } else {
                metaverseExhibitionChildAdapter.addData(metaverseResponseBean.getRecords());
            }

            // Holds only the records of the most recent page, not the whole list.
            recordsDTOList.clear();
            recordsDTOList.addAll(metaverseResponseBean.getRecords());

            //空视图
            if (1 == pageNum && metaverseResponseBean.getRecords().size() == 0) {
                // The empty view is set only when the first page comes back with no records.
                View emptyView = View.inflate(getActivity(), R.layout.empty_layout, null);
                emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ((ImageView)emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                tvDescribe.setText("暂无展览");
                tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
                metaverseExhibitionChildAdapter.setEmptyView(emptyView);
            }

            // A short page ends paging: with pageSize 10, 7 records calls loadMoreEnd, while
            // exactly 10 leaves load-more open, so one more request follows and ends it if it
            // returns fewer.
            if (pageSize > metaverseResponseBean.getRecords().size()) {
                metaverseExhibitionChildAdapter.loadMoreEnd();
            } else {
                metaverseExhibitionChildAdapter.loadMoreComplete();
            }

        }
    }

    @Override
    public void getMetaverseExhibitionFail(String errce_message) {
        // The error view shows only when the list has no items; otherwise the current list stays.
        if (metaverseExhibitionChildAdapter.getData().size() == 0) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
        // Only a failed load-more is rolled back: page 3 failing sets pageNum back to 2 and marks
        // load-more as failed, while a page-1 failure leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            metaverseExhibitionChildAdapter.loadMoreFail();
        }
    }
}
