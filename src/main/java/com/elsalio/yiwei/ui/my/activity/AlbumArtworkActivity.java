/*
 * Shows the artworks of one album in a two-column staggered grid with pull-to-refresh and paged
 * loading. The album id and title come from intent extras. AlbumPresenter fetches each page and
 * reports back through getAlbumArtworkListSuccess or getAlbumArtworkListFail. pageNum tracks the
 * page requested, and isRefresh blocks load-more while a refresh result is pending. Tapping an
 * item opens PaintingDetailsActivity with that artwork's id and type. Appended pages are also
 * posted as sticky EventBus events, and the subscriber method requests the next page when an
 * AlbumArtworkBean is delivered.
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

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.my.adapter.AlbumArtworkAdapter;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AlbumContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.AlbumPresenter;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品集详情
 */
public class AlbumArtworkActivity extends BaseActivity implements AlbumContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_artworks)
    RecyclerView rv_artworks;
    private AlbumArtworkAdapter albumArtworkAdapter;
    private AlbumPresenter albumPresenter;
    /**
     * Set true when a delayed refresh fires and false once the first-page result arrives, whether
     * it succeeds or fails. While true, onLoadMoreRequested does nothing.
     */
    private boolean isRefresh = false;
    /**
     * pageNum is 1-based. pageSize is both the request size and the threshold for detecting the
     * last page.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Falls back to 0 when the launching intent has no "id" extra.
     */
    private Long id;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_album_artwork;
    }

    @Override
    protected void initView() {
        StatusNavigationUtils.setFullScreen(this);
        tv_Toolbar.setText(getIntent().getStringExtra("title"));
        id = getIntent().getLongExtra("id", 0);
        albumPresenter = new AlbumPresenter(this);
        albumPresenter.getAlbumArtworkList(id, pageNum, pageSize);
        albumArtworkAdapter = new AlbumArtworkAdapter(null);
        rv_artworks.setAdapter(albumArtworkAdapter);
        // Two vertical columns whose items may differ in height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_artworks.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        albumArtworkAdapter.setOnLoadMoreListener(this);
        rv_artworks.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AlbumArtworkActivity.this, PaintingDetailsActivity.class);
                // The id is sent as a string through concatenation, while the type stays an int.
                // position indexes the adapter's data list directly.
                int paintingId = albumArtworkAdapter.getData().get(position).getId();
                int ArtworkType = albumArtworkAdapter.getData().get(position).getType();
                intent.putExtra("sampleReelsId", paintingId + "");
                intent.putExtra("ArtworkType", ArtworkType);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.title_back)
    public void viewClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getAlbumArtworkListSuccess(AlbumArtworkBean albumArtworkList) {
        // Page 1 replaces the list, which also covers a refresh. Later pages are appended.
        if (1 == pageNum) {
            albumArtworkAdapter.setNewData(albumArtworkList.getList());
            isRefresh = false;
        } else {
            albumArtworkAdapter.addData(albumArtworkList.getList());
            EventBus.getDefault().postSticky(albumArtworkList.getList());
        }
        //如果首次进来数据为空，显示缺省图
        if (1 == pageNum && albumArtworkList.getTotal() == 0) {
            View view = View.inflate(this, R.layout.empty_layout, null);
            ImageView imageView = view.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_works);
            TextView tvDescribe = view.findViewById(R.id.tv_describe);
            tvDescribe.setText(getResources().getString(R.string.no_have_sharedworks));
            view.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            albumArtworkAdapter.setEmptyView(view);
        }
        /*判断当前加载末页*/
        if (pageSize > albumArtworkList.getList().size()) {
            albumArtworkAdapter.loadMoreEnd();
        } else {
            albumArtworkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getAlbumArtworkListFail(String error) {
        // A failed later page steps pageNum back, so the next load-more retries the same page
        // number rather than skipping it.
        if (1 == pageNum) {
            isRefresh = false;
        } else {
            pageNum -= 1;
            albumArtworkAdapter.loadMoreFail();
        }
    }

    @Override
    public void getAlbumArtworkReleaseListSuccess(AlbumsBean albums) {

    }

    @Override
    public void getAlbumArtworkReleaseListFail(String error) {

    }

    @Override
    public void getAlbumListSuccess(AlbumsBean albums) {

    }

    @Override
    public void getAlbumListFail(String error) {

    }

    /**
     * A transparent status bar, without fitsSystemWindows below, lets the full-screen layout set
     * in initView draw under the status bar.
     */
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }


    /**
     * Waits 1500 ms, then hides the spinner, marks a refresh in progress and re-requests page 1.
     */
    @Override
    public void onRefresh() {
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                sr_fresh.setRefreshing(false);
                pageNum = 1;
                albumPresenter.getAlbumArtworkList(id, pageNum, pageSize);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isRefresh) {
            return;
        }
        // pageNum is advanced before the request, and the failure callback undoes this step.
        pageNum += 1;
        albumPresenter.getAlbumArtworkList(id, pageNum, pageSize);
    }

    /**
     * Runs on the main thread. The event's contents are ignored; it only triggers the same
     * next-page request as scrolling, subject to the isRefresh guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(AlbumArtworkBean list) {
        onLoadMoreRequested();
    }
}
