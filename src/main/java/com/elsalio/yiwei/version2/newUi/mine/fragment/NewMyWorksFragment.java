/*
 * Shows the artworks and sub-folders inside one folder, whose id comes from the fragment
 * arguments, in a two-column staggered grid paged through WorkOrFolderPresenter. Every fetch
 * passes pageNum, pageSize and the folder id. getListWorkSuccess turns each returned folder into a
 * card placed before that page's artworks, then replaces the adapter data on page 1 or appends to
 * it on later pages. Tapping a folder opens WorksActivity, and tapping an artwork opens its detail
 * screen for a result; onActivityResult then applies the deletion, like or publish change from
 * that screen to the remembered position. A failed fetch either shows a retry panel or rolls the
 * page number back.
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
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.WorkOrFolderPresenter;
import com.elsalio.yiwei.ui.my.activity.WorksActivity;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneWorkAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewMyWorksFragment extends BaseFragmnet implements WorkOrFolderContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the artwork detail screen; onActivityResult acts only on results carrying
     * it.
     */
    private static final int REQUEST_REFSH = 625;

    RecyclerView         mRecyclerview;
    SwipeRefreshLayout   sr_refresh;
    RelativeLayout       rl_net_error;

    private             WorkOrFolderPresenter workOrFolderPresenter;
    private             Intent             intent;
    /**
     * Page to request, starting at 1: load-more raises it, refresh resets it to 1, and a failure
     * on a later page lowers it again.
     */
    private             int           pageNum       = 1;                      //数据页数
    private             int           pageSize      = 20;                   //数据条数
    private             ZoneWorkAdapter workAdapter;
    /**
     * Folder whose contents this fragment lists, read from the arguments in initView and sent with
     * every request.
     */
    private             long          strFloderId;                          // 文件夹id
    List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();
    List<WorkOrFolderBean.ArtworkListDTO.ListDTO> list = new ArrayList<>();
    WorkOrFolderBean mWorkOrFolderBean = new WorkOrFolderBean();
    /**
     * Adapter position of the last artwork opened, used to find which item the detail screen's
     * result applies to.
     */
    private int intPosition;


    /**
     * The folder id goes into the arguments under "floderid", which initView reads back, so the
     * fragment relies on being built through this method.
     */
    public static NewMyWorksFragment newInstance(long floderId) {

        Bundle bundle = new Bundle();
        bundle.putLong("floderid", floderId);
        NewMyWorksFragment workfragment = new NewMyWorksFragment();
        workfragment.setArguments(bundle);
        return workfragment;
    }

    @Override
    protected void initView() {
        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);
        pageNum = 1;
        // Read here, before any request is made, because initData and every listener pass this id
        // to the presenter.
        strFloderId = getArguments().getLong("floderid");
        workOrFolderPresenter = new WorkOrFolderPresenter(this);

        workAdapter = new ZoneWorkAdapter(null);
        mRecyclerview.setAdapter(workAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {
        // Runs with pageNum at 1, so the first response takes the branch that replaces the adapter
        // data.
        workOrFolderPresenter.getListWork(pageNum, pageSize, strFloderId);
    }

    @Override
    protected void initEvent() {
        sr_refresh.setOnRefreshListener(this);


        workAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; getListWorkFail lowers it again if this page fails.
                pageNum++;
                workOrFolderPresenter.getListWork(pageNum, pageSize, strFloderId);

            }
        });


        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Entries with floadorworks 1 are the folder cards made in getListWorkSuccess, so
                // they open that folder by name and id; all other entries are artworks.
                if (1 == workAdapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(getActivity(), WorksActivity.class);
                    intent.putExtra("title", workAdapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", workAdapter.getData().get(position).getFoldersId());

                    startActivity(intent);

                } else {

                    // Remembered so onActivityResult can update or remove this same item when the
                    // detail screen returns.
                    intPosition = position;
                    Log.d("ZoneMyWork", "作品ID:" + workAdapter.getItem(position).getId());
                    intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                    // The detail screen gets the id as a string, the artwork type, the whole item
                    // as Gson JSON and its position, and is started for a result so changes made
                    // there can be shown back here.
                    intent.putExtra("sampleReelsId", workAdapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", workAdapter.getItem(position).getArtworkType());
                    intent.putExtra("workbean", new Gson().toJson(workAdapter.getData().get(position)));
                    intent.putExtra("position", intPosition);
                    startActivityForResult(intent, REQUEST_REFSH);
                }

            }
        });

        // Fetches the current page again and disables the panel until getListWorkFail enables it,
        // so repeated taps do not start overlapping requests.
        rl_net_error.setOnClickListener(view -> {
            workOrFolderPresenter.getListWork(pageNum, pageSize, strFloderId);
            rl_net_error.setEnabled(false);
        });


    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_public_recyclerview_refresh;
    }

    @Override
    public void getListWorkSuccess(WorkOrFolderBean mWorkOrFolderBean) {
        rl_net_error.setVisibility(View.GONE);
        if (mWorkOrFolderBean != null) {
            // Page 1 clears the collected list and replaces the grid; later pages add to both.
            if (pageNum == 1) {
                list.clear();
                list.addAll(mWorkOrFolderBean.getArtworkList().getList());

                if (mWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < mWorkOrFolderBean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(mWorkOrFolderBean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(mWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(mWorkOrFolderBean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(mWorkOrFolderBean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);
                        // Inserting at index i keeps the folders at the front in their returned
                        // order: the first goes to 0 and the second to 1, ahead of all artworks.
                        // This changes the response's own list, which is then given to the
                        // adapter.
                        mWorkOrFolderBean.getArtworkList().getList().add(i, listDTO);
                    }
                }
                workAdapter.setNewData(mWorkOrFolderBean.getArtworkList().getList());

            } else {
                list.addAll(mWorkOrFolderBean.getArtworkList().getList());


                if (mWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < mWorkOrFolderBean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(mWorkOrFolderBean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(mWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(mWorkOrFolderBean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(mWorkOrFolderBean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);
                        // Later pages get the same folder cards at the front of their own slice,
                        // and that slice is appended after what is already shown.
                        mWorkOrFolderBean.getArtworkList().getList().add(i, listDTO);
                    }
                }
                workAdapter.addData(mWorkOrFolderBean.getArtworkList().getList());
            }
            this.mWorkOrFolderBean = mWorkOrFolderBean;
            // The size includes any folder cards, so the empty view is set only when page 1 has
            // neither folders nor artworks.
            if (1 == pageNum && 0 == mWorkOrFolderBean.getArtworkList().getList().size()) {
                View empty_layout = View.inflate(getContext(), R.layout.empty_layout, null);
                empty_layout.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = empty_layout.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);

                TextView textView = empty_layout.findViewById(R.id.tv_describe);
                textView.setTextColor(Color.parseColor("#FF8B8B8B"));
                textView.setText("没有上传作品");
                workAdapter.setEmptyView(empty_layout);
            }


            // The count leaves out the inserted folder cards, so only artworks are compared with
            // the page size.
            int folderCount = mWorkOrFolderBean.getFoldersList() == null ? 0 : mWorkOrFolderBean.getFoldersList().size();
            // Example with pageSize 20: a page with 2 folders and 20 artworks holds 22 entries,
            // and 22 - 2 = 20 is not below 20, so load-more stays open; with 19 artworks it would
            // end.
            if (pageSize > mWorkOrFolderBean.getArtworkList().getList().size() - folderCount) {
                workAdapter.loadMoreEnd();
            } else {
                workAdapter.loadMoreComplete();

            }

        }
    }

    @Override
    public void getListWorkFail(String msg) {
        // The retry panel is shown only while the held bean has no artwork list; otherwise a
        // failed later page is undone so the adapter's retry asks for the same page number.
        if (mWorkOrFolderBean.getArtworkList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        } else if (pageNum > 1) {
            pageNum--;
            workAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, hides the spinner, then reloads from page 1, whose success branch
        // replaces all shown data.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNum = 1;
                workOrFolderPresenter.getListWork(pageNum, pageSize, strFloderId);
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFSH) {
            // A null result carries no change to apply, so the grid stays as it is.
            if (data == null) {
                return;
            }
            // Each extra has a default, so a missing value means not deleted, not liked, zero
            // likes and publish state 0.
            boolean isDelete = data.getBooleanExtra("isDelete", false);
            int isPublish = data.getIntExtra("isPublish", 0);
            boolean isLike = data.getBooleanExtra("isLike", false);
            long likeCount = data.getLongExtra("likeCount", 0);
            if (workAdapter != null) {
                // A deleted artwork is removed from the adapter; otherwise the like state, like
                // count and publish state are written onto the same item and only that row is
                // redrawn.
                if (isDelete) {
                    workAdapter.remove(intPosition);
                    workAdapter.notifyDataSetChanged();
                } else {
                    workAdapter.getItem(intPosition).setGiveLikeType(isLike);
                    // The long count is cast to int to match the item's field.
                    workAdapter.getItem(intPosition).setWorkGiveLike((int) likeCount);
                    workAdapter.getItem(intPosition).setIsShare(isPublish);
                    workAdapter.notifyItemChanged(intPosition);

                }

            }
        }

    }

    @Override
    public void getUserOpenArtWorkListFail(String msg) {

    }

    @Override
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean mOpenArtWorkBean) {

    }


}
