/*
 * Runs the user's own account screen. When the fragment resumes with a stored token, it asks three
 * presenters for the profile, the exhibition row and the first page of works and folders, and
 * their success callbacks fill the header, a horizontal list and a two-column grid. The upload
 * icon opens a bottom sheet that leads to a single-upload screen or to a gallery picker. Picked
 * files go to OssService, whose per-file callbacks drive a progress dialog through mHandler. Once
 * the number of results matches the selection, message 2 sends one JSON batch to
 * AddArtWorksPresenter. Logout clears stored preferences and restarts the home activity.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.AddArtWorksContract;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.AddArtWorksPresenter;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.WorkOrFolderPresenter;
import com.elsalio.yiwei.ui.my.activity.MyContactActivity;
import com.elsalio.yiwei.ui.my.activity.SettingActivity;
import com.elsalio.yiwei.ui.my.activity.WorksActivity;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyThreeDPaintingPresenter;
import com.elsalio.yiwei.util.BigDecimalUtils;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.newUi.mine.activity.MyAccountExhibitionActivity;
import com.elsalio.yiwei.version2.newUi.mine.activity.MyAccountPaintingActivity;
import com.elsalio.yiwei.version2.newUi.mine.adapter.NewMineExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.home.activity.AllProductsActivity;
import com.elsalio.yiwei.version2.ui.home.activity.LikesNewActivity;
import com.elsalio.yiwei.version2.ui.home.activity.MyQrCodeActivity;
import com.elsalio.yiwei.version2.ui.home.activity.NewMessageActivity;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.NewUserInfoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.NewUserInfoPresenter;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.MyOrderActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.ZoneUploadActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneWorkAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.elsalio.yiwei.version2.view.ConditionVideoView;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.elsalio.yiwei.weight.dialog.UploadProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four presenter contracts, for the logout confirmation, for the upload
 * dialog's close button and for the bottom-sheet clicks. All of these callbacks arrive on this one
 * instance, so the fields below are state they share.
 */
public class NewMyAccountFragment extends BaseFragmnet implements MyThreeDPaintingContract.View, WorkOrFolderContract.View,
        NewUserInfoContract.View, Default2_2Dialog.onDismissCallbackClickListener, View.OnClickListener, UploadProgressDialog.Builder.UploadCloseListener, AddArtWorksContract.View {

    /**
     * Public and static, so it can be read without a reference to this fragment. It is set to true
     * when the batch request succeeds, and nothing in this class sets it back to false.
     */
    public static boolean isFinishUpload;
    List<NewPublicPaintingDetailBean> detailBeans;

    /**
     * Plays the profile background when that background names an mp4. onDestroy sets it to null,
     * which is why onResume and onPause check it before use.
     */
    @BindView(R.id.video_view_cover)
    ConditionVideoView video_view_cover;
    /**
     * Overlay menu that iv_set_menu shows and that a click on the overlay itself hides.
     */
    @BindView(R.id.rl_set_menu)
    RelativeLayout rl_set_menu;
    @BindView(R.id.iv_mine_bg)
    ImageView iv_mine_bg;
    /**
     * Header card whose width and height are set from the screen width each time the profile
     * arrives.
     */
    @BindView(R.id.sl_iv_bg)
    ShadowLayout sl_iv_bg;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head_portrait;
    @BindView(R.id.rv_mine_exhibition)
    RecyclerView rv_mine_exhibition;
    @BindView(R.id.rv_mine_painting)
    RecyclerView rv_mine_painting;
    @BindView(R.id.tv_painting_num)
    TextView tv_painting_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_location)
    TextView tv_user_location;
    private NewMineExhibitionAdapter newMineExhibitionAdapter;
    private ZoneWorkAdapter workAdapter;
    private NewUserInfoPresenter newUserInfoPresenter;
    private NewUserInfoBean mNewUserInfoBean;
    /**
     * Shared by several click handlers, which overwrite it before each startActivity.
     */
    private Intent intent;

    private MyThreeDPaintingPresenter mPresent;
    /**
     * Starts at 1 and is not changed in this class, so onResume asks for the first page each time
     * and the page-1 empty-view check applies.
     */
    private int intExhibitionPage = 1;
    /**
     * Number of items requested per page, for both the exhibition list and the works list.
     */
    private int pageSize = 10;
    private WorkOrFolderPresenter workOrFolderPresenter;
    /**
     * Starts at 1 and is not changed in this class. getListWorkSuccess branches on it to choose
     * between replacing and appending adapter data.
     */
    private int workPageNum = 1;
    /**
     * Holds only the works from each response, without the folder entries. The copy is taken
     * before the folders are inserted into the response list.
     */
    List<WorkOrFolderBean.ArtworkListDTO.ListDTO> list = new ArrayList<>();
    /**
     * Begins as an empty bean and is replaced by the last response that getListWorkSuccess
     * accepts.
     */
    WorkOrFolderBean mWorkOrFolderBean = new WorkOrFolderBean();
    private MediaController mediaController;
    /**
     * intType and intFolderSize are never assigned in this class, so the detail screen always
     * receives the default 0 for both. intPosition is set on each work click.
     */
    private int intPosition, intType, intFolderSize;

    /**
     * Holds the local path of the item the upload loop is currently reading.
     */
    private String filePaintingPath = "";
    /**
     * Local file paths of the current selection, in picker order.
     */
    private List<String> paintingUrls = new ArrayList<>();
    /**
     * Uploaded URLs in the order the OssService callbacks arrive, which may differ from picker
     * order.
     */
    private List<String> paintingUrlsCallback = new ArrayList<>();
    /**
     * Request items built by handler message 2. The list is cleared before each build.
     */
    private List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();
    /**
     * One entry per upload callback, holding the uploaded URL and cover. Its size is compared with
     * the selection to detect that the batch is complete.
     */
    private List<AddArtWorksBean> backArtWorksBeans = new ArrayList<>();
    /**
     * Picker result from onActivityResult. Handler message 2 reads its height, width and mime type
     * by index.
     */
    private List<LocalMedia> albumSelectList = new ArrayList<>();
    /**
     * A new instance is created for each batch. The upload callback compares its captured service
     * with this field to ignore results from an older batch.
     */
    OssService ossService;
    private AddArtWorksPresenter addArtWorksPresenter;


    /**
     * Number of files in the current selection, used as both the dialog total and the progress bar
     * maximum.
     */
    int uploadedTotalCount = 0;
    /**
     * Reset to 0 per batch and raised by one for each accepted upload callback.
     */
    int uploadedCount = 0;
    /**
     * Set by CloseUploadDialog. While it is true, callbacks are dropped, so neither progress nor
     * the batch request is sent.
     */
    boolean isCancelUpload;
    /**
     * Share of 100 per file, computed by calculationAverageProgress and not read elsewhere in this
     * class.
     */
    double mAverageProgress;
    /**
     * Created on the first upload and set to null when the user closes it, so the next upload
     * builds a fresh dialog.
     */
    private BaseDialog mWaitUploadDialog;
    /**
     * Beans handed to OssService: the local path, type 1 or 2, and a local cover path for videos.
     */
    private List<AddArtWorksBean> toOssBeans = new ArrayList<>();
    /**
     * Moves OssService callbacks onto the looper of the thread that constructed the fragment, so
     * dialog views and the presenter call are used from there. Message 1 redraws progress and
     * message 2 sends the finished batch.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Null once the user has closed the dialog, and a queued message 1 can still
                    // arrive after that.
                    if (mWaitUploadDialog != null) {
                        TextView tv_upload_count = mWaitUploadDialog.findViewById(R.id.tv_upload_count);
                        TextView tv_upload_total = mWaitUploadDialog.findViewById(R.id.tv_upload_total);
                        // The bar uses the file count as its maximum rather than a percentage, so
                        // 2 of 5 files shows "2", "/5" and a bar at 2 of 5.
                        tv_upload_count.setText(uploadedCount + "");
                        tv_upload_total.setText("/" + uploadedTotalCount);
                        ProgressBar progressBar = mWaitUploadDialog.findViewById(R.id.upload_progress_bar);
                        progressBar.setMax(uploadedTotalCount);
                        progressBar.setProgress(uploadedCount);
                    }
                    break;
                case 2:
                    // Cleared so the request holds only the current batch, even if an earlier
                    // batch left items behind.
                    addArtWorksBeans.clear();
                    // Builds the request from the upload results. Entry i of paintingUrlsCallback
                    // and backArtWorksBeans is combined with selected item i of albumSelectList
                    // for size and type, so results are matched to selections by position, not by
                    // path. The uploaded URL is used as both url and name, and a cover is set only
                    // for items with a video mime type.
                    for (int i = 0; i < backArtWorksBeans.size(); i++) {
                        AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                        addArtWorksBean.setUrl(paintingUrlsCallback.get(i));
                        addArtWorksBean.setName(paintingUrlsCallback.get(i));
                        addArtWorksBean.setImageHeight(albumSelectList.get(i).getHeight());
                        addArtWorksBean.setImageWidth((long) albumSelectList.get(i).getWidth());
                        boolean isVideo = PictureMimeType.isHasVideo(albumSelectList.get(i).getMimeType());
                        addArtWorksBean.setType(isVideo ? 2 : 1);
                        addArtWorksBean.setCover(isVideo ? backArtWorksBeans.get(i).getCover() : "");
                        addArtWorksBeans.add(addArtWorksBean);
                    }

                    // Sends the items as a JSON array body.
                    String requestBodyStr = new Gson().toJson(addArtWorksBeans);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            requestBodyStr);
                    // The outcome returns through addArtWorksSuccess or addArtWorksFail.
                    addArtWorksPresenter.addArtWorks(requestBody);
                    break;
            }
        }
    };
    private List<String> englishType = new ArrayList<>();
    int tabPosition = 0;


    /**
     * Takes no arguments; all state is loaded later, when the fragment resumes.
     */
    public static NewMyAccountFragment newInstance() {
        return new NewMyAccountFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_my_account;
    }

    @Override
    protected void initView() {

        // Each presenter receives this fragment as its view, which is how results reach the
        // callbacks in this class.
        mPresent = new MyThreeDPaintingPresenter(this);
        workOrFolderPresenter = new WorkOrFolderPresenter(this);
        newUserInfoPresenter = new NewUserInfoPresenter(this);
        addArtWorksPresenter = new AddArtWorksPresenter(this);

        // Both adapters start with no data and are filled by the success callbacks.
        newMineExhibitionAdapter = new NewMineExhibitionAdapter(null);
        rv_mine_exhibition.setAdapter(newMineExhibitionAdapter);
        rv_mine_exhibition.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        workAdapter = new ZoneWorkAdapter(null);
        rv_mine_painting.setAdapter(workAdapter);
        // Two vertical columns in a staggered grid, so cells of different heights pack without
        // gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_mine_painting.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initEvent() {
        rv_mine_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every value is read from the tapped item. The id and engine version are sent as
                // strings, and the content field is cast to String.
                String engineVersion = String.valueOf(newMineExhibitionAdapter.getData().get(position).getEngineVersion());
                Intent intent = new Intent(getActivity(), RockerTestActivity.class);
                intent.putExtra("id", String.valueOf(newMineExhibitionAdapter.getData().get(position).getId()));
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", newMineExhibitionAdapter.getData().get(position).getCover());
                intent.putExtra("title", newMineExhibitionAdapter.getData().get(position).getName());
                intent.putExtra("content", (String) newMineExhibitionAdapter.getData().get(position).getContent());
                startActivity(intent);
            }
        });

        rv_mine_painting.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item with floadorworks 1 is one of the folder entries inserted by
                // getListWorkSuccess and opens the folder screen. Every other item is a work and
                // opens the detail screen.
                if (1 == workAdapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(getActivity(), WorksActivity.class);
                    intent.putExtra("title", workAdapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", workAdapter.getData().get(position).getFoldersId());
                    startActivity(intent);
                } else {
                    intPosition = position;

                    intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", workAdapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", workAdapter.getItem(position).getArtworkType());
                    // The whole item is passed as JSON so the detail screen can rebuild it without
                    // another request.
                    intent.putExtra("workbean", new Gson().toJson(workAdapter.getData().get(position)));
                    intent.putExtra("intType", intType);
                    intent.putExtra("position", intPosition);
                    intent.putExtra("intFolderSize", intFolderSize);

                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.iv_share_homepage, R.id.tv_all_exhibition, R.id.ll_qr_code, R.id.tv_mine_member
            , R.id.tv_mine_order, R.id.tv_mine_like, R.id.rtv_home_page, R.id.tv_all_painting, R.id.iv_head_portrait,
            R.id.iv_upload_painting, R.id.iv_set_menu, R.id.rl_set_menu, R.id.tv_message_center, R.id.tv_mine_set, R.id.ll_fans_and_focus, R.id.tv_mine_logout, R.id.tv_my_focus})
    public void viewClick(View view) {
        // Handles every view listed in @OnClick; each case either toggles a view, opens a screen
        // or shows a dialog.
        switch (view.getId()) {
            case R.id.iv_set_menu:
                rl_set_menu.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_set_menu:
                rl_set_menu.setVisibility(View.GONE);
                break;
            case R.id.iv_share_homepage:
                // Share does nothing until the profile has loaded, because mNewUserInfoBean stays
                // null before getNewUserInfoSuccess.
                if (mNewUserInfoBean != null) {
                    ShareDialog shareDialog = new ShareDialog(getContext(), R.style.dialog_bottom_to_center,
                            mNewUserInfoBean.getUserV2BO().getNickName(),
                            mNewUserInfoBean.getUserV2BO().getIntroduce(),
                            "https://www.share-site.example/" + mNewUserInfoBean.getUserV2BO().getId(),
                            mNewUserInfoBean.getUserV2BO().getHeadPortrait());
                    shareDialog.show();
                }
                break;
            case R.id.iv_head_portrait:
            case R.id.rtv_home_page:
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                // The user id comes from preferences, defaulting to "" before any profile has been
                // stored.
                intent.putExtra("fousid", String.valueOf(SPUtils.get("userid", "")));
                startActivity(intent);
                break;
            case R.id.tv_message_center:
                startActivity(new Intent(getContext(), NewMessageActivity.class));
                break;
            case R.id.iv_upload_painting:
                // The bottom sheet is built on first use, and later taps on the icon toggle it.
                if (defaultDialog == null) initDefaultDialog();
                if (defaultDialog.isShowing()) {
                    defaultDialog.dismiss();
                } else {
                    defaultDialog.show();
                }
                break;
            case R.id.ll_qr_code:
                startActivity(new Intent(getContext(), MyQrCodeActivity.class));
                break;
            case R.id.tv_all_painting:
                this.intent = new Intent(getContext(), MyAccountPaintingActivity.class);
                startActivity(this.intent);
                break;
            case R.id.tv_all_exhibition:
                this.intent = new Intent(getContext(), MyAccountExhibitionActivity.class);
                startActivity(this.intent);
                break;
            case R.id.tv_mine_order:
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case R.id.tv_mine_set:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_mine_member:
                startActivity(new Intent(getContext(), AllProductsActivity.class));
                break;
            case R.id.ll_fans_and_focus:
            case R.id.tv_my_focus:
                Intent contactIntent = new Intent(getContext(), MyContactActivity.class);
                // The title is Chinese for "Follows and fans".
                contactIntent.putExtra("title", "关注与粉丝");
                contactIntent.putExtra("fousid", String.valueOf(SPUtils.get("userid", "")));
                startActivity(contactIntent);
                break;
            case R.id.tv_mine_like:
                Intent likesIntent = new Intent(getContext(), LikesNewActivity.class);
                likesIntent.putExtra("focusId", String.valueOf(SPUtils.get("userid", "")));
                startActivity(likesIntent);
                break;
            case R.id.tv_mine_logout:
                // The question asks whether to log out. Confirming calls onComfirCall through the
                // listener set on the next line.
                Default2_2Dialog default2_2Dialog = new Default2_2Dialog(getContext(), R.style.dialog, "确定要退出登录？");
                default2_2Dialog.setOnDismissCallbackClickListener(this);
                default2_2Dialog.show();
                break;

        }
    }

    /**
     * Built once by initDefaultDialog and reused for every later tap.
     */
    private AlertDialog defaultDialog;

    /**
     * Inflates the three upload options and sends their clicks to onClick in this class. The
     * window is then pinned to the bottom at full width and content height.
     */
    private void initDefaultDialog() {
        if (this.defaultDialog == null) {
            final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_painting, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Theme_Design_BottomSheetDialog).setView(inflate);
            defaultDialog = builder.create();
            inflate.findViewById(R.id.tv_upload_one_pic).setOnClickListener(this);
            inflate.findViewById(R.id.tv_upload_batch).setOnClickListener(this);
            inflate.findViewById(R.id.tv_upload_sculpture).setOnClickListener(this);
            final Window window = defaultDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
                // The decor padding is removed so the sheet reaches both screen edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                final WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Each option closes the bottom sheet, then either opens the picker, opens the single-upload
     * screen or shows a not-yet-open notice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_batch:
                defaultDialog.dismiss();
                // Allows up to 9 images and up to 9 videos in one mixed selection. Request code
                // 927 is the one onActivityResult checks.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .rotateEnabled(false)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(9) // 最大图片选择数量
                        .maxVideoSelectNum(9) // 视频最大选择数量
                        .isDragFrame(true)
                        .isWithVideoImage(true)
                        .imageSpanCount(4) // 每行显示个数
                        .isOriginalImageControl(true)
                        .isWeChatStyle(true) // 是否开启微信图片选择风格
                        .forResult(927);
                break;
            case R.id.tv_upload_one_pic:
                intent = new Intent(getContext(), ZoneUploadActivity.class);
                startActivity(intent);
                defaultDialog.dismiss();
                break;
            case R.id.tv_upload_sculpture:
                // The message says 3D sculpture upload is not open yet.
                Toast.makeText(getContext(), "上传3D雕塑 （暂未开放）", Toast.LENGTH_SHORT).show();
                defaultDialog.dismiss();

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker or any other request code leaves the previous selection and state
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 927) {
            albumSelectList = PictureSelector.obtainMultipleResult(data);

            // The average must be computed first, because that step sets uploadedTotalCount, which
            // the progress dialog is built from.
            calculationAverageProgress();// 计算进度百分比
            uploadPainting();
        }
    }

    /**
     * 计算进度百分比
     */
    private void calculationAverageProgress() {
        // An empty selection returns early and keeps the average from the previous batch. For 4
        // files, 100.0 / 4 gives 25.0, which is passed to BigDecimalUtils.format with 2.
        uploadedTotalCount = albumSelectList.size();
        if (uploadedTotalCount == 0) return;
        double atLeastProgress = 100.0 / uploadedTotalCount;
        mAverageProgress = BigDecimalUtils.format(atLeastProgress, 2);
    }

    /**
     * 上传画作
     */
    private void uploadPainting() {
        // The counter and cancel flag are reset so a batch cancelled earlier does not block this
        // one.
        uploadedCount = 0;
        isCancelUpload = false;
        ossService = new OssService(getContext(), 1);
        ossService.initOSSClient();
        // An empty selection only shows a prompt asking for works; no dialog opens and no request
        // is sent.
        if (albumSelectList.size() == 0) {
            Toast.makeText(getContext(), "请添加作品", Toast.LENGTH_SHORT).show();
            return;
        }
        paintingUrls.clear();
        toOssBeans.clear();
        for (int i = 0; i < albumSelectList.size(); i++) {
            filePaintingPath = albumSelectList.get(i).getRealPath();
            paintingUrls.add(filePaintingPath);

            AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
            addArtWorksBean.setUrl(filePaintingPath);

            // A video is recognised by its mime type. Its cover is a local file
            // written from the video under a time-stamped name and handed to the OSS upload in the
            // bean's cover field.
            if (PictureMimeType.isHasVideo(albumSelectList.get(i).getMimeType())) {
                addArtWorksBean.setType(2);
                String coverPath = Common.saveBitmap2file(albumSelectList.get(i).getRealPath(), "artvr_" + System.currentTimeMillis());
                addArtWorksBean.setCover(coverPath);
            } else {
                addArtWorksBean.setType(1);
            }
            toOssBeans.add(addArtWorksBean);
        }
        // One call hands every bean to OssService, and results come back one at a time through the
        // listener set below.
        ossService.ossUploadVideo(toOssBeans);
        // A dialog still held from an earlier batch is reused. A new one starts at 0 of the total.
        if (mWaitUploadDialog == null) {
            mWaitUploadDialog = new UploadProgressDialog.Builder(getContext())
                    .setMessage(uploadedCount + "", uploadedTotalCount + "")
                    .setUploadCloseListener(this)
                    .create();
        }
        if (!mWaitUploadDialog.isShowing()) mWaitUploadDialog.show();
        paintingUrlsCallback.clear();
        backArtWorksBeans.clear();
        // Captured so the callback can tell whether it belongs to the batch that is still current.
        // A later upload replaces the ossService field.
        final OssService batchService = ossService;
        ossService.setCallbackVideoClickListener(new OssService.onCallbackVideoClickListener() {
            @Override
            public void onCallBackVideo(String imageUrl, String coverUrl, String JSONStr) {
                // Results are counted only while the batch is not cancelled and is still current.
                // Otherwise the result is dropped and the captured service's client is initialised
                // again.
                if (!isCancelUpload && batchService == ossService) {
                    uploadedCount++;
                    mHandler.sendEmptyMessage(1);
                    Log.d("devworkossVideo", "imageUrl = " + imageUrl + "  coverUrl : " + coverUrl + "  JSONStr = " + JSONStr);
                    paintingUrlsCallback.add(imageUrl);
                    AddArtWorksBean addArtWorksBean = new AddArtWorksBean();
                    addArtWorksBean.setUrl(imageUrl);
                    addArtWorksBean.setCover(coverUrl);
                    backArtWorksBeans.add(addArtWorksBean);
                    // The request goes out only when the number of results reaches the number of
                    // selected files. For 3 files, the third callback brings the size to 3 and
                    // sends message 2.
                    if (backArtWorksBeans.size() == albumSelectList.size()) {
                        mHandler.sendEmptyMessage(2);
                    }
                } else {
                    batchService.initOSSClient();
                }
            }
        });

    }


    /**
     * Acts only while the dialog is showing. Setting the flag makes later callbacks drop their
     * results, and clearing the field lets the next upload build a new dialog.
     */
    @Override
    public void CloseUploadDialog() {
        if (mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
            isCancelUpload = true;
            mWaitUploadDialog = null;
        }
    }

    @Override
    public void getThreeDPainTingSuccess(MyThreeDPaintingBean bean) {

    }

    /**
     * Replaces the row's data on every call. On page 1 an empty list also installs a dark empty
     * view with grey text.
     */
    public void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 bean) {
        newMineExhibitionAdapter.setNewData(bean.getList());
        if (1 == intExhibitionPage && bean.getList().size() == 0) {
            View empty_layout = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tv_describe = empty_layout.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.you_no_hava_threed_painting));
            empty_layout.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ((ImageView) empty_layout.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            newMineExhibitionAdapter.setEmptyView(empty_layout);
        }
    }

    @Override
    public void getThreeDPainTingFail(String s) {

    }

    @Override
    public void getListWorkSuccess(WorkOrFolderBean mWorkOrFolderBean) {

        // A null response leaves the grid and stored state unchanged.
        if (mWorkOrFolderBean != null) {
            // On page 1 the folders are inserted ahead of the works in server order: folder i goes
            // to index i. Folders A and B with works W1 and W2 become A, B, W1, W2.
            if (workPageNum == 1) {
                list.clear();
                list.addAll(mWorkOrFolderBean.getArtworkList().getList());
                if (mWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < mWorkOrFolderBean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(mWorkOrFolderBean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(mWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(mWorkOrFolderBean.getFoldersList().get(i).getTotal());
                        // Type 1 and floadorworks 1 mark the synthetic folder entries that the
                        // grid click handler checks.
                        listDTO.setType(1);
                        listDTO.setInShow(mWorkOrFolderBean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);///文件夹
                        mWorkOrFolderBean.getArtworkList().getList().add(i, listDTO);
                    }
                }

                // The adapter receives the response's own list, with the folders already inserted.
                workAdapter.setNewData(mWorkOrFolderBean.getArtworkList().getList());
            } else {

                // Later pages get the same folder insertion at the front of that page's list. The
                // list is then appended to the grid and posted as a sticky EventBus event.
                list.addAll(mWorkOrFolderBean.getArtworkList().getList());

                if (mWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < mWorkOrFolderBean.getFoldersList().size(); i++) {
                        WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(mWorkOrFolderBean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(mWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(mWorkOrFolderBean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(mWorkOrFolderBean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);///文件夹
                        mWorkOrFolderBean.getArtworkList().getList().add(i, listDTO);
                    }
                }

                workAdapter.addData(mWorkOrFolderBean.getArtworkList().getList());
                EventBus.getDefault().postSticky(mWorkOrFolderBean.getArtworkList().getList());
            }
            // Keeps the latest response, which getListWorkFail reads.
            this.mWorkOrFolderBean = mWorkOrFolderBean;
            //没有数据
            if (1 == workPageNum && mWorkOrFolderBean.getArtworkList().getList().size() == 0) {
                View empty_layout = View.inflate(getContext(), R.layout.empty_layout, null);
                empty_layout.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ((ImageView) empty_layout.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.ic_new_empty_data);
                TextView tv = empty_layout.findViewById(R.id.tv_describe);
                tv.setTextColor(Color.parseColor("#FF8B8B8B"));
                tv.setText("没有上传作品");
                workAdapter.setEmptyView(empty_layout);
            }
            // Called after every accepted response, so the adapter treats the list as complete and
            // does not ask for more.
            workAdapter.loadMoreEnd();

        }
    }


    @Override
    public void getListWorkFail(String message) {
        WorkOrFolderBean.ArtworkListDTO artworkList = mWorkOrFolderBean.getArtworkList();
    }


    @Override
    public void getNewUserInfoSuccess(NewUserInfoBean newUserInfoBean) {
        // Kept so the share button has profile data.
        mNewUserInfoBean = newUserInfoBean;
        Common.glideCircleCropImage(iv_head_portrait, newUserInfoBean.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);
        ViewGroup.LayoutParams params = sl_iv_bg.getLayoutParams();
        // The card is 95 percent of the screen width and 40 percent of that high. A 1080-pixel
        // screen gives 1026 by 410.
        params.width = (int) (Common.getScreenWidth(getContext()) * 0.95);
        params.height = (int) (params.width * 0.4);
        sl_iv_bg.setLayoutParams(params);


        // Sources are tried in order: mobile background as video, mobile background as image, PC
        // background as video, PC background as image. Any value containing "mp4" counts as a
        // video. If both backgrounds are null, the background views are left as they were.
        if (newUserInfoBean.getUserV2BO().getBackground() != null && newUserInfoBean.getUserV2BO().getBackground().contains("mp4")) {

            // The controller must exist before initVideoPath, which attaches it to the view.
            mediaController = new MediaController(getContext());
            video_view_cover.setVisibility(View.VISIBLE);
            initVideoPath("https://images.media-host.example/" + newUserInfoBean.getUserV2BO().getBackground());
        } else if (newUserInfoBean.getUserV2BO().getBackground() != null) {

            video_view_cover.setVisibility(View.GONE);
            Common.glide(iv_mine_bg, newUserInfoBean.getUserV2BO().getBackground(), R.mipmap.bg_personal_homepage_default_pic);

        } else if (newUserInfoBean.getUserV2BO().getPcBackground() != null && newUserInfoBean.getUserV2BO().getPcBackground().contains("mp4")) {
            mediaController = new MediaController(getContext());


            video_view_cover.setVisibility(View.VISIBLE);
            initVideoPath("https://images.media-host.example/" + newUserInfoBean.getUserV2BO().getPcBackground());

        } else if (newUserInfoBean.getUserV2BO().getPcBackground() != null) {

            video_view_cover.setVisibility(View.GONE);
            Common.glide(iv_mine_bg, newUserInfoBean.getUserV2BO().getPcBackground(), R.mipmap.bg_personal_homepage_default_pic);
        }
        tv_user_name.setText(newUserInfoBean.getUserV2BO().getNickName());
        // Shows the Chinese for "Region: unknown" when all three parts are null or all three are
        // empty. Otherwise the parts are joined with no separator and null parts count as empty,
        // so "A", "B" and null give the prefix followed by "AB".
        if (newUserInfoBean.getUserV2BO().getCountries() == null && newUserInfoBean.getUserV2BO().getProvinces() == null && newUserInfoBean.getUserV2BO().getCity() == null) {
            tv_user_location.setText("地区：未知");
        } else if (TextUtils.isEmpty(newUserInfoBean.getUserV2BO().getCountries()) && TextUtils.isEmpty(newUserInfoBean.getUserV2BO().getProvinces()) && TextUtils.isEmpty(newUserInfoBean.getUserV2BO().getCity())) {
            tv_user_location.setText("地区：未知");
        } else {
            tv_user_location.setText(new StringBuilder().append("地区：").append(newUserInfoBean.getUserV2BO().getCountries() == null ? "" : newUserInfoBean.getUserV2BO().getCountries())
                    .append(newUserInfoBean.getUserV2BO().getProvinces() == null ? "" : newUserInfoBean.getUserV2BO().getProvinces())
                    .append(newUserInfoBean.getUserV2BO().getCity() == null ? "" : newUserInfoBean.getUserV2BO().getCity()).toString());
        }
        // A null count shows "0"; any other value goes through NumberUnitUtil.format.
        if (newUserInfoBean.getArtworkTotal() == null)
            this.tv_painting_num.setText("0");
        else
            this.tv_painting_num.setText(NumberUnitUtil.format(newUserInfoBean.getArtworkTotal()));
        if (newUserInfoBean.getFansNumber() == null)
            this.tv_fans_num.setText("0");
        else
            this.tv_fans_num.setText(NumberUnitUtil.format(newUserInfoBean.getFansNumber()));
        if (newUserInfoBean.getFocusNumber() == null)
            this.tv_focus_num.setText("0");
        else
            this.tv_focus_num.setText(NumberUnitUtil.format(newUserInfoBean.getFocusNumber()));
        // This put sits outside the try, so an exception here propagates. Inside the try, any
        // exception skips the remaining puts silently, so a failure on the phone number still
        // leaves the user id stored.
        SPUtils.put("lableType", String.valueOf(newUserInfoBean.getUserV2BO().getType()));
        try {
            SPUtils.put("name", newUserInfoBean.getUserV2BO().getNickName() != null ? newUserInfoBean.getUserV2BO().getNickName() : "");
            SPUtils.put("userimage", newUserInfoBean.getUserV2BO().getHeadPortrait() != null ? newUserInfoBean.getUserV2BO().getHeadPortrait() : "");
            SPUtils.put("label", newUserInfoBean.getUserV2BO().getLabel() != null ? newUserInfoBean.getUserV2BO().getLabel() : "");
            SPUtils.put("fans", String.valueOf(newUserInfoBean.getUserV2BO().getFansCount()));
            SPUtils.put("userid", String.valueOf(newUserInfoBean.getUserV2BO().getId()));
            SPUtils.put("phone", newUserInfoBean.getPhone());
            if (newUserInfoBean.getUserMembershipPackage() != null) {
                for (int i = 0; i < newUserInfoBean.getUserMembershipPackage().size(); i++) {
                    // Only entries with style 5 are stored. If several match, the last one written
                    // wins.
                    if (newUserInfoBean.getUserMembershipPackage().get(i).getStyle() == 5) {
                        SPUtils.put("organizationValid", String.valueOf(newUserInfoBean.getUserMembershipPackage().get(i).getValid()));
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the video resumes here; all data below is reloaded on each resume, and only when a
        // token is stored.
        if (video_view_cover != null) video_view_cover.resume();

        if (!SPUtils.get("token", "").toString().isEmpty()) {

            newUserInfoPresenter.getNewUserInfo();

            String userimage = SPUtils.get("userimage", "").toString();
            if (userimage != null && !userimage.isEmpty()) {
                // A stored value without the storage domain has the image host prepended. The
                // "https:" scheme is then added if no "http" is present, so a bare key becomes a
                // full https URL.
                if (!userimage.contains("aliyuncs.com/")) userimage = "//images.media-host.example/" + userimage;
                if (!userimage.contains("http")) userimage = "https:" + userimage;
                GlideApp.with(this)
                        .load(userimage)
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .circleCrop()
                        .into(iv_head_portrait);
            }
            // The cached name and avatar show at once and are overwritten when the fresh profile
            // arrives.
            tv_user_name.setText(SPUtils.get("name", "").toString());
            mPresent.getMyArtShowList(intExhibitionPage, pageSize);

            workOrFolderPresenter.getListWork(workPageNum, pageSize, 0L);

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses background playback while the fragment is not visible.
        if (video_view_cover != null) video_view_cover.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops both references so the view and its controller are not held after destruction.
        if (video_view_cover != null) {
            video_view_cover = null;
            mediaController = null;
        }
    }

    /**
     * Hides the controller so the video plays as a silent, looping background. onPrepared starts
     * playback again, mutes it and turns on looping.
     */
    private void initVideoPath(String path) {
        video_view_cover.setVideoPath(path);
        mediaController.setMediaPlayer(video_view_cover);
        mediaController.setVisibility(View.GONE);
        video_view_cover.setMediaController(mediaController);
        video_view_cover.start();
        video_view_cover.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setVolume(0, 0);
                mp.setLooping(true);
            }
        });
    }

    /**
     * Finishes the home activity through its static instance and resets the cart count. It then
     * clears all preferences and writes back four flags the clear would otherwise remove, before
     * starting a new home activity.
     */
    @Override
    public void onComfirCall() {

        HomePageActivity2.homePageActivity2.finish();
        Common.SHOPCATSHOPNUM = 0;
        SPUtils.clear(getContext());
        SPUtils.put("guide", "true");
        SPUtils.put("firstIn", "false");
        SPUtils.put("agreeTerms", "true");
        SPUtils.put("initUMConfigure", "true");
        startActivity(new Intent(getContext(), HomePageActivity2.class));
        // The sequence is read after the preferences were cleared, and 0 is the default if none is
        // found.
        JPushInterface.deleteAlias(getContext(), (Integer) SPUtils.get("sequence", 0));

    }

    @Override
    public void addArtWorksSuccess(List<AddArtWorksBean> bean) {

        // The dialog may already be null or hidden if the user closed it.
        if (mWaitUploadDialog != null && mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
        }

        isFinishUpload = true;
        // The uploaded list is posted as a sticky event, so subscribers that register later still
        // receive it.
        EventBus.getDefault().postSticky(bean);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ZoneRefreshWork(List<AddArtWorksBean> bean) {

    }

    @Override
    public void addArtWorksFail(String message) {
        // Closes progress and shows the server's message; the selection is kept, but nothing
        // retries automatically.
        if (mWaitUploadDialog != null && mWaitUploadDialog.isShowing()) {
            mWaitUploadDialog.dismiss();
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean bean) {

    }

    @Override
    public void getUserOpenArtWorkListFail(String message) {

    }

    @Override
    public void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 bean) {

    }

    @Override
    public void getUserOpenArtShowListFail(String message) {

    }

    @Override
    public void getMyArtShowListFail(String s) {

    }
}
