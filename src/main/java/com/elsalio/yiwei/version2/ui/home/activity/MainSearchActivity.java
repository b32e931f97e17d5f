/*
 * Runs the search screen. A tag row picks a result category, a history grid shows past queries
 * from a local record store, and three grids show exhibitions, works and artists. Enter, the
 * search button or a history tap reads searchName and calls SearchAllPresenter with the current
 * type; enter and the button also save the query first. The presenter answers through
 * getSearchAllSuccess or getSearchAllFail, which show or hide each grid and the empty view by
 * type. Follow taps flip the artist's state at once, and updataFocusUserFail flips it back using
 * the item saved in focusPendingItem.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.greendao.SearchRecordUtil;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.ui.work.bean.SearchRecordBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchAllContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.SearchAllPresenter;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSearchArtistAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSearchExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewSearchWorkAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.SearchHistoryAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.CampusTagBean;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.TagSelectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索主页
 *
 */
public class MainSearchActivity extends BaseActivity implements SearchAllContract.View, ThreeDpovilionChildContract.View {


    /**
     * Query field, read again on each submission; once its text becomes empty, the TextWatcher
     * swaps the results back out for the tag row and history.
     */
    @BindView(R.id.et_main_search)
    EditText et_main_search;

    /**
     * Shown together with ll_tag while no search is on screen; both are hidden whenever results
     * are shown.
     */
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    /**
     * Empty-result view. getSearchAllSuccess hides it first and shows it again only if the
     * sections for the current type came back empty; getSearchAllFail always shows it.
     */
    @BindView(R.id.ll_error)
    LinearLayout ll_error;


    /**
     * Fetches the combined search; its replies arrive in getSearchAllSuccess or getSearchAllFail.
     */
    private SearchAllPresenter mPresenter;

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    private TagSelectAdapter tagSelectAdapter;

    /**
     * Filled in initView with four fixed tags; a tag's index here is the position the tag click
     * switch maps to a type code.
     */
    private List<CampusTagBean> tagBeans = new ArrayList<>();

    /**
     * Index of the tag now flagged as selected; the click handler clears this entry before
     * flagging the new one, so only one tag is flagged at a time.
     */
    private int selectTagPosition;//选择的标签位置
    private String mStrMatterial = "全部";
    /**
     * Last submitted query. The "more" header listeners read this field when tapped, not when
     * built, so they always pass the latest query.
     */
    private String searchName;

    @BindView(R.id.rv_history)
    RecyclerView rv_history;

    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * Local history store, created in initView and used for lookup, delete, insert and query of
     * search records.
     */
    SearchRecordUtil searchRecordUtil;
    /**
     * History list given to searchHistoryAdapter; it is replaced by a fresh, reversed query after
     * each saved search.
     */
    private List<SearchRecordBean> recordBeanList = new ArrayList<>();

    /**
     * Scroll container holding the three result grids; made visible on each submission and hidden
     * again when the query field is emptied.
     */
    @BindView(R.id.nsv_result)
    NestedScrollView nsv_result;

    @BindView(R.id.rv_search_exhibition)
    RecyclerView rv_search_exhibition;

    @BindView(R.id.rv_search_work)
    RecyclerView rv_search_work;


    @BindView(R.id.rv_search_artist)
    RecyclerView rv_search_artist;


    //全部是0   3D展览是1   作品是3   艺术家是2
    private int type = 0;
    /**
     * Every request asks for page 1 with 6 items; neither value is changed in this class, and
     * further results are reached through the "more" headers.
     */
    private int pageNum = 1;
    private int pageSize = 6;

    /**
     * Holds the last inflated section header; each section gets a fresh inflation before
     * setHeaderView, so adapters never share one header view.
     */
    private View headView;

    /**
     * Shared by all "more" header listeners; each tap builds a new Intent into it before starting
     * the activity.
     */
    private Intent intent;

    private NewSearchExhibitionAdapter newSearchExhibitionAdapter;
    private NewSearchWorkAdapter newSearchWorkAdapter;
    private NewSearchArtistAdapter newSearchArtistAdapter;
    /**
     * Artist whose follow state was flipped locally while the follow request is pending. Only one
     * is tracked, so a second tap before the reply replaces it.
     */
    private SearchAllBean.UserListDTO focusPendingItem;

    /**
     * Used here only for updataFocusUser; its pavilion list callbacks are left empty below.
     */
    private ThreeDpovilionChildPresenter threeDpovilionChildPresenter;

    private View emptyView;

    @Override
    protected int setActivityLayoutID() {

        return R.layout.activity_main_search;
    }

    @Override
    protected void initData() {

    }

    /**
     * Creates both presenters, builds the fixed tag row, loads history and attaches the three
     * result adapters with no data yet.
     */
    @Override
    protected void initView() {

        mPresenter = new SearchAllPresenter(this);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);

        // Starts on the first tag ("全部"), which matches the initial type 0.
        selectTagPosition = 0;
        tagBeans.clear();

        CampusTagBean campusTagBean = new CampusTagBean();
        campusTagBean.setSelect(true);
        campusTagBean.setCampusName("全部");


        CampusTagBean campusTagBean1 = new CampusTagBean();
        campusTagBean1.setSelect(false);
        campusTagBean1.setCampusName("3D展览");


        CampusTagBean campusTagBean2 = new CampusTagBean();
        campusTagBean2.setSelect(false);
        campusTagBean2.setCampusName("作品");


        CampusTagBean campusTagBean3 = new CampusTagBean();
        campusTagBean3.setSelect(false);
        campusTagBean3.setCampusName("机构/艺术家");


        // Add order fixes positions 0 to 3, which the tag click switch maps to type codes 0, 1, 3
        // and 2.
        tagBeans.add(campusTagBean);
        tagBeans.add(campusTagBean1);
        tagBeans.add(campusTagBean2);
        tagBeans.add(campusTagBean3);

        tagSelectAdapter = new TagSelectAdapter(tagBeans);
        rv_tag.setAdapter(tagSelectAdapter);
        rv_tag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        searchRecordUtil = new SearchRecordUtil(MainSearchActivity.this);
        // The queried list is reversed in place before display; each later refresh repeats this
        // step, so the history always shows in reverse store order.
        List<SearchRecordBean> recordBeans = searchRecordUtil.queryAll();
        recordBeanList = recordBeans;
        Collections.reverse(recordBeanList);


        searchHistoryAdapter = new SearchHistoryAdapter(recordBeanList);
        rv_history.setAdapter(searchHistoryAdapter);
        // History entries are laid out in a two-column vertical staggered grid.
        rv_history.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Each result adapter starts with null data and is filled by setNewData in
        // getSearchAllSuccess; all three grids use three columns.
        newSearchExhibitionAdapter = new NewSearchExhibitionAdapter(null);
        rv_search_exhibition.setAdapter(newSearchExhibitionAdapter);
        rv_search_exhibition.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        newSearchWorkAdapter = new NewSearchWorkAdapter(null);
        rv_search_work.setAdapter(newSearchWorkAdapter);
        rv_search_work.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        newSearchArtistAdapter = new NewSearchArtistAdapter(null);
        rv_search_artist.setAdapter(newSearchArtistAdapter);
        rv_search_artist.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

    }

    /**
     * Wires the query field, tag row, history grid, result grids and follow buttons. Only
     * submissions call the search presenter; tag taps don't.
     */
    @Override
    protected void initEvent() {


        et_main_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully empty field returns to the idle view; typing non-empty text never
                // starts a search, and the old results stay hidden with their data still set.
                if (et_main_search.getText().toString().isEmpty()) {

                    nsv_result.setVisibility(View.GONE);

                    ll_tag.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.VISIBLE);
                }
            }
        });


        et_main_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_DOWN, so one Enter press, which sends both a down and an up
                // event, submits once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                    searchName = et_main_search.getText().toString();

                    // Whitespace-only input is refused with a toast; returning true consumes the
                    // key so the field doesn't handle it.
                    if (et_main_search.getText().toString().trim().isEmpty()) {
                        Toast.makeText(MainSearchActivity.this, "请输入搜索内容。", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {

                        // Removes an existing record with the same text before inserting, so a
                        // repeated query appears once and moves to the newest end. For example,
                        // with stored [a, b], searching "a" leaves [b, a], shown as a then b.
                        if (searchRecordUtil.listOneRecord(searchName)) {
                            searchRecordUtil.deleteRecord(new SearchRecordBean(searchName));
                        }

                        SearchRecordBean bean = new SearchRecordBean();
                        bean.setRecodeName(searchName);
                        searchRecordUtil.insertRecord(bean);

                        // Uses whichever type the tag row last set; the history list and
                        // visibility are refreshed after the request call.
                        mPresenter.getSearchAll(pageNum, pageSize, searchName, type);


                        recordBeanList = searchRecordUtil.queryAll();
                        Collections.reverse(recordBeanList);

                        searchHistoryAdapter.setNewData(recordBeanList);

                        nsv_result.setVisibility(View.VISIBLE);

                        ll_tag.setVisibility(View.GONE);
                        ll_history.setVisibility(View.GONE);
                    }
                }
                // Keys other than Enter-down, and a completed search, return false so the field
                // still processes the event.
                return false;
            }
        });


        // Changes only the type and the highlighted tag; results on screen are not refetched, and
        // the new type applies from the next submission.
        rv_tag.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                switch (position) {
                    case 0:
                        type = 0;

                        // The old tag is cleared before selectTagPosition moves, then the new one
                        // is flagged; notifyDataSetChanged redraws both.
                        tagSelectAdapter.getItem(selectTagPosition).setSelect(false);
                        selectTagPosition = position;
                        tagSelectAdapter.getItem(position).setSelect(true);
                        tagSelectAdapter.notifyDataSetChanged();


                        break;
                    case 1:
                        type = 1;

                        tagSelectAdapter.getItem(selectTagPosition).setSelect(false);
                        selectTagPosition = position;
                        tagSelectAdapter.getItem(position).setSelect(true);
                        tagSelectAdapter.notifyDataSetChanged();

                        break;

                    case 2:
                        // The tag at position 2 ("作品") sends type 3 and the tag at position 3
                        // ("机构/艺术家") sends type 2, following the type code legend above.
                        type = 3;

                        tagSelectAdapter.getItem(selectTagPosition).setSelect(false);
                        selectTagPosition = position;
                        tagSelectAdapter.getItem(position).setSelect(true);
                        tagSelectAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        type = 2;

                        tagSelectAdapter.getItem(selectTagPosition).setSelect(false);
                        selectTagPosition = position;
                        tagSelectAdapter.getItem(position).setSelect(true);
                        tagSelectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        rv_history.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Replays a history entry with the current type. The record is not re-inserted, so
                // history order stays the same; setText leaves the field non-empty, so the
                // TextWatcher does nothing.
                searchName = searchHistoryAdapter.getItem(position).getRecodeName();

                et_main_search.setText(searchName);

                nsv_result.setVisibility(View.VISIBLE);

                ll_tag.setVisibility(View.GONE);
                ll_history.setVisibility(View.GONE);

                mPresenter.getSearchAll(pageNum, pageSize, searchName, type);
            }
        });

        // Follow button: the item is saved as pending, the request is sent with its id as a
        // string, and the state is flipped at once without waiting for the reply.
        rv_search_artist.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_focus) {
                    focusPendingItem = newSearchArtistAdapter.getItem(position);
                    threeDpovilionChildPresenter.updataFocusUser(String.valueOf(newSearchArtistAdapter.getItem(position).getId()));
                    newSearchArtistAdapter.getItem(position).setFollowStatus(!newSearchArtistAdapter.getItem(position).getFollowStatus());
                    newSearchArtistAdapter.notifyDataSetChanged();
                }
            }
        });


        // Tapping an artist row opens the profile screen, with the id passed as a string under
        // "fousid".
        rv_search_artist.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MainSearchActivity.this, PersonalHomepageActivity.class);
                intent.putExtra("fousid", "" + newSearchArtistAdapter.getItem(position).getId());
                startActivity(intent);

            }
        });


        // Opens the exhibition with its id, engine version as a string, cover, name and content as
        // extras.
        rv_search_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String engineVersion = String.valueOf(newSearchExhibitionAdapter.getItem(position).getEngineVersion());
                Intent intent = new Intent(MainSearchActivity.this, RockerTestActivity.class);
                intent.putExtra("id", newSearchExhibitionAdapter.getItem(position).getId().toString());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", newSearchExhibitionAdapter.getItem(position).getCover());
                intent.putExtra("title", newSearchExhibitionAdapter.getItem(position).getName());
                intent.putExtra("content", newSearchExhibitionAdapter.getItem(position).getContent());
                startActivity(intent);
            }
        });

        rv_search_work.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MainSearchActivity.this, NewPaintingDetailActivity.class);
                // Work detail gets the id as a string under "sampleReelsId" and the item's type
                // under "ArtworkType".
                intent.putExtra("sampleReelsId", "" + newSearchWorkAdapter.getData().get(position).getId());
                intent.putExtra("ArtworkType", newSearchWorkAdapter.getData().get(position).getType());
                startActivity(intent);
            }
        });


    }


    /**
     * Gives a transparent status bar color, and getFitsSystemWindow returns false.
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
     * Handles back, clearing history and the search button, matched by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete_history, R.id.btn_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;

            case R.id.iv_delete_history:

                // Deletes every stored record, then shows the now-empty query result.
                searchRecordUtil.deleteAll(SearchRecordBean.class);

                searchHistoryAdapter.setNewData(searchRecordUtil.queryAll());

                break;

            // Same validation, history update and request as the Enter key path, but the history
            // list and visibility are updated before the request is sent.
            case R.id.btn_search:

                searchName = et_main_search.getText().toString();

                if (searchName.trim().isEmpty()) {
                    Toast.makeText(MainSearchActivity.this, "请输入搜索内容。", Toast.LENGTH_SHORT).show();
                } else {


                    if (searchRecordUtil.listOneRecord(searchName)) {
                        searchRecordUtil.deleteRecord(new SearchRecordBean(searchName));
                    }

                    SearchRecordBean bean = new SearchRecordBean();
                    bean.setRecodeName(searchName);
                    searchRecordUtil.insertRecord(bean);

                    recordBeanList = searchRecordUtil.queryAll();
                    Collections.reverse(recordBeanList);

                    searchHistoryAdapter.setNewData(recordBeanList);


                    nsv_result.setVisibility(View.VISIBLE);

                    ll_tag.setVisibility(View.GONE);
                    ll_history.setVisibility(View.GONE);

                    mPresenter.getSearchAll(pageNum, pageSize, searchName, type);


                }


                break;


        }
    }

    /**
     * Clears the empty view, then fills and shows sections according to the type the search was
     * sent with.
     */
    @Override
    public void getSearchAllSuccess(SearchAllBean searchAllBean) {
        ll_error.setVisibility(View.GONE);
        switch (type) {
            case 0:
                // Type 0 sets all three lists, shows all three grids, then hides each grid whose
                // list is null or empty.
                newSearchExhibitionAdapter.setNewData(searchAllBean.getArtShowList());
                newSearchWorkAdapter.setNewData(searchAllBean.getArtworkList());
                newSearchArtistAdapter.setNewData(searchAllBean.getUserList());

                rv_search_exhibition.setVisibility(View.VISIBLE);
                rv_search_artist.setVisibility(View.VISIBLE);
                rv_search_work.setVisibility(View.VISIBLE);

                if (searchAllBean.getArtShowList() == null || searchAllBean.getArtShowList().size() <= 0) {
                    rv_search_exhibition.setVisibility(View.GONE);
                } else {
                    // A non-empty section gets a fresh header titled with its category; its "more"
                    // link opens MainSearchMoreActivity with searchType 1, 3 or 2 and the current
                    // searchName.
                    headView = View.inflate(MainSearchActivity.this, R.layout.headview_search_zone, null);
                    TextView tv_name = headView.findViewById(R.id.tv_name);
                    tv_name.setText("3D展览");
                    TextView tv_more = headView.findViewById(R.id.tv_more);
                    newSearchExhibitionAdapter.setHeaderView(headView);
                    if (tv_more != null) {
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent = new Intent(MainSearchActivity.this, MainSearchMoreActivity.class);
                                intent.putExtra("searchType", 1);
                                intent.putExtra("searchName", searchName);
                                startActivity(intent);
                            }
                        });
                    }
                }

                if (CollectionUtils.isNotEmpty(searchAllBean.getArtworkList())) {

                    headView = View.inflate(MainSearchActivity.this, R.layout.headview_search_zone, null);
                    TextView tv_name = headView.findViewById(R.id.tv_name);
                    tv_name.setText("作品");
                    TextView tv_more = headView.findViewById(R.id.tv_more);
                    newSearchWorkAdapter.setHeaderView(headView);
                    if (tv_more != null) {
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent = new Intent(MainSearchActivity.this, MainSearchMoreActivity.class);
                                intent.putExtra("searchType", 3);
                                intent.putExtra("searchName", searchName);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    rv_search_work.setVisibility(View.GONE);
                }

                if (CollectionUtils.isNotEmpty(searchAllBean.getUserList())) {


                    headView = View.inflate(MainSearchActivity.this, R.layout.headview_search_zone, null);
                    TextView tv_name = headView.findViewById(R.id.tv_name);
                    tv_name.setText("艺术家/机构");
                    TextView tv_more = headView.findViewById(R.id.tv_more);
                    newSearchArtistAdapter.setHeaderView(headView);
                    if (tv_more != null) {
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent = new Intent(MainSearchActivity.this, MainSearchMoreActivity.class);
                                intent.putExtra("searchType", 2);
                                intent.putExtra("searchName", searchName);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    rv_search_artist.setVisibility(View.GONE);
                }

                // 三个都为空显示缺省页
                if (CollectionUtils.isEmpty(searchAllBean.getArtShowList()) &&
                        CollectionUtils.isEmpty(searchAllBean.getArtworkList()) &&
                        CollectionUtils.isEmpty(searchAllBean.getUserList())) {

                    // For type 0 the empty view appears only when all three lists are empty; one
                    // non-empty list is enough to keep it hidden.
                    ll_error.setVisibility(View.VISIBLE);
                }


                break;

            case 1://只有三维展览
                // Type 1 shows only the exhibition grid; an empty list hides that grid too and
                // shows the empty view.
                rv_search_exhibition.setVisibility(View.VISIBLE);
                rv_search_artist.setVisibility(View.GONE);
                rv_search_work.setVisibility(View.GONE);

                newSearchExhibitionAdapter.setNewData(searchAllBean.getArtShowList());
                if (CollectionUtils.isNotEmpty(searchAllBean.getArtShowList())) {

                    headView = View.inflate(MainSearchActivity.this, R.layout.headview_search_zone, null);
                    TextView tv_name = headView.findViewById(R.id.tv_name);
                    tv_name.setText("3D展览");
                    TextView tv_more = headView.findViewById(R.id.tv_more);
                    newSearchExhibitionAdapter.setHeaderView(headView);
                    if (tv_more != null) {
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent = new Intent(MainSearchActivity.this, MainSearchMoreActivity.class);
                                intent.putExtra("searchType", 1);
                                intent.putExtra("searchName", searchName);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    rv_search_exhibition.setVisibility(View.GONE);
                    ll_error.setVisibility(View.VISIBLE);
                }


                break;

            case 2://只有艺术家
                // Type 2 shows only the artist grid, with the "机构/艺术家" header and "more"
                // searchType 2; an empty list shows the empty view.
                rv_search_exhibition.setVisibility(View.GONE);
                rv_search_artist.setVisibility(View.VISIBLE);
                rv_search_work.setVisibility(View.GONE);

                newSearchArtistAdapter.setNewData(searchAllBean.getUserList());
                if (CollectionUtils.isNotEmpty(searchAllBean.getUserList())) {

                    headView = View.inflate(MainSearchActivity.this, R.layout.headview_search_zone, null);
                    TextView tv_name = headView.findViewById(R.id.tv_name);
                    tv_name.setText("机构/艺术家");
                    TextView tv_more = headView.findViewById(R.id.tv_more);
                    newSearchArtistAdapter.setHeaderView(headView);
                    if (tv_more != null) {
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent = new Intent(MainSearchActivity.this, MainSearchMoreActivity.class);
                                intent.putExtra("searchType", 2);
                                intent.putExtra("searchName", searchName);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    rv_search_artist.setVisibility(View.GONE);
                    ll_error.setVisibility(View.VISIBLE);
                }


                break;

            case 3://只有作品
                // Type 3 shows only the work grid, with "more" searchType 3; an empty list hides
                // the grid and shows the empty view.
                rv_search_exhibition.setVisibility(View.GONE);
                rv_search_artist.setVisibility(View.GONE);
                rv_search_work.setVisibility(View.VISIBLE);

                newSearchWorkAdapter.setNewData(searchAllBean.getArtworkList());

                if (CollectionUtils.isNotEmpty(searchAllBean.getArtworkList())) {

                    headView = View.inflate(MainSearchActivity.this, R.layout.headview_search_zone, null);
                    TextView tv_name = headView.findViewById(R.id.tv_name);
                    tv_name.setText("作品");
                    TextView tv_more = headView.findViewById(R.id.tv_more);
                    newSearchWorkAdapter.setHeaderView(headView);
                    if (tv_more != null) {
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                intent = new Intent(MainSearchActivity.this, MainSearchMoreActivity.class);
                                intent.putExtra("searchType", 3);
                                intent.putExtra("searchName", searchName);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    rv_search_work.setVisibility(View.GONE);
                    ll_error.setVisibility(View.VISIBLE);

                }

                break;

        }
    }

    /**
     * Any failure hides all three grids and shows the empty view; the scroll container stays
     * visible, and the error text is not displayed.
     */
    @Override
    public void getSearchAllFail(String error) {
        rv_search_exhibition.setVisibility(View.GONE);
        rv_search_artist.setVisibility(View.GONE);
        rv_search_work.setVisibility(View.GONE);

        ll_error.setVisibility(View.VISIBLE);

    }

    /**
     * Pavilion list results are ignored; this presenter serves only follow updates on this screen.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean pavilionListBean) {

    }

    @Override
    public void getPovilionListFail(String error) {

    }

    /**
     * On success the locally flipped follow state is kept, and the pending item is cleared.
     */
    @Override
    public void updataFocusUserSuccess(String msg) {
        focusPendingItem = null;
    }

    /**
     * On failure the optimistic flip is undone. For example, a tap changes false to true; on
     * failure it goes back to false and the grid is redrawn. Without a pending item, nothing
     * happens.
     */
    @Override
    public void updataFocusUserFail(String error) {
        if (focusPendingItem != null) {
            focusPendingItem.setFollowStatus(!focusPendingItem.getFollowStatus());
            newSearchArtistAdapter.notifyDataSetChanged();
            focusPendingItem = null;
        }
    }
}
