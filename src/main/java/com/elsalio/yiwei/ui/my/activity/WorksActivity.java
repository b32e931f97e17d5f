/*
 * Shows a paged two-column waterfall of one folder's works, with the folder's subfolders placed as
 * extra rows at the start of each page. The presenter loads pages through getListWork. Success
 * adds the folder rows and then sets or appends the data, and failure rolls back the page number.
 * Pull-to-refresh and refreshData reload page 1, load-more asks for the next page, and the
 * isRefresh flag stops load-more while a delayed refresh is running. Tapping a folder row opens
 * another WorksActivity for that folder, and tapping a work opens its detail screen.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.WorkOrFolderPresenter;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.my.adapter.MyWorksAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品展示列表
 */

public class WorksActivity extends BaseActivity implements WorkOrFolderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_works)
    RecyclerView rv_works;
    private MyWorksAdapter mAdapter;
    private long mFolderid;
    private WorkOrFolderPresenter workOrFolderPresenter;
    /**
     * A page holding fewer works than this ends load-more.
     */
    private int pageSize = 15;
    /**
     * Page numbers start at 1, and getListWorkSuccess treats page 1 as a full reload.
     */
    private int pageNum = 1;
    private boolean isRefresh = false;   //是否处于刷新动画中

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_works;
    }

    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
        tv_Toolbar.setText(getIntent().getStringExtra("title"));
        // The extra key is spelled "floderid", and 0 is used when the intent does not carry it.
        mFolderid = getIntent().getLongExtra("floderid", 0);
        mAdapter = new MyWorksAdapter(null);
        rv_works.setAdapter(mAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_works.setLayoutManager(staggeredGridLayoutManager);
        mAdapter.setIsWaterfall(1);
    }

    @Override
    protected void initData() {
        workOrFolderPresenter = new WorkOrFolderPresenter(this);
        workOrFolderPresenter.getListWork(pageNum, pageSize, mFolderid);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        rv_works.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Folder rows are marked with floadorworks 1 in getListWorkSuccess, and only these
                // open a nested list.
                if (1 == mAdapter.getData().get(position).getFloadorworks()) {   //   如果是文件夹
                    Intent intent = new Intent(WorksActivity.this, WorksActivity.class);
                    intent.putExtra("title", mAdapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", mAdapter.getData().get(position).getFoldersId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WorksActivity.this, PaintingDetailsActivity.class);
                    // The detail screen gets the work id as a String.
                    intent.putExtra("sampleReelsId", mAdapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", mAdapter.getItem(position).getArtworkType());
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R.id.title_back})
    public void viewClick(View view) {
        if (view.getId() == R.id.title_back) finish();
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
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean openArt) {

    }

    @Override
    public void getListWorkSuccess(WorkOrFolderBean worksBean) {
        if (worksBean != null) {   //响应不为null
            // Folder rows go in at positions 0 to n-1, so folders come before the page's works.
            // For example, 2 folders and 15 works give 17 rows with the folders first.
            if (pageNum == 1) {  //   第一页
                if (worksBean.getFoldersList() != null) {   //文件夹不为空
                    for (int i = 0; i < worksBean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO artworkListDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        artworkListDTO.setFoldersId(worksBean.getFoldersList().get(i).getFoldersId());
                        artworkListDTO.setFoldersName(worksBean.getFoldersList().get(i).getFoldersName());
                        artworkListDTO.setTotal(worksBean.getFoldersList().get(i).getTotal());
                        artworkListDTO.setType(1);
                        artworkListDTO.setInShow(worksBean.getFoldersList().get(i).getInShow());
                        artworkListDTO.setFloadorworks(1);
                        worksBean.getArtworkList().getList().add(i, artworkListDTO);
                    }
                }
                // The first page replaces all adapter data, and the refresh flag is cleared so
                // load-more can run again.
                mAdapter.setNewData(worksBean.getArtworkList().getList());
                isRefresh = false;
            } else {
                if (worksBean.getFoldersList() != null) {   //文件夹不为空
                    for (int i = 0; i < worksBean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO artworkListDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        artworkListDTO.setFoldersId(worksBean.getFoldersList().get(i).getFoldersId());
                        artworkListDTO.setFoldersName(worksBean.getFoldersList().get(i).getFoldersName());
                        artworkListDTO.setTotal(worksBean.getFoldersList().get(i).getTotal());
                        artworkListDTO.setType(1);
                        artworkListDTO.setInShow(worksBean.getFoldersList().get(i).getInShow());
                        artworkListDTO.setFloadorworks(1);
                        worksBean.getArtworkList().getList().add(i, artworkListDTO);
                    }
                }
                mAdapter.addData(worksBean.getArtworkList().getList());
                // The appended page is posted as a sticky event, so a subscriber that registers
                // later still gets the last one.
                EventBus.getDefault().postSticky(worksBean.getArtworkList().getList());
            }
            // The empty view appears only when page 1 has neither folders nor works.
            if (1 == pageNum && 0 == worksBean.getArtworkList().getList().size()) {
                View emptyView = View.inflate(MyApplication.getContext(), R.layout.empty_layout, null);
                ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.no_works);
                TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
                emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                mAdapter.setEmptyView(emptyView);
            }
            // The count leaves out the inserted folder rows, so only works are compared with the
            // page size.
            int folderCount = worksBean.getFoldersList() == null ? 0 : worksBean.getFoldersList().size();
            // With 2 folders and 15 works, 17 minus 2 is 15, which is not below 15, so more is
            // loaded. With 2 folders and 9 works, 9 is below 15, so load-more ends.
            if (pageSize > worksBean.getArtworkList().getList().size() - folderCount) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getUserOpenArtWorkListFail(String error) {

    }

    @Override
    public void getListWorkFail(String error) {
        // A failed later page undoes the increment from onLoadMoreRequested, so a retry asks for
        // the same page again.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        } else {
            isRefresh = false;
        }
    }

    @Override
    public void onRefresh() {
        // After 1.5 s the spinner is stopped and isRefresh is set until page 1 succeeds or fails,
        // which blocks load-more in the meantime.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                sr_fresh.setRefreshing(false);
                pageNum = 1;
                workOrFolderPresenter.getListWork(pageNum, pageSize, mFolderid);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // While a refresh is running, any load-more request is dropped and pageNum does not
        // change.
        if (isRefresh) { // 刷新中不加载更多
            return;
        }
        // pageNum advances before the request, and getListWorkFail rolls it back on failure.
        pageNum += 1;
        workOrFolderPresenter.getListWork(pageNum, pageSize, mFolderid);
    }

    /**
     * Unlike onRefresh, this reloads page 1 at once and does not set isRefresh.
     */
    public void refreshData() {
        sr_fresh.setRefreshing(false);
        pageNum = 1;
        workOrFolderPresenter.getListWork(pageNum, pageSize, mFolderid);
    }

    /**
     * Runs on the main thread for each WorkOrFolderBean event and treats it as a load-more
     * request, ignoring what the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorkOrFolderBean worksBean) {
        onLoadMoreRequested();
    }
}
