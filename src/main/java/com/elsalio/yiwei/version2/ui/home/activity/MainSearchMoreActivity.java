/*
 * Shows one full category of search results (exhibitions, artists or works) in a three-column
 * staggered grid with swipe-to-refresh and paging. The searchType extra picks the category once in
 * initView. That value then decides which adapter is attached, which adapter receives appended
 * pages and load-more state, and what an item click opens. SearchAllPresenter fetches pages and
 * reports them to the getSearchAll callbacks. ThreeDpovilionChildPresenter is used only to toggle
 * following an artist, with its reply coming back to the updataFocusUser callbacks. pageNum is the
 * state that refresh, load-more and these callbacks share.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchAllContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.SearchAllPresenter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSearchArtistAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSearchExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSearchWorkAdapter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MainSearchMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SearchAllContract.View, ThreeDpovilionChildContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    @BindView(R.id.rv_more)
    RecyclerView rv_more;
    /**
     * The page currently requested, starting at 1. It is incremented before each load-more request
     * and stepped back when one fails.
     */
    private int pageNum = 1;
    /**
     * Page length; a reply with fewer items than this marks the end of the list.
     */
    private int pageSize = 20;
    /**
     * Category from the searchType extra: 1 for exhibitions, 2 for artists, 3 for works. Any other
     * value attaches no adapter, and the type-specific branches below then do nothing.
     */
    private int type;

    private SearchAllPresenter mPresenter;
    private ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    private NewSearchExhibitionAdapter newSearchExhibitionAdapter;
    private NewSearchArtistAdapter newSearchArtistAdapter;
    /**
     * The artist whose follow flag was flipped on tap while its reply is still awaited; cleared by
     * either reply.
     */
    private SearchAllBean.UserListDTO focusPendingItem;
    private NewSearchWorkAdapter newSearchWorkAdapter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_main_search_more;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("searchType", 0);
        searchName = getIntent().getStringExtra("searchName");
        mPresenter = new SearchAllPresenter(this);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
        // All three adapters are built whatever the type, because the page-1 reply fills all three
        // and initEvent registers load-more on each. Only the one matching type is attached to the
        // list.
        newSearchExhibitionAdapter = new NewSearchExhibitionAdapter(null);
        newSearchWorkAdapter = new NewSearchWorkAdapter(null);
        newSearchArtistAdapter = new NewSearchArtistAdapter(null);

        if (type == 1) {
            rv_more.setAdapter(newSearchExhibitionAdapter);
        } else if (type == 2) {
            rv_more.setAdapter(newSearchArtistAdapter);
        } else if (type == 3) {
            rv_more.setAdapter(newSearchWorkAdapter);
        }

        // Three columns scrolling vertically, used for every category.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL);

        rv_more.setLayoutManager(staggeredGridLayoutManager);

    }

    @Override
    protected void initData() {
        // Requests the first page. Its reply arrives in getSearchAllSuccess with pageNum still 1,
        // so it replaces the data rather than appending to it.
        mPresenter.getSearchAll(pageNum, pageSize, searchName, type);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        newSearchExhibitionAdapter.setOnLoadMoreListener(this);
        newSearchWorkAdapter.setOnLoadMoreListener(this);
        newSearchArtistAdapter.setOnLoadMoreListener(this);
        // Registered as an item touch listener on the list, so it reacts to taps on whichever
        // adapter is attached, and position indexes that adapter's data.
        rv_more.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 1) {
                    // The exhibition's engine version is sent as a string to RockerTestActivity,
                    // together with its id, cover, name and content.
                    String engineVersion = String.valueOf(newSearchExhibitionAdapter.getItem(position).getEngineVersion());
                    Intent intent = new Intent(MainSearchMoreActivity.this, RockerTestActivity.class);
                    intent.putExtra("id", newSearchExhibitionAdapter.getItem(position).getId().toString());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", newSearchExhibitionAdapter.getItem(position).getCover());
                    intent.putExtra("title", newSearchExhibitionAdapter.getItem(position).getName());
                    intent.putExtra("content", newSearchExhibitionAdapter.getItem(position).getContent());
                    startActivity(intent);

                } else if (type == 2) {

                    Intent intent = new Intent(MainSearchMoreActivity.this, PersonalHomepageActivity.class);
                    // The artist id is sent as a string under the key "fousid".
                    intent.putExtra("fousid", newSearchArtistAdapter.getItem(position).getId() + "");
                    startActivity(intent);

                } else if (type == 3) {
                    Intent intent = new Intent(MainSearchMoreActivity.this, NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", newSearchWorkAdapter.getData().get(position).getId() + "");
                    intent.putExtra("ArtworkType", newSearchWorkAdapter.getData().get(position).getType());
                    startActivity(intent);
                }

            }
        });

        rv_more.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 2) {
                    // The follow flag is flipped locally as soon as the request is sent, without
                    // waiting for a reply. A failed reply flips it back.
                    if (view.getId() == R.id.tv_focus) {  //  关注
                        // Only one pending item is kept. If another follow tap comes before the
                        // reply, a failure then undoes only the later tap.
                        focusPendingItem = newSearchArtistAdapter.getItem(position);
                        threeDpovilionChildPresenter.updataFocusUser(String.valueOf(newSearchArtistAdapter.getItem(position).getId()));
                        newSearchArtistAdapter.getItem(position).setFollowStatus(!newSearchArtistAdapter.getItem(position).getFollowStatus());
                        newSearchArtistAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    /**
     * Handles only iv_back, which closes the screen; the binding class routes that view's clicks
     * here.
     */
    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getCustomStatusBarColor() {
        //自定义状态栏颜色
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }


    @Override
    public void onRefresh() {
        // Waits 1500 ms, then restarts from page 1. The spinner is stopped as soon as the request
        // is sent, not when the reply comes.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                mPresenter.getSearchAll(pageNum, pageSize, searchName, type);
                sr_fresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void getSearchAllSuccess(SearchAllBean bean) {
        // Page 1 replaces the data of all three adapters from the same reply; later pages append
        // only to the adapter of the current type.
        if (pageNum == 1) {
            newSearchExhibitionAdapter.setNewData(bean.getArtShowList());
            newSearchArtistAdapter.setNewData(bean.getUserList());
            newSearchWorkAdapter.setNewData(bean.getArtworkList());
        } else {
            if (type == 1) {
                newSearchExhibitionAdapter.addData(bean.getArtShowList());
            } else if (type == 2) {
                newSearchArtistAdapter.addData(bean.getUserList());
            } else if (type == 3) {
                newSearchWorkAdapter.addData(bean.getArtworkList());
            }
        }

        // With pageSize 20, a reply of 20 items keeps load-more open, while 13 items ends it. A
        // last page of exactly 20 items is followed by one more request, whose empty list then
        // ends it.
        if (type == 1) {
            if (pageSize > bean.getArtShowList().size()) {
                newSearchExhibitionAdapter.loadMoreEnd();
            } else {
                newSearchExhibitionAdapter.loadMoreComplete();
            }
        } else if (type == 2) {

            if (pageSize > bean.getUserList().size()) {
                newSearchArtistAdapter.loadMoreEnd();
            } else {
                newSearchArtistAdapter.loadMoreComplete();
            }
        } else if (type == 3) {

            if (pageSize > bean.getArtworkList().size()) {
                newSearchWorkAdapter.loadMoreEnd();
            } else {
                newSearchWorkAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void getSearchAllFail(String error) {
        // A failed page 1 changes nothing. A failed later page steps pageNum back, for example
        // from 3 to 2, so the next load-more request asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
            if (type == 1) {
                newSearchExhibitionAdapter.loadMoreFail();
            } else if (type == 2) {
                newSearchArtistAdapter.loadMoreFail();
            } else if (type == 3) {
                newSearchWorkAdapter.loadMoreFail();
            }
        }
    }


    /**
     * Search text from the "searchName" extra, passed unchanged with every page request and
     * refresh.
     */
    private String searchName;

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: the page number is advanced before the request, for example from 1 to 2,
        // and getSearchAllFail undoes it.
        mPresenter.getSearchAll(++pageNum, pageSize, searchName, type);

    }

    /**
     * The pavilion list callbacks are left empty; this screen calls the pavilion presenter only
     * for updataFocusUser.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String error) {

    }

    @Override
    public void updataFocusUserSuccess(String text) {
        // The flag flipped on tap stands, so only the pending reference is dropped.
        focusPendingItem = null;
    }

    @Override
    public void updataFocusUserFail(String error) {
        // Flips the follow flag back and redraws the list; the null check skips this when no tap
        // is pending.
        if (focusPendingItem != null) {
            focusPendingItem.setFollowStatus(!focusPendingItem.getFollowStatus());
            newSearchArtistAdapter.notifyDataSetChanged();
            focusPendingItem = null;
        }
    }


}
