/*
 * Shows one tab of a home screen as a paged list; the tab comes from the labelId argument. Tab 0
 * loads recommended exhibitions plus a banner carousel, and tab 1 loads exhibitions from followed
 * accounts. initView picks the adapter and presenter for the tab and requests page 1, initData
 * wires pull-to-refresh and load-more, and initEvent wires item taps that open detail or profile
 * screens; the latter two use the adapter built in initView. Each presenter answers through a
 * success or fail callback: page 1 replaces the list, later pages append, and a page shorter than
 * the page size ends paging. The page counters are shared by the refresh, load-more, retry and
 * callback paths, and the callbacks read them to tell which page a response belongs to.
 */
package com.elsalio.yiwei.version2.newUi.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.mvp.contract.CollectibleBannerContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.CollectibleBannerPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.newUi.home.activity.NewAiCreativityImageActivity;
import com.elsalio.yiwei.version2.newUi.home.adapter.MetaverseExhibitionChildAdapter;
import com.elsalio.yiwei.version2.newUi.home.adapter.NewFocusExhibitionAdapter;
import com.elsalio.yiwei.version2.newUi.home.adapter.NewHomeBannerAdapter;
import com.elsalio.yiwei.version2.newUi.home.adapter.NewRecommendHallAdapter;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseRequestBean;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.MetaverseExhibitionRecommendContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.MetaverseExhibitionRecommendPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.LoginAllWayActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.HomeRecommendContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.HomeRecommendPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.MoreFocusActivity;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.MyFocusReleaseArtShowContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.MyFocusReleaseArtShowPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayerActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for several presenters and as the refresh and load-more listener, so the
 * presenters' results and the list gestures all come back into this one fragment.
 */
public class MainNewChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        MetaverseExhibitionRecommendContract.View, MyFocusReleaseArtShowContract.View, CollectibleBannerContract.View,
        HomeRecommendContract.View {

    /**
     * Full-screen retry panel. It is shown only when a request fails while the list is empty, and
     * it is disabled after a tap so repeated taps are ignored until a fail callback enables it
     * again.
     */
    RelativeLayout rl_net_error;
    RecyclerView mRecyclerview;
    SwipeRefreshLayout sr_refresh;
    /**
     * 0 selects the recommend tab and 1 the focus tab; any other value sets no adapter and sends
     * no request, and a refresh then only stops the spinner.
     */
    private int labelId;
    private NewHomeBannerAdapter newHomeBannerAdapter;
    private NewHomeBannerAdapter newHomeBannerAdapterHead;
    /**
     * Banner in the fragment's own layout, shown on the recommend tab only when the first page
     * comes back empty; it is hidden on the focus tab.
     */
    private Banner bannerView;
    /**
     * Banner placed as the list header on the recommend tab; it is never created on the focus tab,
     * so it stays null there.
     */
    private Banner headBanner;
    private NewRecommendHallAdapter exhibitionHallAdapter;
    private NewFocusExhibitionAdapter newFocusExhibitionAdapter;
    //推荐
    private int pageRecommendNum = 1;
    /**
     * Page numbers start at 1 and pageRecommendNum holds the last page requested; a response with
     * fewer items than this size (20) marks the last page.
     */
    private int pageRecommendSize = 20;
    private MetaverseExhibitionRecommendPresenter metaverseExhibitionRecommendPresenter;
    private MetaverseExhibitionChildAdapter metaverseExhibitionChildAdapter;
    private List<MetaverseResponseBean.RecordsBean> mRecordsBean = new ArrayList<>();
    private HomeRecommendPresenter homeRecommendPresenter;

    //关注
    private MyFocusReleaseArtShowPresenter myFocusReleaseArtShowPresenter;
    /**
     * Counter for the focus list, kept the same way as the recommend counter: reset to 1 on
     * refresh or retry, advanced on load-more, stepped back on a failed later page.
     */
    private int pageFocusNum = 1;
    private int pageFocusSize = 20;
    private MyFocusReleaseArtShowBean mMyFocusReleaseArtShowBean = new MyFocusReleaseArtShowBean();

    private CollectibleBannerPresenter collectibleBannerPresenter;
    /**
     * The two banners get the same items but each keeps its own list, and each click handler looks
     * up the tapped item by position in its own list.
     */
    List<CollectibleBannerBean> bannerBeanList = new ArrayList<>();
    List<CollectibleBannerBean> bannerBeanListHead = new ArrayList<>();

    private HomeRecommendBean mHomeRecommendBean = new HomeRecommendBean();
    private RelativeLayout rl_net_wrong_banner;

    /**
     * initView reads labelId back from the arguments, so the fragment has to be created through
     * this factory; otherwise getArguments() has no bundle to read.
     */
    public static MainNewChildFragment newInstance(int labelId) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        MainNewChildFragment fragment = new MainNewChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_metaverse_exhibition_child;
    }

    @Override
    protected void initView() {
        // The tab is fixed once here, and every later branch in the fragment switches on this
        // value.
        labelId = getArguments().getInt("labelId");
        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);
        bannerView = view.findViewById(R.id.banner_default);

        if (labelId == 0) {
            exhibitionHallAdapter = new NewRecommendHallAdapter(null);
            mRecyclerview.setAdapter(exhibitionHallAdapter);
            //瀑布流
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            // A staggered grid with a single span lays the items out as one vertical column.
            mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
            homeRecommendPresenter = new HomeRecommendPresenter(this);
            homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
            // The header view is inflated without a parent and handed to the adapter, so the
            // banner scrolls with the list instead of staying fixed above it.
            View headBannerView = LayoutInflater.from(getActivity()).inflate(R.layout.headview_banner_default, null, false);
            headBanner = headBannerView.findViewById(R.id.banner_default);
            exhibitionHallAdapter.addHeaderView(headBannerView);
            collectibleBannerPresenter = new CollectibleBannerPresenter(this);
            // Starts the banner request at the same time as the list request; its success callback
            // fills both the header banner and bannerView.
            collectibleBannerPresenter.collectibleBanner(1L);
        } else if (labelId == 1) {
            //关注
            bannerView.setVisibility(View.GONE);
            // The focus tab has no banner: bannerView is hidden just above, headBanner is never
            // created and the banner presenter is never built, so the banner callbacks can only
            // arrive on tab 0.
            newFocusExhibitionAdapter = new NewFocusExhibitionAdapter(null);
            mRecyclerview.setAdapter(newFocusExhibitionAdapter);
            //瀑布流
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
            myFocusReleaseArtShowPresenter = new MyFocusReleaseArtShowPresenter(this);
            myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
        }
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is wired on both tabs, while load-more is attached to whichever adapter
        // initView created.
        sr_refresh.setOnRefreshListener(this);
        if (labelId == 0) {
            exhibitionHallAdapter.setOnLoadMoreListener(this);
        } else if (labelId == 1) {
            newFocusExhibitionAdapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    protected void initEvent() {
        if (labelId == 0) {
            // A tap on an item opens RockerTestActivity with the item's id, engine version (as a
            // string), cover, name and content, using request code 15.
            mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String engineVersion = String.valueOf(exhibitionHallAdapter.getItem(position).getEngineVersion());
                    Intent intent = new Intent(getContext(), RockerTestActivity.class);
                    intent.putExtra("id", "" + exhibitionHallAdapter.getItem(position).getId());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", exhibitionHallAdapter.getItem(position).getCover());
                    intent.putExtra("title", exhibitionHallAdapter.getItem(position).getName());
                    intent.putExtra("content", exhibitionHallAdapter.getItem(position).getContent());
                    startActivityForResult(intent, 15);
                }
            });
            mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Only the author's avatar or name inside an item opens that author's profile;
                    // the id goes under the key "fousid" as prefixed text.
                    if (id == R.id.iv_author_head || id == R.id.tv_item_author) {
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + exhibitionHallAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                    }
                }
            });
        } else if (labelId == 1) {
            // The focus tab opens the same screen with the same extras; here the id is turned into
            // text with toString().
            mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String engineVersion = String.valueOf(newFocusExhibitionAdapter.getItem(position).getEngineVersion());
                    Intent intent = new Intent(getActivity(), RockerTestActivity.class);
                    intent.putExtra("id", newFocusExhibitionAdapter.getItem(position).getId().toString());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", newFocusExhibitionAdapter.getItem(position).getCover());
                    intent.putExtra("title", newFocusExhibitionAdapter.getItem(position).getName());
                    intent.putExtra("content", newFocusExhibitionAdapter.getItem(position).getContent());
                    startActivityForResult(intent, 15);
                }
            });
            mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.iv_author_head || id == R.id.tv_item_author) {
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", "" + newFocusExhibitionAdapter.getItem(position).getUserV2BO().getId());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Retry handler for the error panel: it resets the active tab's counter and asks for page 1
     * again.
     */
    @OnClick({R.id.rl_net_error})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_net_error:
                if (labelId == 0) {
                    pageRecommendNum = 1;
                    // The counter is set to 1 before the request so the success callback treats
                    // the response as a first page and replaces the list.
                    homeRecommendPresenter.getRecommend(1, pageRecommendSize);
                } else if (labelId == 1) {
                    pageFocusNum = 1;
                    myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(1, pageFocusSize);
                }
                // Disabled at once so further taps do nothing until a failing request calls
                // setEnabled(true) again.
                rl_net_error.setEnabled(false);
                break;
            default:
                break;
        }
    }

    private void getRecommendList() {
        MetaverseRequestBean metaverseRequestBean = new MetaverseRequestBean();
        metaverseRequestBean.setCurrent(pageRecommendNum);
        metaverseRequestBean.setSize(pageRecommendSize);
        metaverseRequestBean.setName("");
        String mapParams = new Gson().toJson(metaverseRequestBean);
        RequestBody bodyParams = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapParams);
        metaverseExhibitionRecommendPresenter.getMetaverseExhibitionRecommend(bodyParams);
    }

    @Override
    public void onRefresh() {
        // The reload runs 1500 ms after the pull; the spinner is stopped as the runnable starts,
        // not when the response arrives.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                if (labelId == 0) {
                    // Resetting the counter makes the next success call setNewData and drop the
                    // pages loaded earlier.
                    pageRecommendNum = 1;
                    homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
                    // Banners are reloaded on each refresh, which builds new banner adapters and
                    // click listeners in collectibleBannerSuccess.
                    collectibleBannerPresenter.collectibleBanner(1L);
                } else if (labelId == 1) {
                    pageFocusNum = 1;
                    myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                }
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        if (labelId == 0) {
            // The page number is advanced before the request, and the fail callbacks step it
            // back when a later page fails.
            pageRecommendNum++;
            homeRecommendPresenter.getRecommend(pageRecommendNum, pageRecommendSize);
        } else if (labelId == 1) {
            pageFocusNum++;
            myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
        }
    }

    @Override
    public void getMetaverseExhibitionRecommendSuccess(MetaverseResponseBean responseBean) {
        mRecordsBean = responseBean.getRecords();
        rl_net_error.setVisibility(View.GONE);
        if (pageRecommendNum == 1) {
            metaverseExhibitionChildAdapter.setNewData(responseBean.getRecords());
        } else
            metaverseExhibitionChildAdapter.addData(responseBean.getRecords());
        if (pageRecommendNum == 1 && responseBean.getRecords().size() == 0) {
            bannerView.setVisibility(View.VISIBLE);
            headBanner.setVisibility(View.GONE);
        } else {
            headBanner.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.GONE);
        }
        if (pageRecommendSize > responseBean.getRecords().size()) {
            metaverseExhibitionChildAdapter.loadMoreEnd();
        } else {
            metaverseExhibitionChildAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMetaverseExhibitionRecommendFail(String message) {
        if (mRecordsBean == null || mRecordsBean.size() == 0) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }

    /**
     * pageFocusNum is still the page that was requested, because onLoadMoreRequested advances it
     * before the call; page 1 replaces the data and later pages append.
     */
    @Override
    public void getMyFocusReleaseArtShowListSuccess(MyFocusReleaseArtShowBean responseBean) {
        mMyFocusReleaseArtShowBean = responseBean;
        rl_net_error.setVisibility(View.GONE);
        if (pageFocusNum == 1) {
            newFocusExhibitionAdapter.setNewData(responseBean.getList());
        } else
            newFocusExhibitionAdapter.addData(responseBean.getList());
        // An empty first page shows an empty view whose button opens MoreFocusActivity; a later
        // empty page only ends paging.
        if (pageFocusNum == 1 && responseBean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_zone_focus_layout, null);
            Button button = view.findViewById(R.id.btn_more_focus);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MoreFocusActivity.class));
                }
            });
            newFocusExhibitionAdapter.setEmptyView(view);
        }
        // With a page size of 20, a response of 20 items keeps load-more active and one of 7 ends
        // it; if the last page holds exactly 20, one more request returns 0 and ends paging then.
        if (pageFocusSize > responseBean.getList().size()) {
            newFocusExhibitionAdapter.loadMoreEnd();
        } else {
            newFocusExhibitionAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed later page steps the counter back and marks the load-more footer as failed. For
     * example, if page 3 fails the counter returns to 2, so the next load-more asks for page 3
     * again.
     */
    @Override
    public void getMyFocusReleaseArtShowListFail(String message) {
        if (pageFocusNum > 1) {
            pageFocusNum--;
            newFocusExhibitionAdapter.loadMoreFail();
        }
        // Which empty state appears depends on the stored "token" value: when it is empty, a
        // prompt to log in is shown; otherwise the retry panel is shown.
        if (newFocusExhibitionAdapter.getData().size() == 0) {
            if (TextUtils.isEmpty((String) SPUtils.get("token", ""))) {
                View view = View.inflate(getActivity(), R.layout.layout_new_net_wrong, null);
                TextView tv_net_wrong = view.findViewById(R.id.tv_net_wrong);
                TextView tv_check_net = view.findViewById(R.id.tv_check_net);
                ImageView iv_net_error = view.findViewById(R.id.iv_net_error);
                // The prompt text tells the user they are not logged in and can tap here to log
                // in; the network-check hint is hidden because it does not apply.
                tv_net_wrong.setText("用户未登录，点击此处去登录~");
                tv_check_net.setVisibility(View.GONE);
                iv_net_error.setImageResource(R.mipmap.icon_net_error);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When getLoginType() returns false the tap stops here; otherwise page 1
                        // of the focus list is requested again.
                        if (!getLoginType()) {
                            return;
                        }
                        pageFocusNum = 1;
                        myFocusReleaseArtShowPresenter.getMyFocusReleaseArtShowList(pageFocusNum, pageFocusSize);
                    }
                });
                newFocusExhibitionAdapter.setEmptyView(view);
            } else {
                // With a stored token the empty list is treated as a network failure and the retry
                // panel handles the retry through viewClick.
                rl_net_error.setVisibility(View.VISIBLE);
                rl_net_error.setEnabled(true);
            }
        }
    }

    /**
     * Runs only on tab 0. Both banners are built from the same response, so the header banner and
     * bannerView show the same items whichever one is visible.
     */
    @Override
    public void collectibleBannerSuccess(List<CollectibleBannerBean> list) {
        // The list is cleared before refilling so it mirrors only the latest response, which the
        // click handler indexes by position.
        bannerBeanList.clear();
        bannerBeanList.addAll(list);
        newHomeBannerAdapter = new NewHomeBannerAdapter(bannerBeanList);
        bannerView.setAdapter(newHomeBannerAdapter);
        bannerView.setBannerGalleryMZ(12);
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Click routing by platformType: null, 0 or 1 opens exhibition detail, 2 opens the
                // Unity exhibition, 3 opens the AI creation screen, and any other value does
                // nothing.
                if (bannerBeanList.get(position).getPlatformType() == null || bannerBeanList.get(position).getPlatformType() == 0 || bannerBeanList.get(position).getPlatformType() == 1) {// 跳转展览详情页
                    // Items without a target id, or with 0, are ignored instead of opening an
                    // empty detail screen.
                    if (bannerBeanList.get(position).getTargetId() == null || bannerBeanList.get(position).getTargetId() == 0)
                        return;
                    String engineVersion = "" + bannerBeanList.get(position).getEngineVersion();
                    Intent intent = new Intent(getContext(), RockerTestActivity.class);
                    intent.putExtra("id", "" + bannerBeanList.get(position).getTargetId());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", bannerBeanList.get(position).getPreviewImage());
                    intent.putExtra("title", bannerBeanList.get(position).getName());
                    intent.putExtra("content", bannerBeanList.get(position).getRemark());
                    startActivityForResult(intent, 15);
                } else if (bannerBeanList.get(position).getPlatformType() == 2) {//跳转 unity 展览详情
                    if (bannerBeanList.get(position).getTargetId() == null || bannerBeanList.get(position).getTargetId() == 0)
                        return;//加载判空
                    // Two gates run before Unity: getLoginType() must return true, and an empty
                    // "longToken" sends the user to LoginAllWayActivity (request code 0) instead.
                    if (!getLoginType()) {
                        return;
                    }
                    // 未登录
                    if (StringUtils.isEmpty("" + SPUtils.get("longToken", ""))) {
                        Intent intent = new Intent(getActivity(), LoginAllWayActivity.class);
                        startActivityForResult(intent, 0);
                        return;
                    }
                    // The Unity screen is started with no extras; the exhibition id, pattern 3,
                    // title and cover go into SPUtils just before it launches.
                    SPUtils.put("unity_exhibitionId", bannerBeanList.get(position).getTargetId());
                    SPUtils.put("unity_pattern", 3);
                    SPUtils.put("unity_title", bannerBeanList.get(position).getName());
                    SPUtils.put("unity_cover", bannerBeanList.get(position).getPreviewImage());
                    Intent intent = new Intent(getContext(), UnityPlayerActivity.class);
                    startActivity(intent);
                } else if (bannerBeanList.get(position).getPlatformType() == 3) { // 跳转 Ai 创作页面
                    if (!getLoginType()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), NewAiCreativityImageActivity.class);
                    startActivity(intent);
                }
            }
        });
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.width = Common.getScreenWidth(getContext()) * 1;
        // Height is 1.33 times the screen width, truncated to an int; for a 1080-pixel-wide screen
        // that is 1436.4, so 1436.
        layoutParams.height = (int) (layoutParams.width * 1.33);
        bannerView.setLayoutParams(layoutParams);

        // The header banner repeats the same setup and routing against its own list, so any change
        // to the click rules has to be made in both listeners.
        bannerBeanListHead.clear();
        bannerBeanListHead.addAll(list);
        newHomeBannerAdapterHead = new NewHomeBannerAdapter(bannerBeanListHead);
        headBanner.setAdapter(newHomeBannerAdapterHead);
        headBanner.setBannerGalleryMZ(12);
        headBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (bannerBeanListHead.get(position).getPlatformType() == null || bannerBeanListHead.get(position).getPlatformType() == 0 || bannerBeanListHead.get(position).getPlatformType() == 1) {// 跳转展览详情页
                    if (bannerBeanListHead.get(position).getTargetId() == null || bannerBeanListHead.get(position).getTargetId() == 0)
                        return;
                    String engineVersion = "" + bannerBeanListHead.get(position).getEngineVersion();
                    Intent intent = new Intent(getContext(), RockerTestActivity.class);
                    intent.putExtra("id", "" + bannerBeanListHead.get(position).getTargetId());
                    intent.putExtra("engineVersion", engineVersion);
                    intent.putExtra("cover", bannerBeanListHead.get(position).getPreviewImage());
                    intent.putExtra("title", bannerBeanListHead.get(position).getName());
                    intent.putExtra("content", bannerBeanListHead.get(position).getRemark());
                    startActivityForResult(intent, 15);
                } else if (bannerBeanListHead.get(position).getPlatformType() == 2) {//跳转 unity 展览详情
                    if (bannerBeanListHead.get(position).getTargetId() == null || bannerBeanListHead.get(position).getTargetId() == 0)
                        return;//加载判空
                    if (!getLoginType()) {
                        return;
                    }
                    // 未登录
                    if (StringUtils.isEmpty("" + SPUtils.get("longToken", ""))) {
                        Intent intent = new Intent(getActivity(), LoginAllWayActivity.class);
                        startActivityForResult(intent, 0);
                        return;
                    }
                    SPUtils.put("unity_exhibitionId", bannerBeanListHead.get(position).getTargetId());
                    SPUtils.put("unity_pattern", 3);
                    SPUtils.put("unity_title", bannerBeanListHead.get(position).getName());
                    SPUtils.put("unity_cover", bannerBeanListHead.get(position).getPreviewImage());
                    Intent intent = new Intent(getContext(), UnityPlayerActivity.class);
                    startActivity(intent);
                } else if (bannerBeanListHead.get(position).getPlatformType() == 3) { // 跳转 Ai 创作页面
                    if (!getLoginType()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), NewAiCreativityImageActivity.class);
                    startActivity(intent);
                }
            }
        });
        ViewGroup.LayoutParams layoutParamsHead = headBanner.getLayoutParams();
        layoutParamsHead.width = Common.getScreenWidth(getContext()) * 1;
        layoutParamsHead.height = (int) (layoutParamsHead.width * 1.33);
        headBanner.setLayoutParams(layoutParamsHead);
    }

    /**
     * Hides both banners; a getRecommendSuccess that arrives later sets one of them visible again,
     * so the final state depends on which response comes last.
     */
    @Override
    public void collectibleBannerFail(String message) {
        bannerView.setVisibility(View.GONE);
        headBanner.setVisibility(View.GONE);
    }

    /**
     * As in the focus callback, pageRecommendNum tells whether this response is the first page,
     * which is replaced, or a later one, which is appended.
     */
    @Override
    public void getRecommendSuccess(HomeRecommendBean responseBean) {
        mHomeRecommendBean = responseBean;
        rl_net_error.setVisibility(View.GONE);
        if (pageRecommendNum == 1) {
            exhibitionHallAdapter.setNewData(responseBean.getList());
        } else
            exhibitionHallAdapter.addData(responseBean.getList());
        // With no recommendations at all, the header banner goes away along with the empty list
        // and the banner in the fragment layout is shown instead; in every other case the header
        // banner is shown.
        if (pageRecommendNum == 1 && responseBean.getList().size() == 0) {
            bannerView.setVisibility(View.VISIBLE);
            headBanner.setVisibility(View.GONE);
        } else {
            headBanner.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.GONE);
        }
        // Same end test as the focus list: fewer than 20 items ends load-more, and a full page
        // leaves it ready for the next request.
        if (pageRecommendSize > responseBean.getList().size()) {
            exhibitionHallAdapter.loadMoreEnd();
        } else {
            exhibitionHallAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getRecommendFail(String message) {
        // A failure on page 1 leaves the counter at 1, so only failures on later pages step it
        // back and mark the footer as failed.
        if (pageRecommendNum > 1) {
            pageRecommendNum--;
            exhibitionHallAdapter.loadMoreFail();
        }
        // The error panel appears only when the list holds no items.
        if (exhibitionHallAdapter.getData().size() == 0) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
    }
}
