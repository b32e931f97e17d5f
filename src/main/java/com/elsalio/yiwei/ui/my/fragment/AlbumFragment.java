/*
 * Shows a two-column grid of albums with pull-to-refresh and paged load-more. The "isOthers"
 * argument picks the source: the current user's own albums through getAlbumList, or another user's
 * released albums through getAlbumArtworkReleaseList for the "userid" argument. Both sources
 * answer with the same bean and are handled the same way. pageNum tracks the requested page and is
 * rolled back when a later page fails. isRefresh blocks load-more while a refresh's page-1 request
 * is out. Tapping an album opens AlbumArtworkActivity with its id and name.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.activity.AlbumArtworkActivity;
import com.elsalio.yiwei.ui.my.adapter.AlbumListAdapter;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AlbumContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.AlbumPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumFragment extends BaseFragmnet implements AlbumContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.tv_album_total)
    TextView tv_album_total;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    AlbumPresenter albumPresenter;
    /**
     * True from the moment a delayed refresh fires until a page-1 success or failure callback
     * clears it.
     */
    private boolean isRefresh=false;
    /**
     * The page most recently requested; it starts at 1 and rises by one per load-more.
     */
    private int pageNum=1;
    private int pageSize=20;
    private AlbumListAdapter albumListAdapter;
    /**
     * The two values are stored under the keys "userid" and "isOthers", which getUserid and
     * getIsOthers read back.
     */
    public static AlbumFragment newInstance(String userid,boolean isOthers) {
        Bundle args = new Bundle();
        args.putString("userid",userid);
        args.putBoolean("isOthers",isOthers);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean getIsOthers() {
        return getArguments().getBoolean("isOthers");
    }
    private String getUserid(){
        return getArguments().getString("userid");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_album;
    }


    @Override
    protected void initView() {
        albumPresenter=new AlbumPresenter(this);
        // The first page comes from the source chosen by isOthers. The same choice is repeated in
        // load-more and refresh so every page comes from one source.
        if (!getIsOthers()){
            albumPresenter.getAlbumList(pageNum,pageSize);
        }else{
            albumPresenter.getAlbumArtworkReleaseList(getUserid(),pageNum,pageSize);
        }
        // The adapter starts empty and is filled by the first success callback.
        albumListAdapter=new AlbumListAdapter(null);
        rv_album.setAdapter(albumListAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_album.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        albumListAdapter.setOnLoadMoreListener(this);
        // This listener reads the tapped album straight from the adapter's data at that position.
        // It depends on the adapter created in initView, so initView must run before initEvent.
        rv_album.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Long albumId =  albumListAdapter.getData().get(position).getId();
                String albumTitle = albumListAdapter.getData().get(position).getName();
                Intent intent = new Intent(getActivity(), AlbumArtworkActivity.class);
                intent.putExtra("id", albumId);
                intent.putExtra("title", albumTitle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getAlbumListSuccess(AlbumsBean albumsBean) {
        // Page 1 replaces the list, shows the total as "共N个专辑" and ends any refresh. Later pages
        // are appended, and the appended list is also posted as a sticky EventBus event.
        if (1 == pageNum) {
            albumListAdapter.setNewData(albumsBean.getList());
            tv_album_total.setText("共" + albumsBean.getTotal() + "个专辑");
            isRefresh = false;
        } else {
            albumListAdapter.addData(albumsBean.getList());
            EventBus.getDefault().postSticky(albumsBean.getList());
        }
        // The empty view is shown only when page 1 reports a total of zero.
        if (1 == pageNum && albumsBean.getTotal() == 0) {
            View albumweiboEmptyLayout = View.inflate(getActivity(), R.layout.empty_layout, null);
            ((ImageView) albumweiboEmptyLayout.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_works);
            ((TextView) albumweiboEmptyLayout.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.no_have_sharedworks));
            // vw_height is hidden by default in the empty layout and is shown here.
            albumweiboEmptyLayout.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            albumListAdapter.setEmptyView(albumweiboEmptyLayout);
        }
        // With pageSize 20, a page of 12 albums ends load-more, while a full page of 20 leaves it
        // open for another request.
        if (pageSize>albumsBean.getList().size()){
            albumListAdapter.loadMoreEnd();
        }else{
            albumListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getAlbumListFail(String msg) {
        // A page-1 failure only ends the refresh. A later page is handed back, for example 4 back
        // to 3, so the next load-more asks for page 4 again.
        if (1 == pageNum) {
            isRefresh = false;
        } else {
            pageNum--;
            albumListAdapter.loadMoreFail();
        }

    }

    @Override
    public void getAlbumArtworkListSuccess(AlbumArtworkBean albumArtworkBean) {

    }

    @Override
    public void getAlbumArtworkListFail(String msg) {

    }

    @Override
    public void getAlbumArtworkReleaseListSuccess(AlbumsBean albumsBean) {
        if (1 == pageNum) {
            albumListAdapter.setNewData(albumsBean.getList());
            tv_album_total.setText("共" + albumsBean.getTotal() + "个专辑");
            isRefresh = false;
        } else {
            albumListAdapter.addData(albumsBean.getList());
            EventBus.getDefault().postSticky(albumsBean.getList());
        }
        if (1 == pageNum && albumsBean.getTotal() == 0) {
            View albumweiboEmptyLayout = View.inflate(getActivity(), R.layout.empty_layout, null);
            ((ImageView) albumweiboEmptyLayout.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_works);
            ((TextView) albumweiboEmptyLayout.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.no_have_sharedworks));
            albumweiboEmptyLayout.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            albumListAdapter.setEmptyView(albumweiboEmptyLayout);
        }
        if (pageSize>albumsBean.getList().size()){
            albumListAdapter.loadMoreEnd();
        }else{
            albumListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getAlbumArtworkReleaseListFail(String msg) {
        if (1 == pageNum) {
            isRefresh = false;
        } else {
            pageNum--;
            albumListAdapter.loadMoreFail();
        }

    }



    @Override
    public void onLoadMoreRequested() {
        // While a refresh is out, no later page is requested, so an older page cannot land after
        // the list has been reset.
        if (isRefresh) return;
        pageNum++;
        if (!getIsOthers()){
            albumPresenter.getAlbumList(pageNum,pageSize);
        }else{
            albumPresenter.getAlbumArtworkReleaseList(getUserid(),pageNum,pageSize);
        }
    }

    /**
     * Any AlbumsBean event delivered on the main thread asks for the next page. The event's
     * content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(AlbumsBean hashMap){
        onLoadMoreRequested();
    }

    @Override
    public void onRefresh() {
        // isRefresh is set here and cleared by a page-1 success or failure callback. Until then,
        // load-more does nothing.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // isRefresh is raised only when this task runs, 1.5 seconds after the pull. A
                // load-more in that gap is not blocked.
                isRefresh=true;
                sr_fresh.setRefreshing(false);
                pageNum=1;
                if (!getIsOthers()){
                    albumPresenter.getAlbumList(pageNum,pageSize);
                }else{
                    albumPresenter.getAlbumArtworkReleaseList(getUserid(),pageNum,pageSize);
                }
            }
        }, 1500);
    }
}
