/*
 * Runs a keyword search screen with four tabs: a combined view and three single-category lists.
 * Each tab is filled through SearchAllPresenter.getSearchAll(pageNumber, pageSize, searchName,
 * type), with type 0 for the combined view, 1 for 3D展览, 2 for 3D展馆 and 3 for AR看画. A tab click or
 * the Enter key stores the query and mode, posts a message to mHandler to swap the visible list,
 * and requests page 1. getSearchAllSuccess then routes the result by mStrMaterial, either into the
 * three stacked combined-view adapters or into the per-tab adapter that paging appends to. The
 * shared fields mStrMaterial, pageNumber, pageSize, type and searchName carry state between a
 * request, its response and later load-more calls. Follow toggles on pavilion rows go through
 * ThreeDpovilionChildPresenter.updataFocusUser: the row flips at once and flips back only on
 * failure.
 */
package com.elsalio.yiwei.ui.work.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDExhibitionActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.work.adapter.Search3DPaintingAdapter2;
import com.elsalio.yiwei.ui.work.adapter.Search3DPavolionAdapter2;
import com.elsalio.yiwei.ui.work.adapter.SearchWorksAdapter2;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.ui.work.mvp.contract.SearchAllContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.SearchAllPresenter;
import com.elsalio.yiwei.util.ClearEditText;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Acts as the view for two presenters and as the load-more listener for the three per-tab
 * adapters; from ThreeDpovilionChildContract only the follow result callbacks do anything here.
 */
public class SearchAllActivity extends BaseActivity implements SearchAllContract.View, BaseQuickAdapter.RequestLoadMoreListener, ThreeDpovilionChildContract.View {
    /**
     * Query box; its text is read on each tab click and on Enter.
     */
    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * Single list shared by the three category tabs; mHandler swaps which per-tab adapter it
     * shows.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Per-tab adapters, built with mode 0 in initView, holding the paged results for 3D展览, 3D展馆
     * and AR看画; they are the only adapters given a load-more listener.
     */
    private Search3DPaintingAdapter2 search3DPaintingAdapter2;
    private Search3DPavolionAdapter2 search3DPavolionAdapter2;
    private SearchWorksAdapter2 searchWorksAdapter2;

    /**
     * Combined-view adapters, built with mode 1, each showing one category's hits in its own
     * stacked list inside ll_search_all.
     */
    private Search3DPaintingAdapter2 allPaintingAdapter;
    private Search3DPavolionAdapter2 allPavilionAdapter;
    private SearchWorksAdapter2 allWorkAdapter;

    private SearchAllPresenter mPresenter;
    @BindView(R.id.rv_all_painting)
    RecyclerView rv_all_painting;
    @BindView(R.id.rv_all_pavilion)
    RecyclerView rv_all_pavilion;
    @BindView(R.id.rv_all_work)
    RecyclerView rv_all_work;
    /**
     * Container for the three combined-view lists, visible only while the combined tab is active.
     */
    @BindView(R.id.ll_search_all)
    LinearLayout ll_search_all;
    /**
     * Last query, captured on Enter or tab click and reused by the footer shortcuts and by
     * load-more, so paging continues the earlier query even if the box text has changed since.
     */
    private String searchName;
    /**
     * Paging state for the active request: every new search resets to page 1, load-more bumps
     * pageNumber, and a failed load-more steps it back. pageSize is 4 in the combined view and 20
     * in the category tabs; the success handler compares it with the returned count to decide
     * whether more pages exist.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Category code sent with each request, kept in step with mStrMaterial: 0 combined, 1 3D展览, 2
     * 3D展馆, 3 AR看画.
     */
    private int type = 0;
    CommonNavigator commonNavigator;
    /**
     * One confirm dialog shared by both pavilion lists; it is created lazily, and its title and
     * confirm listener are replaced on each unfollow tap.
     */
    private Default2_2Dialog default2_2Dialog;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    /**
     * Active tab label. Every switch in this class keys on it, and tab clicks copy it from
     * tablist, so the string resources behind tablist must equal these literals for a tab to do
     * anything. The initial value starts the screen in combined mode.
     */
    private String mStrMaterial = "全部";
    /**
     * Adapter and row of the last follow toggle, kept so updataFocusUserFail can undo the
     * optimistic flip. Only one pending toggle is remembered, so a second tap before the reply
     * replaces the first.
     */
    private Search3DPavolionAdapter2 focusAdapter;
    private int focusPosition;

    /**
     * Only the back arrow is bound here; it closes the screen.
     */
    @OnClick(R.id.title_back)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_search_all;
    }

    /**
     * Builds both presenters and the tab bar, then the two adapter sets. setAdjustMode(true) is
     * applied before initMagicIndicator hands the navigator to the indicator, so the four titles
     * split the bar width.
     */
    @Override
    protected void initView() {
        mPresenter = new SearchAllPresenter(this);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        initMagicIndicator();

        // These adapters get no RecyclerView here; mHandler attaches one of them to mRecyclerview
        // when its tab is chosen.
        search3DPaintingAdapter2 = new Search3DPaintingAdapter2(null, 0);
        search3DPavolionAdapter2 = new Search3DPavolionAdapter2(null, 0);
        searchWorksAdapter2 = new SearchWorksAdapter2(null, 0);

        // Two-column staggered grid, with orientation 1 meaning vertical; mHandler replaces this
        // manager each time it swaps the adapter.
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, 1));

        allPaintingAdapter = new Search3DPaintingAdapter2(null, 1);
        allPavilionAdapter = new Search3DPavolionAdapter2(null, 1);
        allWorkAdapter = new SearchWorksAdapter2(null, 1);

        // Each combined list is bound to its own adapter once; later searches only replace the
        // data and the header and footer views.
        rv_all_painting.setAdapter(allPaintingAdapter);
        rv_all_pavilion.setAdapter(allPavilionAdapter);
        rv_all_work.setAdapter(allWorkAdapter);
        // Each stacked combined-view list refuses vertical scrolling, so it does not consume
        // vertical drags itself.
        rv_all_painting.setLayoutManager(new StaggeredGridLayoutManager(2, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_all_pavilion.setLayoutManager(new StaggeredGridLayoutManager(2, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_all_work.setLayoutManager(new StaggeredGridLayoutManager(2, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    /**
     * Load-more is wired only on the per-tab adapters; the combined-view adapters never page, and
     * onLoadMoreRequested ignores the combined mode anyway.
     */
    @Override
    protected void initData() {
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        search3DPaintingAdapter2.setOnLoadMoreListener(this);
        search3DPavolionAdapter2.setOnLoadMoreListener(this);
        searchWorksAdapter2.setOnLoadMoreListener(this);

    }

    /**
     * Wires the search box and the click handlers of all four lists. Handlers on mRecyclerview
     * read items from the per-tab adapter fields chosen by mStrMaterial, not from the adapter
     * argument, so they rely on mStrMaterial matching the adapter mHandler last attached.
     */
    @Override
    protected void initEvent() {
        //Enter键操作
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts the IME send action or a hardware Enter key. A hardware key sends a down
                // and an up event, and both are consumed by returning true, but only the up event
                // (or an IME action with no event) starts the search, so one press sends one
                // request.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        searchName = et_search.getText().toString();
                        // Each branch restarts the current tab at page 1, asking for 4 items in
                        // the combined view and 20 in a category. No view swap is posted because
                        // the visible list already matches mStrMaterial.
                        switch (mStrMaterial) {
                            case "全部":
                                pageNumber = 1;
                                pageSize = 4;
                                type = 0;
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                            case "AR看画":
                                pageNumber = 1;
                                pageSize = 20;
                                type = 3;
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                            case "3D展馆":
                                pageNumber = 1;
                                pageSize = 20;
                                type = 2;
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                            case "3D展览":
                                pageNumber = 1;
                                pageSize = 20;
                                type = 1;
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                        }
                        // Reached only on the path that sent a search, so the key-down half of a
                        // hardware Enter leaves the keyboard open.
                        BGAKeyboardUtil.closeKeyboard(SearchAllActivity.this);//把键盘隐藏
                    }
                    return true;
                }
                return false;
            }
        });
        // Shows the cursor on touch-down and returns false so the box still handles the touch
        // itself.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    et_search.setCursorVisible(true);
                }
                return false;
            }
        });


        // A row click in a category tab opens the matching detail screen: for AR看画 the id as a
        // string under sampleReelsId plus ArtworkType, for 3D展览 showId as an int, for 3D展馆 fousid
        // as a string.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mStrMaterial) {
                    case "AR看画":
                        Intent detailIntent = new Intent(SearchAllActivity.this, PaintingDetailsActivity.class);
                        detailIntent.putExtra("sampleReelsId", searchWorksAdapter2.getData().get(position).getId() + "");
                        detailIntent.putExtra("ArtworkType", searchWorksAdapter2.getData().get(position).getType());
                        startActivity(detailIntent);
                        break;
                    case "3D展览":
                        Intent intent = new Intent(SearchAllActivity.this, ThreeDExhibitionActivity.class);
                        // Math.toIntExact throws ArithmeticException if the id does not fit in an
                        // int.
                        intent.putExtra("showId", Math.toIntExact(search3DPaintingAdapter2.getItem(position).getId()));
                        startActivity(intent);
                        break;
                    case "3D展馆":
                        Intent pavilionIntent = new Intent(SearchAllActivity.this, ThreeDPaviContentActivity.class);
                        pavilionIntent.putExtra("fousid", String.valueOf(search3DPavolionAdapter2.getItem(position).getId()));
                        startActivity(pavilionIntent);
                        break;
                }
            }
        });
        // Child clicks act only on the follow button in the 3D展馆 tab; 3D展览 has an empty case, and
        // the other tabs match no case.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mStrMaterial) {
                    case "3D展览":
                        break;
                    case "3D展馆":
                        switch (view.getId()) {
                            case R.id.tv_focus:
                                // Unfollowing asks for confirmation first, while following happens
                                // at once. In both paths the local flag flips without waiting for
                                // updataFocusUser's result. A failed result flips it back.
                                if (search3DPavolionAdapter2.getData().get(position).getFollowStatus()) {
                                    // The dialog is built once with the first nickname and later
                                    // given a new title with setTitle, so its text names the row
                                    // just tapped.
                                    if (null == default2_2Dialog) {
                                        default2_2Dialog = new Default2_2Dialog(SearchAllActivity.this, R.style.dialog,
                                                "取消关注  " + search3DPavolionAdapter2.getData().get(position).getNickName(),
                                                "取消关注");
                                    } else {
                                        default2_2Dialog.setTitle("取消关注  " + search3DPavolionAdapter2.getData().get(position).getNickName(),
                                                "取消关注");
                                    }
                                    // The listener is replaced on every tap, so confirming acts on
                                    // this row's position and not on an earlier one.
                                    default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                                        @Override
                                        public void onComfirCall() {
                                            // focusAdapter and focusPosition are assigned before
                                            // the request so updataFocusUserFail can find the row
                                            // to flip back.
                                            focusAdapter = search3DPavolionAdapter2;
                                            focusPosition = position;
                                            threeDpovilionChildPresenter.updataFocusUser(String.valueOf(search3DPavolionAdapter2.getItem(position).getId()));
                                            search3DPavolionAdapter2.getItem(position).setFollowStatus(!search3DPavolionAdapter2.getItem(position).getFollowStatus());
                                            search3DPavolionAdapter2.notifyDataSetChanged();

                                        }
                                    });
                                    default2_2Dialog.show();
                                } else {
                                    // Following skips the dialog but records the row the same way
                                    // before calling the presenter.
                                    focusAdapter = search3DPavolionAdapter2;
                                    focusPosition = position;
                                    threeDpovilionChildPresenter.updataFocusUser(String.valueOf(search3DPavolionAdapter2.getItem(position).getId()));
                                    search3DPavolionAdapter2.getItem(position).setFollowStatus(!search3DPavolionAdapter2.getItem(position).getFollowStatus());
                                    search3DPavolionAdapter2.notifyDataSetChanged();
                                }
                                break;
                        }
                        break;
                }
            }
        });

        // Combined-view row clicks open the same screens as the category tabs, reading the item
        // from the combined adapter that owns the list.
        rv_all_painting.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchAllActivity.this, ThreeDExhibitionActivity.class);
                intent.putExtra("showId", Math.toIntExact(allPaintingAdapter.getItem(position).getId()));
                startActivity(intent);
            }
        });
        rv_all_pavilion.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchAllActivity.this, ThreeDPaviContentActivity.class);
                intent.putExtra("fousid", String.valueOf(allPavilionAdapter.getItem(position).getId()));
                startActivity(intent);
            }
        });
        // Follow toggling in the combined pavilion list mirrors the 3D展馆 tab: unfollowing goes
        // through the shared dialog, following happens at once, and the flag flips before the
        // server answers, with focusAdapter pointing at allPavilionAdapter for rollback.
        rv_all_pavilion.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_focus) {
                    TextView tv_focus = view.findViewById(R.id.tv_focus);
                    if (allPavilionAdapter.getData().get(position).getFollowStatus()) {
                        if (null == default2_2Dialog) {
                            default2_2Dialog = new Default2_2Dialog(SearchAllActivity.this, R.style.dialog,
                                    "取消关注  " + allPavilionAdapter.getData().get(position).getNickName(),
                                    "取消关注");
                        } else {
                            default2_2Dialog.setTitle("取消关注  " + allPavilionAdapter.getData().get(position).getNickName(),
                                    "取消关注");
                        }
                        default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                focusAdapter = allPavilionAdapter;
                                focusPosition = position;
                                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(allPavilionAdapter.getItem(position).getId()));
                                allPavilionAdapter.getItem(position).setFollowStatus(!allPavilionAdapter.getItem(position).getFollowStatus());
                                allPavilionAdapter.notifyDataSetChanged();
                            }
                        });
                        default2_2Dialog.show();
                    } else {
                        focusAdapter = allPavilionAdapter;
                        focusPosition = position;
                        threeDpovilionChildPresenter.updataFocusUser(String.valueOf(allPavilionAdapter.getItem(position).getId()));
                        allPavilionAdapter.getItem(position).setFollowStatus(!allPavilionAdapter.getItem(position).getFollowStatus());
                        allPavilionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        rv_all_work.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchAllActivity.this, PaintingDetailsActivity.class);
                intent.putExtra("sampleReelsId", allWorkAdapter.getData().get(position).getId() + "");
                intent.putExtra("ArtworkType", allWorkAdapter.getData().get(position).getType());
                startActivity(intent);
            }
        });
    }


    /**
     * Header and footer of the most recently built combined section; each success rebuilds them
     * section by section, so afterwards they refer to the last non-empty section's views.
     */
    View headView;
    View footView;
    /**
     * Tab titles in display order. The footer shortcuts use indexes 1, 2 and 3 of this list
     * together with types 1, 2 and 3, so this order must match those types.
     */
    private List<String> tablist = new ArrayList<>();

    /**
     * Fills tablist from string resources and builds the four-title navigator. No pager is bound,
     * so tab selection is driven by hand from the click listeners.
     */
    private void initMagicIndicator() {
        tablist.add(getResources().getString(R.string.all));
        tablist.add(getResources().getString(R.string.threedpainting));
        tablist.add(getResources().getString(R.string.threedpavilion2));
        tablist.add(getResources().getString(R.string.arreadpicture));
        magic_indicator.setBackgroundColor(Color.WHITE);
        // Pivot 0.35 places the selected title at 35% of the bar width whenever the bar scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1B73E8"));
                // A tab click moves the indicator, refreshes the titles, takes the current box
                // text as the query and restarts that tab at page 1.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magic_indicator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        searchName = et_search.getText().toString();
                        // Labels from tablist are compared with literals; a label equal to none of
                        // them only moves the indicator.
                        switch (tablist.get(index)) {
                            case "全部":
                                // The view swap is posted through mHandler, so it runs after this
                                // click handler returns, after the request has been started.
                                mHandler.sendEmptyMessage(0);
                                type = 0;
                                pageNumber = 1;
                                pageSize = 4;
                                mStrMaterial = tablist.get(index);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                            case "AR看画":
                                mHandler.sendEmptyMessage(3);
                                type = 3;
                                pageNumber = 1;
                                pageSize = 20;
                                mStrMaterial = tablist.get(index);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                            case "3D展馆":
                                mHandler.sendEmptyMessage(2);
                                type = 2;
                                pageNumber = 1;
                                pageSize = 20;
                                mStrMaterial = tablist.get(index);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                            case "3D展览":
                                mHandler.sendEmptyMessage(1);
                                type = 1;
                                pageNumber = 1;
                                pageSize = 20;
                                mStrMaterial = tablist.get(index);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                                break;
                        }
                    }
                });
                return simplePagerTitleView;
            }

            // A rounded bar 20dp wide and 4dp high under the selected title; MODE_EXACTLY keeps
            // the width at setLineWidth instead of the title's width.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4d));
                indicator.setLineWidth(UIUtil.dip2px(context, 20d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorBlue));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts dividers between titles only, not before the first or after the
        // last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        commonNavigator.notifyDataSetChanged();
    }

    /**
     * Routes a response by the tab active when it arrives. The combined view refills all three
     * stacked lists and rebuilds their headers and footers. A category tab replaces its list on
     * page 1 or appends on later pages, then ends or completes load-more.
     */
    @Override
    public void getSearchAllSuccess(SearchAllBean searchAllBean) {
        switch (mStrMaterial) {
            case "全部":
                // All three combined lists are refilled even when empty, and setTotal receives the
                // count from this response.
                allPaintingAdapter.setNewData(searchAllBean.getArtShowList());
                allPaintingAdapter.setTotal(searchAllBean.getArtShowList().size());
                allPavilionAdapter.setNewData(searchAllBean.getUserList());
                allPavilionAdapter.setTotal(searchAllBean.getUserList().size());
                allWorkAdapter.setNewData(searchAllBean.getArtworkList());
                allWorkAdapter.setTotal(searchAllBean.getArtworkList().size());

                TextView tv_more;
                TextView tv_more2;
                TextView tv_more3;

                // An empty category hides its whole section, header and footer included; otherwise
                // the section gets a fresh header titled with the category and a new footer.
                if (searchAllBean.getArtShowList().size() > 0) {
                    rv_all_painting.setVisibility(View.VISIBLE);
                    headView = View.inflate(this, R.layout.headview_search_all, null);
                    TextView textView = headView.findViewById(R.id.tv_title_search_all);
                    textView.setText("3D展览");
                    footView = View.inflate(this, R.layout.footview_search_all, null);
                    tv_more = footView.findViewById(R.id.tv_more_search_all);
                    // Four or more hits means the 4-item request was filled, so more may exist and
                    // the footer reads 更多; for example 3 hits gives 没有更多了. The click listener
                    // below is attached in both cases.
                    tv_more.setText(searchAllBean.getArtShowList().size() >= 4 ? "更多" : "没有更多了");
                    allPaintingAdapter.setHeaderView(headView);
                    allPaintingAdapter.setFooterView(footView);

                    if (tv_more != null) {
                        // The footer shortcut does what clicking the 3D展览 tab does, except that it
                        // reuses searchName from the last search instead of reading the box again.
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                magic_indicator.onPageSelected(1);
                                commonNavigator.notifyDataSetChanged();

                                mHandler.sendEmptyMessage(1);
                                type = 1;
                                pageNumber = 1;
                                pageSize = 20;
                                mStrMaterial = tablist.get(1);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                            }
                        });
                    }
                } else {
                    rv_all_painting.setVisibility(View.GONE);
                }
                // Same section logic for pavilions; the footer jumps to tab 2 with type 2.
                if (searchAllBean.getUserList().size() > 0) {
                    rv_all_pavilion.setVisibility(View.VISIBLE);
                    headView = View.inflate(this, R.layout.headview_search_all, null);
                    TextView textView = headView.findViewById(R.id.tv_title_search_all);
                    textView.setText("3D展馆");
                    footView = View.inflate(this, R.layout.footview_search_all, null);
                    tv_more2 = footView.findViewById(R.id.tv_more_search_all);
                    tv_more2.setText(searchAllBean.getUserList().size() >= 4 ? "更多" : "没有更多了");
                    allPavilionAdapter.setHeaderView(headView);
                    allPavilionAdapter.setFooterView(footView);

                    if (tv_more2 != null) {
                        tv_more2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                magic_indicator.onPageSelected(2);
                                commonNavigator.notifyDataSetChanged();

                                mHandler.sendEmptyMessage(2);
                                type = 2;
                                pageNumber = 1;
                                pageSize = 20;
                                mStrMaterial = tablist.get(2);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                            }
                        });
                    }
                } else {
                    rv_all_pavilion.setVisibility(View.GONE);
                }
                // Same section logic for artworks; the footer jumps to tab 3 with type 3.
                if (searchAllBean.getArtworkList().size() > 0) {
                    rv_all_work.setVisibility(View.VISIBLE);
                    headView = View.inflate(this, R.layout.headview_search_all, null);
                    TextView textView = headView.findViewById(R.id.tv_title_search_all);
                    textView.setText("AR看画");
                    footView = View.inflate(this, R.layout.footview_search_all, null);
                    tv_more3 = footView.findViewById(R.id.tv_more_search_all);
                    tv_more3.setText(searchAllBean.getArtworkList().size() >= 4 ? "更多" : "没有更多了");
                    allWorkAdapter.setHeaderView(headView);
                    allWorkAdapter.setFooterView(footView);

                    if (tv_more3 != null) {
                        tv_more3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                magic_indicator.onPageSelected(3);
                                commonNavigator.notifyDataSetChanged();

                                mHandler.sendEmptyMessage(3);
                                type = 3;
                                pageNumber = 1;
                                pageSize = 20;
                                mStrMaterial = tablist.get(3);
                                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                            }
                        });
                    }
                } else {
                    rv_all_work.setVisibility(View.GONE);
                }
                break;
            case "AR看画":
                // pageNumber still holds the value sent with this request, so 1 means a fresh
                // search that replaces the list, and anything higher is a load-more that appends
                // to it.
                if (pageNumber == 1) {
                    searchWorksAdapter2.setNewData(searchAllBean.getArtworkList());
                } else {
                    searchWorksAdapter2.addData(searchAllBean.getArtworkList());
                }
                // The empty view is set only for an empty first page; an empty later page just
                // ends loading below.
                if (1 == pageNumber && searchAllBean.getArtworkList().size() == 0) {
                    View empty = View.inflate(this, R.layout.empty_layout, null);
                    ((ImageView) empty.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_collection);
                    empty.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                    ((TextView) empty.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.no_search_content));
                    searchWorksAdapter2.setEmptyView(empty);
                }
                // A short page means the end. With pageSize 20, 13 items calls loadMoreEnd and
                // load-more stops; exactly 20 calls loadMoreComplete, so reaching the bottom asks
                // for the next page.
                if (pageSize > searchAllBean.getArtworkList().size()) {
                    searchWorksAdapter2.loadMoreEnd();
                } else {
                    searchWorksAdapter2.loadMoreComplete();
                }
                break;
            // Same flow as AR看画, using userList and the pavilion adapter.
            case "3D展馆":
                if (pageNumber == 1) {
                    search3DPavolionAdapter2.setNewData(searchAllBean.getUserList());
                } else {
                    search3DPavolionAdapter2.addData(searchAllBean.getUserList());
                }
                if (1 == pageNumber && searchAllBean.getUserList().size() == 0) {
                    View empty = View.inflate(this, R.layout.empty_layout, null);
                    ((ImageView) empty.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_collection);
                    empty.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                    ((TextView) empty.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.no_search_content));
                    search3DPavolionAdapter2.setEmptyView(empty);
                }
                if (pageSize > searchAllBean.getUserList().size()) {
                    search3DPavolionAdapter2.loadMoreEnd();
                } else {
                    search3DPavolionAdapter2.loadMoreComplete();
                }
                break;
            // Same flow again, using artShowList and the 3D展览 adapter.
            case "3D展览":
                if (pageNumber == 1) {
                    search3DPaintingAdapter2.setNewData(searchAllBean.getArtShowList());
                } else {
                    search3DPaintingAdapter2.addData(searchAllBean.getArtShowList());
                }
                if (1 == pageNumber && searchAllBean.getArtShowList().size() == 0) {
                    View empty = View.inflate(this, R.layout.empty_layout, null);
                    ((ImageView) empty.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.no_collection);
                    empty.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                    ((TextView) empty.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.no_search_content));
                    search3DPaintingAdapter2.setEmptyView(empty);
                }
                if (pageSize > searchAllBean.getArtShowList().size()) {
                    search3DPaintingAdapter2.loadMoreEnd();
                } else {
                    search3DPaintingAdapter2.loadMoreComplete();
                }
                break;
        }


    }

    /**
     * Shows the message. A failed load-more (pageNumber above 1) steps pageNumber back so the
     * retry asks for the same page, and marks that tab's adapter as failed; a failed first page
     * changes no state.
     */
    @Override
    public void getSearchAllFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (pageNumber > 1) {
            pageNumber--;
            switch (mStrMaterial) {
                case "AR看画":
                    searchWorksAdapter2.loadMoreFail();
                    break;
                case "3D展馆":
                    search3DPavolionAdapter2.loadMoreFail();
                    break;
                case "3D展览":
                    search3DPaintingAdapter2.loadMoreFail();
                    break;
            }
        }
    }


    /**
     * Called by a per-tab adapter when its list nears the end. It advances to the next page for
     * the active category and sends the same query and type again. The combined view has no
     * paging.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (mStrMaterial) {
            case "全部":
                break;
            case "AR看画":
                pageNumber++;
                pageSize = 20;
                type = 3;
                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                break;
            case "3D展馆":
                pageNumber++;
                pageSize = 20;
                type = 2;
                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                break;
            case "3D展览":
                pageNumber++;
                pageSize = 20;
                type = 1;
                mPresenter.getSearchAll(pageNumber, pageSize, searchName, type);
                break;
        }
    }


    /**
     * Swaps the visible list by message code, which equals the type code. Built with the
     * no-argument constructor, it delivers on the looper of the thread that creates the activity,
     * so a swap runs after the posting handler returns.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Combined view: only the stacked sections are shown.
                case 0:
                    ll_search_all.setVisibility(View.VISIBLE);
                    mRecyclerview.setVisibility(View.GONE);
                    break;
                // Category views reuse mRecyclerview, attaching the tab's adapter and a fresh
                // two-column grid each time; the adapter keeps its earlier data until the new
                // response arrives.
                case 1:
                    mRecyclerview.setAdapter(search3DPaintingAdapter2);
                    mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                    mRecyclerview.setVisibility(View.VISIBLE);
                    ll_search_all.setVisibility(View.GONE);
                    break;
                case 2:
                    mRecyclerview.setAdapter(search3DPavolionAdapter2);
                    mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                    mRecyclerview.setVisibility(View.VISIBLE);
                    ll_search_all.setVisibility(View.GONE);
                    break;
                case 3:
                    mRecyclerview.setAdapter(searchWorksAdapter2);
                    mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                    mRecyclerview.setVisibility(View.VISIBLE);
                    ll_search_all.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    /**
     * The row was already flipped when the request was sent, so success needs no change.
     */
    @Override
    public void updataFocusUserSuccess(String mag) {

    }

    /**
     * Undoes the optimistic flip on the recorded row. The size check skips the undo when the list
     * has since shrunk to or below the recorded position.
     */
    @Override
    public void updataFocusUserFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (focusAdapter != null && focusPosition < focusAdapter.getData().size()) {
            focusAdapter.getItem(focusPosition).setFollowStatus(!focusAdapter.getItem(focusPosition).getFollowStatus());
            focusAdapter.notifyDataSetChanged();
        }
        // Cleared so a later failure without a new toggle changes nothing.
        focusAdapter = null;
    }
}
