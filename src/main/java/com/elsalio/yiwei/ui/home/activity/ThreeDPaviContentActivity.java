/*
 * Shows another user's public profile page for the user id passed in the "fousid" extra. The page
 * is loaded through OpenPagerV2Presenter, and getOpenPagerV2Success fills the header, reads a page
 * colour from the style2d JSON into styleColor, and builds four tab fragments behind a
 * MagicIndicator. The follow button's label text doubles as the follow state: onClick,
 * updataFocusUserSuccess, changeFocusState, finish and onBackPressed all read or write it. Follow
 * changes are broadcast as FocusBeanEvent. The app bar offset listener reads mOpenPageBean and
 * styleColor, so it only changes colours once a page has loaded.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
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
import com.elsalio.yiwei.ui.my.fragment.MyIntroductionFragment;
import com.elsalio.yiwei.ui.my.fragment.MyThreeDPaintingOrWorksFragment;
import com.elsalio.yiwei.ui.my.fragment.OpenArtWorksFragment;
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

public class ThreeDPaviContentActivity extends BaseActivity implements OpenPageV2Contract.View, View.OnClickListener, ThreeDpovilionChildContract.View {
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    private ImageView mIvTitleBack;
    CommonNavigator commonNavigator;
    private RelativeLayout mRlTitle;
    private TextView mTvTitleBack, mTvCTitle, mTvaddFocus;
    private AppBarLayout mAppBarLayout;
    private NestedScrollView mNestedScrollView;
    private RelativeLayout mRlPage;
    private float totaldy;
    /**
     * Last offset reported by the app bar: 0 when fully expanded, down to minus the total scroll
     * range when collapsed.
     */
    private int mVerticalOffset; // mVerticalOffset 就是垂直偏移量
    private float mRecyclerFactor;
    private RelativeLayout mLayout;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    /**
     * Page theme colour as a "#RRGGBB"-style string. It is empty until a page style is parsed, and
     * "#FFFFFF" marks the default white theme, which switches text and icons to dark colours.
     */
    String styleColor = "";
    private RadiusImageView mIvAvatar;
    private TextView mTvTitle, mTvContent, mTvName, mTvBrowse, mTvFans, mTvFocus, mTvAddress, mTvLable;
    private ImageView mIvPic;
    @BindView(R.id.iv_vip_blue)
    ImageView mIvVipBlue;
    @BindView(R.id.iv_vip_yellow)
    ImageView mIvVipYellow;
    /**
     * Latest page data from the presenter. It stays null until the first successful load, and
     * click and offset handlers check for that.
     */
    private OpenPageV2Bean mOpenPageBean;
    private MyFragmentPresenter mPresent;
    private OpenPagerV2Presenter openPagerV2Presenter;
    private ThreeDpovilionChildPresenter mThreeDpaovilionPresent;
    private CoordinatorLayout mCoordinatorLayout;
    /**
     * fragmentList and tablist are parallel lists: index i of one is the page for title i of the
     * other, so both are cleared and filled together.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();
    /**
     * Set by loginSuccessEvent just before a reload, so the next success callback refreshes only
     * the header and leaves the style and tabs as they are.
     */
    boolean isAfterLoginRequest = false;
    private ImageView mIvFocus;
    private Default2_2Dialog default2_2Dialog;
    private LinearLayout mLlFoucsStatus;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_threedpavicontent;
    }


    @Override
    protected void initView() {
        setTitle("", true);
        openPagerV2Presenter = new OpenPagerV2Presenter(this);
        mThreeDpaovilionPresent = new ThreeDpovilionChildPresenter(this);
        mIvPic = findViewById(R.id.iv_pic);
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
        commonNavigator = new CommonNavigator(this);
        mViewPager = findViewById(R.id.vp_pager);
        // A limit of 3 keeps all four tab pages alive at once, so switching tabs does not rebuild
        // their fragments.
        mViewPager.setOffscreenPageLimit(3);
        // Caps the name width at screen width minus 100dp, which leaves room for the badges beside
        // it.
        mTvName.setMaxWidth((int) OSUtil.getScreenWidth() - OSUtil.dpToPixelInt(100));
        // On the viewer's own profile the follow label is blank. Otherwise it starts as the
        // not-followed text until page data arrives.
        mTvaddFocus.setText(getIntent().getStringExtra("fousid").equals(SPUtils.get("userid", ""))?"":"+ 关注");
        mTvaddFocus.setOnClickListener(this);
        findViewById(R.id.ll_contact).setOnClickListener(this);
        String lableType = getIntent().getStringExtra("lableType");

        // The label type from the intent takes priority. When it is absent, the value stored in
        // SPUtils is used, and the search icon is hidden for non-exhibition types.
        if (TextUtils.isEmpty(lableType)) {
            lableType = SPUtils.get("lableType", "") + "";
        }
        if (!Common.isExhibition(lableType)) {
            mIvSearch.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initData() {
        // Loads the profile page for the target user id. The result comes back in
        // getOpenPagerV2Success or getOpenPagerV2Fail.
        openPagerV2Presenter.getOpenPagerV2(getIntent().getStringExtra("fousid"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so the follow button stays hidden whenever the stored user id
        // matches the profile being viewed.
        mLlFoucsStatus.setVisibility(getIntent().getStringExtra("fousid").equals(SPUtils.get("userid","")) ?View.GONE:View.VISIBLE);
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }


    @Override
    public void finish() {
        // Returns the follow state and fan count to the caller. The state is read from the button
        // label: any text other than the not-followed label counts as followed, including the
        // blank label shown on the viewer's own profile. The fan count falls back to 0 if the page
        // never loaded.
        int mFansnum = mOpenPageBean != null ? mOpenPageBean.getUserV2BO().getFansCount() : 0;
        Intent data = new Intent();
        data.putExtra("isfoucs", !mTvaddFocus.getText().toString().equals("+ 关注"));
        data.putExtra("fansnum", mFansnum);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * @param color 颜色
     * @return 具有透明度的颜色
     * @describe 为颜色添加一定的透明度
     */
    public int changeAlpha(int color, float alpha) {
        // Keeps the RGB channels and scales only the existing alpha. For example, alpha 255 with
        // factor 0.5 gives (int) 127.5 = 127. The factor is expected in 0..1, since larger values
        // would push alpha past 255.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpa = Color.alpha(color);
        alpa = (int) (alpa * alpha);
        return Color.argb(alpa, red, green, blue);
    }

    @Override
    protected void initEvent() {
        // Registers for FocusBeanEvent and EventbusBean. onDestroy unregisters to balance this.
        EventBus.getDefault().register(this);
        mIvSearch.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout mAppBarLayout, int verticalOffset) {
                Log.e("colinyimappb", "" + verticalOffset + "-----" + mAppBarLayout.getTotalScrollRange());
                mVerticalOffset = verticalOffset;
                if (mOpenPageBean == null)
                    return;

                // The offset is scaled by 1.5 so the title bar becomes opaque before the app bar
                // fully collapses. With a range of 400 and an offset of -200, scrollOver is -300
                // and the alpha factor is 300/400 = 0.75. At -300, scrollOver is -450, which
                // passes the range, so the value is clamped to 400/400 = 1.
                float scrollOver = verticalOffset * 1.5f;
                //给标题栏的背景加一个透明度变化
                if (!TextUtils.isEmpty(styleColor)) {
                    mRlTitle.setBackgroundColor(changeAlpha(Color.parseColor(styleColor), Math.abs(-scrollOver >= mAppBarLayout.getTotalScrollRange() ? mAppBarLayout.getTotalScrollRange() : scrollOver) / (mAppBarLayout.getTotalScrollRange())));
                }

                // Toolbar icon tinting only changes for the white theme. Over a background image,
                // icons stay white until the offset passes half the screen height (for example
                // -1000 on a 2000-pixel screen), then turn black. Without a background image they
                // are always black.
                if (!TextUtils.isEmpty(styleColor) && styleColor.equals("#FFFFFF")) {
                    if (mOpenPageBean.getUserV2BO().getBackground() != null) {
                        if (verticalOffset > -(Common.getScreenHeight(ThreeDPaviContentActivity.this) / 2)) {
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
                    } else {
                        mIvTitleBack.setImageTintList(getResources().getColorStateList(R.color.black));
                        mTvTitleBack.setTextColor(getResources().getColorStateList(R.color.black));
                        mIvSearch.setImageTintList(getResources().getColorStateList(R.color.black));
                        mIvShare.setImageTintList(getResources().getColorStateList(R.color.black));
                    }

                }
                Log.e("verticalOffset", "" + verticalOffset + "   " + mAppBarLayout.getTotalScrollRange());

            }

        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFocusEvent(FocusBeanEvent bean) {
        // This activity posts FocusBeanEvent itself in updataFocusUserSuccess, so it receives its
        // own event here too, as well as events from other screens.
        changeFocusState(bean.isFocus());
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        ShareDialog mShareDiaDialog;
        switch (v.getId()) {
            case R.id.tv_foucs_status:
                // Unfollowing asks for confirmation first, while following is sent straight away.
                // The same presenter call toggles in both directions. The dialog is created once
                // and reused, with its title and confirm listener reset on each show.
                if (mTvaddFocus.getText().toString().equals("已关注")) {
                    if (default2_2Dialog == null) {
                        default2_2Dialog = new Default2_2Dialog(ThreeDPaviContentActivity.this, R.style.dialog, "确认取消关注？", "取消关注");
                    } else {
                        default2_2Dialog.setTitle("确认取消关注？", "取消关注");
                    }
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
            case R.id.iv_search:
                // The search icon only shows a short toast here and opens no other screen.
                Toast.makeText(this, "SearchContentActivity", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_contact:
                intent = new Intent(ThreeDPaviContentActivity.this, MyContactActivity.class);
                if (getIntent().getStringExtra("fousid").equals(SPUtils.get("userid", ""))) {
                    intent.putExtra("title", "关注与粉丝");
                } else {
                    intent.putExtra("title", "关注与粉丝");
                }
                intent.putExtra("fousid", getIntent().getStringExtra("fousid"));
                startActivity(intent);
                break;

            case R.id.iv_share:
                // Does nothing until the page data is loaded. The share link uses the personality URL
                // when set, otherwise the numeric user id.
                if (mOpenPageBean == null) {
                    break;
                }
                // The share link is a fixed base address followed by the user's personality URL,
                // or by the numeric user id when that URL is empty.
                mShareDiaDialog = new ShareDialog(this, R.style.dialog_bottom_to_center, mOpenPageBean.getUserV2BO().getNickName(), mOpenPageBean.getUserV2BO().getIntroduce(), "https://www.gallery.example/" + (TextUtils.isEmpty(mOpenPageBean.getUserV2BO().getPersonalityUrl()) ? mOpenPageBean.getUserV2BO().getId() + "" : mOpenPageBean.getUserV2BO().getPersonalityUrl()), mOpenPageBean.getUserV2BO().getHeadPortrait());
                mShareDiaDialog.show();
                break;
        }

    }

    /**
     * Returns true when at least one custom navigation plate matches one of four fixed plate
     * names. The loop does not stop early, so the result is the same whichever position the match
     * is in. An empty list gives false.
     */
    private boolean isShowSearch() {
        boolean isSHow = false;
        for (OpenPageV2Bean.CustomNavigationListDTO nav : mOpenPageBean.getCustomNavigationList()) {
            if (nav.getPlate().equals("3D展览") || nav.getPlate().equals("作品") || nav.getPlate().equals("活动/展览") || nav.getPlate().equals("艺术家")) {
                isSHow = true;
            }
        }
        return isSHow;
    }

    @Override
    public void getOpenPagerV2Success(OpenPageV2Bean mOpenPageBean) {
        this.mOpenPageBean = mOpenPageBean;
        // The refresh overlay is hidden 500 ms after the data arrives, not at once.
        mRlTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.rl_refresh).setVisibility(View.GONE);
            }
        }, 500);

        // A value of 0 hides a verification badge, and any other value shows it. The identity and
        // enterprise flags each control their own badge.
        if (mOpenPageBean.getUserV2BO().getIdentityAuthentication() == 0) {
            mIvVipBlue.setVisibility(View.GONE);
        } else {
            mIvVipBlue.setVisibility(View.VISIBLE);
        }
        if (mOpenPageBean.getUserV2BO().getEnterpriseAuthentication() == 0) {
            mIvVipYellow.setVisibility(View.GONE);
        } else {
            mIvVipYellow.setVisibility(View.VISIBLE);
        }
        // Header filling is wrapped so that an exception from any field is logged and the later
        // steps, such as the search check and tab setup, still run.
        try {
            mIvAvatar.setCircularAvatarImage(mOpenPageBean.getUserV2BO().getHeadPortrait(), getIntent().getStringExtra("lableType"));
            mTvaddFocus.setText("已关注");
            mTvName.setText(mOpenPageBean.getUserV2BO().getNickName());
            mTvLable.setText(mOpenPageBean.getUserV2BO().getLabel());
            // This replaces the placeholder set two lines above: followStatus false gives the
            // not-followed label, and anything else gives the followed label.
            mTvaddFocus.setText(mOpenPageBean.getFollowStatus() == false ? "+ 关注" : "已关注");
            mTvFans.setText(String.format("%s%s", getResources().getString(R.string.fans), (" " + mOpenPageBean.getFansCount())));
            mTvBrowse.setText(String.format("%s%s", getResources().getString(R.string.browse), (" " + mOpenPageBean.getUserV2BO().getViewCount())));
            mTvFocus.setText(String.format("%s%s", getResources().getString(R.string.foucs), (" " + mOpenPageBean.getFocusCount())));
            mTvAddress.setText(String.format("%s %s %s %s", mOpenPageBean.getUserV2BO().getCountries() != null ? mOpenPageBean.getUserV2BO().getCountries() : "", mOpenPageBean.getUserV2BO().getProvinces() != null ? mOpenPageBean.getUserV2BO().getProvinces() : "",
                    mOpenPageBean.getUserV2BO().getCity() != null ? mOpenPageBean.getUserV2BO().getCity() : "", mOpenPageBean.getUserV2BO().getLabel() != null ? mOpenPageBean.getUserV2BO().getLabel() : ""));
            mTvTitle.setText(mOpenPageBean.getUserV2BO().getNickName() + "");
            mTvContent.setText(mOpenPageBean.getUserV2BO().getIntroduce());
            // With a background image, the header block is stretched to screen height plus status
            // bar height so the image fills the first screen. Without one, the header block is
            // hidden entirely.
            if (!TextUtils.isEmpty(mOpenPageBean.getUserV2BO().getBackground())) {
                ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();
                int height = Common.getScreenHeight(ThreeDPaviContentActivity.this) + Common.getStatusBarHeight(ThreeDPaviContentActivity.this);
                layoutParams.height = height;
                mLayout.setLayoutParams(layoutParams);

                Common.glide(mIvPic, mOpenPageBean.getUserV2BO().getBackground());
            } else {
                mLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ThreeDPavi", e.getMessage());
        }
        if (isShowSearch() == false) {
            mIvSearch.setVisibility(View.GONE);
        }
        // A reload after login stops here, so the existing tabs, fragments and colours are kept.
        if (isAfterLoginRequest) {
            isAfterLoginRequest = false;
            return;
        }

        try {
            // The theme colour comes from the background_color key of the style2d JSON, and an
            // empty value falls back to white. If the key is missing, getString throws. The catch
            // then leaves styleColor unchanged and skips the background and follow-state updates
            // below.
            if (!TextUtils.isEmpty(mOpenPageBean.getUserV2BO().getStyle2d())) {
                JSONObject jsonObject = new JSONObject(mOpenPageBean.getUserV2BO().getStyle2d());
                String obPicture = jsonObject.getString("background_color");

                styleColor = TextUtils.isEmpty(obPicture) ? "#FFFFFF" : obPicture;
            } else {
                styleColor = "#FFFFFF";
            }
            mCoordinatorLayout.setBackgroundColor(Color.parseColor(styleColor));
            mLlUserInfo.setBackgroundColor(Color.parseColor(styleColor));

            mViewGap.setBackgroundColor(Color.parseColor(styleColor));

            // changeFocusState is called only after styleColor is set, because its colour choice
            // depends on it.
            changeFocusState(mOpenPageBean.getFollowStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tablist.clear();
        fragmentList.clear();
        String id = getIntent().getStringExtra("fousid");
        String myid = (String) SPUtils.get("userid", "");

        // The four tabs are always built in the same fixed order: 3D exhibitions, works, albums
        // and introduction. They are not built from the custom navigation list.
        fragmentList.add(MyThreeDPaintingOrWorksFragment.newInstance(2, true, id));
        tablist.add("3D展览");
        fragmentList.add(OpenArtWorksFragment.newInstance(2, 0L, true, id));
        tablist.add("作品");

        fragmentList.add(AlbumFragment.newInstance(id, true));
        tablist.add("专辑");
        fragmentList.add(MyIntroductionFragment.newInstance(2, id));
        tablist.add("简介");
        // A new adapter is created on each full load, replacing the previous one on the ViewPager.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    private void changeFocusState(boolean isFocus) {
        // Picks light text and icons for a coloured theme and dark ones for the white theme. The
        // follow state is applied afterwards: not-followed always overrides the label with white
        // text on a blue background, whatever the theme.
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
        // The followed icon is shown only while followed, and the label text set here is what
        // later code reads as the follow state.
        if (isFocus) {
            mIvFocus.setVisibility(View.VISIBLE);
            mTvaddFocus.setText("已关注");
        } else {
            mIvFocus.setVisibility(View.GONE);

            mTvaddFocus.setText("+ 关注");
            mTvaddFocus.setTextColor(getResources().getColor(R.color.white));
            mLlFoucsStatus.setBackgroundResource(R.drawable.bg_focus_blue);
        }


    }

    /**
     * Load failure has no handler, so the page keeps whatever it was showing.
     */
    @Override
    public void getOpenPagerV2Fail(String errMsg) {

    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        ToastUtil.show(ThreeDPaviContentActivity.this, msg);
        // The label is read before it changes, so "+ 关注" means the request just sent was a follow.
        // The cached fan count is then raised or lowered by one and shown, and the new state is
        // broadcast to other screens.
        if (mTvaddFocus.getText().toString().equals("+ 关注")) {
            EventBus.getDefault().post(new FocusBeanEvent(true));
            if (mOpenPageBean != null) {
                mOpenPageBean.getUserV2BO().setFansCount(mOpenPageBean.getUserV2BO().getFansCount() + 1);
                mTvFans.setText(String.format("%s%s", getResources().getString(R.string.fans), (" " + mOpenPageBean.getUserV2BO().getFansCount())));
            }
            changeFocusState(true);
        } else {
            EventBus.getDefault().post(new FocusBeanEvent(false));
            if (mOpenPageBean != null) {
                mOpenPageBean.getUserV2BO().setFansCount(mOpenPageBean.getUserV2BO().getFansCount() - 1);
                mTvFans.setText(String.format("%s%s", getResources().getString(R.string.fans), (" " + mOpenPageBean.getUserV2BO().getFansCount())));
            }
            changeFocusState(false);
        }
    }

    @Override
    public void updataFocusUserFail(String errMsg) {

    }

    @Override
    public void onBackPressed() {
        Intent start = new Intent();
        // Sets only the follow flag. If the default back handling then finishes the activity, the
        // overridden finish() replaces this result with one that also carries the fan count.
        start.putExtra("isfoucs", !mTvaddFocus.getText().toString().equals("+ 关注"));
        setResult(RESULT_OK, start);
        super.onBackPressed();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setScrollPivotX(0.35f);

        // Adjust mode, which spreads titles evenly across the width, applies only to three tabs or
        // fewer. With the four tabs built in getOpenPagerV2Success it stays off.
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
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color888888));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorLightBlack));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap jumps to its page without animation and records the index in
                        // tabPosition.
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
                // The indicator line uses the app's primary colour on the white theme and the
                // page's own theme colour otherwise, so styleColor must already be set before this
                // adapter is built.
                if (styleColor.equals("#FFFFFF")) {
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

        // Links the indicator to the pager, so swipes move the selected title and line, and title
        // taps move the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.view_gap)
    View mViewGap;


    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    private ViewPager mViewPager;
    private View mVwStatusBar;
    int tabPosition = 0;
    MagicIndicator magicIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields (share, search, VIP badges, gap view and user info) once the
        // base activity has created its content view.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(EventbusBean bean) {
        // After a login the page is fetched again, because the follow state depends on who is
        // logged in. The flag is set before the request so the success handler knows to skip
        // rebuilding the tabs.
        if (bean.isLogin()) {
            isAfterLoginRequest = true;
            openPagerV2Presenter.getOpenPagerV2(getIntent().getStringExtra("fousid"));

        }
    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean mThreedPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String errMsg) {

    }
}
