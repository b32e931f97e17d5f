/*
 * Shows the detail screen for one artwork: it reads the work id and type from the launching
 * intent, asks presenters for the work's detail and its first comments, and fills the cover,
 * author, metadata, related exhibitions and an optional speech player from the returned bean.
 * workDetailNewBean is the state shared by nearly every click handler; it stays null until
 * getWorkDetailNewSuccess runs, so many handlers check it first and show a wait toast or return. A
 * like is flipped locally before the server answers and flipped back in giveArtworkLikeFail, while
 * publish, follow, delete and comment changes wait for their presenter callbacks. The like,
 * publish and delete outcomes are kept in fields and returned to the caller as result extras when
 * the screen is left through the back icon, system back or the delete-success panel.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtworkLikeContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtworkLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.DeleteShareWorkBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUpdateBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeleteFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.PublishWrokPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.WorkDetailNewPresenter;
import com.elsalio.yiwei.ui.work.activity.ARActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewRelatedExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.CommentsNewAdapter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.OpenWorksShareDialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.WorksShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * 作品详情页界面
 */
public class NewPaintingDetailActivity extends BaseActivity implements CommentsContract.View, WorkDetailNewContract.View,
        ThreeDpovilionChildContract.View, WorksShareDialog.onDismissCallbackClickListener, ArtworkLikeContract.View,
        PublishDialog.onDismissCallbackClickListener, PublishWrokContract.View, DeleteFolderContract.View
        , OpenWorksShareDialog.onDismissCallbackClickListener {

    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    @BindView(R.id.foot_recyclerview)
    RecyclerView mFootRecyclerview;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rl_work_edit)
    RelativeLayout rl_work_edit;
    @BindView(R.id.tv_work_download)
    TextView tv_work_download;
    @BindView(R.id.tv_work_publish)
    TextView tv_work_publish;
    @BindView(R.id.rl_delete_confirm)
    RelativeLayout rl_delete_confirm;
    @BindView(R.id.rl_delete_fail)
    RelativeLayout rl_delete_fail;
    @BindView(R.id.rl_delete_success)
    RelativeLayout rl_delete_success;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_is_video)
    ImageView iv_is_video;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.iv_author_icon)
    ImageView iv_author_icon;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_release_viewnum)
    TextView tv_release_viewnum;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    /**
     * Receives the work's introduce text in getWorkDetailNewSuccess.
     */
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;
    @BindView(R.id.rv_related_exhibition)
    RecyclerView rv_related_exhibition;
    /**
     * Inline comment box; pressing Enter submits its text directly, while the other comment entry
     * points open a bottom sheet instead.
     */
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.ll_exhibition)
    LinearLayout ll_exhibition;
    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;

    /**
     * Created on the first share tap for callers that did not set isOpenHomePage, then reused with
     * fresh data on later taps.
     */
    private WorksShareDialog mShareDialog;

    /**
     * Same lazy create-then-reuse pattern as mShareDialog, used only when the screen was opened
     * with isOpenHomePage set.
     */
    private OpenWorksShareDialog mShareDialogOpen;

    /**
     * Work type from the "ArtworkType" extra (0 if absent); it is used only for the first comment
     * request, and later refreshes use the type from workDetailNewBean.
     */
    int mArtWorkType;

    /**
     * Work id passed as a string extra; initData runs Integer.parseInt on it, so it must be
     * present and numeric.
     */
    String mSampleReelsId;

    /**
     * Null until the detail request succeeds; it is replaced whenever the detail is reloaded after
     * an edit.
     */
    WorkDetailNewBean workDetailNewBean;

    CommentsNewAdapter mCommentsAdapter;

    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;

    NewRelatedExhibitionAdapter relatedExhibitionAdapter;

    SpeechUrlBean speechUrlBean;

    CommentBottomSheetDialogFragment bottomSheetDialog;
    private ReplyDialog mReplyDialog;
    /**
     * Handles fetching, inserting and deleting comments; its callbacks are the get/insert/delete
     * Comment methods further down.
     */
    CommentsPresenter mCommentsPresenter;
    CommentsBean commentsBean;
    WorkDetailNewPresenter mPresenter;
    private ArtworkLikePresenter artworkLikePresenter;
    /**
     * Chooses between the two share dialogs in the tv_share_bottom branch.
     */
    private boolean isOpenHomePage;

    private PublishDialog mPublishDialog;
    /**
     * Set only by deleteFolderSuccess and returned as the "isDelete" result extra.
     */
    private boolean isDelete;
    private boolean isLike;
    /**
     * Boxed count seeded from the detail response; the like handlers add or subtract 1 and it is
     * returned as "likeCount".
     */
    private Long likeCount;
    /**
     * Mirrors the bean's isShare value (0 or 1) so the caller learns whether publishing changed.
     */
    private int isPublish;


    private PublishWrokPresenter mPublishPresenter;
    private DeleteFolderPresenter mDeleteFolderPresenter;

    /**
     * True while iv_speak has started playback; it decides whether the next tap calls start or
     * pause.
     */
    private boolean isPlay = false;

    /**
     * Fixed value handed to OpenWorksShareDialog in both its constructor and setData call.
     */
    private int intType = 2;

    @Override
    protected void initView() {
        // Reads the three extras before anything else, because initData parses mSampleReelsId and
        // the share branch reads isOpenHomePage.
        StatusNavigationUtils.setFullScreen(this);
        mSampleReelsId = getIntent().getStringExtra("sampleReelsId");
        mArtWorkType = getIntent().getIntExtra("ArtworkType", 0);
        isOpenHomePage = getIntent().getBooleanExtra("isOpenHomePage", false);
        // The adapter starts with no data; rows appear only after getWorkDetailNewSuccess calls
        // setNewData with the related exhibitions.
        relatedExhibitionAdapter = new NewRelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_related_exhibition.setLayoutManager(linearLayoutManager);

        artworkLikePresenter = new ArtworkLikePresenter(this);
        mPublishPresenter = new PublishWrokPresenter(this);
        mDeleteFolderPresenter = new DeleteFolderPresenter(this);
    }

    @Override
    protected void initData() {
        mCommentsPresenter = new CommentsPresenter(this);
        // Asks for the first comments with (1, 3); the same two arguments are reused for every
        // refresh after a comment is added or deleted.
        mCommentsPresenter.getComments(1, 3, mArtWorkType, Integer.parseInt(mSampleReelsId));
        // mCommentsAdapter must exist before initEvent attaches its child-click listener to it.
        mCommentsAdapter = new CommentsNewAdapter(this, null, false);
        mFootRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFootRecyclerview.setAdapter(mCommentsAdapter);
        mPresenter = new WorkDetailNewPresenter(this);
        // Starts the detail request; the result arrives in getWorkDetailNewSuccess or
        // getWorkDetailNewFail.
        mPresenter.getWorkDetailNew(mSampleReelsId);
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
    }

    @Override
    protected void initEvent() {

        // Tapping a related exhibition opens RockerTestActivity with that exhibition's id, engine
        // version, cover, name and content; rows exist only after the detail has loaded, so
        // workDetailNewBean is set whenever this runs.
        rv_related_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                String engineVersion = String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getEngineVersion());
                Intent unityIntent = new Intent(NewPaintingDetailActivity.this, RockerTestActivity.class);
                unityIntent.putExtra("id", String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getId()));
                unityIntent.putExtra("engineVersion", engineVersion);
                unityIntent.putExtra("cover", workDetailNewBean.getRelatedExhibitions().get(position).getCover());
                unityIntent.putExtra("title", workDetailNewBean.getRelatedExhibitions().get(position).getName());
                unityIntent.putExtra("content", workDetailNewBean.getRelatedExhibitions().get(position).getContent());
                startActivity(unityIntent);
            }
        });

        // Handles taps on views inside a comment row: the avatar and name open a profile, and the
        // action text either deletes or replies.
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name: {  //列表个人信息跳转他人主页
                        // The commenter's user id is passed under the key "fousid", the same key
                        // the author-avatar branch uses.
                        Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                        break;
                    }
                    case R.id.tv_reply_or_del: {
                        if (!isLogin()) {
                            return;
                        }
                        //当前用户的评论，点击即是删除按钮
                        if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else {
                            if (null != mCommentsAdapter.getData().get(position).getOriginalComments()) {
                                if (!isLogin()) {
                                    return;
                                }
                                // The original comment's id becomes replyId and its author's
                                // nickname is handed to the bottom sheet, so the new text is
                                // posted as a reply to that comment.
                                showComment(mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "", mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                            }
                        }
                        break;
                    }
                }
            }
        });

        /*键盘弹起时布局跟随*/
        et_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
//                计算出可见屏幕的高度
                Rect rect = new Rect();
                // Measures how much of the screen the window cannot see; for example a 2400 px
                // screen with a visible frame ending at 1500 px gives 900, which is over 200, so
                // the keyboard is taken to be open.
                et_comment.getWindowVisibleDisplayFrame(rect);
                int screenHeight = Common.getScreenHeight(NewPaintingDetailActivity.this);
                int rootInvisibleHeight = screenHeight - rect.bottom;
//                 若不可视区域高度大于200，则键盘显示，其实相当于键盘的高度
                if (rootInvisibleHeight > 200) {
                    et_comment.setFocusable(true);
                } else {
                    // With the keyboard closed, descendants of ll_exhibition are barred from
                    // taking focus and the comment box drops its focus, so the caret does not
                    // linger.
                    ll_exhibition.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    et_comment.clearFocus();
                }
            }
        });
        et_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lifts the focus block set by the layout listener before asking for focus;
                // otherwise requestFocus could be refused.
                ll_exhibition.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                et_comment.setFocusable(true);
                et_comment.setFocusableInTouchMode(true);
                et_comment.requestFocus();
                et_comment.findFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the soft keyboard open for whatever view now holds focus, which should be
                // the comment box after requestFocus.
                inputMethodManager.showSoftInput(getWindow().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
            }
        });
        //回车提交
        et_comment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_DOWN keeps one Enter press from submitting twice through
                // its down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the login check, so it closes even when the
                    // user is not logged in.
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (isLogin()) {
                        if (workDetailNewBean == null) {
                            return false;
                        } else {
                            String comment = et_comment.getText().toString();
                            // Only the exact empty string is rejected here; the bottom-sheet path
                            // also rejects text made only of spaces.
                            if (!comment.equals("")) {
                                // An empty replyId posts a top-level comment; the box is cleared
                                // right away, before the server answers.
                                mCommentsPresenter.insertComment(workDetailNewBean.getId(), et_comment.getText().toString(), "", workDetailNewBean.getType());
                                // Returning false lets the key event continue to the EditText's
                                // default handling.
                                et_comment.setText("");  //置空编辑框
                            } else {
                                ToastUtil.show("请输入内容");
                            }
                        }
                    }
                }

                return false;
            }
        });
    }

    /**
     * The comment is deleted only after the user confirms; the list refresh happens in
     * deleteCommentSuccess.
     */
    private void showDelCommentDialog(int id) {
        Default2_2Dialog delCommentDialog = new Default2_2Dialog(this, R.style.dialog, "确认删除该评论", getResources().getString(R.string.comfir));
        delCommentDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                mCommentsPresenter.deleteComment(id);
                delCommentDialog.dismiss();
            }
        });
        delCommentDialog.show();
    }

    /**
     * One ButterKnife handler serves every listed view id and branches on the id of the tapped
     * view.
     */
    @OnClick({R.id.iv_speak, R.id.rl_work_edit, R.id.tv_work_download, R.id.tv_work_edit, R.id.tv_work_publish, R.id.tv_work_delete, R.id.iv_edit_close, R.id.rl_delete_confirm
            , R.id.iv_cancel_delete, R.id.iv_confirm_delete, R.id.rl_delete_fail, R.id.iv_fail_know, R.id.rl_delete_success, R.id.iv_success_know, R.id.iv_more, R.id.ft_tv_all_reply,
            R.id.ft_tv_write_reply, R.id.tv_comment_count, R.id.iv_back, R.id.iv_cover, R.id.tv_like_num, R.id.icon_user, R.id.iv_author_icon, R.id.tv_focus, R.id.tv_share_bottom, R.id.rl_3d_icon})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                // Returns the same four extras as onBackPressed and the delete-success button, so
                // the caller sees like, publish and delete changes whichever way the screen is
                // closed.
                Intent intent = new Intent();
                intent.putExtra("isDelete", isDelete);
                intent.putExtra("isPublish", isPublish);
                intent.putExtra("isLike", isLike);
                intent.putExtra("likeCount", likeCount);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.iv_more: {
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Refreshes the publish button label from the current isShare value each time the
                // menu opens, which is how a publish toggle made earlier becomes visible.
                if (workDetailNewBean.getIsShare() == 0) {
                    isShareWork(true);
                } else {
                    isShareWork(false);
                }
                // Download is offered only for type 1 works; every other type hides the button.
                if (workDetailNewBean.getType() == 1) {
                    tv_work_download.setVisibility(View.VISIBLE);
                } else {
                    tv_work_download.setVisibility(View.GONE);
                }
                rl_work_edit.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_speak: {
                // Does nothing while no player exists, which is the case when the work has no
                // speech URL.
                if (mediaPlayer != null) {
                    if (!isPlay) {
                        mediaPlayer.start();
                        isPlay = true;
                    } else {
                        mediaPlayer.pause();
                        isPlay = false;
                    }
                }
                break;
            }
            case R.id.iv_edit_close: {
                rl_work_edit.setVisibility(View.GONE);
                break;
            }
            case R.id.rl_work_edit: {
                rl_work_edit.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_work_download: {
                rl_work_edit.setVisibility(View.GONE);
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A result of 1 from isConnNetWork is treated as no network, and the download
                // stops with a toast.
                int conn = HttpUtils.isConnNetWork(this);
                if (conn == 1) {
                    ToastUtil.show(this, "网络断开");
                    return;
                }
                String path = "https:";
                String url = workDetailNewBean.getUrl();
                if (Common.isEmpty(url)) {
                    return;
                } else if (url.length() == 0) {
                    return;
                } else if (url.contains("aliyuncs.com/")) {

                } else {
                    url = "//images.media-host.example/" + url;
                }
                if (!url.contains("http")) {
                    url = path + url;
                }
                // When storage write permission has not been granted, this tap only asks for it;
                // loadimage runs only on a tap made while the permission is held.
                if (ActivityCompat.checkSelfPermission(MyApplication.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.e("dev权限", "暂未开通权限");
                    request();
                } else {
                    loadimage(url);
                }
                break;
            }
            case R.id.iv_success_know: {
                rl_delete_success.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.putExtra("isDelete", isDelete);
                intent.putExtra("isPublish", isPublish);
                intent.putExtra("isLike", isLike);
                intent.putExtra("likeCount", likeCount);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.rl_delete_fail: {
                rl_delete_fail.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_fail_know: {
                rl_delete_fail.setVisibility(View.GONE);
                break;
            }
            case R.id.rl_delete_confirm: {
                rl_delete_confirm.setVisibility(View.GONE);
                break;
            }

            case R.id.iv_cancel_delete: {
                rl_delete_confirm.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_confirm_delete: {
                // Sends a JSON body holding a one-item workList with this work's id.
                DeleteShareWorkBean deleteShareWorkBean = new DeleteShareWorkBean();
                List<Long> workList = new ArrayList<>();
                workList.add(workDetailNewBean.getId().longValue());
                deleteShareWorkBean.setWorkList(workList);
                Log.e("devjsondel: ", new Gson().toJson(deleteShareWorkBean));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(deleteShareWorkBean));
                // A getMyType() value of "1" sends "2" as the second argument, and any other value
                // sends "1".
                if (!"1".equals(getMyType())) {
                    mDeleteFolderPresenter.deleteFolder(body, "1");
                } else {
                    mDeleteFolderPresenter.deleteFolder(body, "2");
                }
                // The confirm panel closes right away; the success panel appears only from
                // deleteFolderSuccess, and a failure only shows a toast.
                rl_delete_confirm.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_work_publish: {
                if (!isLogin()) {
                    return;
                }
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_work_edit.setVisibility(View.GONE);

                // isShare 0 asks whether to publish, any other value asks whether to cancel
                // publishing; the change itself happens in publishWorkSuccess after the dialog's
                // confirm calls onPublishCall.
                showPublishDialog(workDetailNewBean.getIsShare() == 0 ? "确定发布该作品？":"确定取消发布该作品？");
                break;
            }
            case R.id.tv_work_delete: {
                if (!isLogin()) {
                    return;
                }
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_work_edit.setVisibility(View.GONE);
                // A work linked to any related exhibition cannot be deleted, so the failure panel
                // is shown instead of the confirm panel.
                if (workDetailNewBean.getRelatedExhibitions().size() > 0) {
                    rl_delete_fail.setVisibility(View.VISIBLE);
                    return;
                }
                rl_delete_confirm.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tv_work_edit: {
                if (!isLogin()) {
                    return;
                }
                if (workDetailNewBean == null) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_work_edit.setVisibility(View.GONE);
                // Launched with request code 1206 so onActivityResult can reload the detail when
                // the editor reports a change.
                Intent intent = new Intent(this, EditPaintingActivity.class);
                intent.putExtra("id", workDetailNewBean.getId());
                intent.putExtra("type", workDetailNewBean.getType());
                // Strips brackets and double quotes from the author name's string form: for
                // ["A","B"] the three replacements give A,B.
                String authorName = workDetailNewBean.getAuthorName().toString();
                authorName = authorName.replace("[", "");
                authorName = authorName.replace("]", "");
                authorName = authorName.replaceAll("\"", "");
                intent.putExtra("authorName", authorName);
                intent.putExtra("cover", workDetailNewBean.getCover());
                intent.putExtra("introduce", workDetailNewBean.getIntroduce());
                intent.putExtra("material", workDetailNewBean.getMaterial());
                intent.putExtra("name", workDetailNewBean.getName());
                intent.putExtra("parentDirectory", workDetailNewBean.getParentDirectory());
                intent.putExtra("secondMaterial", workDetailNewBean.getSecondMaterial());
                intent.putExtra("url", workDetailNewBean.getUrl());
                intent.putExtra("videoTime", workDetailNewBean.getVideoTime());
                intent.putExtra("workHeight", workDetailNewBean.getWorkHeight());
                intent.putExtra("workTags", workDetailNewBean.getWorkTags());
                intent.putExtra("workWidth", workDetailNewBean.getWorkWidth());
                intent.putExtra("workYear", workDetailNewBean.getWorkYear());
                startActivityForResult(intent, 1206);
                break;
            }
            case R.id.iv_cover:
                if (null != workDetailNewBean) {
                    String img = "";
                    // Type 1 and unknown types open the image preview with the work URL; types 2
                    // and 6 open the video player, but only when the URL is non-empty.
                    switch ((int) workDetailNewBean.getType()) {
                        case 1:
                            ImagePreviewActivity.start(this, workDetailNewBean.getUrl());
                            break;
                        case 2:
                        case 6:
                            img = workDetailNewBean.getUrl();
                            if (img != null && !img.isEmpty()) {
                                Intent intent = new Intent(this, VideoActivity.class);
                                intent.putExtra("video", img);
                                startActivity(intent);
                            }
                            break;
                        default:
                            ImagePreviewActivity.start(this, workDetailNewBean.getUrl());
                            break;
                    }


                }
                break;

            case R.id.tv_focus: {
                if (!isLogin()) {
                    return;
                }
                if (workDetailNewBean == null) {
                    return;
                }
                // Follows or unfollows the author by user id; the button text flips only when
                // updataFocusUserSuccess runs.
                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(workDetailNewBean.getUserV2BO().getId()));

                break;
            }
            case R.id.icon_user:
            case R.id.iv_author_icon:
                if (null == workDetailNewBean) {
                    return;
                }
                // Both the user icon and the author avatar open the author's homepage, keyed by
                // the work's userId.
                Intent intent = new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("fousid", workDetailNewBean.getUserId().toString());
                startActivity(intent);
                break;

            case R.id.tv_comment_count: {     // 评论
                if (!isLogin()) {
                    return;
                }
                // Empty reply id and name open the bottom sheet for a new top-level comment.
                showComment("", "");
                break;
            }
            case R.id.tv_like_num: { // 赞
                if (workDetailNewBean == null) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                // The like request is sent first and the screen is updated at once without waiting
                // for the answer; giveArtworkLikeFail reverses this local change if the request
                // fails.
                artworkLikePresenter.giveArtworkLike(mSampleReelsId);

                // Flips both the local result fields and the bean: for example an unliked work
                // with 10 likes becomes liked with 11, and tapping again returns it to 10.
                if (workDetailNewBean.getGiveLikeType()) {
                    isLike = false;
                    likeCount = likeCount - 1;
                    viewLike(false);
                    workDetailNewBean.setGiveLikeType(false);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() - 1);
                } else {
                    isLike = true;
                    likeCount = likeCount + 1;
                    viewLike(true);
                    workDetailNewBean.setGiveLikeType(true);
                    workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + 1);
                }
                // Math.toIntExact throws if the count no longer fits in an int.
                int likeNum = Math.toIntExact(workDetailNewBean.getWorkGiveLike());
                tv_like_num.setText(NumberUnitUtil.format(likeNum));
                break;
            }

            case R.id.ft_tv_all_reply: {      //全部回复模块
                if (workDetailNewBean == null) {
                    return;
                }
                // Opens the full reply list; its dismiss listener copies the counts and first
                // comments back into the footer.
                showReplyDialog(workDetailNewBean.getType(), workDetailNewBean.getId());
                break;
            }
            case R.id.ft_tv_write_reply: {       //底部回复模块
                if (!isLogin()) {
                    return;
                }
                showComment("", "");

                break;
            }
            case R.id.tv_share_bottom: {  //分享
                String shareImageUrl;
                if (null == workDetailNewBean) {
                    Toast.makeText(this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Types 2 and 6 share their cover, or when there is none a snapshot URL made by
                // appending a video-snapshot processing query to the work URL; other types share
                // the work URL itself.
                if (2 == workDetailNewBean.getType() || 6 == workDetailNewBean.getType()) {
                    if (!StringUtils.isEmpty(workDetailNewBean.getCover())) {
                        shareImageUrl = workDetailNewBean.getCover();
                    } else {
                        shareImageUrl = workDetailNewBean.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                    }
                } else {
                    shareImageUrl = workDetailNewBean.getUrl();
                }
                if (isOpenHomePage) {
                    // The homepage variant also passes share state, type, getMyType(), whether
                    // getGatherId() is non-zero and the author id, with literal zeros for likes,
                    // views and openType.
                    showEditDialog(workDetailNewBean.getName(),
                            workDetailNewBean.getIntroduce(),
                            String.valueOf(workDetailNewBean.getId()),
                            shareImageUrl,
                            0,
                            0,
                            workDetailNewBean.getIsShare(),
                            workDetailNewBean.getType(),
                            getMyType(),
                            0,
                            workDetailNewBean.getGatherId() != 0 ? true : false,
                            workDetailNewBean.getUserId().toString()
                    );
                } else {
                    showEditDialog(workDetailNewBean.getName(),
                            workDetailNewBean.getIntroduce(),
                            String.valueOf(workDetailNewBean.getId()),
                            shareImageUrl);
                }
                break;
            }
            case R.id.rl_3d_icon: {

                if (null == workDetailNewBean) {
                    return;
                }

                Intent intent3d = new Intent(this, ARActivity.class);
                String path = workDetailNewBean.getUrl();
                String url;
                // Picks the image for the AR view the same way the cover is picked: the work URL
                // for most types, and the cover or a video snapshot for types 2 and 6.
                switch ((int) workDetailNewBean.getType()) {
                    case 1:
                        url = workDetailNewBean.getUrl();

                        Log.d("paintingDeatilsActivity", "AR看画地址url：" + url);
                        break;
                    case 3:
                        url = workDetailNewBean.getUrl();
                        break;
                    case 5:
                        url = workDetailNewBean.getUrl();
                        break;
                    case 2:
                    case 6:
                        if (StringUtils.isEmpty(workDetailNewBean.getCover())) {
                            url = workDetailNewBean.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                        } else {
                            url = workDetailNewBean.getCover();
                        }
                        Log.d("paintingDeatilsActivity", "AR看画地址cover：" + url);
                        break;
                    default:
                        url = workDetailNewBean.getUrl();
                        break;
                }

                // Only URLs without "http" are rebuilt; a full URL is passed to ARActivity as it
                // is, with no resize parameter added.
                if (!url.contains("http")) {

                    // The media-host prefix is added only when the path is neither on the storage
                    // host nor already prefixed, so a path is never prefixed twice.
                    if (!url.contains("aliyuncs.com/")) {
                        if (!url.contains("//images.media-host.example/")) {
                            url = "//images.media-host.example/" + url;
                        }
                    }
                    path = "https:";
                    if (!url.contains("http")) {
                        url = path + url;
                    }
                    String strArg = "x-oss-process";
                    if (!url.contains(strArg)) {
                        final String argument1 = "?" + strArg + "=image/resize,w_512/auto-orient,0";
                        url = url + argument1;
                    }
                }
                intent3d.putExtra("arPath", url);
                startActivity(intent3d);
                break;
            }
        }
    }

    /**
     * 分享对话框，参数可以传空
     */
    public void showEditDialog(String Title, String Introduce, String worksId, String Url) {
        // The first call builds the dialog and later calls only swap its data, so one dialog
        // instance serves every share tap.
        if (null == mShareDialog) {
            mShareDialog = new WorksShareDialog(this, R.style.dialog_bottom_to_center, Title, Introduce, worksId, Url);
        } else {
            mShareDialog.setData(Title, Introduce, worksId, Url);
        }
        // The listener is set again on every show; its callback onDismissCall does nothing here.
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    public void showEditDialog(String Title, String Introduce, String worksId, String Url,
                               int likes, int views, int state, int type, String room,
                               int openType, boolean isGather, String userId) {
        // Same lazy reuse as the four-argument version, with intType and the fixed source tag
        // "OpenArtWorksFragment" added to the data.
        if (null == mShareDialogOpen) {
            mShareDialogOpen = new OpenWorksShareDialog(this, R.style.dialog_bottom_to_center, Title, Introduce,
                    worksId, Url, likes, views, state, type,
                    room, intType, openType,
                    isGather, "OpenArtWorksFragment", userId);
        } else {
            mShareDialogOpen.setData(Title, Introduce, worksId, Url,
                    likes, views, state, type, room, intType,
                    openType, isGather, "OpenArtWorksFragment", userId);
        }
        mShareDialogOpen.setOnDismissCallbackClickListener(this);
        mShareDialogOpen.show();
    }


    private void showComment(String replyId, String userName) {
        // A new sheet fragment is made on every call and replaces the field, so insertComment
        // callbacks dismiss only the latest one.
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(userName, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String message) {
                if (workDetailNewBean == null) {
                    Toast.makeText(NewPaintingDetailActivity.this, "请稍后尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejects both empty and space-only text; otherwise posts with the replyId
                // captured when the sheet was opened, "" for a top-level comment.
                if (!TextUtils.isEmpty(message) && !StringUtil.isBlank(message)) {  //纯空格不算内容
                    mCommentsPresenter.insertComment(workDetailNewBean.getId(), message, replyId, workDetailNewBean.getType());
                } else {
                    ToastUtil.show("请输入内容");
                }
            }
        });

        // The dismiss callback receives the sheet's text but ignores it.
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String text) {
            }
        });
    }

    private void showReplyDialog(int type, int workId) {

        // The dialog is built once with the work's state and later only reloaded with
        // showNewWrokData; callers must have a non-null workDetailNewBean because its state is
        // read here.
        if (null == mReplyDialog) {
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, type, workId, workDetailNewBean.getState());
        } else {
            mReplyDialog.showNewWrokData(type, workId);
        }
        // When the dialog closes, the footer is synced with it: for example 5 comments set the
        // count labels to 5, show the all-replies link and give the adapter the first 3.
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // With no comments, the adapter gets the same dark empty view used by
                // getCommentsSuccess.
                if (null == mReplyDialog.getCommentList() || mReplyDialog.getCommentList().size() == 0) {
                    View emptyView = View.inflate(NewPaintingDetailActivity.this, R.layout.empty_short_layout, null);
                    emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                    iv_describe.setImageResource(R.mipmap.nocomment);
                    TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                    tv_describe.setText(getResources().getString(R.string.not_reply_content));
                    tv_describe.setTextColor(Color.parseColor("#FFE5E5E5"));
                    mCommentsAdapter.setEmptyView(emptyView);
                }
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
                tv_comment_count.setText("" + mReplyDialog.getAllCommentNum());
                if (mReplyDialog.getCommentList().size() > 3) {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList().subList(0, 3));
                } else {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList());
                }
            }
        });
        mReplyDialog.show();
    }

    /**
     * 发布确认对话框
     */
    private void showPublishDialog(String title) {

        // Reuses one dialog and only swaps the title, so the same instance serves both publish and
        // cancel-publish.
        if (null == mPublishDialog) {
            mPublishDialog = new PublishDialog(this, R.style.dialog, title);
        } else {
            mPublishDialog.setTitle(title);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    @Override
    public void onPublishCall() {
        // Called when the publish dialog is confirmed; the same request is used for publishing and
        // cancelling, and publishWorkSuccess flips the local state.
        mPublishPresenter.publishWork(String.valueOf(workDetailNewBean.getId()));
    }

    @Override
    public void getCommentsSuccess(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        // A null or empty list installs a dark empty view with the no-comment image and text.
        if (null == commentsBean.getCommentsList() || commentsBean.getCommentsList().size() == 0) {
            View view = View.inflate(this, R.layout.empty_short_layout, null);
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.nocomment);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.not_reply_content));
            tv_describe.setTextColor(Color.parseColor("#FFE5E5E5"));
            mCommentsAdapter.setEmptyView(view);
        }
        // The all-replies link appears only above 3 comments: a count of 2 hides it, a count of 7
        // shows the link text followed by "(7)".
        if (commentsBean.getCountNumber() <= 3) {
            mFtTvAllReply.setVisibility(View.GONE);
        } else {
            mFtTvAllReply.setVisibility(View.VISIBLE);
            mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + commentsBean.getCountNumber() + ")");
        }
        mFtTvReplynum.setText("(" + commentsBean.getCountNumber() + ")");
        tv_comment_count.setText("" + commentsBean.getCountNumber());
        // The adapter receives the list exactly as returned, whose length is set by the (1, 3)
        // request arguments.
        mCommentsAdapter.setNewData(commentsBean.getCommentsList());

    }

    @Override
    public void getCommentsFail(String msg) {
    }

    @Override
    public void insertCommentSuccess(String msg) {
        // Shows a fixed success toast, then closes the sheet, refreshes the first comments and
        // also shows the server message.
        ToastUtil.show("评论成功");
        if (null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
        }
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        ToastUtil.show(msg);
    }

    @Override
    public void insertCommentFail(String msg) {
        ToastUtil.show(msg);
        // A failed insert also refreshes the list and closes the sheet.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), workDetailNewBean.getId());
        if (null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
        }

    }

    @Override
    public void deleteCommentSuccess(String msg) {
        // The id goes through a string and back to int before the comment list is refreshed.
        mCommentsPresenter.getComments(1, 3, workDetailNewBean.getType(), Integer.parseInt(workDetailNewBean.getId() + ""));
        ToastUtil.show(msg);
    }

    @Override
    public void deleteCommentFail(String msg) {
    }

    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean mPaintDetailResultEntity) {
        this.workDetailNewBean = mPaintDetailResultEntity;
        String pictureUrl;
        String path = mPaintDetailResultEntity.getUrl();
        // Type 1 and unknown types show the work URL as the cover; types 2 and 6 use the cover, or
        // a video snapshot of the URL when the cover is empty.
        switch ((int) mPaintDetailResultEntity.getType()) {
            case 1:
                pictureUrl = mPaintDetailResultEntity.getUrl();
                Log.d("paintingDeatilsActivity", "图片地址：" + pictureUrl);
                break;
            case 2:
            case 6:
                if (StringUtils.isEmpty(mPaintDetailResultEntity.getCover())) {
                    pictureUrl = mPaintDetailResultEntity.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                } else {
                    pictureUrl = mPaintDetailResultEntity.getCover();
                }

                Log.d("paintingDeatilsActivity", "视频封面地址：" + pictureUrl);
                break;
            default:
                pictureUrl = mPaintDetailResultEntity.getUrl();
                Log.d("paintingDeatilsActivity", "地址：" + mPaintDetailResultEntity.getUrl() + "  type = " + (int) mPaintDetailResultEntity.getType());
                break;
        }
        // The play badge over the cover appears only for types 2 and 6, the same types treated as
        // video elsewhere.
        iv_is_video.setVisibility(mPaintDetailResultEntity.getType() == 2 || mPaintDetailResultEntity.getType() == 6 ? View.VISIBLE : View.GONE);
        // Seeds the returned result fields from the server, so a reload after editing resets them
        // to server values.
        isLike = mPaintDetailResultEntity.getGiveLikeType();
        likeCount = mPaintDetailResultEntity.getWorkGiveLike();
        isPublish = mPaintDetailResultEntity.getIsShare();
        viewLike(mPaintDetailResultEntity.getGiveLikeType());

        int likeNum = Math.toIntExact(mPaintDetailResultEntity.getWorkGiveLike());
        tv_like_num.setText(NumberUnitUtil.format(likeNum));

        Common.glideRadiusImage(iv_cover, pictureUrl, 4);
        Log.d("paintingDeatilsActivity", "封面宽：" + mPaintDetailResultEntity.getImageWidth() + "   封面高：" + mPaintDetailResultEntity.getImageHeight());
        // The cover's width is changed only when both image dimensions are known and non-zero,
        // scaling half the screen width by width over height; otherwise the layout width stays as
        // it is.
        if (mPaintDetailResultEntity.getImageWidth() != null && mPaintDetailResultEntity.getImageHeight() != null && mPaintDetailResultEntity.getImageWidth() != 0 && mPaintDetailResultEntity.getImageHeight() != 0) {
            ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
            layoutParams.width = (int) ((Common.getScreenWidth(this) / 2) * (mPaintDetailResultEntity.getImageWidth() / mPaintDetailResultEntity.getImageHeight()));
            iv_cover.setLayoutParams(layoutParams);
        }

        // The more menu (edit, publish, download, delete) is shown only when the work's userId
        // matches the logged-in user id.
        if (mPaintDetailResultEntity.getUserId().toString().equals(getMyUserid())) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }

        if (mPaintDetailResultEntity.getIsShare() == 0) {
            isShareWork(true);
        } else {
            isShareWork(false);
        }
        tv_title.setText(mPaintDetailResultEntity.getName());
        // A null release time shows the unpublished label instead of a date.
        if (null == mPaintDetailResultEntity.getReleaseTime()) {
            tv_release_date.setText("未发布");
        } else {
            tv_release_date.setText(Common.dateFormat(String.valueOf(mPaintDetailResultEntity.getReleaseTime())) + " 发布");
        }
        tv_release_viewnum.setText("浏览量 " + mPaintDetailResultEntity.getViewNumber());
        // icon_user shows the logged-in user's stored avatar, with the default head as fallback,
        // while iv_author_icon shows the author's.
        Common.glideCircleCropImage(icon_user, SPUtils.get("userimage", "").toString(), R.mipmap.ic_default_head);
        Common.glideCircleCropImage(iv_author_icon, mPaintDetailResultEntity.getUserV2BO().getHeadPortrait(), 0);
        String authorName = mPaintDetailResultEntity.getAuthorName().toString();
        String authorNickName = mPaintDetailResultEntity.getUserV2BO().getNickName();
        // Same bracket and quote stripping as the edit branch, e.g. ["A","B"] becomes A,B.
        authorName = authorName.replace("[", "");
        authorName = authorName.replace("]", "");
        authorName = authorName.replaceAll("\"", "");
        tv_author.setText(authorNickName);
        tv_author_name.setText("作者：" + authorName);

        tv_content.setText(mPaintDetailResultEntity.getIntroduce()); //内容

        String material = "";
        String size = "";
        String year = "";
        String time = "";
        // Material has no leading separator, but size and year each start with " / " so they can
        // be joined in any combination.
        if (mPaintDetailResultEntity.getMaterial() != null && !"".equals(mPaintDetailResultEntity.getMaterial())) {
            material = mPaintDetailResultEntity.getMaterial();
        }
        if (mPaintDetailResultEntity.getWorkWidth() != null && mPaintDetailResultEntity.getWorkHeight() != null && 0 != mPaintDetailResultEntity.getWorkWidth() && 0 != mPaintDetailResultEntity.getWorkHeight()) {
            // Size is printed height first, then width, e.g. height 50 and width 40 give " /
            // 50x40cm".
            size = " / " + Common.DeleteDoubleZero(mPaintDetailResultEntity.getWorkHeight()) + "x" + Common.DeleteDoubleZero(mPaintDetailResultEntity.getWorkWidth()) + "cm";
        }
        if (mPaintDetailResultEntity.getWorkYear() != null && !"".equals(mPaintDetailResultEntity.getWorkYear())) {
            year = " / " + getResources().getString(R.string.creationyu) + mPaintDetailResultEntity.getWorkYear();
        }
        String editText = "";
        if (mPaintDetailResultEntity.getType() == 2 || mPaintDetailResultEntity.getType() == 6) {
            if (mPaintDetailResultEntity.getVideoTime() != null && !mPaintDetailResultEntity.getVideoTime().isEmpty()) {
                // Video duration is stored as a string of whole seconds and parsed with
                // Integer.parseInt, so a non-numeric value throws here.
                time = ValidateTime.secToTime(Integer.parseInt(mPaintDetailResultEntity.getVideoTime()));
            }
            editText = time + year + "";
        } else {
            // Non-video works join material, size and year, so a missing material leaves the text
            // starting with " / ".
            String allStr = material + size + year;
            editText = allStr;
        }

        if (editText == null || TextUtils.isEmpty(editText)) {
            tv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        } else {
            // A leading " /" is cut by removing its first two characters, so " / 50x40cm" is shown
            // as " 50x40cm".
            editText = editText.indexOf(" /") == 0 ? editText.substring(2) : editText;
            tv_edit.setText(editText);
            tv_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }
        // The related-exhibition section is hidden when the list is null or empty.
        if (null == mPaintDetailResultEntity.getRelatedExhibitions() || mPaintDetailResultEntity.getRelatedExhibitions().size() <= 0) {
            ll_exhibition.setVisibility(View.GONE);
        } else {
            Log.d("getRelatedExhibitions", "getRelatedExhibitions.size = " + mPaintDetailResultEntity.getRelatedExhibitions().size());

            tv_exhibition_num.setText("(" + mPaintDetailResultEntity.getRelatedExhibitions().size() + ")");
            relatedExhibitionAdapter.setNewData(mPaintDetailResultEntity.getRelatedExhibitions());
            ll_exhibition.setVisibility(View.VISIBLE);
        }
        // The follow button is hidden when the logged-in user is the author; otherwise its text
        // shows the current follow status.
        if (mPaintDetailResultEntity.getLoginUserIsAuthor()) {
            tv_focus.setVisibility(View.GONE);
        } else {
            tv_focus.setText(mPaintDetailResultEntity.getFollowStatus() ? "已关注" : "关注");
            tv_focus.setVisibility(View.VISIBLE);
        }

        //声音处理
        String url = mPaintDetailResultEntity.getSpeechUrl();
        if (url != null && !url.isEmpty()) {
            iv_speak.setVisibility(View.VISIBLE);
            // Removes each of two fixed tokens from the speech path when present, before it is
            // used.
            if (url.contains("6Uu1Lj5lUASlaDLg")) {
                url = url.replace("6Uu1Lj5lUASlaDLg", "");
            }
            if (url.contains("vvR9putZbWPrFbuB")) {
                url = url.replace("vvR9putZbWPrFbuB", "");
            }
            // A path containing ".mp3" is played straight from the media host; any other value is
            // sent through speechUpdate, and the URL it returns is played in speechUpdateSuccess.
            if (url.contains(".mp3")) {
                speakOnlineMediaPlayer("https://images.media-host.example/" + url);
            } else {
                SpeechUpdateBean updateSpeechBean = new SpeechUpdateBean();
                updateSpeechBean.setId(mPaintDetailResultEntity.getId());
                updateSpeechBean.setSpeech(url);
                String json = new Gson().toJson(updateSpeechBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.speechUpdate(body);
            }
        } else {
            iv_speak.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWorkDetailNewFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean mRelatedBean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        // Flips the label by its current text rather than by server state, so it stays in step
        // only while each request succeeds once per tap.
        tv_focus.setText(tv_focus.getText().equals("关注") ? "已关注" : "关注");
    }

    @Override
    public void updataFocusUserFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismiss callback shared by the share and publish dialogs; nothing needs updating here.
     */
    @Override
    public void onDismissCall(View view, int position) {

    }

    @Override
    public void speechUpdateSuccess(SpeechUrlBean speechUrlBean) {
        // The bean keeps the URL with the two fixed tokens removed, while the player is given the
        // media-host prefix plus the URL as returned.
        this.speechUrlBean = speechUrlBean;
        String s = speechUrlBean.getUrl();
        if (s.contains("6Uu1Lj5lUASlaDLg")) {
            s = s.replace("6Uu1Lj5lUASlaDLg", "");
        }
        if (s.contains("vvR9putZbWPrFbuB")) {
            s = s.replace("vvR9putZbWPrFbuB", "");
        }
        workDetailNewBean.setSpeechUrl(s);
        speakOnlineMediaPlayer("https://images.media-host.example/" + speechUrlBean.getUrl());
    }

    @Override
    public void speechUpdateFail(String msg) {
    }

    /**
     * Created by speakOnlineMediaPlayer, started and paused by the iv_speak tap, and released in
     * onDestroy.
     */
    MediaPlayer mediaPlayer;

    private void initMediaPlayer(String path) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player so the prepared stream's resources are not held after the
        // screen is gone.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    private void speakOnlineMediaPlayer(String remoteURL) {
        isPlay = false;
        // Any previous player is stopped if it is playing and released, then replaced by a fresh
        // one. isPlay is reset so the next tap on iv_speak calls start().
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(remoteURL);
            // prepareAsync keeps the network load off the main thread; a tap on iv_speak reaches
            // start only while mediaPlayer is non-null.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Clearing isPlay when playback ends makes the next tap start again instead of
                    // calling pause.
                    isPlay = false;
                }
            });
        } catch (IOException e) {
            // If setDataSource fails, the error is only printed and the unprepared player stays in
            // the field.
            e.printStackTrace();
        }
    }


    /**
     * Sets the top drawable of the like count to the filled or empty heart; setBounds must be
     * called first because setCompoundDrawables draws the drawable with whatever bounds it already
     * has.
     */
    private void viewLike(boolean like) {
        if (like) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_liked_painting);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_like_num.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_new_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_like_num.setCompoundDrawables(null, drawable, null, null);
        }
    }


    private void isShareWork(boolean showPublish) {
        // The publish button is hidden for type 3 and when the type is null; the method reads
        // workDetailNewBean, so it must not run before the detail has loaded.
        if (workDetailNewBean.getType() != null && workDetailNewBean.getType() != 3) {
            tv_work_publish.setVisibility(View.VISIBLE);
        } else {
            tv_work_publish.setVisibility(View.GONE);
        }
        // true shows the publish icon and label, false the cancel-publish icon and label.
        if (showPublish) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_new_publish);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_work_publish.setCompoundDrawables(null, drawable, null, null);
            tv_work_publish.setText("发布");
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_new_cancel_publish);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_work_publish.setCompoundDrawables(null, drawable, null, null);
            tv_work_publish.setText("取消发布");
        }
    }

    /**
     * 点赞作品成功的返回
     */
    @Override
    public void giveArtworkLikeSuccess(String state) {

    }

    /**
     * 点赞作品失败的返回
     */
    @Override
    public void giveArtworkLikeFail(String msg) {
        // Reverses the local flip made in the tv_like_num branch, using the current flag: a work
        // the tap made liked at 11 returns to unliked at 10.
        if (workDetailNewBean == null) {
            return;
        }
        boolean liked = workDetailNewBean.getGiveLikeType();
        isLike = !liked;
        likeCount = liked ? likeCount - 1 : likeCount + 1;
        viewLike(!liked);
        workDetailNewBean.setGiveLikeType(!liked);
        workDetailNewBean.setWorkGiveLike(workDetailNewBean.getWorkGiveLike() + (liked ? -1 : 1));
        tv_like_num.setText(NumberUnitUtil.format(Math.toIntExact(workDetailNewBean.getWorkGiveLike())));
    }

    @Override
    protected int setActivityLayoutID() {
        // Layout inflated for this screen, which the @BindView ids must belong to.
        return R.layout.activity_new_painting_detail;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void publishWorkSuccess(String msg) {
        Log.d("ZoneMyWork", "发布或取消发布成功返回:" + msg);
        // Flips isShare between 1 and 0 and copies it to isPublish; the button label changes the
        // next time the more menu opens, since that is where isShareWork is called.
        workDetailNewBean.setIsShare(workDetailNewBean.getIsShare() == 1 ? 0 : 1);
        isPublish = workDetailNewBean.getIsShare();
        ToastUtil.show(this, msg);
    }

    @Override
    public void publishWorkFail(String msg) {
        Log.d("ZoneMyWork", "发布或取消发布失败返回:" + msg);
        ToastUtil.show(this, msg);
    }


    /**
     * Asks for storage write permission first and for phone-state permission only when write is
     * already granted; both use REQUEST_SDCARD, so their answers cannot be told apart by request
     * code.
     */
    private void request() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SDCARD);
            return;
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_SDCARD);
            return;
        }
    }


    private static final int REQUEST_SDCARD = 1;


    File mDestFile;

    /**
     * Only appears in the log line when a download finishes.
     */
    String galleryPath = "/Artvr";

    /**
     * Hands the decoded bitmap from the download thread to mHandler, which saves it.
     */
    Bitmap bmDownload;

    /**
     * A Handler made with no Looper argument uses the thread that constructs the activity, so
     * message 0 saves the bitmap on that thread after the background decode.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Common.saveImageToGallery2(NewPaintingDetailActivity.this, bmDownload);
                    break;
            }
        }

    };

    private void loadimage(String url) {

        // Glide's get() blocks until the file is downloaded, so it runs on the io scheduler;
        // decoding happens on a new thread, and only the save is posted back through mHandler.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File file = Glide.with(NewPaintingDetailActivity.this)
                        .load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                emitter.onNext(file);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        Log.e("devdownload: ", "图片保存成功" + galleryPath);
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        bmDownload = BitmapFactory.decodeFile(file.getPath(), opts);
                        // What 0 means is set by mHandler's switch, where it saves bmDownload to
                        // the gallery.
                        mHandler.sendEmptyMessage(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Download and decode errors are only printed, so the user gets no message
                        // when saving fails.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 复制文件
     *
     * @param src  源文件
     * @param dest 目的地
     */
    public void copy(File src, File dest) {
        // Copies src into dest in 1024-byte chunks; any error is printed and not thrown, so the
        // caller cannot tell whether the copy finished.
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(src);
            outputStream = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so a failure closing the input does not stop
            // the output from being closed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteFolderSuccess(String state) {
        // Marks the work deleted for the result extras and shows the success panel, whose button
        // closes the screen.
        isDelete = true;
        rl_delete_success.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteFolderFail(String msg) {
        // On failure only a toast is shown; the screen stays open and isDelete stays false.
        ToastUtil.show(this, msg);
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super.onBackPressed finishes the activity, so the caller receives
        // the extras.
        Intent intent = new Intent();
        intent.putExtra("isDelete", isDelete);
        intent.putExtra("isPublish", isPublish);
        intent.putExtra("isLike", isLike);
        intent.putExtra("likeCount", likeCount);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals RESULT_OK, and 1206 is the request code used when the editor was launched.
        if (-1 == resultCode && 1206 == requestCode) {
            if (null == data) {
                return;
            }
            // The detail is fetched again only when the editor reports a change;
            // getWorkDetailNewSuccess then replaces the bean, rebuilds every view and starts a new
            // speech player.
            if (data.getBooleanExtra("isUpdate", false)) {
                mPresenter.getWorkDetailNew(mSampleReelsId);
            }
        }
    }
}
