/*
 * Shows one category of a personal-space search result, picked by the "searchType" extra, in a
 * three-column staggered grid with pull-to-refresh and paged load-more. initView reads the extras,
 * builds four adapters and attaches only the one matching the type. initData creates the presenter
 * and asks for page 1, and initEvent wires refresh, load-more and item clicks. The presenter
 * answers through searchMySpaceSuccess or searchMySpaceFail, which share pageNum and loadingMore
 * with the request methods to decide whether to replace or append and whether more pages remain. A
 * tapped item opens a detail screen chosen by the same type.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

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
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchFocusAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchSculptureAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchWorkAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.SearchMySpaceContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.SearchMySpacePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SearchMoreActivity extends BaseActivity implements SearchMySpaceContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_more)
    RecyclerView rv_more;

    /**
     * One-based page index shared by the request methods and both callbacks; a success while it is
     * 1 replaces the data, a higher value appends, and a failure steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Set when a load-more request goes out and cleared by either callback; onRefresh keeps
     * postponing itself while it is true.
     */
    private boolean loadingMore;
    private SearchMySpacePresenter searchMySpacePresenter;
    /**
     * Category code from the intent: 1 followed shows, 2 own shows, 3 works, 4 sculptures; any
     * other value attaches no adapter.
     */
    private int type;
    private String searchName;
    private ZoneSearchFocusAdapter zoneSearchFocusAdapter;
    private ZoneSearchExhibitionAdapter zoneSearchExhibitionAdapter;
    private ZoneSearchWorkAdapter zoneSearchWorkAdapter;
    private ZoneSearchSculptureAdapter zoneSearchSculptureAdapter;


    @Override
    protected void initView() {

        type = getIntent().getIntExtra("searchType",0);
        searchName = getIntent().getStringExtra("searchName");

        // All four adapters are built whatever the type, because a page-1 success fills every one
        // of them and initEvent registers the load-more listener on each.
        zoneSearchFocusAdapter = new ZoneSearchFocusAdapter(null);
        zoneSearchExhibitionAdapter = new ZoneSearchExhibitionAdapter(null);
        zoneSearchWorkAdapter = new ZoneSearchWorkAdapter(null);
        zoneSearchSculptureAdapter = new ZoneSearchSculptureAdapter(null);

        // Only the adapter for the current type is attached, so only it can raise load-more
        // requests or item clicks.
        if (type == 1){
            rv_more.setAdapter(zoneSearchFocusAdapter);
        }else if (type ==2){
            rv_more.setAdapter(zoneSearchExhibitionAdapter);
        }else if (type ==3){
            rv_more.setAdapter(zoneSearchWorkAdapter);
        }else if (type ==4){
            rv_more.setAdapter(zoneSearchSculptureAdapter);
        }
        /*
            StaggeredGridLayoutManager 瀑布流式布局管理器
            SpanCount 表示一共要展示几列
            orientation 表示布局显示的方向(一共两个方向, 纵向 与 横向)
            VERTICAL = 1; HORIZONTAL = 0
         */
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_more.setLayoutManager(gridLayoutManager);
    }
    @Override
    protected void initData() {
        searchMySpacePresenter = new SearchMySpacePresenter(this);
        // pageNum is still 1 here, so the reply goes through the replace branch of
        // searchMySpaceSuccess.
        searchMySpacePresenter.searchMySpace(pageNum,pageSize,type,searchName);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        zoneSearchFocusAdapter.setOnLoadMoreListener(this);
        zoneSearchExhibitionAdapter.setOnLoadMoreListener(this);
        zoneSearchWorkAdapter.setOnLoadMoreListener(this);
        zoneSearchSculptureAdapter.setOnLoadMoreListener(this);

        rv_more.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Branches on type rather than the adapter parameter; position indexes the list of
                // the adapter attached for that type.
                if (type ==1){
                    //跳转展览
                    String engineVersion = String.valueOf(zoneSearchFocusAdapter.getItem(position).getEngineVersion());
                    Intent intent = new Intent(SearchMoreActivity.this, RockerTestActivity.class);
                    intent.putExtra("id",zoneSearchFocusAdapter.getItem(position).getId().toString());
                    intent.putExtra("engineVersion",engineVersion);
                    intent.putExtra("cover",zoneSearchFocusAdapter.getItem(position).getCover());
                    intent.putExtra("title",zoneSearchFocusAdapter.getItem(position).getName());
                    intent.putExtra("content",zoneSearchFocusAdapter.getItem(position).getContent());
                    startActivity(intent);
                }else if (type==2){
                    String engineVersion = String.valueOf(zoneSearchExhibitionAdapter.getItem(position).getEngineVersion());
                    Intent intent = new Intent(SearchMoreActivity.this, RockerTestActivity.class);
                    intent.putExtra("id",zoneSearchExhibitionAdapter.getItem(position).getId().toString());
                    intent.putExtra("engineVersion",engineVersion);
                    intent.putExtra("cover",zoneSearchExhibitionAdapter.getItem(position).getCover());
                    intent.putExtra("title",zoneSearchExhibitionAdapter.getItem(position).getName());
                    intent.putExtra("content",zoneSearchExhibitionAdapter.getItem(position).getContent());
                    startActivity(intent);
                }else if (type ==3){
                    //跳转作品详情
                    Intent intent = new Intent(SearchMoreActivity.this, NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", zoneSearchWorkAdapter.getData().get(position).getId() + "");
                    //取出作品类型
                    intent.putExtra("ArtworkType", zoneSearchWorkAdapter.getData().get(position).getType());
                    startActivity(intent);
                }else if (type ==4){
                    //跳转雕塑详情
                    Intent intent = new Intent(SearchMoreActivity.this, SculptureWebActivity.class);
                    // Math.toIntExact throws ArithmeticException if the id does not fit in an int.
                    int sculptureId = Math.toIntExact(zoneSearchSculptureAdapter.getData().get(position).getId());
                    intent.putExtra("sculptureId", sculptureId);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void searchMySpaceSuccess(ZoneSearchBean zoneSearchBean) {
        // Cleared first so that a refresh waiting on this flag can run on its next retry.
        loadingMore = false;
        // A first page, from the start or from a refresh, replaces all four lists; a later page
        // appends only to the current type's list.
        if (pageNum == 1) {
            zoneSearchFocusAdapter.setNewData(zoneSearchBean.getMyFocusArtShowList());
            zoneSearchExhibitionAdapter.setNewData(zoneSearchBean.getMyArtShowList());
            zoneSearchWorkAdapter.setNewData(zoneSearchBean.getMyArtworkList());
            zoneSearchSculptureAdapter.setNewData(zoneSearchBean.getMySculptureList());
        }else {
            if (type == 1){
                zoneSearchFocusAdapter.addData(zoneSearchBean.getMyFocusArtShowList());
            }else if (type == 2){
                zoneSearchExhibitionAdapter.addData(zoneSearchBean.getMyArtShowList());
            }else if (type == 3){
                zoneSearchWorkAdapter.addData(zoneSearchBean.getMyArtworkList());
            }else if (type == 4){
                zoneSearchSculptureAdapter.addData(zoneSearchBean.getMySculptureList());
            }
        }

        // A page shorter than pageSize means nothing remains: with pageSize 20, 12 results call
        // loadMoreEnd, while exactly 20 call loadMoreComplete and allow one more request, which
        // may come back empty and then end.
        if (type == 1){
            if (pageSize > zoneSearchBean.getMyFocusArtShowList().size()) {
                zoneSearchFocusAdapter.loadMoreEnd();
            } else {
                zoneSearchFocusAdapter.loadMoreComplete();
            }
        }else if (type == 2){
            if (pageSize > zoneSearchBean.getMyArtShowList().size()) {
                zoneSearchExhibitionAdapter.loadMoreEnd();
            } else {
                zoneSearchExhibitionAdapter.loadMoreComplete();
            }
        }else if (type == 3){
            if (pageSize > zoneSearchBean.getMyArtworkList().size()) {
                zoneSearchWorkAdapter.loadMoreEnd();
            } else {
                zoneSearchWorkAdapter.loadMoreComplete();
            }
        }else if (type == 4){
            if (pageSize > zoneSearchBean.getMySculptureList().size()) {
                zoneSearchSculptureAdapter.loadMoreEnd();
            } else {
                zoneSearchSculptureAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void searchMySpaceFail(String err) {
        loadingMore = false;
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page: if page
        // 3 fails, pageNum drops to 2 and the next load-more requests 3 again. A failed first page
        // leaves the list as it was.
        if (pageNum > 1) {
            pageNum--;
            ((BaseQuickAdapter) rv_more.getAdapter()).loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // The reset runs 1500 ms later; if a load-more is still pending, the runnable reposts
        // itself every 1500 ms so that page 1 is not requested while an append is outstanding.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingMore) {
                    sr_fresh.postDelayed(this, 1500);
                    return;
                }
                pageNum =1;
                searchMySpacePresenter.searchMySpace(pageNum,pageSize,type,searchName);
                // The spinner is stopped as soon as the request is sent, not when its reply
                // arrives.
                sr_fresh.setRefreshing(false);
            }
        },1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number moves forward before the request; searchMySpaceFail moves it back if the
        // request fails.
        pageNum ++;
        loadingMore = true;
        searchMySpacePresenter.searchMySpace(pageNum,pageSize,type,searchName);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_search_more;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
