/*
 * Shows one folder's contents as a two-column staggered grid in which sub-folders come ahead of
 * artworks, and opens a folder or artwork screen on tap. The folder id arrives through the
 * fragment arguments. initView must run before initData and initEvent, because it creates the
 * presenters and adapter they use. Paging state lives in pageNum: load-more advances it,
 * pull-to-refresh resets it to 1, and a failed later page rolls it back. Each painting-list
 * response either replaces or extends the adapter data, while the work-list request also sent at
 * start has callbacks that do nothing.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.my.activity.WorksActivity;
import com.elsalio.yiwei.version2.newUi.mine.adapter.NewPaintingListV2Adapter;
import com.elsalio.yiwei.version2.newUi.mine.bean.NewMyPaintingListBean;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.MyPaintingListV2Contract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.NewMyWorkContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.presenter.MyPaintingListV2Presenter;
import com.elsalio.yiwei.version2.newUi.mine.mvp.presenter.NewMyWorkPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewMyMediaFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, NewMyWorkContract.View, MyPaintingListV2Contract.View {


    RelativeLayout rl_net_error;
    RecyclerView mRecyclerview;
    SwipeRefreshLayout sr_refresh;

    /**
     * Adapter position of the last artwork tapped, passed to the detail screen as "position".
     */
    private int intPosition;
    private Intent intent;
    /**
     * One-based page index shared by every painting-list request, so a retry or load-more always
     * asks for the page it currently names.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Folder whose contents are listed, read from the "floderid" argument and sent with every
     * request.
     */
    private long strFloderId;
    private NewMyWorkPresenter newMyWorkPresenter;
    private int type = 6;
    private MyPaintingListV2Presenter myPaintingListV2Presenter;
    private NewPaintingListV2Adapter newPaintingListV2Adapter;


    /**
     * The "floderid" key must match the one initView reads back; a fragment built without this
     * factory has no arguments there.
     */
    public static NewMyMediaFragment newInstance(long FolderId) {
        Bundle args = new Bundle();
        args.putLong("floderid", FolderId);
        NewMyMediaFragment fragment = new NewMyMediaFragment();
        fragment.setArguments(args);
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


        // Reset here so a recreated view starts again from the first page.
        strFloderId = getArguments().getLong("floderid");
        pageNum = 1;
        newMyWorkPresenter = new NewMyWorkPresenter(this);
        myPaintingListV2Presenter = new MyPaintingListV2Presenter(this);
        // Starts with no data; rows appear only once the first painting-list response calls
        // setNewData.
        newPaintingListV2Adapter = new NewPaintingListV2Adapter(null);
        mRecyclerview.setAdapter(newPaintingListV2Adapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {

        // Both requests start on page 1, but only the painting-list result reaches the grid, since
        // the work-list callbacks are empty.
        newMyWorkPresenter.getMyWorkList(pageNum, pageSize, strFloderId, type);
        myPaintingListV2Presenter.getMyPaintingListV2(pageNum, pageSize, 2, strFloderId);


    }

    @Override
    protected void initEvent() {

        sr_refresh.setOnRefreshListener(this);

        newPaintingListV2Adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so the success handler sees a page above 1 and
                // appends; on failure the handler steps it back.
                pageNum++;
                myPaintingListV2Presenter.getMyPaintingListV2(pageNum, pageSize, 2, strFloderId);
            }
        });

        // 跳转详情
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A value of 1 marks the folder entries built in getMyPaintingListV2Success, so
                // those open the folder screen and every other row opens the artwork detail.
                if (1 == newPaintingListV2Adapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(getActivity(), WorksActivity.class);
                    intent.putExtra("title", newPaintingListV2Adapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", newPaintingListV2Adapter.getData().get(position).getFoldersId());
                    startActivity(intent);
                } else {
                    intPosition = position;
                    Log.d("ZoneMyWork", "作品ID:" + newPaintingListV2Adapter.getItem(position).getId());
                    intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                    // The id is sent as a String, and the whole bean travels as Gson JSON so the
                    // detail screen can rebuild it.
                    intent.putExtra("sampleReelsId", newPaintingListV2Adapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", newPaintingListV2Adapter.getItem(position).getType());
                    intent.putExtra("workbean", new Gson().toJson(newPaintingListV2Adapter.getData().get(position)));
                    intent.putExtra("position", intPosition);
                    // Started for a result with request code 625, so a result from the detail
                    // screen comes back to this fragment.
                    startActivityForResult(intent, 625);
                }

            }
        });


        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries whatever page pageNum names; the view is then disabled so repeated taps
                // send no duplicate requests until a failure re-enables it.
                myPaintingListV2Presenter.getMyPaintingListV2(pageNum, pageSize, 2, strFloderId);
                rl_net_error.setEnabled(false);
            }
        });


    }

    @Override
    public void onRefresh() {
        // The spinner stays up for 1500 ms, then stops before page 1 is requested, so the response
        // replaces the grid rather than appending.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNum = 1;
                myPaintingListV2Presenter.getMyPaintingListV2(pageNum, pageSize, 2, strFloderId);
            }
        }, 1500);
    }


    List<WorkOrFolderBean.ArtworkListDTO.ListDTO> list = new ArrayList<>();

    /**
     * Responses from the work-list request are not applied; the grid is filled only from the
     * painting-list callbacks.
     */
    @Override
    public void getMyWorkListSuccess(WorkOrFolderBean response) {

    }

    @Override
    public void getMyWorkListFail(String error) {

    }

    NewMyPaintingListBean mNewMyPaintingListBean = new NewMyPaintingListBean();
    /**
     * Filled from the artwork list before folder entries are inserted, so it holds artworks only.
     */
    List<NewMyPaintingListBean.ArtworkListBean> listV2 = new ArrayList<>();


    @Override
    public void getMyPaintingListV2Success(NewMyPaintingListBean response) {
        // Any success clears the error view, including a retry started from it.
        rl_net_error.setVisibility(View.GONE);
        if (response != null) {
            // 将文件夹信息进行添加
            if (pageNum == 1) {
                listV2.clear();
                // Copied before the loop below inserts folders into the same response list.
                listV2.addAll(response.getArtworkList());

                if (response.getFoldersList() != null) {
                    // Inserting folder i at index i keeps the server's folder order ahead of the
                    // artworks; with folders A and B and artworks X, Y the list becomes A, B, X,
                    // Y.
                    for (int i = 0; i < response.getFoldersList().size(); i++) {
                        NewMyPaintingListBean.ArtworkListBean artworkListBean = new NewMyPaintingListBean.ArtworkListBean();
                        artworkListBean.setFoldersId(response.getFoldersList().get(i).getFoldersId());
                        artworkListBean.setFoldersName(response.getFoldersList().get(i).getFoldersName());
                        artworkListBean.setTotal(response.getFoldersList().get(i).getTotal());
                        artworkListBean.setType(1);
                        artworkListBean.setInShow(response.getFoldersList().get(i).getInShow());
                        artworkListBean.setFloadorworks(1);
                        response.getArtworkList().add(i, artworkListBean);
                    }
                }


                newPaintingListV2Adapter.setNewData(response.getArtworkList());
            } else {
                // Later pages go through the same insertion, so any folders they carry land at the
                // head of that page's chunk, not at the top of the grid.
                listV2.addAll(response.getArtworkList());

                if (response.getFoldersList() != null) {
                    for (int i = 0; i < response.getFoldersList().size(); i++) {
                        NewMyPaintingListBean.ArtworkListBean artworkListBean = new NewMyPaintingListBean.ArtworkListBean();
                        artworkListBean.setFoldersId(response.getFoldersList().get(i).getFoldersId());
                        artworkListBean.setFoldersName(response.getFoldersList().get(i).getFoldersName());
                        artworkListBean.setTotal(response.getFoldersList().get(i).getTotal());
                        artworkListBean.setType(1);
                        artworkListBean.setInShow(response.getFoldersList().get(i).getInShow());
                        artworkListBean.setFloadorworks(1);
                        response.getArtworkList().add(i, artworkListBean);
                    }
                }

                newPaintingListV2Adapter.addData(response.getArtworkList());
            }
            // Kept so the failure handler can tell whether any artwork list has been received.
            mNewMyPaintingListBean = response;

            // The count includes the inserted folders, so the empty view appears only when the
            // first page has neither folders nor artworks.
            if (1 == pageNum && response.getArtworkList().size() == 0) {
                View noDataView = View.inflate(getContext(), R.layout.empty_layout, null);
                noDataView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = noDataView.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                TextView tv_describe = noDataView.findViewById(R.id.tv_describe);
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                tv_describe.setText("没有上传作品");
                newPaintingListV2Adapter.setEmptyView(noDataView);
            }

            // A page shorter than pageSize ends load-more; the folder entries added above are left
            // out of the count.
            int folderCount = response.getFoldersList() == null ? 0 : response.getFoldersList().size();
            // With pageSize 20, 3 folders and 20 artworks the list holds 23 and 23 - 3 = 20 is not
            // below 20, so more pages may follow; with 15 artworks, 15 < 20 ends paging.
            if (pageSize > response.getArtworkList().size() - folderCount) {
                newPaintingListV2Adapter.loadMoreEnd();
            } else {
                newPaintingListV2Adapter.loadMoreComplete();
            }
        }




    }

    @Override
    public void getMyPaintingListV2Fail(String error) {
        // Stepping back lets the next load-more or retry ask again for the page that failed; a
        // failed first page leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            newPaintingListV2Adapter.loadMoreFail();
        }
        // The error view appears only when the stored response has no artwork list; once a
        // response with one is stored, failures leave the current grid on screen.
        if (mNewMyPaintingListBean.getArtworkList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }

    WorkOrFolderBean mWorkOrFolderBean = new WorkOrFolderBean();

}
