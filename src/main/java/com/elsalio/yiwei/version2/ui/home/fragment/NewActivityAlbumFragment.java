/*
 * Shows one user's activity albums in a two-column staggered grid, paged 20 at a time through
 * ActivityAlbumPresenter. initView resets pageNum to 1, requests the first page and attaches the
 * adapter, and initEvent then wires load-more and item clicks on that adapter. The presenter
 * answers through the success or fail callback. Those callbacks read the shared pageNum to choose
 * between replacing and appending data. onLoadMoreRequested, or an AlbumsBean event from EventBus,
 * raises pageNum before asking for the next page.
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
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.version2.ui.home.activity.ActivityAlbumPhotoActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewAlbumListAdapter;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ActivityAlbumContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ActivityAlbumPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewActivityAlbumFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ActivityAlbumContract.View {
    @BindView(R.id.rv_album)
    RecyclerView rv_album;
    @BindView(R.id.tv_album_total)
    TextView tv_album_total;
    private ActivityAlbumPresenter activityAlbumPresenter;
    private NewAlbumListAdapter albumListAdapter;
    /**
     * When true, onLoadMoreRequested returns without paging; a first-page success resets it to
     * false.
     */
    private boolean isRefresh = false;
    /**
     * One-based page index shared by requests and callbacks; the callbacks treat its current value
     * as the page that just answered.
     */
    private int pageNum = 1;
    /**
     * Sent with every request and compared against each returned list's size to detect the last
     * page.
     */
    private int pageSize = 20;

    public NewActivityAlbumFragment() {
    }

    /**
     * Stores the user id and the isOthers flag in the arguments Bundle so they survive fragment
     * recreation. getUserid and getIsOthers read them back and assume the fragment was built here,
     * because getArguments returns null otherwise.
     */
    public static NewActivityAlbumFragment newInstance(String userid, boolean isOthers) {
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putBoolean("isOthers", isOthers);
        NewActivityAlbumFragment artworListFragment = new NewActivityAlbumFragment();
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
        activityAlbumPresenter = new ActivityAlbumPresenter(this);
        // Asks for page 1; the answer arrives in getActivityAlbumReleaseListSuccess or
        // getActivityAlbumReleaseListFail.
        activityAlbumPresenter.getActivityAlbumReleaseList(getUserid(), pageNum, pageSize);
        // Starts with no data; the first successful page fills it through setNewData.
        albumListAdapter = new NewAlbumListAdapter(null);
        rv_album.setAdapter(albumListAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_album.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of the grid.
        albumListAdapter.setOnLoadMoreListener(this);
        rv_album.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list directly. The album's id, name, cover
                // and creation time, together with this fragment's user id, go to
                // ActivityAlbumPhotoActivity as extras, and the name travels under the key
                // "title".
                Long id = albumListAdapter.getData().get(position).getId();
                String name = albumListAdapter.getData().get(position).getName();
                String cover = albumListAdapter.getData().get(position).getCover();
                Long createTime = albumListAdapter.getData().get(position).getCreateTime();
                Intent intent = new Intent(getActivity(), ActivityAlbumPhotoActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", name);
                intent.putExtra("userId", getUserid());
                intent.putExtra("cover", cover);
                intent.putExtra("createTime", createTime);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getActivityAlbumReleaseListSuccess(AlbumsBean bean) {
        // pageNum 1 means a first load, so the list is replaced and the total label is set from
        // getTotal(). Later pages are appended and also posted as a sticky EventBus event, which
        // EventBus keeps for subscribers that register afterwards.
        if (1 == pageNum) {
            albumListAdapter.setNewData(bean.getList());
            String total = "共" + bean.getTotal() + "个活动封面";
            tv_album_total.setText(total);
            isRefresh = false;
        } else {
            albumListAdapter.addData(bean.getList());
            EventBus.getDefault().postSticky(bean.getList());
        }
        // Only a first page whose total is 0 hides the count label and installs a styled empty
        // view.
        if (1 == pageNum && bean.getTotal() == 0) {
            tv_album_total.setVisibility(View.GONE);
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有相册");
            albumListAdapter.setEmptyView(inflate);
        }

        // A short page ends paging. With pageSize 20, a page of 7 items gives 20 > 7, so
        // loadMoreEnd is called. A page of exactly 20 calls loadMoreComplete and keeps load-more
        // active, so one more request follows even when that page was the last.
        if (pageSize > bean.getList().size()) {
            albumListAdapter.loadMoreEnd();
        } else {
            albumListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getActivityAlbumReleaseListFail(String msg) {
        // A failed later page rolls pageNum back and shows the retry state. For example, failing
        // page 3 sets pageNum to 2, and the next onLoadMoreRequested raises it to 3 again. A
        // failed first page shows msg in the empty view instead.
        if (pageNum > 1) {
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
        // Raises pageNum before the request because the success and fail callbacks read it to
        // decide between append and rollback.
        if (isRefresh)
            return;
        pageNum++;
        activityAlbumPresenter.getActivityAlbumReleaseList(getUserid(), pageNum, pageSize);
    }

    /**
     * Runs on the main thread for any AlbumsBean posted on EventBus and treats it as a load-more
     * request; the bean's contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(AlbumsBean bean) {
        onLoadMoreRequested();
    }
}
