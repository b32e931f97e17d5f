/*
 * Runs a keyword search over the user's own space and shows the results in four three-column
 * staggered lists: followed shows, personal exhibitions, works and sculptures. initView creates
 * the presenter and one adapter per list. initEvent wires the Enter key and a tap handler for each
 * list, and viewClick handles the search button; both search paths send the same paging values,
 * type and entered text to the presenter. The presenter answers through searchMySpaceSuccess,
 * which fills the lists, hides empty ones and adds a titled header with a "more" link, or through
 * searchMySpaceFail, which hides every list and shows the error layout. searchName is shared
 * state: each search stores it, and the "more" links read it when tapped.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchFocusAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchSculptureAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSearchWorkAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.SearchMySpaceContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.SearchMySpacePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Acts as the view side of SearchMySpaceContract; the presenter is given this activity and reports
 * back through the two result callbacks below.
 */
public class ZoneSearchActivity extends BaseActivity implements SearchMySpaceContract.View {
    /**
     * These paging and category arguments are only read within this class, so every search asks
     * for page 1 with 6 items and type 0.
     */
    private int pageNum = 1;
    private int pageSize = 6;
    private int type = 0;
    /**
     * Holds the untrimmed text of the last search that was sent; the "more" links forward this
     * value, so they use the query behind the shown results even if the box has been edited since.
     */
    private String searchName;
    private SearchMySpacePresenter searchMySpacePresenter;

    @BindView(R.id.et_zone_search)
    EditText et_zone_search;
    @BindView(R.id.rv_search_focus)
    RecyclerView rv_search_focus;
    @BindView(R.id.rv_search_exhibition)
    RecyclerView rv_search_exhibition;
    @BindView(R.id.rv_search_sculpture)
    RecyclerView rv_search_sculpture;
    @BindView(R.id.rv_search_work)
    RecyclerView rv_search_work;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    /**
     * Each adapter starts with null data and is filled by setNewData when a search succeeds.
     */
    private ZoneSearchFocusAdapter zoneSearchFocusAdapter;
    private ZoneSearchExhibitionAdapter zoneSearchExhibitionAdapter;
    private ZoneSearchSculptureAdapter zoneSearchSculptureAdapter;
    private ZoneSearchWorkAdapter zoneSearchWorkAdapter;

    /**
     * Reassigned for each header built in searchMySpaceSuccess, so after a call it refers only to
     * the last header inflated.
     */
    View headView;

    /**
     * Set by the "more" link listeners just before startActivity; the item-tap listeners build
     * their own local intents instead.
     */
    Intent intent;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_zone_search;
    }

    @Override
    protected void initView() {
        // Passing this activity lets the presenter deliver results to searchMySpaceSuccess and
        // searchMySpaceFail.
        searchMySpacePresenter=new SearchMySpacePresenter(this);
        zoneSearchFocusAdapter=new ZoneSearchFocusAdapter(null);
        rv_search_focus.setAdapter(zoneSearchFocusAdapter);
        // Each list gets its own layout manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time; three vertical spans give three columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_search_focus.setLayoutManager(staggeredGridLayoutManager1);

        zoneSearchExhibitionAdapter=new ZoneSearchExhibitionAdapter(null);
        rv_search_exhibition.setAdapter(zoneSearchExhibitionAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_search_exhibition.setLayoutManager(staggeredGridLayoutManager2);

        zoneSearchSculptureAdapter=new ZoneSearchSculptureAdapter(null);
        rv_search_sculpture.setAdapter(zoneSearchSculptureAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_search_sculpture.setLayoutManager(staggeredGridLayoutManager3);

        zoneSearchWorkAdapter=new ZoneSearchWorkAdapter(null);
        rv_search_work.setAdapter(zoneSearchWorkAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager4 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_search_work.setLayoutManager(staggeredGridLayoutManager4);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // All three callbacks are empty, so typing alone sends no request; a search starts only
        // from Enter or the search button.
        et_zone_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听键盘搜索按钮
        et_zone_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //点击搜索按钮后的动作
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the text is checked, so it closes whether or
                    // not a request is sent.
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Whitespace-only input counts as empty: the user sees a short toast and no
                    // request goes out.
                    if (et_zone_search.getText().toString().trim().isEmpty()) {
                        Toast.makeText(ZoneSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        searchName = et_zone_search.getText().toString();
                        searchMySpacePresenter.searchMySpace(pageNum, pageSize, type, searchName);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still receives the
                // Enter key after this handler.
                return false;
            }
        });
        rv_search_focus.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a focus item opens RockerTestActivity with the item's id and engine
                // version converted to strings, plus its cover, its name under "title", and its
                // content.
                String engineVersion = String.valueOf(zoneSearchFocusAdapter.getItem(position).getEngineVersion());
                Intent intent=new Intent(ZoneSearchActivity.this, RockerTestActivity.class);
                intent.putExtra("id",zoneSearchFocusAdapter.getItem(position).getId().toString());
                intent.putExtra("engineVersion",engineVersion);
                intent.putExtra("cover",zoneSearchFocusAdapter.getItem(position).getCover());
                intent.putExtra("title",zoneSearchFocusAdapter.getItem(position).getName());
                intent.putExtra("content",zoneSearchFocusAdapter.getItem(position).getContent());
                startActivity(intent);
            }
        });

        rv_search_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the same extras for the same target as the focus list, but reads them
                // from the exhibition adapter.
                String engineVersion = String.valueOf(zoneSearchExhibitionAdapter.getItem(position).getEngineVersion());
                Intent intent=new Intent(ZoneSearchActivity.this, RockerTestActivity.class);
                intent.putExtra("id",zoneSearchExhibitionAdapter.getItem(position).getId().toString());
                intent.putExtra("engineVersion",engineVersion);
                intent.putExtra("cover",zoneSearchExhibitionAdapter.getItem(position).getCover());
                intent.putExtra("title",zoneSearchExhibitionAdapter.getItem(position).getName());
                intent.putExtra("content",zoneSearchExhibitionAdapter.getItem(position).getContent());
                startActivity(intent);
            }
        });

        rv_search_work.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a work opens NewPaintingDetailActivity; the id is turned into a string
                // by concatenation with an empty string, and the item's type is passed under
                // "ArtworkType".
                Intent intent=new Intent(ZoneSearchActivity.this, NewPaintingDetailActivity.class);
                intent.putExtra("sampleReelsId",""+zoneSearchWorkAdapter.getData().get(position).getId());
                intent.putExtra("ArtworkType",zoneSearchWorkAdapter.getData().get(position).getType());
                startActivity(intent);
            }
        });

        rv_search_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ZoneSearchActivity.this, SculptureWebActivity.class);
                // Math.toIntExact narrows the id to an int extra and throws ArithmeticException
                // instead of wrapping when the id is out of range; for example, 2147483648 throws
                // rather than becoming a negative number.
                intent.putExtra("sculptureId",Math.toIntExact(zoneSearchSculptureAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_search})
    public void viewClick(View view) {
        // The back icon closes the activity; the search button repeats the Enter-key check and
        // request, except that it does not hide the keyboard.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_search) {
            // Whitespace-only text counts as empty here, as on the Enter path.
            if (et_zone_search.getText().toString().trim().isEmpty()) {
                Toast.makeText(ZoneSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            }
            searchName = et_zone_search.getText().toString();
            searchMySpacePresenter.searchMySpace(pageNum, pageSize, type, searchName);
        }
    }

    /**
     * Works in three passes: it resets visibility, replaces each adapter's data, and then decides
     * per list whether to add a header or hide the list. At the end it checks whether all four
     * lists are empty.
     */
    @Override
    public void searchMySpaceSuccess(ZoneSearchBean zoneSearchBean) {
        // The error layout is hidden and all lists are made visible first, because an earlier
        // failure or empty result may have changed them.
        ll_error.setVisibility(View.GONE);
        rv_search_sculpture.setVisibility(View.VISIBLE);
        rv_search_work.setVisibility(View.VISIBLE);
        rv_search_exhibition.setVisibility(View.VISIBLE);
        rv_search_focus.setVisibility(View.VISIBLE);

        // setNewData replaces whatever the previous search left in each adapter.
        zoneSearchFocusAdapter.setNewData(zoneSearchBean.getMyFocusArtShowList());
        zoneSearchExhibitionAdapter.setNewData(zoneSearchBean.getMyArtShowList());
        zoneSearchWorkAdapter.setNewData(zoneSearchBean.getMyArtworkList());
        zoneSearchSculptureAdapter.setNewData(zoneSearchBean.getMySculptureList());

        // A list with entries gets an inflated header titled with its category; a list without
        // entries has its RecyclerView hidden for this result.
        if (CollectionUtils.isNotEmpty(zoneSearchBean.getMyFocusArtShowList())){
            headView = View.inflate(ZoneSearchActivity.this, R.layout.headview_search_zone, null);
            TextView tvName=headView.findViewById(R.id.tv_name);
            tvName.setText("关注");
            TextView tvMore=headView.findViewById(R.id.tv_more);
            zoneSearchFocusAdapter.setHeaderView(headView);
            // The "more" link is wired only if the inflated header contains a tv_more view.
            if (tvMore!=null) {
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(ZoneSearchActivity.this, SearchMoreActivity.class);
                        // searchType tells SearchMoreActivity which category to load: 1 here for
                        // followed shows, and 2, 3 and 4 in the exhibition, work and sculpture
                        // headers.
                        intent.putExtra("searchType",1);
                        intent.putExtra("searchName", searchName);
                        startActivity(intent);
                    }
                });
            }
        }else{
            rv_search_focus.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(zoneSearchBean.getMyArtShowList())){
            headView = View.inflate(ZoneSearchActivity.this, R.layout.headview_search_zone, null);
            TextView tvName=headView.findViewById(R.id.tv_name);
            tvName.setText("个人展厅");
            TextView tvMore=headView.findViewById(R.id.tv_more);
            zoneSearchExhibitionAdapter.setHeaderView(headView);
            if (tvMore!=null) {
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(ZoneSearchActivity.this, SearchMoreActivity.class);
                        intent.putExtra("searchType",2);
                        intent.putExtra("searchName", searchName);
                        startActivity(intent);
                    }
                });
            }
        }else{
            rv_search_exhibition.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(zoneSearchBean.getMyArtworkList())){
            headView = View.inflate(ZoneSearchActivity.this, R.layout.headview_search_zone, null);
            TextView tvName=headView.findViewById(R.id.tv_name);
            tvName.setText("作品");
            TextView tvMore=headView.findViewById(R.id.tv_more);
            zoneSearchWorkAdapter.setHeaderView(headView);
            if (tvMore!=null) {
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(ZoneSearchActivity.this, SearchMoreActivity.class);
                        intent.putExtra("searchType",3);
                        intent.putExtra("searchName", searchName);
                        startActivity(intent);
                    }
                });
            }
        }else{
            rv_search_work.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(zoneSearchBean.getMySculptureList())){
            headView = View.inflate(ZoneSearchActivity.this, R.layout.headview_search_zone, null);
            TextView tvName=headView.findViewById(R.id.tv_name);
            tvName.setText("雕塑");
            TextView tvMore=headView.findViewById(R.id.tv_more);
            zoneSearchSculptureAdapter.setHeaderView(headView);
            if (tvMore!=null) {
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(ZoneSearchActivity.this, SearchMoreActivity.class);
                        intent.putExtra("searchType",4);
                        intent.putExtra("searchName", searchName);
                        startActivity(intent);
                    }
                });
            }
        }else{
            rv_search_sculpture.setVisibility(View.GONE);
        }

        // The error layout returns only when all four lists are empty; one entry in any list keeps
        // it hidden after the reset above.
        if (CollectionUtils.isEmpty(zoneSearchBean.getMyFocusArtShowList())
                &&CollectionUtils.isEmpty(zoneSearchBean.getMyArtShowList())
                &&CollectionUtils.isEmpty(zoneSearchBean.getMyArtworkList())
                &&CollectionUtils.isEmpty(zoneSearchBean.getMySculptureList())){
            ll_error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * errorMsg is not displayed. Any failure hides all four lists and shows the error layout, and
     * data from an earlier search stays in the adapters, out of sight.
     */
    @Override
    public void searchMySpaceFail(String errorMsg) {
        ll_error.setVisibility(View.VISIBLE);
        rv_search_sculpture.setVisibility(View.GONE);
        rv_search_work.setVisibility(View.GONE);
        rv_search_exhibition.setVisibility(View.GONE);
        rv_search_focus.setVisibility(View.GONE);
    }

    /**
     * Answers the base activity's window hooks: false for fitting system windows here, and the
     * transparent colour resource for the status bar below.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}
