/*
 * Runs a search screen over three result kinds (3D paintings, 3D pavilions and works), with a tab
 * strip that picks either a combined view or one kind at a time. Submitting the text field,
 * tapping a history entry or tapping a tab resets paging and asks SearchPresenter for data. The
 * presenter answers through the get...Success callbacks, which fill either the combined adapters
 * or the paged single-kind adapters. The current tab is kept as its title text in mStrMatterial,
 * and every dispatch compares that text against string literals. Handler message codes switch
 * which list or the history panel is visible, and detail screens report counts back through
 * onActivityResult.
 */
package com.elsalio.yiwei.ui.work.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.greendao.SearchRecordUtil;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpaintingChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpaintingChildPresenter;
import com.elsalio.yiwei.ui.login.LoginActivity;
import com.elsalio.yiwei.ui.my.bean.ArtisBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.work.adapter.Search3DPaintingAdapter;
import com.elsalio.yiwei.ui.work.adapter.Search3DPavolionAdapter;
import com.elsalio.yiwei.ui.work.adapter.SearchScordAdapter;
import com.elsalio.yiwei.ui.work.adapter.SearchWorksAdapter;
import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.SearchPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.SoftKeyBoardListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: SearchPresenter delivers the three result kinds, and
 * ThreeDpaintingChildPresenter sends painting like toggles. It is also the load-more listener for
 * the three single-kind adapters and the click listener for the history footer's delete-all text.
 */
public class SearchActivity extends BaseActivity implements SearchContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, ThreeDpaintingChildContract.View {

    /**
     * Hosts the combined view. Its adapter is search3DPavolionAdapter, which carries the paintings
     * list as a header and the works list as a footer, so all three kinds scroll as one list.
     */
    private RecyclerView mRecyclerview;
    /**
     * mHdRecyclerview and mFtRecyclerview live inside the header and footer views of the combined
     * list; mSearchScordRecyclerview shows the stored search history.
     */
    private RecyclerView mHdRecyclerview, mFtRecyclerview, mSearchScordRecyclerview;
    /**
     * In each adapter pair, the one built with a second argument of 1 feeds the combined view, and
     * the m-prefixed one feeds mOneReyclerview when a single kind is selected.
     */
    private SearchWorksAdapter searchWorksAdapter, msearchWorksAdapter;
    private Search3DPaintingAdapter search3DPaintingAdapter, msearch3DPaintingAdapter;
    private Search3DPavolionAdapter search3DPavolionAdapter, msearch3DPavolionAdapter;
    /**
     * Shows one result kind at a time. Its adapter is swapped by Handler messages 1 to 3, so it
     * must be read together with mStrMatterial to know which adapter it currently holds.
     */
    private RecyclerView mOneReyclerview;
    private SearchPresenter mPresenter;
    private ThreeDpaintingChildPresenter mGivelikePresenter;

    /**
     * One-based page number. It is reset to 1 by every new search and tab switch, and it is
     * increased only in onLoadMoreRequested.
     */
    private int intPage = 1;
    /**
     * Page size is 3 for the combined view, which asks for a short preview of each kind, and 20
     * for single-kind views. The end-of-list checks in the success callbacks compare against 20.
     */
    private int pageSize = 20;
    /**
     * sortType, type and usertype are passed unchanged to every presenter request in this class.
     */
    private int sortType = 1;
    private int type = 0;
    private int usertype = 1;
    /**
     * Search text of the current query. Load-more, tab switches and result reloads reuse it, so it
     * must be set before any of those requests run.
     */
    private String strName;
    CommonNavigator commonNavigator;
    Intent intent;
    /**
     * Row tapped in the combined view's paintings or pavilions list. The header and the main list
     * share it, and onActivityResult reads it for request codes 300 and 400.
     */
    int intAllPosition;
    List<WorksBean.ArtworkListBean.ListBean> list;
    /**
     * Title text of the selected tab. Every switch in this class matches it against the literals
     * "全部", "3D展览", "3D馆" and "作品", so a value that equals none of them makes those switches do
     * nothing.
     */
    private String mStrMatterial = "全部";
    View headView, footView;
    View emptyFresh;
    View footSearchView;
    private TextView mTvDelAllSearchScord;
    MagicIndicator magicIndicator;
    List<Integer> listWorkPageNum = new ArrayList<>();
    private SearchScordAdapter mScordAdapter;
    private List<SearchRecordBean> recordBeanList = new ArrayList<>();
    SearchRecordUtil searchRecordUtil;
    private EditText mEtSearch;
    /**
     * Row tapped in the single-kind list, used for request codes 301 and 401. It stays -1 until a
     * row is tapped.
     */
    int intOnePosition = -1;
    /**
     * Row of the works item opened from the single-kind list. Request code 625 writes the returned
     * item back at this index.
     */
    int intWorkPosition = -1;
    /**
     * The four tab titles in display order. Indices 1, 2 and 3 are used directly by the "more"
     * links, so the order built in initMagicIndicator must not change.
     */
    private List<String> tablist = new ArrayList<>();
    /**
     * Counts combined-view responses whose first page came back empty. Each combined search resets
     * it to 0, and the empty message is shown only when it reaches 3, meaning all three requests
     * found nothing.
     */
    int ishowAllEmpty = 0;

    /**
     * Sets the screen title and supplies the layout resource used for this activity.
     */
    @Override
    protected int setActivityLayoutID() {
        setTitle(getResources().getString(R.string.search), true);
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        searchRecordUtil = new SearchRecordUtil(this);
        // Registration is needed for the LoadMoreData subscriber; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTitle(getResources().getString(R.string.search), true);
        mPresenter = new SearchPresenter(this);
        mGivelikePresenter = new ThreeDpaintingChildPresenter(this);
        magicIndicator = findViewById(R.id.magic_indicator);
        // The navigator is created and set to adjust mode before initMagicIndicator runs, because
        // that method installs its adapter and attaches it to the indicator.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        initMagicIndicator();
        mEtSearch = findViewById(R.id.et_search);
        mOneReyclerview = findViewById(R.id.recyclerview2);
        mOneReyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSearchScordRecyclerview = findViewById(R.id.scord_recyclerview);
        mSearchScordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // These three combined-view adapters start with no data; the success callbacks fill them
        // with setNewData.
        search3DPavolionAdapter = new Search3DPavolionAdapter(null, 1);
        search3DPaintingAdapter = new Search3DPaintingAdapter(null, 1);
        searchWorksAdapter = new SearchWorksAdapter(null, 1);
        msearch3DPavolionAdapter = new Search3DPavolionAdapter(null);
        msearch3DPaintingAdapter = new Search3DPaintingAdapter(null);
        msearchWorksAdapter = new SearchWorksAdapter(null);
        headView = View.inflate(this, R.layout.headview_search, null);
        footView = View.inflate(this, R.layout.footview_search, null);
        mHdRecyclerview = headView.findViewById(R.id.hd_recyclerview);
        mFtRecyclerview = footView.findViewById(R.id.ft_recyclerview);
        mHdRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFtRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Header and footer go on the pavilion adapter, so the combined list reads top to bottom
        // as paintings, pavilions, works.
        search3DPavolionAdapter.addHeaderView(headView);
        search3DPavolionAdapter.addFooterView(footView);
        mRecyclerview.setAdapter(search3DPavolionAdapter);
        mHdRecyclerview.setAdapter(search3DPaintingAdapter);
        mFtRecyclerview.setAdapter(searchWorksAdapter);
        // History records are read from the store and reversed before display. The same
        // read-then-reverse step is repeated wherever the history list is rebuilt.
        recordBeanList = searchRecordUtil.queryAll();//取反
        Collections.reverse(recordBeanList);
        mScordAdapter = new SearchScordAdapter(recordBeanList);
        footSearchView = View.inflate(this, R.layout.footview_searchcord, null);
        mTvDelAllSearchScord = footSearchView.findViewById(R.id.ft_tv_delallscord);
        // The footer holds the delete-all text. Other code removes it and re-adds it as records
        // come and go.
        mScordAdapter.addFooterView(footSearchView);
        mSearchScordRecyclerview.setAdapter(mScordAdapter);
        // The caller may preselect a tab with the "strMatterialtype" extra. A missing value
        // defaults to 0; values outside 0 to 3 keep the field defaults and post no message.
        int intMatterial = getIntent().getIntExtra("strMatterialtype", 0);
        // Each case moves the indicator, stores the tab title from resources, and posts the
        // Handler code with the same number. Because the message is queued, the list switch
        // happens after initView returns. The resource titles must equal the literals the switches
        // compare against.
        switch (intMatterial) {
            case 0:
                magicIndicator.onPageSelected(0);
                commonNavigator.notifyDataSetChanged();
                mStrMatterial = getResources().getString(R.string.all);
                mHandler.sendEmptyMessage(0);

                break;
            case 1:
                magicIndicator.onPageSelected(1);
                commonNavigator.notifyDataSetChanged();
                mStrMatterial = getResources().getString(R.string.threedpainting);
                mHandler.sendEmptyMessage(1);
                break;
            case 2:
                magicIndicator.onPageSelected(2);
                commonNavigator.notifyDataSetChanged();
                mStrMatterial = getResources().getString(R.string.threedpavilion);
                mHandler.sendEmptyMessage(2);
                break;
            case 3:
                magicIndicator.onPageSelected(3);
                commonNavigator.notifyDataSetChanged();
                mStrMatterial = getResources().getString(R.string.works);
                mHandler.sendEmptyMessage(3);
                break;
        }
        // Paging starts at page 1 with 20 rows whatever tab was chosen. Combined searches set
        // pageSize to 3 when they run.
        intPage = 1;
        pageSize = 20;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. Codes 0 to 3 pick which result list is shown, 5 opens the history panel and 6
     * closes it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Combined view: only the visibility changes. mOneReyclerview keeps whichever
                // adapter it last had.
                case 0://全部
                    mRecyclerview.setVisibility(View.VISIBLE);
                    mOneReyclerview.setVisibility(View.GONE);
                    break;
                case 1://3D展览
                    // The single-kind list gets the adapter for the chosen kind before it is made
                    // visible, so its rows and load-more listener belong to that kind.
                    mOneReyclerview.setAdapter(msearch3DPaintingAdapter);
                    mRecyclerview.setVisibility(View.GONE);
                    mOneReyclerview.setVisibility(View.VISIBLE);
                    break;
                case 2://3D馆
                    mOneReyclerview.setAdapter(msearch3DPavolionAdapter);
                    mRecyclerview.setVisibility(View.GONE);
                    mOneReyclerview.setVisibility(View.VISIBLE);
                    break;
                case 3://作品
                    mOneReyclerview.setAdapter(msearchWorksAdapter);
                    mRecyclerview.setVisibility(View.GONE);
                    mOneReyclerview.setVisibility(View.VISIBLE);
                    break;
                // Shown when the keyboard appears: the results layout is hidden behind the history
                // list. The delete-all text appears only if the store has at least one record;
                // with zero records it is hidden.
                case 5:
                    if (searchRecordUtil.queryAll().size() > 0) {
                        mTvDelAllSearchScord.setVisibility(View.VISIBLE);
                    } else {
                        mTvDelAllSearchScord.setVisibility(View.GONE);
                    }
                    findViewById(R.id.rl_layout).setVisibility(View.GONE);
                    mSearchScordRecyclerview.setVisibility(View.VISIBLE);
                    break;
                // Closes history and brings back the results layout, with the same delete-all
                // visibility rule as code 5.
                case 6:
                    if (searchRecordUtil.queryAll().size() > 0) {
                        mTvDelAllSearchScord.setVisibility(View.VISIBLE);
                    } else {
                        mTvDelAllSearchScord.setVisibility(View.GONE);
                    }
                    findViewById(R.id.rl_layout).setVisibility(View.VISIBLE);
                    mSearchScordRecyclerview.setVisibility(View.GONE);

                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Inflated here but not attached to any adapter in this class.
        emptyFresh = View.inflate(this, R.layout.empty_refresh_layout, null);
        // Each list gets its own DefaultItemAnimator, so the notifyItemChanged calls after a like
        // animate the changed row.
        mOneReyclerview.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mHdRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mFtRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mSearchScordRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initEvent() {
        // The keyboard-shown callback posts code 5, which opens the history panel whenever the
        // user starts typing.
        setListenerToRootView();
        mTvDelAllSearchScord.setOnClickListener(this);
        // Load-more is registered only on the single-kind adapters; the combined view never pages,
        // and onLoadMoreRequested ignores the "全部" tab.
        msearchWorksAdapter.setOnLoadMoreListener(this);
        msearch3DPavolionAdapter.setOnLoadMoreListener(this);
        msearch3DPaintingAdapter.setOnLoadMoreListener(this);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
                // search action from the IME, or the enter key
                if (actionId != 4 && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // For the Enter key, the key-down event is consumed without searching, so only the
                // matching key-up runs the search. One key press therefore triggers one search,
                // not two.
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                // Closes history before the search starts so the results layout is visible when
                // data arrives.
                mHandler.sendEmptyMessage(6);
                strName = mEtSearch.getText().toString();
                // Only non-blank text is saved to history; a blank submission still runs the
                // search below with the blank text.
                if (!mEtSearch.getText().toString().isEmpty()) {
                    if (!Common.isEmpty_B(strName)) {
                        Log.e("tester查询: ", searchRecordUtil.listOneRecord(strName) + "-------0.0");
                        // A term already in the store is deleted and then inserted again, so each
                        // term is stored once and the repeated search becomes the latest record.
                        if (searchRecordUtil.listOneRecord(strName)) {
                            searchRecordUtil.deleteRecord(new SearchRecordBean(strName));
                        }
                        SearchRecordBean recordBean = new SearchRecordBean();
                        recordBean.setRecodeName(strName);
                        searchRecordUtil.insertRecord(recordBean);
                    }
                    // The history list is rebuilt from the store after the insert, so the adapter
                    // matches what was saved.
                    recordBeanList = searchRecordUtil.queryAll();//取反
                    Collections.reverse(recordBeanList);
                    mScordAdapter.setNewData(recordBeanList);
                    if (searchRecordUtil.queryAll().size() > 0) {
                        // The footer is re-added only when it is missing. It may have been removed
                        // by a single-record delete, and adding it twice would show two footers.
                        if (mScordAdapter.getFooterLayoutCount() == 0) {
                            mScordAdapter.addFooterView(footSearchView);
                        }
                    }
                }
                // A loading overlay is shown for a fixed 1000 ms, independent of when the response
                // arrives.
                findViewById(R.id.rl_fresh).setVisibility(View.VISIBLE);
                mRecyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.rl_fresh).setVisibility(View.GONE);

                    }
                }, 1000);
                // Sends the search for the current tab. Each branch restarts at page 1; the
                // combined branch resets the empty counter and sends three requests of 3 rows
                // each, one per kind.
                switch (mStrMatterial) {
                    case "3D展览":
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                        break;
                    case "3D馆":
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                        break;
                    case "作品":
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                        break;
                    case "全部":
                        ishowAllEmpty = 0;
                        intPage = 1;
                        pageSize = 3;
                        mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                        mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                        mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);

                        break;
                }
                // The keyboard is closed after the request is sent, and returning true stops
                // further handling of this action.
                BGAKeyboardUtil.closeKeyboard(SearchActivity.this);
                return true;
            }
        });

        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is shown again on touch because each success callback hides it.
                // Returning false keeps the EditText's own touch handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mEtSearch.setCursorVisible(true);
                }
                return false;
            }
        });
        initHdListener();
        initFtListener();
        initListener();
        initScordListener();
        initOneListener();
    }

    private void initOneListener() {

        // Row taps in the single-kind list. The current tab decides which adapter's data the
        // position indexes, so mStrMatterial and the attached adapter must stay in step.
        mOneReyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so onActivityResult can update this row when the opened screen returns.
                intOnePosition = position;
                switch (mStrMatterial) {
                    case "3D展览":
                        intent = new Intent(SearchActivity.this, RockerTestActivity.class);
                        // engineVersion and id are converted to strings before being put in the
                        // intent.
                        String engineVersion = String.valueOf(msearch3DPaintingAdapter.getData().get(position).getEngineVersion());
                        intent.putExtra("engineVersion", engineVersion);
                        intent.putExtra("id", String.valueOf(msearch3DPaintingAdapter.getData().get(position).getId()));
                        // Request code 301 marks a painting opened from the single-kind list;
                        // onActivityResult writes the returned like state back to intOnePosition.
                        startActivityForResult(intent, 301);
                        break;
                    case "3D馆":
                        intent = new Intent(SearchActivity.this, ThreeDPaviContentActivity.class);
                        intent.putExtra("lableType", msearch3DPavolionAdapter.getData().get(position).getUserType() + "");
                        intent.putExtra("fousid", String.valueOf(msearch3DPavolionAdapter.getData().get(position).getFocusId()));
                        // Request code 401 marks a pavilion opened from the single-kind list; the
                        // returned fan count is written back to intOnePosition.
                        startActivityForResult(intent, 401);
                        break;
                    case "作品":
                        intWorkPosition = position;
                        list = msearchWorksAdapter.getData();
                        // The whole loaded works list is posted as a sticky event, so a subscriber
                        // that registers after this call still receives it.
                        EventBus.getDefault().postSticky(list);
                        if(msearchWorksAdapter.getItem(position).getType()!=4) {
                            intent = new Intent(SearchActivity.this, PaintingDetailsActivity.class);
                        }
                        // The extras carry the item's id, type, full JSON and position. The
                        // "SearchActivity" event tag is the value LoadMoreData checks, which ties
                        // load-more requests from the detail screen back to this list.
                        intent = new Intent(SearchActivity.this, PaintingDetailsActivity.class);
                        intent.putExtra("sampleReelsId", "" + msearchWorksAdapter.getData().get(position).getId());
                        intent.putExtra("ArtworkType", msearchWorksAdapter.getData().get(position).getArtworkType());
                        intent.putExtra("workbean", new Gson().toJson(msearchWorksAdapter.getData().get(position)));
                        intent.putExtra("intType", 1);
                        intent.putExtra("position", position);
                        intent.putExtra("eventTag", "SearchActivity");
                        // Request code 625: on return, the item in the "calllistbean" extra
                        // replaces the row at intWorkPosition.
                        startActivityForResult(intent, 625);
                        break;
                }
            }
        });

        // Like buttons inside single-kind rows. Pavilion rows have no child action here.
        mOneReyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mStrMatterial) {
                    case "3D展览":
                        if (view.getId() == R.id.item_iv_like) {
                            // If either the stored token or the stored lableType is empty, the
                            // login screen opens and nothing is changed.
                            if ("".equals(SPUtils.get("token", "")) | "".equals(SPUtils.get("lableType", ""))) {
                                startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                                return;
                            }
                            // Items with falsedata equal to 1 ignore the like tap.
                            if (1 == msearch3DPaintingAdapter.getData().get(position).getFalsedata()) {
                                return;
                            }
                            // The like request is sent first, then the item is updated locally
                            // without waiting for the response. For example, a liked item with 12
                            // likes becomes 11 and unliked; an unliked item with 12 becomes 13 and
                            // liked.
                            mGivelikePresenter.updataGiveLike(String.valueOf(msearch3DPaintingAdapter.getData().get(position).getId()));
                            msearch3DPaintingAdapter.getData().get(position).setGiveLike(msearch3DPaintingAdapter.getData().get(position).isGiveLikeType() ?
                                    msearch3DPaintingAdapter.getData().get(position).getGiveLike() - 1 : msearch3DPaintingAdapter.getData().get(position).getGiveLike() + 1);
                            msearch3DPaintingAdapter.getData().get(position).setGiveLikeType(!msearch3DPaintingAdapter.getData().get(position).isGiveLikeType());
                            // Only the changed row is redrawn.
                            msearch3DPaintingAdapter.notifyItemChanged(position);
                        }
                        break;
                    case "3D馆":
                        break;
                    case "作品":
                        if (view.getId() == R.id.item_iv_like) {
                            if ("".equals(SPUtils.get("token", "")) | "".equals(SPUtils.get("lableType", ""))) {
                                startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                                return;
                            }
                            // Toggles the works item's like flag and count locally, for example 4
                            // unliked becomes 5 liked. No presenter call is made in this branch.
                            if (msearchWorksAdapter.getData().get(position).isGiveLikeType()) {
                                msearchWorksAdapter.getData().get(position).setGiveLikeType(false);
                                msearchWorksAdapter.getData().get(position).setWorkGiveLike(msearchWorksAdapter.getData().get(position).getWorkGiveLike() - 1);
                            } else {
                                msearchWorksAdapter.getData().get(position).setGiveLikeType(true);
                                msearchWorksAdapter.getData().get(position).setWorkGiveLike(msearchWorksAdapter.getData().get(position).getWorkGiveLike() + 1);
                            }
                            msearchWorksAdapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
    }

    private void initListener() {
        // Row taps in the combined list land on pavilion rows. Header and footer rows are handled
        // by their own lists.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intAllPosition = position;
                intent = new Intent(SearchActivity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("lableType", search3DPavolionAdapter.getData().get(position).getUserType() + "");
                intent.putExtra("fousid", String.valueOf(search3DPavolionAdapter.getData().get(position).getFocusId()));
                // Request code 400 marks a pavilion opened from the combined view; the returned
                // fan count is written back to intAllPosition.
                startActivityForResult(intent, 400);
            }
        });

        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_loadmore://更多
                        // The "more" link does nothing when the total is 3 or fewer, since the
                        // combined preview of 3 rows already shows everything. With a total of 8
                        // it switches to the pavilion tab and loads 20 rows.
                        if (search3DPavolionAdapter.getTotal() <= 3) {
                            return;
                        }
                        findViewById(R.id.rl_fresh).setVisibility(View.VISIBLE);
                        mRecyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.rl_fresh).setVisibility(View.GONE);
                            }
                        }, 1000);
                        // The Handler code, the tablist index and the indicator index are all 2,
                        // so the list, the stored tab title and the highlighted tab change
                        // together.
                        mHandler.sendEmptyMessage(2);
                        mStrMatterial = tablist.get(2);
                        magicIndicator.onPageSelected(2);
                        commonNavigator.notifyDataSetChanged();
                        intPage = 1;
                        // pageSize returns to 20 because the combined search left it at 3.
                        pageSize = 20;
                        mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                        break;
                }
            }
        });
    }

    private void initHdListener() {
        // Row taps in the paintings header of the combined view.
        mHdRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intAllPosition = position;
                intent = new Intent(SearchActivity.this, RockerTestActivity.class);
                String engineVersion = String.valueOf(search3DPaintingAdapter.getData().get(position).getEngineVersion());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("id", String.valueOf(search3DPaintingAdapter.getData().get(position).getId()));
                // Request code 300 marks a painting opened from the combined view; its like state
                // comes back through onActivityResult.
                startActivityForResult(intent, 300);
            }
        });

        mHdRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_loadmore://更多
                        // Same rule as the pavilion "more" link, here switching to tab 1 for
                        // paintings when more than 3 exist.
                        if (search3DPaintingAdapter.getTotal() <= 3) {
                            return;
                        }
                        findViewById(R.id.rl_fresh).setVisibility(View.VISIBLE);
                        mRecyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.rl_fresh).setVisibility(View.GONE);
                            }
                        }, 1000);
                        mHandler.sendEmptyMessage(1);
                        mStrMatterial = tablist.get(1);
                        magicIndicator.onPageSelected(1);
                        commonNavigator.notifyDataSetChanged();
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);

                        break;
                    case R.id.item_iv_like://喜欢
                        // Same login check, falsedata check and optimistic toggle as the
                        // single-kind painting like, here applied to the header adapter.
                        if ("".equals(SPUtils.get("token", "")) | "".equals(SPUtils.get("lableType", ""))) {
                            startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                            return;
                        }
                        if (1 == search3DPaintingAdapter.getData().get(position).getFalsedata()) {
                            return;
                        }
                        mGivelikePresenter.updataGiveLike(String.valueOf(search3DPaintingAdapter.getData().get(position).getId()));
                        search3DPaintingAdapter.getData().get(position).setGiveLike(search3DPaintingAdapter.getData().get(position).isGiveLikeType() ?
                                search3DPaintingAdapter.getData().get(position).getGiveLike() - 1 : search3DPaintingAdapter.getData().get(position).getGiveLike() + 1);
                        search3DPaintingAdapter.getData().get(position).setGiveLikeType(!search3DPaintingAdapter.getData().get(position).isGiveLikeType());
                        search3DPaintingAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    private void initFtListener() {
        // Row taps in the works footer of the combined view.
        mFtRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intAllPosition = position;
                list = searchWorksAdapter.getData();
                // The combined works list (at most 3 rows) is posted sticky, so a later subscriber
                // still receives it.
                EventBus.getDefault().postSticky(list);
                intent = new Intent(SearchActivity.this, PaintingDetailsActivity.class);
                intent.putExtra("sampleReelsId", "" + searchWorksAdapter.getData().get(position).getId());
                intent.putExtra("ArtworkType", searchWorksAdapter.getData().get(position).getArtworkType());
                intent.putExtra("workbean", new Gson().toJson(searchWorksAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                intent.putExtra("position", position);
                intent.putExtra("workbean", new Gson().toJson(searchWorksAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                intent.putExtra("position", position);
                intent.putExtra("eventTag", "SearchActivity");
                // Request code 916: a returned result reloads works page 1 with the current
                // pageSize, which is 3 while the combined view is active.
                startActivityForResult(intent, 916);


            }
        });
        mFtRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_loadmore://更多
                        // Same "more" rule for works, switching to tab 3 when more than 3 exist.
                        if (searchWorksAdapter.getTotal() <= 3) {
                            return;
                        }
                        findViewById(R.id.rl_fresh).setVisibility(View.VISIBLE);
                        mRecyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.rl_fresh).setVisibility(View.GONE);
                            }
                        }, 1000);
                        mHandler.sendEmptyMessage(3);
                        mStrMatterial = tablist.get(3);
                        magicIndicator.onPageSelected(3);
                        commonNavigator.notifyDataSetChanged();
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                        break;
                    case R.id.item_iv_like://喜欢
                        // Toggles the like flag and count locally, with no login check and no
                        // presenter call in this branch.
                        if (searchWorksAdapter.getData().get(position).isGiveLikeType()) {
                            searchWorksAdapter.getData().get(position).setGiveLikeType(false);
                            searchWorksAdapter.getData().get(position).setWorkGiveLike(searchWorksAdapter.getData().get(position).getWorkGiveLike() - 1);
                        } else {
                            searchWorksAdapter.getData().get(position).setGiveLikeType(true);
                            searchWorksAdapter.getData().get(position).setWorkGiveLike(searchWorksAdapter.getData().get(position).getWorkGiveLike() + 1);
                        }
                        searchWorksAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    private void initScordListener() {
        // Tapping a history entry puts its text in the field and searches the current tab with it.
        // The record is not re-saved, so history order does not change.
        mSearchScordRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                findViewById(R.id.rl_fresh).setVisibility(View.VISIBLE);
                mRecyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.rl_fresh).setVisibility(View.GONE);
                    }
                }, 1000);
                // strName is set from the record, so later load-more and reload requests reuse
                // this term.
                strName = mScordAdapter.getItem(position).getRecodeName();
                mEtSearch.setText(strName);
                // Closes history so the results layout is visible.
                mHandler.sendEmptyMessage(6);
                switch (mStrMatterial) {
                    case "3D展览":
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                        break;
                    case "3D馆":
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                        break;
                    case "作品":
                        intPage = 1;
                        pageSize = 20;
                        mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                        break;
                    case "全部":
                        ishowAllEmpty = 0;
                        intPage = 1;
                        pageSize = 3;
                        mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                        mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                        mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                        break;
                }
                BGAKeyboardUtil.closeKeyboard(SearchActivity.this);

            }
        });

        // Child clicks on history rows delete that record; the view id is not checked, so any
        // child click deletes.
        mSearchScordRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The record is removed from the store and the adapter, then the list is rebuilt
                // from the store so both agree.
                searchRecordUtil.deleteRecord(mScordAdapter.getItem(position));
                mScordAdapter.remove(position);
                recordBeanList = searchRecordUtil.queryAll();//取反
                Collections.reverse(recordBeanList);

                mScordAdapter.setNewData(recordBeanList);
                // The footer is removed and put back only if records remain, so the delete-all
                // text disappears with the last record and is never added twice.
                mScordAdapter.removeFooterView(footSearchView);
                if (searchRecordUtil.queryAll().size() > 0) {
                    mScordAdapter.addFooterView(footSearchView);
                }
            }
        });
    }


    private void initMagicIndicator() {

        // Tab order fixes the indices: 0 combined, 1 paintings, 2 pavilions, 3 works. The "more"
        // links and initView's preselection rely on it.
        tablist.add(getResources().getString(R.string.class1));
        tablist.add(getResources().getString(R.string.threedpainting));
        tablist.add(getResources().getString(R.string.threedpavilion));
        tablist.add(getResources().getString(R.string.works));


        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of failing.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                //设置要显示的标签条目
                commonPagerTitleView.setText(tablist.get(index));
                //常规状态下字体的颜色
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                //选中状态下字体的颜色
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorLightBlack));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved by calling onPageSelected with the tapped index,
                        // then the navigator is refreshed so the selected title colour updates.
                        magicIndicator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // The current field text is used even if it was never submitted; tab
                        // switches do not add it to history.
                        strName = mEtSearch.getText().toString();
                        findViewById(R.id.rl_fresh).setVisibility(View.VISIBLE);
                        mRecyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.rl_fresh).setVisibility(View.GONE);
                            }
                        }, 1000);

                        // Dispatch is by title text, so a title that matches no literal only moves
                        // the indicator and shows the overlay.
                        switch (tablist.get(index)) {
                            case "全部":
                                // The combined tab resets the empty counter and requests 3 rows of
                                // each kind.
                                ishowAllEmpty=0;
                                mHandler.sendEmptyMessage(0);
                                intPage = 1;
                                pageSize = 3;
                                mStrMatterial = tablist.get(index);
                                mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                                mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                                mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                                break;
                            case "3D展览":
                                mHandler.sendEmptyMessage(1);
                                intPage = 1;
                                pageSize = 20;
                                mStrMatterial = tablist.get(index);
                                mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                                break;
                            case "3D馆":
                                mHandler.sendEmptyMessage(2);
                                intPage = 1;
                                pageSize = 20;
                                mStrMatterial = tablist.get(index);
                                mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                                break;
                            case "作品":
                                mHandler.sendEmptyMessage(3);
                                intPage = 1;
                                pageSize = 20;
                                mStrMatterial = tablist.get(index);
                                mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                                break;

                        }

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of the fixed 20 dp width set below, not the width of
                // the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorBlue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Dividers appear only between titles, using the splitter drawable.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

        commonNavigator.notifyDataSetChanged();
    }

    /**
     * Painting results. In the combined view they fill the header; otherwise they fill or extend
     * the single-kind list.
     */
    @Override
    public void getPaintingListSuccess(ThreedPaintingBean bean) {
        mEtSearch.setCursorVisible(false);
        if (mStrMatterial.equals("全部")) {
            // Any painting result turns off the pavilion adapter's empty view, so the header and
            // footer show even when no pavilions were found.
            if (bean.getTotal() > 0) {
                search3DPavolionAdapter.isUseEmpty(false);
            }
            // The total is stored for the "more" link's greater-than-3 test.
            search3DPaintingAdapter.setTotal(bean.getTotal());
            search3DPaintingAdapter.setNewData(bean.getList());
            // In the combined view, each empty first page adds 1 to the counter. If paintings,
            // pavilions and works all return nothing, the third response brings it to 3 and the
            // empty message appears, whatever order they arrive in.
            if (1 == intPage && bean.getList().size() == 0) {
                ishowAllEmpty += 1;
                if (ishowAllEmpty == 3) {

                    View emptyView = View.inflate(SearchActivity.this, R.layout.empty_layout, null);
                    ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                    ivDescribe.setImageResource(R.mipmap.no_collection);
                    emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                    TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                    tvDescribe.setText(getResources().getString(R.string.no_search_content));
                    search3DPavolionAdapter.setEmptyView(emptyView);
                }
            }


        } else {
            // Page 1 replaces the list and later pages append, so a new search clears old rows.
            if (intPage == 1) {
                msearch3DPaintingAdapter.setNewData(bean.getList());
            } else {
                msearch3DPaintingAdapter.addData(bean.getList());
            }
            // The empty view is set only for an empty first page; an empty later page just ends
            // paging.
            if (1 == intPage && bean.getList().size() == 0) {
                View emptyView = View.inflate(SearchActivity.this, R.layout.empty_layout, null);
                ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.no_collection);
                emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                tvDescribe.setText(getResources().getString(R.string.no_search_content));
                msearch3DPaintingAdapter.setEmptyView(emptyView);
            }
            // A page with fewer than 20 rows ends paging. With 20 rows, paging stays open; with 7,
            // no further request is made.
            if (20 > bean.getList().size()) {
                msearch3DPaintingAdapter.loadMoreEnd();
            } else {
                msearch3DPaintingAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Required by ThreeDpaintingChildContract.View; this callback takes no action here.
     */
    @Override
    public void getPainTingListSuccess(ThreedPaintingBean bean) {

    }

    @Override
    public void getPainTingListFail(String result) {

    }

    /**
     * The like count and flag were already changed locally when the button was tapped, so nothing
     * is updated here.
     */
    @Override
    public void updataGiveLikeSuccess(String data) {

    }

    @Override
    public void getArtisListSuccess(ArtisBean data) {

    }

    @Override
    public void getExhibitionPartySuccess(ExhibitionAndPartyBean data) {

    }

    /**
     * Pavilion results. In the combined view they fill the main list and are counted toward the
     * shared empty check, with the same page and end rules as paintings otherwise.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {
        mEtSearch.setCursorVisible(false);
        if (mStrMatterial.equals("全部")) {
            // The total feeds the pavilion "more" link's greater-than-3 test.
            search3DPavolionAdapter.setTotal(bean.getTotal());
            search3DPavolionAdapter.setNewData(bean.getUsers());
            if (1 == intPage && bean.getUsers().size() == 0) {
                ishowAllEmpty += 1;
                if (ishowAllEmpty == 3) {
                    View emptyView = View.inflate(SearchActivity.this, R.layout.empty_layout, null);
                    ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                    ivDescribe.setImageResource(R.mipmap.no_collection);
                    emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                    TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                    tvDescribe.setText(getResources().getString(R.string.no_search_content));
                    search3DPavolionAdapter.setEmptyView(emptyView);
                }
            }

        } else {
            if (intPage == 1) {
                msearch3DPavolionAdapter.setNewData(bean.getUsers());
            } else {
                msearch3DPavolionAdapter.addData(bean.getUsers());
            }
            if (1 == intPage && bean.getUsers().size() == 0) {
                View emptyView = View.inflate(SearchActivity.this, R.layout.empty_layout, null);
                ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.no_collection);
                emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                tvDescribe.setText(getResources().getString(R.string.no_search_content));
                msearch3DPavolionAdapter.setEmptyView(emptyView);
            }
            // Paging ends when a page has fewer than 20 rows, as for paintings.
            if (20 > bean.getUsers().size()) {
                msearch3DPavolionAdapter.loadMoreEnd();
            } else {
                msearch3DPavolionAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Works results. In the combined view they fill the footer list; otherwise they fill or extend
     * the single-kind works list.
     */
    @Override
    public void getWorkDataSuccess(WorksBean.ArtworkListBean bean) {
        mEtSearch.setCursorVisible(false);
        if (mStrMatterial.equals("全部")) {
            // Any works result turns off the pavilion adapter's empty view so the footer stays
            // visible.
            if (bean.getTotal() > 0) {
                search3DPavolionAdapter.isUseEmpty(false);
            }
            searchWorksAdapter.setTotal(bean.getTotal());
            searchWorksAdapter.setNewData(bean.getList());
            if (1 == intPage && bean.getList().size() == 0) {
                ishowAllEmpty += 1;
                if (ishowAllEmpty == 3) {
                    View emptyView = View.inflate(SearchActivity.this, R.layout.empty_layout, null);
                    ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                    ivDescribe.setImageResource(R.mipmap.no_collection);
                    emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                    TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                    tvDescribe.setText(getResources().getString(R.string.no_search_content));
                    search3DPavolionAdapter.setEmptyView(emptyView);
                }
            }

        } else {
            if (intPage == 1) {
                msearchWorksAdapter.setNewData(bean.getList());
            } else {
                msearchWorksAdapter.addData(bean.getList());
                // Each later page is also posted as a sticky event, carrying only that page's
                // rows.
                EventBus.getDefault().postSticky(bean.getList());
            }
            if (1 == intPage && bean.getList().size() == 0) {
                View emptyView = View.inflate(SearchActivity.this, R.layout.empty_layout, null);
                ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.no_collection);
                emptyView.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
                tvDescribe.setText(getResources().getString(R.string.no_search_content));
                msearchWorksAdapter.setEmptyView(emptyView);
            }
            // Unlike paintings and pavilions, works paging ends only on an empty page. For
            // example, after pages of 20 and then 5, one more request is made and its empty reply
            // ends paging.
            if (bean.getList().size() == 0) {
                msearchWorksAdapter.loadMoreEnd();
            } else {
                msearchWorksAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * Called by the single-kind adapters when the list nears its end, and by LoadMoreData. The
     * page number is increased before the request, so the success callback sees a page above 1 and
     * appends.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (mStrMatterial) {
            case "全部":
                // The combined tab never pages.
                break;
            case "3D展览":
                intPage += 1;
                pageSize = 20;
                mPresenter.getPaintingList(strName, intPage, pageSize, sortType, type, usertype);
                break;
            case "3D馆":
                intPage += 1;
                pageSize = 20;
                mPresenter.getPovilionList(strName, intPage, pageSize, sortType, usertype);
                break;
            case "作品":
                intPage += 1;
                pageSize = 20;
                mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                break;

        }
    }


    /**
     * Watches the window's decor view for keyboard changes. Showing the keyboard opens history;
     * hiding it leaves the panel as it is.
     */
    private void setListenerToRootView() {
        SoftKeyBoardListener.setListener(this.getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mHandler.sendEmptyMessage(5);

            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ft_tv_delallscord:
                // Every stored record is removed, the adapter is reloaded from the now-empty
                // store, and the delete-all text is hidden.
                searchRecordUtil.deleteAll(SearchRecordBean.class);
                mScordAdapter.setNewData(searchRecordUtil.queryAll());
                mTvDelAllSearchScord.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each request code matches the screen that was opened. A null result, for example when the
     * opened screen closes without setting one, leaves the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 300:
                if (data == null) {
                    return;
                }
                // The like count defaults to 0 and the liked flag to true when the extras are
                // missing.
                search3DPaintingAdapter.getData().get(intAllPosition).setGiveLike(data.getIntExtra("likenum", 0));
                search3DPaintingAdapter.getData().get(intAllPosition).setGiveLikeType(data.getBooleanExtra("islike", true));
                search3DPaintingAdapter.notifyItemChanged(intAllPosition);
                break;
            case 301:
                if (data == null) {
                    return;
                }
                msearch3DPaintingAdapter.getData().get(intOnePosition).setGiveLike(data.getIntExtra("likenum", 0));
                msearch3DPaintingAdapter.getData().get(intOnePosition).setGiveLikeType(data.getBooleanExtra("islike", true));
                msearch3DPaintingAdapter.notifyItemChanged(intOnePosition);
                break;
            case 400:
                if (data == null) {
                    return;
                }
                // The pavilion fan count is updated and the whole adapter is redrawn.
                search3DPavolionAdapter.getData().get(intAllPosition).setFansCount(data.getIntExtra("fansnum", 0));
                search3DPavolionAdapter.notifyDataSetChanged();
                break;
            case 401:
                if (data == null) {
                    return;
                }
                msearch3DPavolionAdapter.getData().get(intOnePosition).setFansCount(data.getIntExtra("fansnum", 0));
                msearch3DPavolionAdapter.notifyItemChanged(intOnePosition);
                break;
            case 916:
                if (data == null) {
                    return;
                }
                // Reloads works page 1 so the combined footer shows fresh data after the detail
                // screen.
                intPage = 1;
                mPresenter.getWorkData(0, strName, intPage, pageSize, sortType);
                break;
            case 625:
                if (data == null) {
                    return;
                }
                // The item returned as JSON under "calllistbean" replaces the row. A null parse
                // result leaves the row unchanged.
                WorksBean.ArtworkListBean.ListBean bean = new Gson().fromJson(data.getStringExtra("calllistbean"), WorksBean.ArtworkListBean.ListBean.class);
                if (bean != null) {
                    msearchWorksAdapter.setData(intWorkPosition, bean);
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a WorksBean event is posted. It loads the next works page only
     * if the event carries the "SearchActivity" tag this screen puts in its intents and the works
     * tab is active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorksBean bean) {
        if ("SearchActivity".equals(bean.getEventTag())) {
            if ("作品".equals(mStrMatterial)) {
                onLoadMoreRequested();
            }
        }


    }

}
