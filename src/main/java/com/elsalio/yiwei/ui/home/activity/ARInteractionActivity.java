/*
 * Shows the works and subfolders of one folder as a paged two-column staggered grid, with
 * pull-to-refresh and load-more. Requests go through WorkOrFolderPresenter, which answers through
 * getListWorkSuccess or getListWorkFail. Those callbacks place folder rows ahead of the works,
 * replace or append the adapter data, and decide whether more pages exist. pageNum and isRefresh
 * are shared by the refresh, load-more and callback paths. Tapping a folder opens this same
 * activity for that folder, so folders can be browsed to any depth.
 */
package com.elsalio.yiwei.ui.home.activity;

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
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.WorkOrFolderPresenter;
import com.elsalio.yiwei.ui.home.adapter.ARInteractionAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ARInteractionActivity extends BaseActivity implements WorkOrFolderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_painting)
    RecyclerView rv_painting;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;

    /**
     * Created in initView; refresh, load-more and the EventBus handler all call it afterwards.
     */
    private WorkOrFolderPresenter workOrFolderPresenter;
    private ARInteractionAdapter arInteractionAdapter;
    private int pageSize = 20;     //  每页显示个数
    private int pageNum = 1;       //  当前页数
    private boolean isRefresh = false; //  加载状态
    /**
     * Shown only in initView and dismissed by either list callback, so it covers only the first
     * load.
     */
    private BaseDialog mWaitDialog;

    private long mFolderid;  //  文件夹id

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_ar_interaction;
    }

    @Override
    protected void initView() {
        tv_Toolbar.setText(getIntent().getStringExtra("title"));
        // The key is spelled floderid both here and where folder rows start this activity; a
        // missing extra gives folder id 0.
        mFolderid = getIntent().getLongExtra("floderid", 0);

        // Starts with no data; the first page arrives through getListWorkSuccess.
        arInteractionAdapter = new ARInteractionAdapter(null);
        rv_painting.setAdapter(arInteractionAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_painting.setLayoutManager(layoutManager);

        workOrFolderPresenter = new WorkOrFolderPresenter(this);
        // The first page is requested here, so the adapter must already be set before any response
        // reaches getListWorkSuccess.
        workOrFolderPresenter.getListWork(pageNum, pageSize, mFolderid);

        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("数据加载中...")
                    .create();
        }
        if (!mWaitDialog.isShowing()) {
            // Touching outside closes the dialog, but the request continues and its callback still
            // updates the list.
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initEvent() {
        // Both listeners dereference arInteractionAdapter, so initView must have run before this.
        sr_fresh.setOnRefreshListener(this);
        arInteractionAdapter.setOnLoadMoreListener(this);

        rv_painting.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with floadorworks 1 are the folder rows built in getListWorkSuccess; every
                // other row is treated as a work.
                if (1 == arInteractionAdapter.getData().get(position).getFloadorworks()) {
                    // Opens a new instance of this activity for the tapped folder, passing its
                    // name as the title and its id under floderid.
                    Intent intent = new Intent(ARInteractionActivity.this, ARInteractionActivity.class);
                    intent.putExtra("title", arInteractionAdapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", arInteractionAdapter.getData().get(position).getFoldersId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ARInteractionActivity.this, NewPaintingDetailActivity.class);
                    // The id is turned into a String, so the detail screen must read sampleReelsId
                    // as a String extra.
                    intent.putExtra("sampleReelsId", arInteractionAdapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", arInteractionAdapter.getItem(position).getArtworkType());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }


    /**
     * Required by WorkOrFolderContract.View. This screen only calls getListWork, so these two
     * callbacks do nothing.
     */
    @Override
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean bean) {

    }

    @Override
    public void getUserOpenArtWorkListFail(String errMsg) {

    }

    /**
     * Dismisses the wait dialog, then merges the folder list into the works list and updates the
     * adapter. Each folder becomes a ListDTO with type 1 and floadorworks 1. Each is inserted at
     * index i, so folders keep their order at the top. For example, two folders and 18 works give
     * the rows F0, F1, W0 … W17. A null bean leaves the data and the load-more footer unchanged.
     */
    @Override
    public void getListWorkSuccess(WorkOrFolderBean bean) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        if (bean != null) {
            if (pageNum == 1) {
                if (bean.getFoldersList() != null) {
                    for (int i = 0; i < bean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(bean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(bean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(bean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(bean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);
                        bean.getArtworkList().getList().add(i, listDTO);
                    }
                }
                // Page 1 replaces everything the adapter held, which is how a refresh drops
                // earlier pages.
                arInteractionAdapter.setNewData(bean.getArtworkList().getList());
                // isRefresh is cleared here after a page-1 success, or in getListWorkFail after a
                // page-1 failure. Until then, onLoadMoreRequested does nothing.
                isRefresh = false;
            } else {
                if (bean.getFoldersList() != null) {
                    for (int i = 0; i < bean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(bean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(bean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(bean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(bean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);
                        bean.getArtworkList().getList().add(i, listDTO);
                    }
                }
                // Later pages are appended. Any folder rows returned with such a page sit at the
                // start of that page's block.
                arInteractionAdapter.addData(bean.getArtworkList().getList());
                // The sticky event's type is List, not WorkOrFolderBean, so it does not reach
                // LoadMoreData below.
                EventBus.getDefault().postSticky(bean.getArtworkList().getList());
            }

            // The size includes the inserted folder rows, so the empty view appears only when page
            // 1 has neither folders nor works.
            if (1 == pageNum && bean.getArtworkList().getList().size() == 0) {
                View emptyView = View.inflate(MyApplication.getContext(), R.layout.empty_layout, null);
                ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_works);
                ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.no_have_sharedworks));
                emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                arInteractionAdapter.setEmptyView(emptyView);
            }
            // The count leaves out the inserted folder rows, so only works are compared with the
            // page size.
            int folderCount = bean.getFoldersList() == null ? 0 : bean.getFoldersList().size();
            // With pageSize 20, three folders and 20 works give 23 rows, and 23 − 3 = 20 is not
            // below 20, so loading continues. Three folders and 12 works give 12, so loadMoreEnd
            // stops further pages.
            if (pageSize > bean.getArtworkList().getList().size() - folderCount) {
                arInteractionAdapter.loadMoreEnd();
            } else {
                arInteractionAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * On a later page, pageNum is stepped back and the footer shows a failure, so the next
     * load-more asks for the same page. For example, a failed page 3 leaves pageNum at 2, and the
     * retry requests page 3. On page 1 only isRefresh is cleared, which lets load-more work again.
     */
    @Override
    public void getListWorkFail(String errMsg) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        if (pageNum > 1) {
            pageNum--;
            arInteractionAdapter.loadMoreFail();
        } else {
            isRefresh = false;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Everything below runs on the main thread after 1500 ms. Until then isRefresh is still
        // false, so load-more is not yet blocked. The spinner is stopped before the request, not
        // when its response arrives.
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

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        if (isRefresh) {
        } else {
            // pageNum is raised before the request and lowered again in getListWorkFail on failure.
            workOrFolderPresenter.getListWork(++pageNum, pageSize, mFolderid);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Same reload as onRefresh, but immediate and without setting isRefresh, so load-more is
        // not blocked while page 1 loads.
        sr_fresh.setRefreshing(false);
        pageNum = 1;
        workOrFolderPresenter.getListWork(pageNum, pageSize, mFolderid);
    }

    /**
     * Any WorkOrFolderBean delivered by EventBus asks for the next page on the main thread; the
     * bean's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorkOrFolderBean bean) {
        onLoadMoreRequested();
    }
}
