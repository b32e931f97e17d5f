/*
 * Shows another user's profile page and lets the viewer follow them or share the page. initData
 * asks OpenPagerV2Presenter for the profile of the user id in the "fousid" extra.
 * getOpenPagerV2Success then fills the header, picks a video or image cover, sets the counters,
 * builds the tab pages and the banner, and keeps the loaded bean in mOpenPageV2Bean. Tabs live in
 * three index-aligned lists (titles, fragments, share keys), and tabPosition picks the key that
 * goes into the share link. Follow clicks go through ThreeDpovilionChildPresenter, and only its
 * success callback flips the local follow state, adjusts the fan count and posts a FocusBeanEvent.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.FocusBeanEvent;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;
import com.elsalio.yiwei.ui.my.mvp.contract.OpenPageV2Contract;
import com.elsalio.yiwei.ui.my.mvp.presenter.OpenPagerV2Presenter;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.adapter.OrganizationTagAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalBannerAdapter;
import com.elsalio.yiwei.version2.ui.home.fragment.NewActivityAlbumFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewAlbumFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewArtistTreeListFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewExhibitionAndPartyFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewThreeDExhibitionFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewWorkFragment;
import com.elsalio.yiwei.version2.ui.home.fragment.NewerIntroductionFragment;
import com.elsalio.yiwei.version2.view.ConditionVideoView;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.elsalio.yiwei.weight.gyroscope.GyrBitmapFormation;
import com.elsalio.yiwei.weight.gyroscope.GyroscopeManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人主页
 */
public class PersonalHomepageActivity extends BaseActivity implements OpenPageV2Contract.View, ThreeDpovilionChildContract.View {
    /**
     * Bottom share button; the app bar listener shows it only while the bar is fully collapsed,
     * together with iv_indicator_back and view_magic_indicator.
     */
    @BindView(R.id.iv_share_bottom)
    ImageView iv_share_bottom;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head_portrait;
    /**
     * Large avatar; it gets the same circle-cropped portrait as iv_head_portrait.
     */
    @BindView(R.id.iv_head_big)
    ImageView iv_head_big;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_name_top)
    TextView tv_user_name_top;
    @BindView(R.id.tv_view_count)
    TextView tv_view_count;
    /**
     * Follow toggle; initData hides it on the viewer's own page, and its text tracks the follow
     * state of mOpenPageV2Bean.
     */
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_indicator_back)
    ImageView iv_indicator_back;
    @BindView(R.id.view_magic_indicator)
    View view_magic_indicator;
    /**
     * tv_fans_num/tv_fans_num_new and tv_focus_num/tv_focus_num_new are pairs that always receive
     * the same formatted values.
     */
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_painting_num)
    TextView tv_painting_num;
    @BindView(R.id.tv_fans_num_new)
    TextView tv_fans_num_new;
    @BindView(R.id.tv_focus_num_new)
    TextView tv_focus_num_new;
    /**
     * Video cover, made visible only when the chosen background path contains "mp4"; otherwise
     * iv_cover shows an image.
     */
    @BindView(R.id.video_view_cover)
    ConditionVideoView video_view_cover;
    /**
     * Created anew in each video branch of getOpenPagerV2Success before initVideoPath, which
     * dereferences it.
     */
    private MediaController mediaController;
    /**
     * Last loaded profile; null until getOpenPagerV2Success runs. The share click checks for null,
     * and follow success mutates its fan count and follow flag in place.
     */
    private OpenPageV2Bean mOpenPageV2Bean;
    /**
     * Sends the follow/unfollow request; its result arrives in updataFocusUserSuccess or
     * updataFocusUserFail.
     */
    private ThreeDpovilionChildPresenter mThreeDpaovilionPresent;
    @BindView(R.id.rtv_user_tag)
    TextView rtv_user_tag;
    @BindView(R.id.banner_personal)
    Banner banner_personal;
    @BindView(R.id.indicator_personal)
    RoundLinesIndicator indicator_personal;
    private PersonalBannerAdapter personalBannerAdapter;
    /**
     * Created in initView but configured in initMagicIndicator, which needs the final tablist.
     */
    CommonNavigator commonNavigator;
    private List<String> bannerData = new ArrayList<>();
    /**
     * fragmentList, tablist and englishType are filled in lockstep, so index i in each describes
     * the same tab.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();
    private List<String> englishType = new ArrayList<>();
    /**
     * Index of the selected pager page, kept current by the page-change listener and used to read
     * englishType when sharing.
     */
    int tabPosition = 0;
    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;
    /**
     * Starts with null data and is filled with organization names once the profile loads.
     */
    private OrganizationTagAdapter organizationTagAdapter;
    @BindView(R.id.rv_organization)
    RecyclerView rv_organization;
    @BindView(R.id.tv_no_organization)
    TextView tv_no_organization;
    @BindView(R.id.sl_top)
    ShadowLayout sl_top;

    /**
     * Transparent status bar, so the cover can draw under it (getFitsSystemWindow also returns
     * false).
     */
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * Must run after tablist is built, because adjust mode is chosen from its size. With 3 or
     * fewer tabs the titles share the width evenly; with more they scroll, and the selected title
     * is scrolled toward 35% of the width.
     */
    private void initMagicIndicator() {
        commonNavigator.setScrollPivotX(0.35f);
        if (tablist.size() <= 3) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads tablist live, so the count matches whatever getOpenPagerV2Success filled.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorWhite));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps straight to that page without the swipe animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line under the selected title instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#2B8AF2"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Puts the splitter drawable between neighbouring titles only, not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Keeps the indicator in step with swipes on the ViewPager, not just with title taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_personal_homepage;
    }

    @Override
    protected void initView() {
        // The presenters are created here because initData and the follow click call them.
        openPagerV2Presenter = new OpenPagerV2Presenter(this);
        commonNavigator = new CommonNavigator(this);
        mThreeDpaovilionPresent = new ThreeDpovilionChildPresenter(this);
        // post defers the size reads until iv_cover has been laid out, so getWidth/getHeight
        // return measured sizes instead of 0.
        iv_cover.post(new Runnable() {
            @Override
            public void run() {
                int width = iv_cover.getWidth();
                int height = iv_cover.getHeight();
                RequestOptions options = new RequestOptions().transform(new GyrBitmapFormation(width, height));
            }
        });
        organizationTagAdapter = new OrganizationTagAdapter(null);
        rv_organization.setAdapter(organizationTagAdapter);
        // Horizontal row of organization tags.
        rv_organization.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    @Override
    protected void initData() {
        // Loads the target user's profile; the result comes back through getOpenPagerV2Success or
        // getOpenPagerV2Fail.
        openPagerV2Presenter.getOpenPagerV2(getIntent().getStringExtra("fousid"));

        // Compares the target id with the "userid" stored in SPUtils, so the follow button is
        // hidden when viewing one's own page.
        tv_follow.setVisibility(getIntent().getStringExtra("fousid").equals(SPUtils.get("userid", "")) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        // verticalOffset is 0 when the bar is fully expanded and reaches -totalScrollRange when
        // fully collapsed. With a range of 600, an offset of -600 shows the pinned tab bar, back
        // and share buttons, while -300 keeps them invisible.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    view_magic_indicator.setVisibility(View.INVISIBLE);
                    iv_indicator_back.setVisibility(View.INVISIBLE);
                    iv_share_bottom.setVisibility(View.INVISIBLE);
                } else {
                    float abs = Math.abs(verticalOffset);
                    if (abs >= appBarLayout.getTotalScrollRange()) {
                        view_magic_indicator.setVisibility(View.VISIBLE);
                        iv_indicator_back.setVisibility(View.VISIBLE);
                        iv_share_bottom.setVisibility(View.VISIBLE);
                    } else {
                        view_magic_indicator.setVisibility(View.INVISIBLE);
                        iv_indicator_back.setVisibility(View.INVISIBLE);
                        iv_share_bottom.setVisibility(View.INVISIBLE);
                    }

                }

            }
        });

        // Only onPageSelected matters here; it keeps tabPosition in sync for the share link.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                tabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void getOpenPagerV2Success(OpenPageV2Bean mOpenPageV2Bean) {
        this.mOpenPageV2Bean = mOpenPageV2Bean;
        // With no organization names, the placeholder text is shown and the adapter is left as it
        // was.
        if (mOpenPageV2Bean.getOrganizationNames() != null && mOpenPageV2Bean.getOrganizationNames().size() > 0) {
            organizationTagAdapter.setNewData(mOpenPageV2Bean.getOrganizationNames());
            tv_no_organization.setVisibility(View.GONE);
        } else {
            tv_no_organization.setVisibility(View.VISIBLE);
        }
        //个人中心封面的兼容
        if ((mOpenPageV2Bean.getUserV2BO().getBackground() != null) && mOpenPageV2Bean.getUserV2BO().getBackground().contains("mp4")){
            // Cover priority: a background containing "mp4" plays as video, any other non-null
            // background loads as an image, then pcBackground is tried the same way, and the last
            // branch is reached only when both paths are null. Every branch sizes the cover to 90%
            // of the screen width and 1.78 times that height; a 1080px screen gives 972 by 1730,
            // and sl_top takes the same width.
            mediaController=new MediaController(this);
            video_view_cover.setVisibility(View.VISIBLE);
            // The stored background is a relative path, so a fixed media host is prefixed to form
            // the playable address.
            initVideoPath("https://images.elsalio.com/" + mOpenPageV2Bean.getUserV2BO().getBackground());
            ViewGroup.LayoutParams layoutParams = video_view_cover.getLayoutParams();
            layoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            layoutParams.height = (int) (layoutParams.width * 1.78);
            video_view_cover.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams sl_topLayoutParams = sl_top.getLayoutParams();
            sl_topLayoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            sl_top.setLayoutParams(sl_topLayoutParams);
        }else if ((mOpenPageV2Bean.getUserV2BO().getBackground() != null) ){
            // Image branch: the video view is hidden so the ImageView cover shows through.
            video_view_cover.setVisibility(View.GONE);
            Common.glide(iv_cover, mOpenPageV2Bean.getUserV2BO().getBackground(), R.mipmap.pic_home_page_default);
            ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
            layoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            layoutParams.height = (int) (layoutParams.width * 1.78);
            iv_cover.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams sl_topLayoutParams = sl_top.getLayoutParams();
            sl_topLayoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            sl_top.setLayoutParams(sl_topLayoutParams);
        }else if ((mOpenPageV2Bean.getUserV2BO().getPcBackground() != null) && mOpenPageV2Bean.getUserV2BO().getPcBackground().contains("mp4")){
            mediaController=new MediaController(this);
            video_view_cover.setVisibility(View.VISIBLE);
            initVideoPath("https://images.elsalio.com/" + mOpenPageV2Bean.getUserV2BO().getPcBackground());
            ViewGroup.LayoutParams layoutParams = video_view_cover.getLayoutParams();
            layoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            layoutParams.height = (int) (layoutParams.width * 1.78);
            video_view_cover.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams sl_topLayoutParams = sl_top.getLayoutParams();
            sl_topLayoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            sl_top.setLayoutParams(sl_topLayoutParams);
        }else if ((mOpenPageV2Bean.getUserV2BO().getPcBackground() != null)){
            video_view_cover.setVisibility(View.GONE);
            Common.glide(iv_cover, mOpenPageV2Bean.getUserV2BO().getPcBackground(), R.mipmap.pic_home_page_default);
            ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
            layoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            layoutParams.height = (int) (layoutParams.width * 1.78);
            iv_cover.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams sl_topLayoutParams = sl_top.getLayoutParams();
            sl_topLayoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            sl_top.setLayoutParams(sl_topLayoutParams);
        }else{
            // Both background fields are null here, so the null background path and the default
            // mipmap are handed to Common.glide.
            video_view_cover.setVisibility(View.GONE);
            Common.glide(iv_cover, mOpenPageV2Bean.getUserV2BO().getBackground(), R.mipmap.pic_home_page_default);
            ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
            layoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            layoutParams.height = (int) (layoutParams.width * 1.78);
            iv_cover.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams sl_topLayoutParams = sl_top.getLayoutParams();
            sl_topLayoutParams.width = (int) (Common.getScreenWidth(this) * 0.9);
            sl_top.setLayoutParams(sl_topLayoutParams);
        }

        // The same portrait loads into both avatar views with ic_default_head as the fallback
        // image.
        Common.glideCircleCropImage(iv_head_big, mOpenPageV2Bean.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);
        tv_user_name.setText(mOpenPageV2Bean.getUserV2BO().getNickName());
        Common.glideCircleCropImage(iv_head_portrait, mOpenPageV2Bean.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);
        tv_user_name_top.setText("" + mOpenPageV2Bean.getUserV2BO().getNickName());
        // The signature is replaced only when the introduction is non-null and non-empty;
        // otherwise the layout's own text stays.
        if (mOpenPageV2Bean.getUserV2BO().getIntroduce() != null && !mOpenPageV2Bean.getUserV2BO().getIntroduce().isEmpty()) {
            tv_signature.setText(mOpenPageV2Bean.getUserV2BO().getIntroduce());
        }
        // The view count goes through formatLong, while the other counters use format.
        tv_view_count.setText(NumberUnitUtil.formatLong(mOpenPageV2Bean.getUserV2BO().getViewCount()));
        tv_fans_num.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFansCount()));
        tv_focus_num.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFocusCount()));
        tv_painting_num.setText(NumberUnitUtil.format(mOpenPageV2Bean.getShareArtworkTotal()));
        tv_fans_num_new.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFansCount()));
        tv_focus_num_new.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFocusCount()));
        // The follow label reflects the server's status; updataFocusUserSuccess flips it later.
        if (mOpenPageV2Bean.getFollowStatus()) {
            tv_follow.setText("已关注");
        } else {
            tv_follow.setText("关注");
        }

        // Titles and fragments are rebuilt from scratch on each load so a reload does not stack
        // pages.
        tablist.clear();
        fragmentList.clear();
        String user_id = getIntent().getStringExtra("fousid");
        if (mOpenPageV2Bean.getCustomNavigationList() != null && mOpenPageV2Bean.getCustomNavigationList().size() > 0
        ) {
            englishType.clear();
            for (OpenPageV2Bean.CustomNavigationListDTO navigation :
                    mOpenPageV2Bean.getCustomNavigationList()) {
                // Entries with state 0 are skipped, so they get no tab; the others keep the
                // server's order.
                if (navigation.getState() == 0) {
                    continue;
                }

                // Each recognised key appends exactly one entry to englishType, tablist and
                // fragmentList, keeping them aligned, and unknown keys add nothing. The title is
                // customPlate unless it is an empty string; with customPlate "" and plate "Works",
                // the tab reads "Works".
                switch (navigation.getEnglish()) {
                    case "#introduce":
                        englishType.add("introduce");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }
                        fragmentList.add(NewerIntroductionFragment.newInstance(user_id));
                        break;

                    case "#album":
                        englishType.add("album");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }

                        // The second argument is true only when the target id equals the logged-in
                        // user's id, i.e. the viewer is on their own page.
                        fragmentList.add(NewAlbumFragment.newInstance(user_id, user_id.equals(getMyUserid())));
                        break;
                    case "#activityAlbum":
                        englishType.add("activityAlbum");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }

                        fragmentList.add(NewActivityAlbumFragment.newInstance(user_id, user_id.equals(getMyUserid())));
                        break;

                    case "#publish":
                        englishType.add("publish");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }
                        // This fragment is given the constant 2 along with the user id; the same
                        // call is used in the default tab set.
                        fragmentList.add(NewThreeDExhibitionFragment.newInstance(2, user_id));
                        break;

                    case "#artist":
                        englishType.add("artist");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }

                        fragmentList.add(NewArtistTreeListFragment.newInstance(user_id));
                        break;

                    case "#activity":
                        englishType.add("activity");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }

                        fragmentList.add(NewExhibitionAndPartyFragment.newInstance(user_id, user_id.equals(getMyUserid())));
                        break;

                    case "#artwork":
                        englishType.add("artwork");
                        if (!navigation.getCustomPlate().equals("")) {
                            tablist.add((navigation.getCustomPlate()));
                        } else {
                            tablist.add(navigation.getPlate());
                        }
                        fragmentList.add(NewWorkFragment.newInstance(user_id));
                        break;
                    default:
                }
            }
        } else {
            // With no navigation list, three default tabs are used in a fixed order: 3D
            // exhibitions, works, introduction.
            englishType.add("publish");
            tablist.add("3D展览");
            fragmentList.add(NewThreeDExhibitionFragment.newInstance(2, user_id));

            englishType.add("artwork");
            tablist.add("作品");
            fragmentList.add(NewWorkFragment.newInstance(user_id));

            englishType.add("introduce");
            tablist.add("简介");
            fragmentList.add(NewerIntroductionFragment.newInstance(user_id));
        }

        // The adapter receives the aligned fragment and title lists, so page i shows title i.
        MyPagerAdapter mPageAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(mPageAdapter);
        // The indicator is built only now, after tablist is final, because its adjust mode and
        // titles depend on it.
        initMagicIndicator();

        // The banner shows the user's released art shows; this list also backs the click handler
        // below.
        bannerBeanList = mOpenPageV2Bean.getReleaseFiveArtShowList();
        //轮播图
        personalBannerAdapter = new PersonalBannerAdapter(bannerBeanList);
        banner_personal.setAdapter(personalBannerAdapter);
        // The indicator is a separate view in the layout, so false keeps the banner from attaching
        // it inside itself.
        banner_personal.setIndicator(indicator_personal, false);
        banner_personal.setIndicatorNormalWidth(BannerUtils.dp2px(6));
        banner_personal.setIndicatorSelectedWidth(BannerUtils.dp2px(40));
        banner_personal.setIndicatorNormalColor(Color.parseColor("#000000"));
        banner_personal.setIndicatorSelectedColor(Color.parseColor("#3D5AFE"));
        banner_personal.setBannerGalleryMZ(20);
        banner_personal.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // Each click reads the current bannerBeanList by position and opens
                // RockerTestActivity with that show's id, engine version, cover, name and content,
                // using request code 15. String.valueOf turns a null engine version into "null".
                String engineVersion = String.valueOf(bannerBeanList.get(position).getEngineVersion());
                Intent intent = new Intent(PersonalHomepageActivity.this, RockerTestActivity.class);
                intent.putExtra("id", bannerBeanList.get(position).getId().toString());
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", bannerBeanList.get(position).getCover());
                intent.putExtra("title", bannerBeanList.get(position).getName());
                intent.putExtra("content", bannerBeanList.get(position).getContent());
                startActivityForResult(intent, 15);

            }
        });
        // The banner is 90% of the screen width with a height of 0.56 times that; a 1080px screen
        // gives 972 by 544.
        ViewGroup.LayoutParams layoutParams1 = banner_personal.getLayoutParams();
        layoutParams1.width = (int) (Common.getScreenWidth(this) * 0.9);
        layoutParams1.height = (int) (layoutParams1.width * 0.56);
        banner_personal.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = rl_user_info.getLayoutParams();
        // The user-info block is 400dp tall when there are banner items to show and shrinks to
        // 180dp when the banner is hidden.
        if (CollectionUtils.isNotEmpty(bannerBeanList)) {
            banner_personal.setVisibility(View.VISIBLE);
            indicator_personal.setVisibility(View.VISIBLE);
            layoutParams2.height = dp2px(400);
        } else {
            banner_personal.setVisibility(View.GONE);
            indicator_personal.setVisibility(View.GONE);
            layoutParams2.height = dp2px(180);
        }
        rl_user_info.setLayoutParams(layoutParams2);

    }

    /**
     * Expects mediaController to be already created, which both video branches of
     * getOpenPagerV2Success do first. The controller stays hidden, so the cover plays without
     * on-screen controls.
     */
    private void initVideoPath(String videoURL) {

        video_view_cover.setVideoPath(videoURL);
        mediaController.setMediaPlayer(video_view_cover);
        mediaController.setVisibility(View.GONE);
        video_view_cover.setMediaController(mediaController);
        //启动播放
        video_view_cover.start();
        video_view_cover.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once prepared, the player is started, muted with volume 0 on both channels, and
                // set to loop, so the cover acts as a silent looping background.
                mp.start();
                mp.setVolume(0, 0);
                mp.setLooping(true);
            }
        });
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Assigned in initView; declared down here but used from initData onward.
     */
    private OpenPagerV2Presenter openPagerV2Presenter;
    /**
     * Replaced by the server list on each successful load; the banner click reads whichever list
     * is current.
     */
    List<OpenPageV2Bean.ReleaseFiveArtShowListBean> bannerBeanList = new ArrayList<>();

    /**
     * A failed profile load changes no views, so the layout defaults stay visible.
     */
    @Override
    public void getOpenPagerV2Fail(String error) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean listData) {

    }

    @Override
    public void getPovilionListFail(String error) {

    }

    /**
     * The branch uses the follow state from before the request. If the viewer was not following
     * with 10 fans, the count becomes 11, the label switches to followed, and FocusBeanEvent(true)
     * is posted; unfollowing does the reverse.
     */
    @Override
    public void updataFocusUserSuccess(String success) {
        ToastUtil.show(this, success);
        if (!mOpenPageV2Bean.getFollowStatus()) {
            EventBus.getDefault().post(new FocusBeanEvent(true));
            mOpenPageV2Bean.setFansCount(mOpenPageV2Bean.getFansCount() + 1);
            tv_fans_num.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFansCount()));
            tv_fans_num_new.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFansCount()));
            mOpenPageV2Bean.setFollowStatus(true);
            tv_follow.setText("已关注");
        } else {
            EventBus.getDefault().post(new FocusBeanEvent(false));
            mOpenPageV2Bean.setFansCount(mOpenPageV2Bean.getFansCount() - 1);
            tv_fans_num.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFansCount()));
            tv_fans_num_new.setText(NumberUnitUtil.format(mOpenPageV2Bean.getFansCount()));
            mOpenPageV2Bean.setFollowStatus(false);
            tv_follow.setText("关注");
        }
    }

    @Override
    public void updataFocusUserFail(String error) {

    }

    @Override
    protected void onResume() {
        // Resuming the cover video and registering the gyroscope here pairs with the pause and
        // unregister in onPause, so sensor updates run only while the page is in front.
        super.onResume();
        if (video_view_cover!=null) {
            video_view_cover.resume();
        }
        GyroscopeManager.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video_view_cover!=null) {
            video_view_cover.pause();
        }
        GyroscopeManager.getInstance().unregister(this);
    }

    @Override
    protected void onRestart() {
        // Coming back from another activity restarts the cover video as well as resuming it in
        // onResume.
        super.onRestart();
        if (video_view_cover!=null) {
            video_view_cover.start();
        }
    }

    /**
     * Both back buttons close the page. Share builds the page address from the personality URL, or
     * the numeric user id when that is empty, and adds "?english=" plus the englishType of the
     * selected tab. With an empty personality URL, id 42 and the second tab being artwork, the
     * path ends in 42?english=artwork.
     */
    @OnClick({R.id.iv_back,   R.id.iv_indicator_back, R.id.tv_follow,R.id.iv_share,R.id.iv_share_bottom})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_indicator_back:
                finish();
                break;

            case R.id.iv_share:
            case R.id.iv_share_bottom:
                // Sharing is ignored until the profile has loaded, since every share field comes
                // from mOpenPageV2Bean.
                if (mOpenPageV2Bean == null) return;
                ShareDialog dialog = new ShareDialog(this, R.style.dialog_bottom_to_center, mOpenPageV2Bean.getUserV2BO().getNickName(), mOpenPageV2Bean.getUserV2BO().getIntroduce(), "https://www.wycn.com/" + (TextUtils.isEmpty(mOpenPageV2Bean.getUserV2BO().getPersonalityUrl()) ? "" + mOpenPageV2Bean.getUserV2BO().getId() : mOpenPageV2Bean.getUserV2BO().getPersonalityUrl()) + ((CollectionUtils.isEmpty(englishType)) ? "" : "?english=" + englishType.get(tabPosition)), mOpenPageV2Bean.getUserV2BO().getHeadPortrait());
                dialog.show();
                break;

            case R.id.tv_follow:

                // Only the request is sent here; the label and counts change in
                // updataFocusUserSuccess when it succeeds.
                mThreeDpaovilionPresent.updataFocusUser(getIntent().getStringExtra("fousid"));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the video view and its controller once the activity is
        // destroyed.
        if (video_view_cover!=null){
            video_view_cover=null;
            mediaController=null;
        }
    }
}
