/*
 * Lists one user's albums in a two-column staggered grid, paged 20 at a time through
 * AlbumPresenter's artwork release list. The album's details go to AlbumArtworkActivity when it is
 * tapped. initView resets pageNum, requests page 1 and creates the adapter that initEvent then
 * wires for load-more and clicks. The presenter's callbacks share pageNum with
 * onLoadMoreRequested: page 1 replaces the data and sets the count label, later pages append. A
 * failed later page steps pageNum back so the next load-more retries it.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AlbumContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.AlbumPresenter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewAlbumListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAlbumFragment extends BaseFragmnet implements AlbumContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.tv_album_total)
    TextView tv_album_total;
    /**
     * Created in initView and reused by every later page request.
     */
    AlbumPresenter albumPresenter;
    private NewAlbumListAdapter albumListAdapter;
    /**
     * Blocks onLoadMoreRequested while true; a first-page success sets it back to false.
     */
    private boolean isRefresh = false;
    /**
     * One-based page counter. It is raised before each load-more request and lowered again when
     * that request fails, so it always names the page the callbacks are handling.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the presenter; a returned list shorter than this marks the end of paging.
     */
    private int pageSize = 20;

    public NewAlbumFragment() {
    }

    /**
     * Puts userid and isOthers into the arguments Bundle so they survive recreation. getUserid and
     * getIsOthers depend on this, because getArguments is null for an instance made with the bare
     * constructor.
     */
    public static NewAlbumFragment newInstance(String userid, boolean isOthers) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putBoolean("isOthers", isOthers);
        NewAlbumFragment artworListFragment = new NewAlbumFragment();
        artworListFragment.setArguments(bundle);
        return artworListFragment;
    }

    private boolean getIsOthers() {
        return getArguments().getBoolean("isOthers");
    }

    private String getUserid() {
        return getArguments().getString("userid");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_album;
    }

    @Override
    protected void initView() {
        pageNum = 1;
        albumPresenter = new AlbumPresenter(this);
        // Only the artwork release list is requested here, so its callbacks do the real work.
        albumPresenter.getAlbumArtworkReleaseList(getUserid(), pageNum, pageSize);
        albumListAdapter = new NewAlbumListAdapter(null);
        rv_album.setAdapter(albumListAdapter);
        // Two columns that scroll vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_album.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        albumListAdapter.setOnLoadMoreListener(this);
        rv_album.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped album from the adapter's data by position and passes id, name
                // (keyed "title"), cover, creation time and the fragment's user id to
                // AlbumArtworkActivity.
                Long id = albumListAdapter.getData().get(position).getId();
                String name = albumListAdapter.getData().get(position).getName();
                String cover = albumListAdapter.getData().get(position).getCover();
                Long createTime = albumListAdapter.getData().get(position).getCreateTime();
                Intent intent = new Intent(getActivity(), AlbumArtworkActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", name);
                intent.putExtra("userId", getUserid());
                intent.putExtra("cover", cover);
                intent.putExtra("createTime", createTime);
                startActivity(intent);
            }
        });
    }

    /**
     * Handles the plain album-list callback with the same replace-or-append logic as
     * getAlbumArtworkReleaseListSuccess, keyed on pageNum.
     */
    @Override
    public void getAlbumListSuccess(AlbumsBean bean) {
        if (1 == pageNum) {
            albumListAdapter.setNewData(bean.getList());
            String total = "共" + bean.getTotal() + "个专辑";
            tv_album_total.setText(total);
            isRefresh = false;
        } else {
            albumListAdapter.addData(bean.getList());
            EventBus.getDefault().postSticky(bean.getList());
        }
        if (1 == pageNum && bean.getTotal() == 0) {
            tv_album_total.setVisibility(View.GONE);
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有上传作品");
            albumListAdapter.setEmptyView(inflate);
        }

        if (pageSize > bean.getList().size()) {
            albumListAdapter.loadMoreEnd();
        } else {
            albumListAdapter.loadMoreComplete();
        }
    }

    /**
     * Declared by AlbumContract.View; it does nothing here.
     */
    @Override
    public void getAlbumListFail(String msg) {

    }

    @Override
    public void getAlbumArtworkReleaseListSuccess(AlbumsBean bean) {
        // On page 1 the data is replaced and the count label is set. Any later page is appended
        // and posted as a sticky EventBus event, so a subscriber that registers later still gets
        // the most recent page.
        if (1 == pageNum) {
            albumListAdapter.setNewData(bean.getList());
            String total = "共" + bean.getTotal() + "个专辑";
            tv_album_total.setText(total);
            isRefresh = false;
        } else {
            albumListAdapter.addData(bean.getList());
            EventBus.getDefault().postSticky(bean.getList());
        }
        // Only an empty first page swaps the count label for the styled empty view; an empty later
        // page leaves the existing items in place.
        if (1 == pageNum && bean.getTotal() == 0) {
            tv_album_total.setVisibility(View.GONE);
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有上传作品");
            albumListAdapter.setEmptyView(inflate);
        }

        // Example: with pageSize 20, a page of 12 gives 20 > 12 and loadMoreEnd stops paging. A
        // full page of 20 calls loadMoreComplete, so one more, possibly empty, page is requested.
        if (pageSize > bean.getList().size()) {
            albumListAdapter.loadMoreEnd();
        } else {
            albumListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getAlbumArtworkReleaseListFail(String msg) {
        // Any page other than 1 counts as a load-more failure. Failing page 2 resets pageNum to 1
        // and shows the adapter's retry state. A failed first load shows msg in a styled empty
        // view.
        if (1 != pageNum) {
            pageNum--;
            albumListAdapter.loadMoreFail();
        } else {
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText(msg);
            albumListAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {
        // While isRefresh is set, the request is skipped and pageNum stays unchanged.
        if (isRefresh)
            return;
        pageNum++;
        albumPresenter.getAlbumArtworkReleaseList(getUserid(), pageNum, pageSize);
    }

    /**
     * Any AlbumsBean delivered through EventBus on the main thread triggers the next page; the
     * bean itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(AlbumsBean bean) {
        onLoadMoreRequested();
    }

    @Override
    public void getAlbumArtworkListSuccess(AlbumArtworkBean albumArtworkBean) {
    }

    @Override
    public void getAlbumArtworkListFail(String msg) {

    }
}
