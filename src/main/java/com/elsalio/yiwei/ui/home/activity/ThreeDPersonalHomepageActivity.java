/*
 * Shows a user's public homepage, keyed by the required "fousid" intent extra. It requests the
 * page data from OpenPagerV2Presenter and fills a header with the avatar, counts, address and
 * verification badges. When the user has a background, it also loads a web page into mWebView, and
 * it builds a tab pager from the server's custom navigation list. A color read from the user's
 * style2d JSON sets the header background, the text colors, the tab indicator color and the
 * toolbar fade as the app bar collapses. Following and unfollowing go through
 * ThreeDpovilionChildPresenter and are broadcast over EventBus. The text of mTvaddFocus serves as
 * the follow state, and finish and onBackPressed read it back to return "isfoucs" and "fansnum" to
 * the caller.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.bean.FocusBeanEvent;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.MyContactActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;
import com.elsalio.yiwei.ui.my.fragment.AlbumFragment;
import com.elsalio.yiwei.ui.my.fragment.ArtistFragment;
import com.elsalio.yiwei.ui.my.fragment.MyIntroductionFragment;
import com.elsalio.yiwei.ui.my.fragment.MyThreeDPaintingOrWorksFragment;
import com.elsalio.yiwei.ui.my.fragment.OpenArtWorksFragment;
import com.elsalio.yiwei.ui.my.fragment.OpenCollectionFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.OpenPageV2Contract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyFragmentPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.OpenPagerV2Presenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for two presenters: page data arrives through the OpenPageV2Contract callbacks,
 * follow results through the ThreeDpovilionChildContract callbacks, and taps on the search, share,
 * contact and follow views go through onClick.
 */
public class ThreeDPersonalHomepageActivity extends BaseActivity implements OpenPageV2Contract.View, View.OnClickListener, ThreeDpovilionChildContract.View {
    private LinearLayout mLlFoucsStatus;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvaddFocus;
    private TextView mTvBrowse;
    private float totaldy;
    private int mVerticalOffset;
    private NestedScrollView mNestedScrollView;
    private RelativeLayout mRlTitle;
    private AppBarLayout mAppBarLayout;
    private CoordinatorLayout mCoordinatorLayout;
    private TextView mTvName;
    private RadiusImageView mIvAvatar;
    private TextView mTvLable;
    private TextView mTvFans;
    private TextView mTvFocus;
    private TextView mTvAddress;
    private TextView mTvCTitle;
    private TextView mTvTitleBack;
    private ImageView mIvTitleBack;
    private ImageView mIvFocus;
    /**
     * fragmentList and tablist are parallel: entry i of each describes the same pager page, so
     * they must always be cleared and appended together, as getOpenPagerV2Success does.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();
    private ViewPager mViewPager;
    private float mRecyclerFactor;
    private RelativeLayout mRlPage;
    private View mVwStatusBar;
    /**
     * Null until the first successful load; the share click, the app bar listener, finish and the
     * follow-success handler all check for null before reading it.
     */
    private OpenPageV2Bean mOpenPageBean;
    private MyFragmentPresenter mPresent;
    private OpenPagerV2Presenter openPagerV2Presenter;
    private ThreeDpovilionChildPresenter mThreeDpaovilionPresent;
    private RelativeLayout mLayout;
    @BindView(R.id.web_pic_3d)
    WebView mWebView;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    MagicIndicator magicIndicator;
    /**
     * Empty until a page load sets it, after which it holds a color string parsed by
     * Color.parseColor; the white checks compare the exact text "#FFFFFF", so any other spelling
     * takes the colored branches.
     */
    String styleColor = "";
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    /**
     * Created on the first unfollow tap and reused afterwards, with its title reset each time.
     */
    private Default2_2Dialog default2_2Dialog;
    @BindView(R.id.view_gap)
    View mViewGap;
    @BindView(R.id.iv_vip_blue)
    ImageView mIvVipBlue;
    @BindView(R.id.iv_vip_yellow)
    ImageView mIvVipYellow;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_threed_personal_homepage;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }


    @Override
    protected void initView() {
        setTitle("", true);
        openPagerV2Presenter = new OpenPagerV2Presenter(this);
        mThreeDpaovilionPresent = new ThreeDpovilionChildPresenter(this);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvName = findViewById(R.id.tv_name);
        mTvBrowse = findViewById(R.id.tv_browse);
        mTvFans = findViewById(R.id.tv_fans);
        mTvFocus = findViewById(R.id.tv_foucs);
        mTvAddress = findViewById(R.id.tv_address);
        mTvLable = findViewById(R.id.tv_lable);
        mCoordinatorLayout = findViewById(R.id.all_layout);
        mAppBarLayout = findViewById(R.id.appbar);
        mRlTitle = findViewById(R.id.rl_title);
        mTvCTitle = findViewById(R.id.tv_Toolbar);
        mTvTitleBack = findViewById(R.id.title_back_text);
        mIvTitleBack = findViewById(R.id.title_back_src);
        mTvaddFocus = findViewById(R.id.tv_foucs_status);
        mLlFoucsStatus = findViewById(R.id.ll_foucs_status);
        mIvFocus = findViewById(R.id.iv_focus);
        mLayout = findViewById(R.id.ll_layout);
        magicIndicator = findViewById(R.id.magic_indicator8);
        // Only created here; it gets its adapter in initMagicIndicator, once the tab titles are
        // known.
        commonNavigator = new CommonNavigator(this);
        mViewPager = findViewById(R.id.vp_pager);
        // Keeps up to three pages on each side of the current one alive, so switching between the
        // few tabs built here does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
        // Caps the name at the screen width minus 100dp, e.g. a 1080px screen at density 3 gives
        // 1080 - 300 = 780px.
        mTvName.setMaxWidth((int) OSUtil.getScreenWidth() - OSUtil.dpToPixelInt(100));
        // The "fousid" extra is required: it is dereferenced without a null check here, in
        // onResume, in onClick and in the success callback.
        String fousId = getIntent().getStringExtra("fousid");
        // On one's own page the follow label is blank; otherwise it shows "+ 关注" until the
        // server's follow status arrives.
        mTvaddFocus.setText(fousId.equals(SPUtils.get("userid", "")) ? "" : "+ 关注");
        mTvaddFocus.setOnClickListener(this);
        findViewById(R.id.ll_contact).setOnClickListener(this);
        String exhibitionType = getIntent().getStringExtra("lableType");
        // Falls back to the stored "lableType" when the caller passed none.
        if (TextUtils.isEmpty(exhibitionType)) {
            exhibitionType = "" + SPUtils.get("lableType", "");
        }
        boolean isExhibition = Common.isExhibition(exhibitionType);
        // Once hidden here, the search icon stays hidden, because no code path sets it back to
        // visible.
        if (!isExhibition) {
            mIvSearch.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Issues the single page request; the answer arrives in getOpenPagerV2Success or
        // getOpenPagerV2Fail.
        openPagerV2Presenter.getOpenPagerV2(getIntent().getStringExtra("fousid"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the follow control is hidden whenever the viewed user
        // is the logged-in one.
        mLlFoucsStatus.setVisibility(getIntent().getStringExtra("fousid").equals(SPUtils.get("userid", "")) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void finish() {
        // fansnum is 0 if the page never loaded; otherwise it includes the local +1/-1 adjustments
        // made in updataFocusUserSuccess.
        int fansnum = 0;
        if (mOpenPageBean != null) {
            fansnum = mOpenPageBean.getUserV2BO().getFansCount();
        }
        Intent intent = new Intent();
        // isfoucs is true for any label other than "+ 关注", including the blank label shown on
        // one's own page.
        intent.putExtra("isfoucs", !mTvaddFocus.getText().toString().equals("+ 关注"));
        intent.putExtra("fansnum", fansnum);
        setResult(RESULT_OK, intent);
        super.finish();
    }


    /**
     * Scales the color's existing alpha and keeps its RGB, e.g. 0xFF336699 with fraction 0.5 gives
     * alpha (int)(255 * 0.5) = 127, so the result is 0x7F336699; the fraction is expected to be
     * between 0 and 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    protected void initEvent() {
        // Registration here is paired with the unregister in onDestroy; both @Subscribe methods
        // depend on it.
        EventBus.getDefault().register(this);
        mIvSearch.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        // verticalOffset runs from 0 when fully expanded down to -getTotalScrollRange() when fully
        // collapsed.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("colinyimappb", verticalOffset + "-----" + appBarLayout.getTotalScrollRange());
                mVerticalOffset = verticalOffset;
                // Before data arrives there is no style to apply, so only the offset is recorded.
                if (mOpenPageBean == null) {
                    return;
                }
                // The 1.5 factor makes the title bar opaque at two thirds of the scroll range.
                // With a range of 600 and an offset of -200, offset is -300, giving a fraction of
                // 300/600 = 0.5. At -400, -offset reaches 600, which is clamped to the range,
                // giving a fraction of 1.0.
                float offset = (verticalOffset * 1.5f);
                if (!TextUtils.isEmpty(styleColor)) {
                    mRlTitle.setBackgroundColor(changeAlpha(Color.parseColor(styleColor), Math.abs(-offset >= appBarLayout.getTotalScrollRange() ? appBarLayout.getTotalScrollRange() : offset) / appBarLayout.getTotalScrollRange()));
                }
                // Icon tinting applies only to the white style; with a colored style the icons
                // keep their default tint.
                if (!TextUtils.isEmpty(styleColor) && styleColor.equals("#FFFFFF")) {
                    // Without a background the header is plain white, so the icons are tinted
                    // black for every offset.
                    if (mOpenPageBean.getUserV2BO().getBackground() == null) {
                        mIvTitleBack.setImageTintList(getResources().getColorStateList(R.color.black));
                        mTvTitleBack.setTextColor(getResources().getColorStateList(R.color.black));
                        mIvSearch.setImageTintList(getResources().getColorStateList(R.color.black));
                        mIvShare.setImageTintList(getResources().getColorStateList(R.color.black));
                    } else {
                        // With a background, the icons stay white over the image until the bar has
                        // scrolled past half the screen height (e.g. 1000px on a 2000px screen)
                        // and turn black after that.
                        if (verticalOffset > -(Common.getScreenHeight(ThreeDPersonalHomepageActivity.this) / 2)) {
                            mIvSearch.setImageTintList(getResources().getColorStateList(R.color.white));
                            mIvShare.setImageTintList(getResources().getColorStateList(R.color.white));
                            mIvTitleBack.setImageTintList(getResources().getColorStateList(R.color.white));
                            mTvTitleBack.setTextColor(getResources().getColorStateList(R.color.white));
                        } else {
                            mIvSearch.setImageTintList(getResources().getColorStateList(R.color.black));
                            mIvShare.setImageTintList(getResources().getColorStateList(R.color.black));
                            mIvTitleBack.setImageTintList(getResources().getColorStateList(R.color.black));
                            mTvTitleBack.setTextColor(getResources().getColorStateList(R.color.black));
                        }
                    }
                }
                Log.e("verticalOffset", verticalOffset + "   " + appBarLayout.getTotalScrollRange());
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFocusEvent(FocusBeanEvent mFocusBean) {
        changeFocusState(mFocusBean.isFocus());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                Toast.makeText(this, "SearchContentActivity", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_share:
                // Sharing does nothing until the page data has loaded.
                if (mOpenPageBean == null) {
                    break;
                }
                // The shared link path is the personality URL when one is set, and otherwise the
                // numeric user id.
                ShareDialog dialog = new ShareDialog(this, R.style.dialog_bottom_to_center,
                        mOpenPageBean.getUserV2BO().getNickName(),
                        mOpenPageBean.getUserV2BO().getIntroduce(),
                        "https://www.artsite.example/" + (TextUtils.isEmpty(mOpenPageBean.getUserV2BO().getPersonalityUrl()) ?
                                "" + mOpenPageBean.getUserV2BO().getId() : mOpenPageBean.getUserV2BO().getPersonalityUrl()),
                        mOpenPageBean.getUserV2BO().getHeadPortrait());
                dialog.show();
                break;
            case R.id.ll_contact:
                // Opens the follows-and-fans list for the viewed user, passing the same "fousid".
                Intent intent = new Intent(this, MyContactActivity.class);
                boolean isMine = getIntent().getStringExtra("fousid").equals(SPUtils.get("userid", "")) ? true : false;
                intent.putExtra("title", "关注与粉丝");
                intent.putExtra("fousid", getIntent().getStringExtra("fousid"));
                startActivity(intent);
                break;
            case R.id.tv_foucs_status:
                // The label text decides the direction: "已关注" asks for confirmation before
                // unfollowing, and any other label follows at once. Both paths call the same
                // updataFocusUser, which toggles on the server.
                if (mTvaddFocus.getText().toString().equals("已关注")) {
                    if (default2_2Dialog == null) {
                        default2_2Dialog = new Default2_2Dialog(this, R.style.dialog, "确认取消关注？", "取消关注");
                    } else {
                        default2_2Dialog.setTitle("确认取消关注？", "取消关注");
                    }
                    // The listener is replaced on every show, so the confirmation always acts on
                    // the current "fousid".
                    default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                        @Override
                        public void onComfirCall() {
                            mThreeDpaovilionPresent.updataFocusUser(getIntent().getStringExtra("fousid"));
                        }
                    });
                    default2_2Dialog.show();
                } else {
                    mThreeDpaovilionPresent.updataFocusUser(getIntent().getStringExtra("fousid"));
                }
                break;
        }
    }

    /**
     * Requires mOpenPageBean to be set. It returns true if any navigation item's plate equals one
     * of the four listed names, and false for a null list.
     */
    private boolean isShowSearch() {
        boolean isShow = false;
        List<OpenPageV2Bean.CustomNavigationListDTO> nav = mOpenPageBean.getCustomNavigationList();
        if (nav == null) {
            return false;
        }
        for (OpenPageV2Bean.CustomNavigationListDTO item : nav) {
            if (item.getPlate().equals("3D展览") || item.getPlate().equals("作品") || item.getPlate().equals("活动/展览") || item.getPlate().equals("艺术家")) {
                isShow = true;
            }
        }
        return isShow;
    }


    @Override
    public void updataFocusUserSuccess(String msg) {

        ToastUtil.show(this, msg);
        if (mTvaddFocus.getText().toString().equals("+ 关注")) {
            EventBus.getDefault().post(new FocusBeanEvent(true));
            if (mOpenPageBean != null) {
                mOpenPageBean.getUserV2BO().setFansCount(mOpenPageBean.getUserV2BO().getFansCount() + 1);
                mTvFans.setText(String.format("%s%s", getResources().getString(R.string.fans), " " + mOpenPageBean.getUserV2BO().getFansCount()));
            }
            changeFocusState(true);
        } else {
            EventBus.getDefault().post(new FocusBeanEvent(false));
            if (mOpenPageBean != null) {
                mOpenPageBean.getUserV2BO().setFansCount(mOpenPageBean.getUserV2BO().getFansCount() - 1);
                mTvFans.setText(String.format("%s%s", getResources().getString(R.string.fans), " " + mOpenPageBean.getUserV2BO().getFansCount()));
            }
            changeFocusState(false);
        }
    }

    @Override
    public void updataFocusUserFail(String msg) {

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isfoucs", !mTvaddFocus.getText().toString().equals("+ 关注"));
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    CommonNavigator commonNavigator;
    /**
     * Updated only by taps on a tab title, not by swiping the pager.
     */
    int tabPosition = 0;

    /**
     * Must run after tablist is filled. With three tabs or fewer, adjust mode spreads the titles
     * evenly; with more, the strip scrolls and keeps the selected title near 35% of its width.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setScrollPivotX(0.35f);
        if (tablist.size() <= 3) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist == null ? 0 : tablist.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tablist.get(index));
                // 正常文字的颜色
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                // 选中文字的颜色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorLightBlack));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the page without a scroll animation.
                        mViewPager.setCurrentItem(index, false);
                        tabPosition = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The indicator sits on a white strip (see setBackgroundColor above), so a white
                // or unset style uses colorPrimary, which stays visible there.
                if (TextUtils.isEmpty(styleColor) || styleColor.equals("#FFFFFF")) {
                    indicator.setColors(getResources().getColor(R.color.colorPrimary));
                } else {
                    indicator.setColors(Color.parseColor(styleColor));
                }

                return indicator;
            }
        });


        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

        // Binding keeps the indicator in step with swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind has run.
        ButterKnife.bind(this);
    }

    /**
     * Set by a login-triggered request so that the next success callback refreshes only the header
     * and skips the style and tab rebuild.
     */
    boolean isAfterLoginRequest = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(EventbusBean eventbusBean) {
        // Only a login event triggers the page request again, so the header is refilled for the
        // new session.
        if (eventbusBean.isLogin()) {
            isAfterLoginRequest = true;
            openPagerV2Presenter.getOpenPagerV2(getIntent().getStringExtra("fousid"));
        }
    }


    /**
     * Works in two passes. First it colors the texts by style: white text when the style is not
     * "#FFFFFF", including an empty style before any load, and dark grey on a white style. Then it
     * applies the follow state, where an unfollowed label is always white text on a blue
     * background whatever the style.
     */
    private void changeFocusState(boolean isF) {
        if (!styleColor.equals("#FFFFFF")) {
            mTvaddFocus.setTextColor(getResources().getColor(R.color.white));
            mIvFocus.setImageResource(R.mipmap.ic_rectangle_white);
            mLlFoucsStatus.setBackgroundResource(R.drawable.bg_focus_white);
            mTvName.setTextColor(getResources().getColor(R.color.white));
            mTvFocus.setTextColor(getResources().getColor(R.color.white));
            mTvAddress.setTextColor(getResources().getColor(R.color.white));
            mTvFans.setTextColor(getResources().getColor(R.color.white));
            mTvBrowse.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvaddFocus.setTextColor(getResources().getColor(R.color.colorLightBlack));
            mIvFocus.setImageResource(R.mipmap.ic_rectangle);
            mLlFoucsStatus.setBackgroundResource(R.drawable.bg_focus_black);
            mTvName.setTextColor(getResources().getColor(R.color.color555));
            mTvFocus.setTextColor(getResources().getColor(R.color.color555));
            mTvAddress.setTextColor(getResources().getColor(R.color.color555));
            mTvFans.setTextColor(getResources().getColor(R.color.color555));
            mTvBrowse.setTextColor(getResources().getColor(R.color.color555));
        }
        if (isF) {
            mIvFocus.setVisibility(View.VISIBLE);
            mTvaddFocus.setText("已关注");
        } else {
            mIvFocus.setVisibility(View.GONE);
            mTvaddFocus.setText("+ 关注");
            mTvaddFocus.setTextColor(getResources().getColor(R.color.white));
            mLlFoucsStatus.setBackgroundResource(R.drawable.bg_focus_blue);
        }
    }

    @Override
    public void getOpenPagerV2Success(OpenPageV2Bean openPageBean) {
        this.mOpenPageBean = openPageBean;
        // The refresh overlay is hidden half a second after the data arrives and only on success,
        // so after a failure it stays visible.
        mRlTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.rl_refresh).setVisibility(View.GONE);
            }
        }, 500);

        // A value of 0 hides the badge; any other value shows it.
        if (openPageBean.getUserV2BO().getIdentityAuthentication() == 0) {
            mIvVipBlue.setVisibility(View.GONE);
        } else {
            mIvVipBlue.setVisibility(View.VISIBLE);
        }
        if (openPageBean.getUserV2BO().getEnterpriseAuthentication() == 0) {
            mIvVipYellow.setVisibility(View.GONE);
        } else {
            mIvVipYellow.setVisibility(View.VISIBLE);
        }
        // A failure anywhere in the header fill is logged, and the fields after the failing line
        // keep their earlier values; the search and tab setup below still run.
        try {
            mIvAvatar.setCircularAvatarImage(openPageBean.getUserV2BO().getHeadPortrait(), getIntent().getStringExtra("lableType"));
            mTvaddFocus.setText("已关注");
            mTvName.setText(openPageBean.getUserV2BO().getNickName());
            mTvLable.setText(openPageBean.getUserV2BO().getLabel());
            // Replaces the "已关注" set a few lines above with the server's actual follow status.
            mTvaddFocus.setText(openPageBean.getFollowStatus() ? "已关注" : "+ 关注");
            mTvFans.setText(String.format("%s%s", getResources().getString(R.string.fans), " " + openPageBean.getFansCount()));
            mTvBrowse.setText(String.format("%s%s", getResources().getString(R.string.browse), " " + openPageBean.getUserV2BO().getViewCount()));
            mTvFocus.setText(String.format("%s%s", getResources().getString(R.string.foucs), " " + openPageBean.getFocusCount()));
            // Joins four parts with single spaces and turns nulls into empty strings, e.g. "A",
            // null, "C", null gives "A  C ".
            mTvAddress.setText(String.format("%s %s %s %s",
                    openPageBean.getUserV2BO().getCountries() != null ? openPageBean.getUserV2BO().getCountries() : "",
                    openPageBean.getUserV2BO().getProvinces() != null ? openPageBean.getUserV2BO().getProvinces() : "",
                    openPageBean.getUserV2BO().getCity() != null ? openPageBean.getUserV2BO().getCity() : "",
                    openPageBean.getUserV2BO().getLabel() != null ? openPageBean.getUserV2BO().getLabel() : ""));
            mTvTitle.setText("" + openPageBean.getUserV2BO().getNickName());
            mTvContent.setText(openPageBean.getUserV2BO().getIntroduce());


            // With a background, the web container is sized to the screen height plus the status
            // bar height (e.g. 2000 + 80 = 2080px), and the page for the "modelId" extra (default
            // 0) is loaded; without one, the container is removed from the layout.
            if (!TextUtils.isEmpty(openPageBean.getUserV2BO().getBackground())) {
                ViewGroup.LayoutParams params = mLayout.getLayoutParams();
                params.height = Common.getScreenHeight(this) + Common.getStatusBarHeight(this);
                mLayout.setLayoutParams(params);

                String url = "https://www.artsite.example/exhibition/" + getIntent().getIntExtra("modelId", 0) + "/model/personal";
                initWebView(url);
            } else {
                mLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ThreeDPavi", "Failed to fill header", e);
        }


        // This can only hide the search icon; it never shows it again.
        if (!isShowSearch()) {
            mIvSearch.setVisibility(View.GONE);
        }


        // A login refetch stops here, which keeps the existing style and tabs and avoids
        // rebuilding the pager.
        if (isAfterLoginRequest) {
            isAfterLoginRequest = false;
            return;
        }

        try {
            // A missing or empty style2d, or an empty "background_color", gives "#FFFFFF". A JSON
            // error skips the background colors and changeFocusState but still builds the tabs.
            if (TextUtils.isEmpty(openPageBean.getUserV2BO().getStyle2d())) {
                styleColor = "#FFFFFF";
            } else {
                JSONObject json = new JSONObject(openPageBean.getUserV2BO().getStyle2d());
                String color = json.getString("background_color");
                styleColor = TextUtils.isEmpty(color) ? "#FFFFFF" : color;
            }
            mCoordinatorLayout.setBackgroundColor(Color.parseColor(styleColor));
            mLlUserInfo.setBackgroundColor(Color.parseColor(styleColor));
            mViewGap.setBackgroundColor(Color.parseColor(styleColor));

            changeFocusState(openPageBean.getFollowStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both lists are cleared so a repeated success does not duplicate tabs.
        tablist.clear();
        fragmentList.clear();
        String fousId = getIntent().getStringExtra("fousid");
        // With a null or empty navigation list no tabs are added, not even the collection tab, and
        // the pager gets an empty adapter.
        if (openPageBean.getCustomNavigationList() != null && openPageBean.getCustomNavigationList().size() > 0) {
            for (int i = 0; i < openPageBean.getCustomNavigationList().size(); i++) {
                OpenPageV2Bean.CustomNavigationListDTO bean = openPageBean.getCustomNavigationList().get(i);
                // Items with state 0 get no tab.
                if (bean.getState() == 0) {
                    continue;
                }
                // Maps each navigation key to a code. An unknown key stays -1, which matches no
                // case below and adds nothing.
                int fajor = -1;
                switch (bean.getEnglish()) {
                    case "#artwork":
                        fajor = 0;
                        break;
                    case "#panorama":
                        fajor = 1;
                        break;
                    case "#activity":
                        fajor = 2;
                        break;
                    case "#sale":
                        fajor = 3;
                        break;
                    case "#artist":
                        fajor = 4;
                        break;
                    case "#album":
                        fajor = 5;
                        break;
                    case "#introduce":
                        fajor = 6;
                        break;
                    case "#publish":
                        fajor = 7;
                        break;
                    case "#fans":
                        fajor = 8;
                        break;
                    case "#course":
                        fajor = 9;
                        break;
                    case "#focus":
                        fajor = 10;
                        break;
                    case "#praise":
                        fajor = 11;
                        break;
                    case "#publication":
                        fajor = 12;
                        break;
                    case "#collection":
                        fajor = 13;
                        break;
                }

                // Only codes 0, 4, 5, 6 and 7 add a page, each in navigation-list order; every
                // other code adds nothing.
                switch (fajor) {
                    case 0:
                        fragmentList.add(OpenArtWorksFragment.newInstance(2, 0L, true, fousId));
                        tablist.add("作品");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        break;
                    case 4:
                        fragmentList.add(ArtistFragment.newInstance(1, fousId));
                        tablist.add("艺术家");
                        break;
                    case 5:
                        fragmentList.add(AlbumFragment.newInstance(fousId, true));
                        tablist.add("专辑");
                        break;
                    case 6:
                        fragmentList.add(MyIntroductionFragment.newInstance(2, fousId));
                        tablist.add("简介");
                        break;
                    case 7:
                        fragmentList.add(MyThreeDPaintingOrWorksFragment.newInstance(2, true, fousId));
                        tablist.add("3D展览");
                    case 13:
                        break;
                }
            }
            // The collection tab is always appended last when the list is non-empty, and it
            // requires "fousid" to be numeric, because Long.valueOf throws NumberFormatException
            // otherwise.
            fragmentList.add(OpenCollectionFragment.newInstance(Long.valueOf(fousId)));
            tablist.add("藏品");
        }
        String userId = (String) SPUtils.get("userid", "");
        // A new adapter is built on each full load, so the pager reflects the freshly rebuilt
        // lists.
        MyPagerAdapter pagerAdaper = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(pagerAdaper);
        initMagicIndicator();
    }

    /**
     * Configures the WebView settings, sets the session cookie for the URL, installs a client that
     * routes taps and re-sends the cookie after each page load, and then loads the URL.
     */
    private void initWebView(String url) {
        final Uri homeUri = Uri.parse(url);
        WebChromeClient wvcc = new WebChromeClient();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        String cookie = "sessionID=" + SPUtils.get("token", "");
        CookieManager instance = CookieManager.getInstance();
        // The cookie is set before loadUrl so that the first request already carries the token.
        instance.setCookie(url, cookie);

        mWebView.setInitialScale(25);//为25%
        mWebView.setWebChromeClient(wvcc);
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The hit test describes what the user last touched, and it decides whether the
                // URL leaves the WebView.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult != null) {
                    int hitType = hitTestResult.getType();
                    //根据hitType获取到的不同事件类型做不同的操作.
                    switch (hitType) {
                        // 7 为链接，8 为图片链接，交给外部应用打开
                        case 7:
                        case 8:
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            break;
                        default:
                            view.loadUrl(url);
                            break;
                    }

                } else {
                    // 如 hitTestResult 为null 则使用loadUrl方式加载
                    view.loadUrl(url);
                }

                // Returning true tells the WebView not to load the URL itself, since each branch
                // above has already loaded it or handed it off.
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The token is injected only into https pages on the same host as the starting
                // URL.
                if (!isSameOrigin(homeUri, url)) {
                    return;
                }
                // The script sets document.cookie from the stored token, and its return value is
                // ignored.
                String cookie = "document.cookie='sessionId=" + SPUtils.get("token", "").toString() + "';";
                mWebView.evaluateJavascript(cookie, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        mWebView.loadUrl(url);


    }

    private static boolean isSameOrigin(Uri home, String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        return home.getHost() != null
                && home.getHost().equalsIgnoreCase(target.getHost())
                && "https".equalsIgnoreCase(target.getScheme());
    }

    @Override
    public void getOpenPagerV2Fail(String msg) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean threedPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String erromsg) {

    }
}
