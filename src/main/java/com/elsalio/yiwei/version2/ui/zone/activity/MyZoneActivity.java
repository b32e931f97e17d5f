/*
 * Shows the user's own zone screen. It has a collapsing header filled from a user-info request,
 * three fragment pages in a ViewPager with a MagicIndicator tab strip, and a bottom sheet for
 * adding works. Batch upload runs from the sheet to a media picker (request 927), then through
 * onActivityResult into uploadPainting, which queues every picked item on an OssService and shows
 * a progress dialog. Each upload callback bumps shared counters and posts to mHandler; when
 * callbacks match the picked count, the handler builds the artwork list for AddArtWorksPresenter,
 * whose success or failure callback closes the dialog.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.AddArtWorksContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.AddArtWorksPresenter;
import com.elsalio.yiwei.ui.login.bean.PolicyBean;
import com.elsalio.yiwei.ui.my.activity.MessageListActivity;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.util.BigDecimalUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.exhibitions.activity.CreateExhibitionNewActivity;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserInfoPresenter;
import com.elsalio.yiwei.version2.ui.zone.fragment.PersonalExhibitionFragment;
import com.elsalio.yiwei.version2.ui.zone.fragment.ZoneFocusFragment;
import com.elsalio.yiwei.version2.ui.zone.fragment.ZoneMyWorksFragment;
import com.elsalio.yiwei.weight.dialog.UploadProgressDialog;
import com.elsalio.yiwei.weight.indicator.ColorFlipPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brasanor.notchadapter.INotchScreen;
import com.brasanor.notchadapter.NotchManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as click listener for the add-work sheet's buttons, close listener for the upload
 * progress dialog, and view for both the artwork-adding and user-info presenters.
 */
public class MyZoneActivity extends BaseActivity implements View.OnClickListener, UploadProgressDialog.Builder.UploadCloseListener, AddArtWorksContract.View, NewUserInfoContract.View{

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.vp_pager)
    ViewPager mViewPager;

    /**
     * Built from fragmentList and tablist in matching order, so the title at index i labels
     * fragment i; adding a page means adding to both lists.
     */
    MyPagerAdapter viewPagerAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tablist = new ArrayList<>();
    /**
     * Only the single-picture upload click assigns this, just before starting the activity.
     */
    private Intent intent;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.iv_head_small)
    ImageView iv_head_small;

    @BindView(R.id.iv_head_small_frame)
    ImageView iv_head_small_frame;

    @BindView(R.id.iv_head_big)
    ImageView iv_head_big;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_ip_location)
    TextView tv_ip_location;

    @BindView(R.id.tv_fans)
    TextView tv_fans;

    @BindView(R.id.tv_focus)
    TextView tv_focus;

    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * Created in initView before initMagicIndicator gives it an adapter and attaches it to
     * magicIndicator.
     */
    CommonNavigator commonNavigator;

    private NewUserInfoPresenter newUserInfoPresenter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_zone;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initView() {
        // When a notch screen is reported, the bottom of the notch rect is added to rl_top's
        // current top margin, pushing the top bar below the cutout. With no notch screen the
        // layout stays as inflated.
        NotchManager notchManager = NotchManager.INSTANCE;
        INotchScreen notchScreen = notchManager.getNotchScreen();
        if (null != notchScreen) {
            Log.e("notchTest", "portrait activity isContainNotch : " + notchScreen.isContainNotch(this));
            notchScreen.getNotchInfo(this, new INotchScreen.NotchInfoCallback() {
                @Override
                public void getNotchRect(Rect rect) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) MyZoneActivity.this.rl_top.getLayoutParams();
                    layoutParams.topMargin += rect.bottom;
                    MyZoneActivity.this.rl_top.setLayoutParams(layoutParams);
                }
            });
        }

        // User info is requested right away; the header views are filled later in
        // getNewUserInfoSuccess.
        newUserInfoPresenter = new NewUserInfoPresenter(this);
        newUserInfoPresenter.getNewUserInfo();

        // Three titles in the same order as the three fragments added below; initMagicIndicator's
        // count and divider check both read this list.
        tablist.add("关注");
        tablist.add("个人展厅");
        tablist.add("我的作品");
        commonNavigator = new CommonNavigator(this);
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still created alongside
        // the current one.
        mViewPager.setOffscreenPageLimit(0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // ZoneFocusFragment takes no arguments, while the next two pages are given 1 plus the
        // current user's type or id from the base class.
        fragmentList.add(ZoneFocusFragment.newInstance());

        //个人展厅
        fragmentList.add(PersonalExhibitionFragment.newInstance(1, getMyType() ));
        fragmentList.add(ZoneMyWorksFragment.newInstance(1, 0L, false, getMyUserid()));

        viewPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tablist);
        mViewPager.setAdapter(viewPagerAdapter);
        // The TabLayout is bound to the same pager as the MagicIndicator, so both follow page
        // changes.
        mTabLayout.setupWithViewPager(mViewPager);

        initMagicIndicator();
        // Must exist before any batch upload completes, because mHandler case 2 calls addArtWorks
        // on it.
        addArtWorksPresenter = new AddArtWorksPresenter(this);
        // Registration needs the @Subscribe method ZoneRefreshWork below; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With rl_user_info 300 px tall, an offset of -301 shows the small head
                // and frame, while -300 still hides them.
                if ( verticalOffset < -( WidgetController.getHeight( rl_user_info ) ) ){

                    iv_head_small.setVisibility(View.VISIBLE);
                    iv_head_small_frame.setVisibility(View.VISIBLE);

                }else {

                    iv_head_small.setVisibility(View.GONE);
                    iv_head_small_frame.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean getFitsSystemWindow(){
        return false;
    }

    @OnClick({R.id.iv_search, R.id.iv_message, R.id.iv_add, R.id.iv_back, R.id.iv_zone_exhibit})
    public void viewClick( View view ){
        switch (view.getId()){
            case R.id.iv_back :
                finish();
                break;
            case R.id.iv_search :
                startActivity(new Intent(this, ZoneSearchActivity.class));
                break;
            case R.id.iv_message :
                startActivity(new Intent(this, MessageListActivity.class));
                break;
            case R.id.iv_add :

                // The sheet is built lazily on the first tap of the add button; later taps toggle
                // it open or closed.
                if (null == defaultDialog)
                    initDefaultDialog();

                if (defaultDialog.isShowing()) {
                    defaultDialog.dismiss();
                } else {
                    defaultDialog.show();
                }

                break;
            case R.id.iv_zone_exhibit :

                startActivity(new Intent(this, CreateExhibitionNewActivity.class));
                break;
            default:
                break;
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator's title count follows tablist, so each entry there gets one title
                // view; a null list yields no titles.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(tablist.get(index));
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#FF848484"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is captured per title, so a tap jumps straight to that page
                        // with no scroll animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 20 dp width below instead of
                // stretching to the title width.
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

        // Dividers are added only with three or more tabs; with the three titles added in initView
        // this branch always runs.
        if (tablist.size() >= 3) {

            LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        }

        // Forwards the pager's scroll and selection events so the indicator follows swipes as well
        // as title taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    private AlertDialog defaultDialog;

    /**
     * Builds the add-work bottom sheet once; its three buttons route to this activity's onClick.
     * The window is pinned to the bottom, given zero decor padding and made full width with
     * wrapped height, so it spans edge to edge.
     */
    private void initDefaultDialog() {
        if (defaultDialog == null) {
            //dialog布局
            final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_painting, null);
            //初始化控件

            defaultDialog = new AlertDialog.Builder(this, R.style.Theme_Design_BottomSheetDialog)
                    .setView(dialogView)
                    .create();

            dialogView.findViewById(R.id.tv_upload_one_pic).setOnClickListener( this );
            dialogView.findViewById(R.id.tv_upload_batch).setOnClickListener( this );
            dialogView.findViewById(R.id.tv_upload_sculpture).setOnClickListener( this );

            Window window = defaultDialog.getWindow();

            if (window != null) {
                //设置弹出位置
                window.setGravity(Gravity.BOTTOM);
                //设置弹出动画
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
                //设置对话框大小
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_one_pic:

                // Single-picture upload is handed to ZoneUploadActivity and the sheet is closed.
                intent = new Intent(this, ZoneUploadActivity.class);
                startActivity(intent);
                defaultDialog.dismiss();
                break;

            case R.id.tv_upload_batch:
                Toast.makeText( this, "批量上传", Toast.LENGTH_SHORT ).show();
                defaultDialog.dismiss();

                // Opens a mixed image and video gallery allowing up to 9 of each. The result
                // returns under request code 927, which onActivityResult routes into the batch
                // upload path.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .rotateEnabled(false)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(9)// 最大图片选择数量
                        .maxVideoSelectNum(9)
                        .isDragFrame(true)
                        .isWithVideoImage(true)
                        .imageSpanCount(4)// 每行显示个数
                        .isOriginalImageControl(true)
                        .isWeChatStyle(true)
                        .forResult(927);

                break;

            case R.id.tv_upload_sculpture:
                // This option only shows a toast and closes the sheet; nothing is uploaded.
                Toast.makeText( this, "上传3D雕塑 （暂未开放）", Toast.LENGTH_SHORT ).show();
                defaultDialog.dismiss();
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled picker, is ignored for every
        // request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 and the picker's CHOOSE_REQUEST are handled the same way: only the first
                // item's cropped path is used, then a policy is fetched.
                case 1:
                    // Only the first entry's cropped path is kept, in filePath, for the
                    // single-file upload path that needs the policy from getPro.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    Log.e("devuser", list.get(0).getCutPath());
                    filePath = list.get(0).getCutPath();
                    File file = new File(list.get(0).getCutPath());
                    if (file.exists()) {
                        BitmapFactory.decodeFile(list.get(0).getCutPath());
                    }
                    getPro();
                    break;
                case 927:

                    // The whole picked list replaces albumSelectList. calculationAverageProgress
                    // then sets uploadedTotalCount from it, before uploadPainting builds the
                    // dialog that displays that total.
                    albumSelectList = PictureSelector.obtainMultipleResult(data);

                    calculationAverageProgress();
                    uploadPainting();

                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> chosenList = PictureSelector.obtainMultipleResult(data);
                    Log.e("devuser", chosenList.get(0).getCutPath());
                    filePath = chosenList.get(0).getCutPath();
                    File chosenFile = new File(chosenList.get(0).getCutPath());
                    if (chosenFile.exists()) {
                        BitmapFactory.decodeFile(chosenList.get(0).getCutPath());
                    }
                    getPro();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Posts a JsonBean with type "1" as JSON. On response, parses the body into policyBean and
     * sends message 0 to mHandler. onFailure is empty, so on a network failure policyBean keeps
     * its earlier value.
     */
    private void getPro() {
        JsonBean jsonBean = new JsonBean();
        jsonBean.setType("1");

        Gson gson = new Gson();
        HttpUtils.doPost("https://api.gallery.example/api/v1/oss/uploadGetPolicy", gson.toJson(jsonBean), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("beginupload", result.length() + "----------");
                policyBean = gson.fromJson(result, PolicyBean.class);
                mHandler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * Uploads the single file at filePath using the directory and callback body from policyBean,
     * so getPro's response must have arrived first. The callback stores the returned image URL in
     * imageurll and posts message 3.
     */
    private void updateFile1() {
        final OssService ossService = new OssService(this, 1);
        ossService.initOSSClient();
        ossService.beginupload(this, Common.getFileName(filePath), filePath, policyBean.getDir(), policyBean.getCallbackBody(), Common.IMAGESUFFIX);
        ossService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String imageurl, String ossurl) {
                imageurll = imageurl;
                mHandler.sendEmptyMessage(3);
            }
        });
    }

    //计算均值
    private void calculationAverageProgress(){
        // Sets the batch total from the picked list. With 3 items the average is 100.0 / 3 =
        // 33.333..., passed to BigDecimalUtils.format with a scale of 2; with 0 items it returns
        // early and mAverageProgress keeps its old value.
        uploadedTotalCount = albumSelectList.size();

        //防止除数为 0
        if (uploadedTotalCount == 0){
            return;
        }

        double average = 100.0 / uploadedTotalCount;
        mAverageProgress = BigDecimalUtils.format(average
                ,2);
    }


    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, the main thread. Upload callbacks post here before touching views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //上传一张图片后，刷新 progressDialog
                    if (mWaitUploadDialog == null) {
                        break;
                    }
                    TextView tv_upload_count = mWaitUploadDialog.findViewById(R.id.tv_upload_count);
                    TextView tv_upload_total = mWaitUploadDialog.findViewById(R.id.tv_upload_total);

                    // With 2 of 5 files done the labels read "2" and "/5", and the bar gets max 5
                    // and progress 2.
                    tv_upload_count.setText("" + uploadedCount);
                    tv_upload_total.setText("/" + uploadedTotalCount);
                    ProgressBar bar = mWaitUploadDialog.findViewById(R.id.upload_progress_bar);
                    bar.setMax(uploadedTotalCount);
                    bar.setProgress(uploadedCount);

                    break;
                case 2:
                    //刷新后台作品列表
                    addArtWorksBeans.clear();
                    for (int j = 0; j < backArtWorksBeans.size(); j++) {
                        AddArtWorksBean mAddArtWorksBean = new AddArtWorksBean();
                        mAddArtWorksBean.setUrl(paintingUrlsCallback.get(j));
                        mAddArtWorksBean.setName(paintingUrlsCallback.get(j));
                        mAddArtWorksBean.setImageHeight((long) albumSelectList.get(j).getHeight());
                        mAddArtWorksBean.setImageWidth((long) albumSelectList.get(j).getWidth());
                        // A video mime type is type 2 and anything else is type 1, the same
                        // rule uploadPainting used when queuing the files.
                        mAddArtWorksBean.setType(PictureMimeType.isHasVideo(albumSelectList.get(j).getMimeType()) ? 2 : 1);
                        // The cover URL from the upload callback is kept for videos and blanked
                        // for images.
                        String cover = "";
                        cover = backArtWorksBeans.get(j).getCover();
                        if (!PictureMimeType.isHasVideo(albumSelectList.get(j).getMimeType())) {
                            cover = "";
                        }
                        mAddArtWorksBean.setCover(cover);
                        addArtWorksBeans.add(mAddArtWorksBean);
                    }
                    Gson gson = new Gson();
                    String json = gson.toJson(addArtWorksBeans);
                    RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    // The artwork list is sent as a JSON array request body; addArtWorksSuccess or
                    // addArtWorksFail follows.
                    addArtWorksPresenter.addArtWorks(body);
                    break;
                default:
                    break;
            }
        }
    };
    OssService ossService;

    /**
     * Set true when the user closes the progress dialog. Later callbacks then skip counting and
     * only reinitialise their client.
     */
    boolean isCancelUpload;

    private String filePaintingPath = "";    //作品路径
    private List<String> paintingUrls = new ArrayList<>();
    /**
     * Uploaded URLs in the order callbacks arrive, not necessarily the order items were picked.
     */
    private List<String> paintingUrlsCallback = new ArrayList<>();

    private List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();
    /**
     * One entry per completed upload; its size reaching albumSelectList's size marks the end of
     * the batch.
     */
    private List<AddArtWorksBean> backArtWorksBeans = new ArrayList<>();
    private AddArtWorksPresenter addArtWorksPresenter;

    private List<LocalMedia> albumSelectList = new ArrayList<>();
    /**
     * Set only by calculationAverageProgress; uploadPainting relies on it already holding the new
     * batch size.
     */
    int uploadedTotalCount = 0; //上传图片总数
    int uploadedCount = 0;  //上传完成图片数
    double mAverageProgress; //进度条均值
    private BaseDialog mWaitUploadDialog;   //上传进度dialog

    /**
     * Local paths, types and video cover files handed to ossUploadVideo in one call.
     */
    private List<AddArtWorksBean> toOssBeans = new ArrayList<>();    //ossService中使用

    @Override
    public void CloseUploadDialog() {
        // Dismisses the dialog, flags the batch as cancelled and drops the reference, so the next
        // uploadPainting builds a fresh dialog and mHandler case 1 skips updates.
        if (mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
            isCancelUpload = true; //关闭上传进度界面
            mWaitUploadDialog = null;
        }
    }

    @Override
    public void addArtWorksSuccess(List<AddArtWorksBean> result) {
        if (mWaitUploadDialog != null && mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
        }
        // Static, so it outlives this activity instance; nothing in this class sets it back to
        // false.
        isFinishUpload = true; //上传完成
        // Posted as a sticky event, so subscribers that register after the post still receive the
        // latest list.
        EventBus.getDefault().postSticky(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static boolean isFinishUpload;

    @Override
    public void addArtWorksFail(String msg) {
        if (mWaitUploadDialog != null && mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ZoneRefreshWork(List<AddArtWorksBean> addArtWorksBeans) {
    }

    private void uploadPainting() {
        // Resets the count and cancel flag for the new batch. A new OssService replaces the field,
        // so callbacks from an earlier batch fail the batchService == ossService check below.
        uploadedCount = 0;  //计数归零
        isCancelUpload = false; //允许显示 dialog
        ossService = new OssService(this, 1);
        ossService.initOSSClient();
        // The emptiness check comes after the service is created; with nothing picked only a toast
        // is shown and no dialog appears.
        if (albumSelectList.size() == 0) {
            Toast.makeText(this, "请添加作品", Toast.LENGTH_SHORT).show();
            return;
        }
        paintingUrls.clear();

        toOssBeans.clear();
        for (int i = 0; i < albumSelectList.size(); i++) {
            filePaintingPath = albumSelectList.get(i).getRealPath();
            paintingUrls.add(filePaintingPath);

            AddArtWorksBean mAddArtWorksBean = new AddArtWorksBean();
            mAddArtWorksBean.setUrl(filePaintingPath);
            // Videos become type 2 with a cover bitmap file saved from the video, named with a
            // timestamp prefix; everything else is type 1.
            if (PictureMimeType.isHasVideo(albumSelectList.get(i).getMimeType())) {
                //上传封面时若是Mp4格式需要上传封面
                mAddArtWorksBean.setType(2);
                mAddArtWorksBean.setCover(Common.saveBitmap2file(albumSelectList.get(i).getRealPath(), "artvr_" + System.currentTimeMillis()));
            } else {
                mAddArtWorksBean.setType(1);
            }

            toOssBeans.add(mAddArtWorksBean);
        }

        ossService.ossUploadVideo(toOssBeans);

        //显示自定义 dialog
        if (mWaitUploadDialog == null) {
            mWaitUploadDialog = new UploadProgressDialog.Builder(this)
                    .setMessage(""+uploadedCount,""+uploadedTotalCount)
                    .setUploadCloseListener(this)
                    .create();
        }

        if (!mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.show();
        }

        // Both result lists are cleared before the listener is installed, so results from this
        // batch never mix with the previous one.
        paintingUrlsCallback.clear();
        backArtWorksBeans.clear();
        final OssService batchService = ossService;
        ossService.setCallbackVideoClickListener(new OssService.onCallbackVideoClickListener() {
            @Override
            public void onCallBackVideo(String imageUrl, String cover, String JSONStr) {
                // A callback counts only while the batch is not cancelled and it comes from the
                // current service; otherwise its client is reinitialised.
                if (!isCancelUpload && batchService == ossService) {
                    uploadedCount += 1;
                    mHandler.sendEmptyMessage(1);
                    Log.d("devuserworkossVideo", "imageUrl = " + imageUrl + "  coverUrl : " + cover + "  JSONStr = " + JSONStr);
                    paintingUrlsCallback.add(imageUrl);
                    AddArtWorksBean mAddArtWorksBean = new AddArtWorksBean();
                    mAddArtWorksBean.setUrl(imageUrl);
                    mAddArtWorksBean.setCover(cover);
                    backArtWorksBeans.add(mAddArtWorksBean);
                    // Completion is detected by count. With 4 items picked, the fourth counted
                    // callback sends message 2 to build and submit the list.
                    if (backArtWorksBeans.size() == albumSelectList.size()) {
                        mHandler.sendEmptyMessage(2);
                    }
                }else {
                    batchService.initOSSClient();
                }
            }
        });
    }


    /**
     * policyBean is filled by getPro, filePath by the single-pick result, and imageurll by
     * updateFile1's callback.
     */
    PolicyBean policyBean;
    private String filePath = "";
    String imageurll = "";

    @Override
    public void getNewUserInfoSuccess(NewUserInfoBean result) {

        // Both the large and small avatars load the same head-portrait URL, with ic_default_head
        // passed along for each.
        Common.glideCircleCropImage(iv_head_big, result.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head );
        Common.glideCircleCropImage(iv_head_small, result.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head );
        tv_user_name.setText(result.getUserV2BO().getNickName());

        // Country, province and city are appended with no separator, and null parts become empty.
        // A null country with province A and city B gives the label prefix followed by "AB".
        StringBuilder builder = new StringBuilder();
        builder.append("地区：");
        builder.append(result.getUserV2BO().getCountries() == null ? "" : (result.getUserV2BO().getCountries()));
        builder.append(result.getUserV2BO().getProvinces() == null ? "" : (result.getUserV2BO().getProvinces()));
        builder.append(result.getUserV2BO().getCity() == null ? "" : (result.getUserV2BO().getCity()));

        tv_ip_location.setText( builder.toString() );

        // Fan and follow counts are formatted by NumberUnitUtil before being joined to their label
        // prefixes.
        tv_fans.setText( "粉丝：" +  NumberUnitUtil.format( result.getFansNumber() ));
        tv_focus.setText( "关注：" +  NumberUnitUtil.format( result.getFocusNumber() ));
    }

}
