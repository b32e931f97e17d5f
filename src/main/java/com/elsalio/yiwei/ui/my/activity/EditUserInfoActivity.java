/*
 * Shows and edits the signed-in user's profile: initView asks RegisterPresenter for the profile,
 * and getUserInfoSuceesess fills the rows and adapts labels and visible rows to the account type.
 * Editable text rows open one shared EditUserInfoDialog with a field code from 1 to 7, and each
 * dismissal reloads the profile. A new avatar goes through a chain of steps: PictureSelector
 * returns a cropped path to onActivityResult, getPro fetches an upload policy over HTTP, handler
 * message 0 starts the OssService upload, and message 3 sends the uploaded URL to
 * EditUserInfoPresenter, whose success reloads the profile. The fields filePath, policyBean and
 * imageurll carry data from one step to the next.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.network.JsonBean;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.PolicyBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.login.mvp.contract.RegisterContract;
import com.elsalio.yiwei.ui.login.mvp.presenter.RegisterPresenter;
import com.elsalio.yiwei.ui.my.dialog.EditUserInfoDialog;
import com.elsalio.yiwei.ui.my.mvp.contract.EditUserInfoContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.EditUserInfoPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the view for both RegisterPresenter and EditUserInfoPresenter. Of the callbacks, only
 * the profile load, the code message, the edit success and the dialog dismissal have bodies; the
 * others are empty.
 */
public class EditUserInfoActivity extends BaseActivity implements RegisterContract.View, View.OnClickListener, EditUserInfoDialog.onDismissCallbackClickListener, EditUserInfoContract.View {

    RadiusImageView mIvPic;
    private TextView mTvName;
    private TextView mTvId;
    private TextView mTvPhone;
    private TextView mTvNetUrl;
    private TextView mTvWeChat;
    private TextView mTvCountry;
    private TextView mTvProvince;
    private TextView mTvCity;
    private TextView mTvPersonUrl;
    private TextView mTvOrganization;
    private TextView mTagtvPic;
    private TextView mTagtvName;
    private TextView mTagtvNeturl;
    private TextView mTagtvOrganization;
    private TextView mTagtvOrganization2;
    private RegisterPresenter mGetUserPresent;
    private EditUserInfoPresenter mPresent;
    private AlertDialog defaultDialog;
    private UserInfoBean mUserInfoBean;
    PolicyBean policyBean;
    EditUserInfoDialog userInfoDialog;
    /**
     * Cropped image path set by onActivityResult and read by updateFile1. It stays empty until a
     * picture has been chosen.
     */
    private String filePath = "";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. The
     * OkHttp callback and the OSS listener post to it, so their follow-up work runs on that
     * thread. Message 0 means a policy is ready, and message 3 means the upload returned a URL.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    updateFile1();
                    break;

                case 3:
                    // Only headPortrait is set, so the edit request changes just the avatar to the
                    // URL stored by the upload listener.
                    JsonBean mapbodyBean = new JsonBean();
                    mapbodyBean.setHeadPortrait(imageurll);
                    Gson gson = new Gson();
                    String mapbody = gson.toJson(mapbodyBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapbody);
                    mPresent.EditUserinfo(body);
                    break;
            }
        }
    };

    /**
     * Reused for each launch of LabelActivity from the identity row.
     */
    Intent intent;


    @Override
    protected void initData() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_edituserinfo;
    }

    @Override
    protected void initView() {
        // The title stays blank until getUserInfoSuceesess sets one from the account type.
        setTitle("", true);
        mGetUserPresent = new RegisterPresenter(this);
        mPresent = new EditUserInfoPresenter(this);

        mIvPic = findViewById(R.id.iv_pic);
        mTvName = findViewById(R.id.tv_name);
        mTvId = findViewById(R.id.tv_id);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvNetUrl = findViewById(R.id.tv_neturl);
        mTvWeChat = findViewById(R.id.tv_wechat);
        mTvCountry = findViewById(R.id.tv_country);
        mTvProvince = findViewById(R.id.tv_province);
        mTvCity = findViewById(R.id.tv_city);
        mTvPersonUrl = findViewById(R.id.tv_personurl);
        mTvOrganization = findViewById(R.id.tv_organization);
        mTagtvPic = findViewById(R.id.tv_tag_headportrait);
        mTagtvName = findViewById(R.id.tv_tag_name);
        mTagtvNeturl = findViewById(R.id.tv_tag_neturl);
        mTagtvOrganization = findViewById(R.id.tv_tag_organization);
        mTagtvOrganization2 = findViewById(R.id.tv_tag_organization2);
        // First profile request. onResume sends another, so each return to this screen refreshes
        // the rows.
        mGetUserPresent.getUserInfo();

    }

    @Override
    protected void initEvent() {
        mTvName.setOnClickListener(this);
        mTvNetUrl.setOnClickListener(this);
        mTvCountry.setOnClickListener(this);
        mTvProvince.setOnClickListener(this);
        mTvCity.setOnClickListener(this);
        mTvPersonUrl.setOnClickListener(this);
        mTvOrganization.setOnClickListener(this);
        // The row containers are listened to as well. Tapping the introduction row or its text
        // opens the same editor, and ll_iv_pic opens the photo sheet. ll_phone has no case in
        // onClick, so its taps do nothing there.
        findViewById(R.id.ll_organization).setOnClickListener(this);
        findViewById(R.id.ll_iv_pic).setOnClickListener(this);
        findViewById(R.id.ll_phone).setOnClickListener(this);
        findViewById(R.id.ll_id).setOnClickListener(this);


    }

    /**
     * Phone number from the latest profile, forwarded to LabelActivity.
     */
    private String strPhone;

    /**
     * Chooses the page title and label prefix from the account type: 0 and 1 also hide the website
     * row, while 2 and 4 keep it. Any other type leaves both title and prefix empty.
     */
    @Override
    public void getUserInfoSuceesess(UserInfoBean bean) {
        this.mUserInfoBean = bean;
        String title = "";
        String labelTitle = "";
        if (bean.getUserMessage().getType() == 0) {
            labelTitle = "";
            title = getResources().getString(R.string.info);
            findViewById(R.id.ll_net).setVisibility(View.GONE);
            findViewById(R.id.view_net).setVisibility(View.GONE);
        } else if (1 == bean.getUserMessage().getType()) {
            labelTitle = getResources().getString(R.string.idperson);
            title = getResources().getString(R.string.person_infomation);
            findViewById(R.id.ll_net).setVisibility(View.GONE);
            findViewById(R.id.view_net).setVisibility(View.GONE);
        } else if (2 == bean.getUserMessage().getType()) {
            labelTitle = getResources().getString(R.string.idmechanism);
            title = getResources().getString(R.string.agency_information);
        } else if (4 == bean.getUserMessage().getType()) {
            labelTitle = getResources().getString(R.string.idcollector);
            title = getResources().getString(R.string.collect_information);
        }

        setTitle(title);

        String labelPrefix = labelTitle;

        // The personal-identity prefix is dropped for the avatar and nickname labels only. For
        // example, type 1 gives the plain head_portrait and nickname texts, but the website and
        // introduction labels still begin with the idperson text. For type 2, all four labels
        // begin with the idmechanism text.
        labelPrefix = getResources().getString(R.string.idperson).equals(labelPrefix) ? "" : labelPrefix;
        mTagtvPic.setText(labelPrefix + getResources().getString(R.string.head_portrait));
        mTagtvName.setText(labelPrefix + getResources().getString(R.string.nickname));
        mTagtvNeturl.setText(labelTitle + getResources().getString(R.string.net));
        mTagtvOrganization.setText(labelTitle + getResources().getString(R.string.shortdecrible));

        // The second argument is the stored "lableType" preference turned into a string, or ""
        // when it is absent.
        mIvPic.setCircularAvatarImage(bean.getUserMessage().getHeadPortrait(),
                "" + SPUtils.get("lableType", ""));
        mTvName.setText(bean.getUserMessage().getNickname());
        // An empty label hides the identity row unless getMyType() is "4". In that case the row
        // shows the fixed collector text in place of the label.
        if (Common.isEmpty(bean.getUserMessage().getLabel()) && !getMyType().equals("4")) {
            findViewById(R.id.ll_id).setVisibility(View.GONE);
            findViewById(R.id.view_id).setVisibility(View.GONE);
        } else {
            mTvId.setText(getMyType().equals("4") ? "收藏家" : bean.getUserMessage().getLabel());
        }
        mTvPhone.setText(bean.getUserMessage().getPhone());
        mTvNetUrl.setText(bean.getUserMessage().getWebAddress());
        // A bindWay of 0 shows the unbound text in colorNoBind, and any other value shows the
        // bound text in colorItemBlack.
        mTvWeChat.setText(bean.getUserMessage().getBindWay() == 0 ? "未绑定" : "已绑定");

        if (bean.getUserMessage().getBindWay() == 0) {
            mTvWeChat.setTextColor(getResources().getColor(R.color.colorNoBind));
        } else {
            mTvWeChat.setTextColor(getResources().getColor(R.color.colorItemBlack));
        }
        mTvCountry.setText(bean.getUserMessage().getCountries());
        mTvProvince.setText(bean.getUserMessage().getProvinces());
        mTvCity.setText(bean.getUserMessage().getCity());

        // The personal URL is shown as a fixed prefix plus personalityUrl, and a null value leaves
        // only the prefix. Editor code 6 later receives this whole text, prefix included.
        mTvPersonUrl.setText("www.gallery-app.example/" + (bean.getUserMessage().getPersonalityUrl() == null ? "" : bean.getUserMessage().getPersonalityUrl()));
        mTvOrganization.setText(bean.getUserMessage().getIntroduce());

        // With an empty introduction, the value view is hidden and the second tag shows a prompt
        // made of pleasecomplete, labelTitle and shortdecrible. Otherwise the prompt is cleared.
        if (mTvOrganization.getText().toString().isEmpty()) {
            mTvOrganization.setVisibility(View.GONE);
            mTagtvOrganization2.setText(getResources().getString(R.string.pleasecomplete) + labelTitle + getResources().getString(R.string.shortdecrible));
        } else {
            mTvOrganization.setVisibility(View.VISIBLE);
            mTagtvOrganization2.setText("");
        }
        strPhone = bean.getUserMessage().getPhone();
    }

    @Override
    public void getCodeSuccess(String msg) {
        ToastUtil.show(this, msg);
    }


    @Override
    public void getCodeFail(String msg) {

    }


    @Override
    public void registerSuccess(LoginBean data) {

    }

    @Override
    public void registerFail(String msg) {

    }

    /**
     * The editor dialog is created on the first tap and reused. Each case loads a field code, a
     * label and the current value, then registers this activity for the dismissal. The codes are 1
     * nickname, 2 website, 3 country, 4 province, 5 city, 6 personal URL and 7 introduction.
     */
    @Override
    public void onClick(View v) {
        if (null == userInfoDialog) {
            userInfoDialog = new EditUserInfoDialog(this, R.style.dialog_bottom_to_center, 0, "", "");
        }

        switch (v.getId()) {
            case R.id.tv_name:
                userInfoDialog.setUserData(1, mTagtvName.getText().toString(), mTvName.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();
                break;
            case R.id.tv_neturl:
                userInfoDialog.setUserData(2, mTagtvNeturl.getText().toString(), mTvNetUrl.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();

                break;
            case R.id.tv_country:
                userInfoDialog.setUserData(3, getResources().getString(R.string.country), mTvCountry.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();

                break;
            case R.id.tv_province:
                userInfoDialog.setUserData(4, getResources().getString(R.string.province), mTvProvince.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();
                break;
            case R.id.tv_city:
                userInfoDialog.setUserData(5, getResources().getString(R.string.city), mTvCity.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();
                break;
            case R.id.tv_personurl:
                userInfoDialog.setUserData(6, getResources().getString(R.string.myneturl), mTvPersonUrl.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();
                break;
            case R.id.ll_organization:
            case R.id.tv_organization:
                userInfoDialog.setUserData(7, mTagtvOrganization.getText().toString(), mTvOrganization.getText().toString());
                userInfoDialog.setOnDismissCallbackClickListener(this);
                userInfoDialog.show();
                break;
            // A tap on the avatar row builds the photo sheet on first use and then toggles it
            // between shown and hidden.
            case R.id.ll_iv_pic:
                if (defaultDialog == null) {
                    initDefaultDialog();
                }
                if (defaultDialog.isShowing()) {
                    defaultDialog.dismiss();
                } else {
                    defaultDialog.show();
                }
                break;
            case R.id.tv_camera:
                // Request code 1 is the camera and CHOOSE_REQUEST the gallery. Both crop to a 1:1 square, and
                // onActivityResult reads the cropped path.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .rotateEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(1);

                // defaultDialog is non-null here because tv_camera exists only in the sheet that
                // initDefaultDialog creates.
                defaultDialog.dismiss();
                break;
            // A single selection with the camera tile turned off gives one result, which
            // onActivityResult reads at index 0.
            case R.id.tv_picture:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(true)
                        .isCamera(false)
                        .rotateEnabled(false)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                defaultDialog.dismiss();
                break;
            case R.id.tv_cancel:
                defaultDialog.dismiss();
                break;
            case R.id.ll_id:
                // Needs mUserInfoBean from a finished profile load, so a tap before it arrives does
                // nothing. The collector identity (type 4) cannot be changed here.
                if (mUserInfoBean == null) {
                    break;
                }
                if (mUserInfoBean.getUserMessage().getType() == 4) {
                    ToastUtil.show(this, "收藏家身份暂不支持修改");
                    // Returning here ends onClick just as a break would, so LabelActivity is not
                    // opened.
                    return;
                }
                // Started without a result code, so any change made in LabelActivity reaches this
                // screen through the onResume reload.
                intent = new Intent(this, LabelActivity.class);
                intent.putExtra("label", mTvId.getText().toString());
                intent.putExtra("labelType", mUserInfoBean.getUserMessage().getType());
                intent.putExtra("phone", strPhone);
                startActivity(intent);
                break;
        }
    }

    /**
     * Every dismissal of the editor dialog triggers a full profile reload.
     */
    @Override
    public void onDismissCall() {
        mGetUserPresent.getUserInfo();
    }


    /**
     * Builds the bottom photo sheet once. Its camera, gallery and cancel buttons route back into
     * onClick with this activity as their listener.
     */
    private void initDefaultDialog() {
        if (defaultDialog == null) {
            // 底部弹出dialog布局设置
            View view = LayoutInflater.from(this).inflate(R.layout.popup_picture, null);
            // 创建dialog
            defaultDialog = new AlertDialog.Builder(this, R.style.Theme_Design_BottomSheetDialog).setView(view).create();

            // 添加按钮点击事件

            view.findViewById(R.id.tv_camera).setOnClickListener(this);
            view.findViewById(R.id.tv_picture).setOnClickListener(this);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this);
            // 获取dialog所在窗口对象
            Window window = defaultDialog.getWindow();
            // A window with zero padding, full width and wrapped height makes the sheet span the
            // screen at the bottom. When getWindow() returns null, the sheet is still shown but
            // keeps its default layout.
            if (window != null) {
                // 设置弹出动画
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves filePath and the avatar unchanged. The
     * camera and gallery cases do the same thing: they take the first item's cropped path and
     * start the policy request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    Log.e("colin", list.get(0).getCutPath());
                    filePath = list.get(0).getCutPath();
                    File file = new File(list.get(0).getCutPath());
                    if (file.exists()) {
                        BitmapFactory.decodeFile(list.get(0).getCutPath());
                    }
                    getPro();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> galleryList = PictureSelector.obtainMultipleResult(data);
                    Log.e("colin", galleryList.get(0).getCutPath());
                    filePath = galleryList.get(0).getCutPath();
                    File galleryFile = new File(galleryList.get(0).getCutPath());
                    if (galleryFile.exists()) {
                        BitmapFactory.decodeFile(galleryList.get(0).getCutPath());
                    }
                    getPro();
                    break;
                case 200:
                    mGetUserPresent.getUserInfo();
                    break;
            }
        }
    }


    /**
     * Posts {type:"1"} as JSON to the policy endpoint. The OkHttp callback runs off the main
     * thread, so it only stores policyBean and hands off to the handler.
     */
    private void getPro() {
        JsonBean mapbodyBean = new JsonBean();
        mapbodyBean.setType("1");
        Gson gson = new Gson();
        String body = gson.toJson(mapbodyBean);

        HttpUtils.doPost("https://api.gallery-app.example/api/v1/oss/uploadGetPolicy", body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept in json for both the log
                // and the parse.
                String json = response.body().string();
                Log.e("beginupload", json + "----------");
                // Uses the Gson instance created in the enclosing method, which the callback
                // captures.
                policyBean = response.isSuccessful() ? gson.fromJson(json, PolicyBean.class) : null;

                // An error status or an answer without a policy starts no upload, as a failed
                // request does (UploadWorksActivity's test).
                if (policyBean != null && policyBean.getDir() != null) {
                    // Message 0 makes updateFile1 run on the handler's thread once the policy and
                    // its dir are available.
                    mHandler.sendEmptyMessage(0);
                }

            }
        });
    }

    /**
     * Requires policyBean with a non-null dir, which getPro checks before it sends message 0. The
     * upload takes its name from filePath, goes into the policy dir with the policy's callback
     * body, and uses the image suffix.
     */
    private void updateFile1() {

        OssService ossService = new OssService(EditUserInfoActivity.this, 1);
        ossService.initOSSClient();
        ossService.beginupload(EditUserInfoActivity.this, Common.getFileName(filePath), filePath, policyBean.getDir(), policyBean.getCallbackBody(), Common.IMAGESUFFIX);
        ossService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String url, String path) {
                imageurll = url;
                // Message 3 moves the edit request onto the handler's thread, where it reads
                // imageurll.
                mHandler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Uploaded avatar URL, written by the OSS listener and read by handler message 3.
     */
    String imageurll = "";

    /**
     * A successful avatar edit reloads the profile so the new image appears.
     */
    @Override
    public void EditUserInfoSuccess(String msg) {

        mGetUserPresent.getUserInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mGetUserPresent.getUserInfo();
    }

    @Override
    public void EditUSerInfoFail(String msg) {

    }
}
