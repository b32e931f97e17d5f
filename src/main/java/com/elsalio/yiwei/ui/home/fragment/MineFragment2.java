/*
 * Shows the signed-in user's own profile screen: a collapsing header with avatar, name, follow and
 * fan counts and three membership rows, above a pager of four child fragments driven by both a
 * TabLayout and a MagicIndicator strip. initView builds the parallel title and fragment lists and
 * the presenter, initData fills the avatars from cached preferences and asks the presenter for
 * data, and onResume repeats those requests on every return to the screen. The presenter answers
 * through getOpenpagerSuccesss and getUserInfoSuceesess, which refresh the views, write some
 * values back to preferences and compute strAccountDate, which the settings click later passes on.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.adapter.TabAdapter;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.my.activity.ExhibitionAndPartyActivity;
import com.elsalio.yiwei.ui.my.activity.LikesActivity;
import com.elsalio.yiwei.ui.my.activity.MyContactActivity;
import com.elsalio.yiwei.ui.my.activity.OrganManagerActivity;
import com.elsalio.yiwei.ui.my.activity.PayPackageActivity;
import com.elsalio.yiwei.ui.my.activity.SettingActivity;
import com.elsalio.yiwei.ui.my.activity.WebDataStatisticsActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyToolsAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenPageBean;
import com.elsalio.yiwei.ui.my.fragment.AlbumFragment;
import com.elsalio.yiwei.ui.my.fragment.MyIntroductionFragment;
import com.elsalio.yiwei.ui.my.fragment.MyThreeDPaintingOrWorksFragment;
import com.elsalio.yiwei.ui.my.fragment.MyWorksFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.MyFragmentContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyFragmentPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.indicator.ColorFlipPagerTitleView;
import com.elsalio.yiwei.weight.layout.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;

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

public class MineFragment2 extends BaseFragmnet implements ViewPager.OnPageChangeListener, TabAdapter.OnTabListener, XCollapsingToolbarLayout.OnScrimsListener, MyFragmentContract.View {

    /**
     * Built in initView from fragmentList and tablist, so its page order is the order in which
     * those lists were filled.
     */
    MyPagerAdapter viewPagerAdapter;
    MyToolsAdapter mMyToolsAdapter;
    @BindView(R.id.vp_pager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Created in initView before initMagicIndicator runs, because initMagicIndicator configures
     * this instance rather than making its own.
     */
    CommonNavigator commonNavigator;


    /**
     * Parallel to tablist: the fragment at index i is the page whose title is tablist at index i,
     * so both lists must grow in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private List<String> tablist = new ArrayList<>();
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_country_city)
    TextView tv_country_city;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_person_explain)
    TextView tv_person_explain;
    @BindView(R.id.tv_person_valid)
    TextView tv_person_valid;
    @BindView(R.id.tv_family)
    TextView tv_family;
    @BindView(R.id.tv_family_explain)
    TextView tv_family_explain;
    @BindView(R.id.tv_family_valid)
    TextView tv_family_valid;
    @BindView(R.id.tv_organ)
    TextView tv_organ;
    @BindView(R.id.tv_organ_explain)
    TextView tv_organ_explain;
    @BindView(R.id.tv_organ_valid)
    TextView tv_organ_valid;
    @BindView(R.id.iv_red_circle)
    ImageView iv_red_circle;
    @BindView(R.id.iv_small_icon)
    ImageView iv_small_icon;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;

    private UserInfoBean mUserInfoBean;
    /**
     * Starts from the cached preference value in initData and is replaced by the server value each
     * time user info arrives.
     */
    String isBuyOk = "";
    /**
     * Empty until getUserInfoSuceesess fills it, and it stays empty for users whose type
     * Common.isExhibition rejects, so the settings screen can receive an empty string.
     */
    private String strAccountDate = "";

    public static MineFragment2 newInstance() {
        return new MineFragment2();
    }

    private MyFragmentPresenter mPresent;

    /**
     * Shared by the focus and fans click cases, each of which overwrites it with a fresh intent
     * before starting it.
     */
    Intent intentMy;

    @Override
    protected void initView() {
        // The notch manager may return no implementation, in which case the title bar keeps its
        // layout margin unchanged.
        INotchScreen notchScreen = NotchManager.INSTANCE.getNotchScreen();
        if (notchScreen != null) {
            Log.e("notchTest", "portrait activity isContainNotch : " + notchScreen.isContainNotch(getActivity()));

            notchScreen.getNotchInfo(getActivity(), new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    Log.e("notchTest", "Rect Bottom : " + rect.bottom);
                    // push the top title bar below the notch
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top_title.getLayoutParams();
                    // Adds the notch height to the existing margin rather than replacing it; for
                    // example a 20px margin with a notch rect bottom of 80 becomes 100px.
                    layoutParams.topMargin += rect.bottom;
                    rl_top_title.setLayoutParams(layoutParams);
                }
            });
        }
        // The presenter is created here, so initData and onResume, which call it, depend on
        // initView having run first.
        mPresent = new MyFragmentPresenter(this);
        tablist.add(MyApplication.getContext().getResources().getString(R.string.threedpainting));
        tablist.add(MyApplication.getContext().getResources().getString(R.string.works));
        // Four titles are added and four fragments follow in the same order: 3D painting, works,
        // album and introduction.
        tablist.add("专辑");
        tablist.add(MyApplication.getContext().getResources().getString(R.string.introduction));

        commonNavigator = new CommonNavigator(getActivity());
        // Keeps one page on each side of the current page alive, so neighbouring child fragments
        // are not recreated on every swipe.
        mViewPager.setOffscreenPageLimit(1);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        fragmentList.add(MyThreeDPaintingOrWorksFragment.newInstance(1, false));
        fragmentList.add(MyWorksFragment.newInstance(1, 0L, false, getMyUserid()));
        fragmentList.add(AlbumFragment.newInstance(getMyUserid(), false));
        fragmentList.add(MyIntroductionFragment.newInstance(1,""));
        // The child fragment manager ties the pages' lifecycle to this fragment instead of the
        // hosting activity.
        viewPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(viewPagerAdapter);

        // setupWithViewPager takes its tab titles from the adapter, while initMagicIndicator
        // builds a second title strip from tablist for the same pager.
        mTabLayout.setupWithViewPager(mViewPager);
        initMagicIndicator();
    }

    @Override
    protected void initData() {
        // Appending an empty string turns whatever type the preference store returns into a
        // String.
        isBuyOk = SPUtils.get("isBuyOk", "") + "";

        // The default drawable is set first so the view is not blank while the cached avatar URL
        // loads; Common.getMyType picks the organisation placeholder when true and the personal
        // one when false.
        iv_user_icon.setImageResource(!Common.getMyType() ? R.mipmap.default_avatar : R.mipmap.user_defaultportrait_org);
        Common.glideCircleCropImage(iv_user_icon, SPUtils.get("userimage", "") + "",!Common.getMyType() ? R.mipmap.default_avatar : R.mipmap.user_defaultportrait_org);

        iv_small_icon.setImageResource(!Common.getMyType() ? R.mipmap.default_avatar : R.mipmap.user_defaultportrait_org);
        Common.glideCircleCropImage(iv_small_icon, SPUtils.get("userimage", "") + "",Common.getMyType() ? R.mipmap.user_defaultportrait_org : R.mipmap.default_avatar );
        mPresent.getOpenPager(SPUtils.get("userid", "") + "");
        // User info is requested only when a token is stored, while the open-page counts are
        // requested for the stored user id regardless.
        if (!"".equals(SPUtils.get("token", ""))) {
            mPresent.getUserInfo();
        }
    }

    @Override
    protected void initEvent() {
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // show the small avatar once the user info block has scrolled out of view
                if (verticalOffset < -(WidgetController.getHeight(rl_user_info) + DensityUtil.dp2px(getActivity(), 30))){
                    iv_small_icon.setVisibility(View.VISIBLE);
                }else {
                    iv_small_icon.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * One handler serves every clickable id listed here; ids without a case in the switch, such as
     * iv_user_icon, do nothing.
     */
    @OnClick({R.id.iv_set, R.id.iv_msg, R.id.tv_focus, R.id.tv_fans, R.id.ll_organ_manager, R.id.ll_my_page,
            R.id.ll_exhibition, R.id.ll_data_statistics, R.id.rl_vip_person, R.id.rl_vip_family, R.id.rl_vip_organ,
    R.id.tv_like, R.id.iv_user_icon})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                Intent intent = new Intent(getContext(), SettingActivity.class);
                // Passes the subscription text built in getUserInfoSuceesess, which is still empty
                // if user info has not arrived yet.
                intent.putExtra("accountdate",strAccountDate);
                startActivity(intent);
                break;
            case R.id.iv_msg:
                // Only hides the unread dot; no screen is opened for this id.
                iv_red_circle.setVisibility(View.GONE);

                break;
            case R.id.tv_fans:

                // The fans and focus entries open the same contact screen with the same title and
                // user id extras.
                intentMy = new Intent(mContext, MyContactActivity.class);
                intentMy.putExtra("title", "关注与粉丝");
                intentMy.putExtra("fousid", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intentMy);


                break;
            case R.id.tv_like:
                Intent intentLike = new Intent(mContext, LikesActivity.class);
                intentLike.putExtra("title",getResources().getString(R.string.give_a_like));
                intentLike.putExtra("fousid", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intentLike);
                break;
            case R.id.tv_focus:
                intentMy = new Intent(getActivity(), MyContactActivity.class);
                intentMy.putExtra("title", "关注与粉丝");
                intentMy.putExtra("fousid", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intentMy);

                break;
            // The three membership rows all open the same package purchase screen without extras.
            case R.id.rl_vip_person:
                startActivity(new Intent(mContext, PayPackageActivity.class));
                break;
            case R.id.rl_vip_family:
                startActivity(new Intent(mContext, PayPackageActivity.class));
                break;
            case R.id.rl_vip_organ:
                startActivity(new Intent(mContext, PayPackageActivity.class));
                break;
            case R.id.ll_organ_manager:
                Intent intent_organ = new Intent(getActivity(), OrganManagerActivity.class);
                // Opens the organisation manager with status 1 and an empty fousid.
                intent_organ.putExtra("status", 1);
                intent_organ.putExtra("fousid","");
                startActivity(intent_organ);
                break;
            case R.id.ll_my_page:

                Intent intent1 = new Intent(MyApplication.getContext(), ThreeDPaviContentActivity.class);
                intent1.putExtra("fousid", getMyUserid());
                startActivity(intent1);
                break;
            case R.id.ll_exhibition:
                Intent intent8 = new Intent(getActivity(), ExhibitionAndPartyActivity.class);
                intent8.putExtra("userId", getMyUserid());
                startActivity(intent8);
                break;
            case R.id.ll_data_statistics:
                startActivity(new Intent(mContext, WebDataStatisticsActivity.class));
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onTabSelected(RecyclerView view, int pos) {
        mViewPager.setCurrentItem(pos);
        // Returning false reports that the selection was not consumed after the pager has been
        // moved.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout collapsingToolbarLayout, boolean shown) {

    }

    private void initMagicIndicator() {

        magicIndicator.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // A pivot of 0.65 scrolls the title strip so the selected title sits at about 65 percent
        // of its width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero titles.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A ColorFlipPagerTitleView switches between the normal and selected colours set
                // below as the pager moves.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorLightBlack));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Jumps straight to the tapped page without the smooth scroll animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below instead of
                // matching the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2f));
                linePagerIndicator.setColors(getResources().getColor(R.color.colorBlue));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        if (tablist.size() >= 5){
            LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        }
        // Binding keeps the indicator's position and selection in step with the pager's scroll
        // events.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_mine2;
    }

    @Override
    public void getOpenpagerSuccesss(OpenPageBean mOpenPageBean) {
        // The like count shown is the sum of the two like totals, for example 3 liked shows plus 5
        // liked artworks displays 8.
        tv_like_num.setText(String.valueOf(mOpenPageBean.getGiveLikeArtShow() + mOpenPageBean.getGiveLikeArtworkCount()));
    }

    @Override
    public void getOpenPagerFail(String msg) {

    }

    @Override
    public void getUserInfoSuceesess(UserInfoBean mUserInfoBean) {
        this.mUserInfoBean = mUserInfoBean;
        tv_user_name.setText(mUserInfoBean.getUserMessage().getNickname());
        tv_tag.setText(mUserInfoBean.getUserMessage().getLabel());
        // Country and city are joined with no separator, and a null part is replaced by an empty
        // string so the word null is never shown.
        tv_country_city.setText((mUserInfoBean.getUserMessage().getCountries() == null ? "" : mUserInfoBean.getUserMessage().getCountries())
                + (mUserInfoBean.getUserMessage().getCity() == null ? "" : mUserInfoBean.getUserMessage().getCity()));
        tv_focus_num.setText(mUserInfoBean.getPersonalData().getFocus() + "");
        tv_fans_num.setText(mUserInfoBean.getPersonalData().getFans() + "");
        // Package style 3 fills the personal row, 4 the family row and 5 the organisation row;
        // other styles are ignored, and a later entry with the same style overwrites an earlier
        // one.
        for (int i = 0; i < mUserInfoBean.getUserPackageList().size(); i++) {
            if (mUserInfoBean.getUserPackageList().get(i).getStyle() == 3) {
                tv_person.setText(mUserInfoBean.getUserPackageList().get(i).getName());
                tv_person_explain.setText(mUserInfoBean.getUserPackageList().get(i).getRemark());
                // The valid flag chooses between two fixed status labels for the row.
                tv_person_valid.setText( mUserInfoBean.getUserPackageList().get(i).getValid()? "已开通" : "未开通");
            } else if (mUserInfoBean.getUserPackageList().get(i).getStyle() == 4) {
                tv_family.setText(mUserInfoBean.getUserPackageList().get(i).getName());
                tv_family_explain.setText(mUserInfoBean.getUserPackageList().get(i).getRemark());
                tv_family_valid.setText( mUserInfoBean.getUserPackageList().get(i).getValid()? "已开通" : "未开通");
            } else if (mUserInfoBean.getUserPackageList().get(i).getStyle() == 5) {
                tv_organ.setText(mUserInfoBean.getUserPackageList().get(i).getName());
                tv_organ_explain.setText(mUserInfoBean.getUserPackageList().get(i).getRemark());
                tv_organ_valid.setText( mUserInfoBean.getUserPackageList().get(i).getValid()? "已开通" : "未开通");
            }
        }

        // relative avatar paths are completed to a full https URL
        String strUrl = mUserInfoBean.getUserMessage().getHeadPortrait();
        if (strUrl != null){
            // A path without the storage host marker gets the fixed image host prefix, which
            // begins with two slashes, and the next check then adds the https scheme.
            if (!strUrl.contains("aliyuncs.com/")) {
                strUrl = "//images.gallery-app.example/" + strUrl;
            }
            // For example a bare path becomes the host prefix plus path with https: in front,
            // while a value that already contains http is left as it is.
            if (!strUrl.contains("http")) {
                strUrl = "https:" + strUrl;
            }
            
            // Both the large and the small avatar load the same URL with the same placeholder and
            // error image, so they always match.
            GlideApp.with(this).load(strUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .circleCrop()
                    .into(iv_user_icon);
            GlideApp.with(this).load(strUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .circleCrop()
                    .into(iv_small_icon);
        }

        SPUtils.put("lableType", mUserInfoBean.getUserMessage().getType() + "");
        SPUtils.put("label", mUserInfoBean.getUserMessage().getLabel() + "");
        // Stored so that initData can read the purchase flag on a later start before the server
        // responds.
        SPUtils.put("isBuyOk", mUserInfoBean.getIsBuyOk());
        isBuyOk = mUserInfoBean.getIsBuyOk();
        // The subscription text is only computed for user types that Common.isExhibition accepts;
        // for others it keeps its previous value.
        if (Common.isExhibition(mUserInfoBean.getUserMessage().getType() + "")){
            if (mUserInfoBean.getEndTime() == null){
                // A missing end time object means the user never subscribed, so the not-subscribed
                // text is shown.
                strAccountDate = "未订阅";
            }else {
                strAccountDate = Common.dateFormatCH(mUserInfoBean.getEndTime().getEndTime()+"","yyyy年MM月dd日") + "到期";
                // The expiry check runs after the date text is built and overrides it, so an end
                // time earlier than the current milliseconds shows the expired text instead of a
                // date.
                if (mUserInfoBean.getEndTime().getEndTime() < Long.valueOf(Common.currentTimeMillis())){
                    strAccountDate = "已过期";
                }
            }
        }
    }


    @Override
    public void logOut() {
        // Switches the home activity, reached through its static instance, to the page at index 0.
        HomePageActivity2.homePageActivity2.showWorkFragment(0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Repeats the requests made in initData, so the like count and profile are refreshed each
        // time the fragment resumes.
        mPresent.getOpenPager(SPUtils.get("userid", "") + "");
        if (!"".equals(SPUtils.get("token", ""))) {
            mPresent.getUserInfo();
        }
    }
}
