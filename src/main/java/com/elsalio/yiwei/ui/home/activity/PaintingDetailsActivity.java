/*
 * Shows the detail page of one artwork, whose id comes as a string extra in the launching intent.
 * It also drives three presenters: comments, work details and following the author. initView reads
 * the intent and prepares the related-exhibition list. initData then requests a short comment
 * preview and the work itself. Results arrive through the View callbacks. getWorkDetailNewSuccess
 * stores the work in workDetailNewBean, which the click handlers and the comment reload callbacks
 * read later. The narration audio is either prepared straight from its stored mp3 path, or first
 * sent to the server through speechUpdate, whose returned url is then prepared for the speak
 * button to toggle.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.adapter.RelatedExhibitionAdapter;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUpdateBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.contract.WorkDetailNewContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.WorkDetailNewPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.INotchScreenUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * Acts as the view for all three MVP contracts at once, so it receives every callback they define;
 * the ones this page has no use for are left empty.
 */
public class PaintingDetailsActivity extends BaseActivity implements CommentsContract.View, WorkDetailNewContract.View, ThreeDpovilionChildContract.View {
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_release_viewnum)
    TextView tv_release_viewnum;
    @BindView(R.id.iv_author_icon)
    ImageView iv_author_icon;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.ll_exhibition)
    LinearLayout ll_exhibition;
    @BindView(R.id.tv_exhibition_num)
    TextView tv_exhibition_num;
    @BindView(R.id.rv_related_exhibition)
    RecyclerView rv_related_exhibition;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.ft_tv_write_reply)
    TextView mFtTvWriteReply;
    @BindView(R.id.ft_tv_all_reply)
    TextView mFtTvAllReply;
    @BindView(R.id.foot_recyclerview)
    RecyclerView mFootRecyclerview;
    @BindView(R.id.ft_tv_replynum)
    TextView mFtTvReplynum;
    /**
     * Built on the first "all replies" tap and reused on later taps, so its comment list and count
     * survive between openings.
     */
    private ReplyDialog mReplyDialog;
    CommentsAdapter mCommentsAdapter;
    /**
     * Raw id from the intent; initData parses it with Integer.parseInt, so a missing or
     * non-numeric extra throws before any request is sent.
     */
    String mSampleReelsId;
    CommentsPresenter mCommentsPresenter;
    CommentBottomSheetDialogFragment bottomSheetDialog;
    WorkDetailNewPresenter mPresenter;
    /**
     * Stays null until getWorkDetailNewSuccess runs, and most handlers below dereference it
     * without a check.
     */
    WorkDetailNewBean workDetailNewBean;
    CommentsBean commentsBean;
    RelatedExhibitionAdapter relatedExhibitionAdapter;
    /**
     * Falls back to 0 when the extra is absent, and is used only for the first comment request;
     * later reloads take the type from the loaded work instead.
     */
    int mArtWorkType;
    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    SpeechUrlBean speechUrlBean;
    MediaPlayer mediaPlayer;
    /**
     * isPlay and isPrepared are reset on every new player, and read only by the speak button.
     */
    private boolean isPlay = false;
    private boolean isPrepared = false;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_painting_details;
    }

    @Override
    protected void initView() {
        StatusNavigationUtils.setFullScreen(this);
        INotchScreenUtil.setINotchScreen(this, iv_back);
        // Only the string id and the artwork type are read here; everything else shown on the page
        // comes from the detail request.
        mSampleReelsId = getIntent().getStringExtra("sampleReelsId");
        mArtWorkType = getIntent().getIntExtra("ArtworkType",0);

        // Starts with no data; getWorkDetailNewSuccess fills it with setNewData once the work
        // arrives.
        relatedExhibitionAdapter = new RelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_related_exhibition.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        mCommentsPresenter = new CommentsPresenter(this);
        // The 3 here matches the preview size used in the count checks, where the all-replies link
        // appears only when the total is above 3.
        mCommentsPresenter.getComments(1,3,mArtWorkType, Integer.parseInt(mSampleReelsId));
        mCommentsAdapter = new CommentsAdapter(this, null, false);

        mFootRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mFootRecyclerview.setAdapter(mCommentsAdapter);

        mPresenter = new WorkDetailNewPresenter(this);
        mPresenter.getWorkDetailNew(mSampleReelsId);

        // Used on this page only for updataFocusUser; its list callbacks are empty.
        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);
    }

    @Override
    protected void initEvent() {

        rv_related_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from workDetailNewBean rather than from the adapter; the
                // positions match because the same list was handed to the adapter.
                String engineVersion = String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getEngineVersion());
                Intent intent = new Intent(PaintingDetailsActivity.this, RockerTestActivity.class);
                intent.putExtra("id", String.valueOf(workDetailNewBean.getRelatedExhibitions().get(position).getId()));
                intent.putExtra("engineVersion",engineVersion);
                startActivity(intent);
            }
        });

        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name: {
                        Intent intent = new Intent(PaintingDetailsActivity.this, ThreeDPaviContentActivity.class);
                        // Opens the commenter's profile page, passing the user type as a string
                        // through concatenation and the user id as the "fousid" extra.
                        intent.putExtra("lableType", mCommentsAdapter.getData().get(position).getOriginalComments().getUserType() + "");
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        startActivity(intent);
                    }
                   break;
                    case R.id.tv_reply_or_del:
                        if (!isLogin()) return;
                        // Compares the comment's author id with the stored "userid" as strings.
                        // For the user's own comment it offers deletion; for anyone else's it
                        // opens a reply addressed to that comment's id and nickname. A row with no
                        // original comment does nothing.
                        if (mCommentsAdapter.getData().get(position).getOriginalComments() != null
                                && mCommentsAdapter.getData().get(position).getOriginalComments()
                                .getUserId().equals("" + SPUtils.get("userid", ""))) {
                            showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                        } else if (mCommentsAdapter.getData().get(position).getOriginalComments() !=null){
                            if (!isLogin()) return;
                            showComment(""+mCommentsAdapter.getData().get(position).getOriginalComments().getId(), mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 显示删除评论的dialog
     */
    private void showDelCommentDialog(int id){
        // Confirmation dialog; the deletion request is sent only from its confirm callback.
        Default2_2Dialog dialog = new Default2_2Dialog(PaintingDetailsActivity.this, R.style.dialog,
                "确认删除该评论", getResources().getString(R.string.comfir));
        dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // On success, deleteCommentSuccess reloads the three-item preview, so the footer
                // count refreshes without reopening the page.
                mCommentsPresenter.deleteComment(id);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_focus, R.id.ft_tv_write_reply,R.id.iv_cover,R.id.iv_speak, R.id.ft_tv_all_reply, R.id.iv_author_icon})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.ft_tv_all_reply:
                // Needs the work detail to have loaded, since type and id come from
                // workDetailNewBean.
                showReplyDialog(workDetailNewBean.getType(), workDetailNewBean.getId());
                break;
            case R.id.ft_tv_write_reply:
                if (!isLogin()) return;
                // Empty strings start a top-level comment; showComment passes the first one as the
                // replyId to insertComment.
                showComment("","");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_author_icon:
                Intent intent = new Intent(this, ThreeDPaviContentActivity.class);
                // The profile id here comes from getUserId, while the follow button below uses the
                // id of getUserV2BO.
                intent.putExtra("fousid", workDetailNewBean.getUserId().toString());
                startActivity(intent);
                break;
            case R.id.tv_focus:
                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(workDetailNewBean.getUserV2BO().getId()));
                break;
            case R.id.iv_cover:
                // Type 1 opens the url as an image preview and type 2 as a video; any other type
                // ignores the tap.
                switch (workDetailNewBean.getType()) {
                    case 1:
                        ImagePreviewActivity.start(this, workDetailNewBean.getUrl());
                        break;
                    case 2:
                        String videoUrl = workDetailNewBean.getUrl();
                        Intent intent1 = new Intent(PaintingDetailsActivity.this, VideoActivity.class);
                        // The intent is built either way, but the video screen opens only when the
                        // url is non-empty.
                        if (!videoUrl.isEmpty()) {
                            intent1.putExtra("video", videoUrl);
                            startActivity(intent1);
                        }
                        break;
                }
                break;
            case R.id.iv_speak:
                if (mediaPlayer != null && isPrepared){
                    // isPlay tracks start and pause so one button alternates between them. Tapping
                    // does nothing until the player is prepared.
                    if (!isPlay){
                        mediaPlayer.start();
                        isPlay = true;
                    }else {
                        mediaPlayer.pause();
                        isPlay = false;
                    }
                }
                break;
        }
    }
    /**
     * Creates a new bottom sheet on each call. replyId travels unchanged to insertComment, and txt
     * is handed to the sheet as its first argument.
     */
    private void showComment(String replyId, String txt) {

        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(txt, "");
        bottomSheetDialog.show(getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String content) {
                // Sending is ignored until the work has loaded, because the comment needs its id
                // and type.
                if (workDetailNewBean == null) {
                    return;
                }
                // TextUtils.isEmpty rejects an empty string and StringUtil.isBlank rejects
                // whitespace, so content such as "   " shows the prompt toast and nothing is sent.
                if (!TextUtils.isEmpty(content) && !StringUtil.isBlank(content)) {
                    mCommentsPresenter.insertComment(workDetailNewBean.getId(), content, replyId, workDetailNewBean.getType());
                } else {
                    ToastUtil.show("请输入内容");
                }
            }
        });

        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String content) {
            }
        });
    }

    /**
     * The first call builds the dialog with the work's state. Later calls only refresh it through
     * showNewWrokData. The dismiss listener is set again on every call, which replaces the
     * previous one.
     */
    private void showReplyDialog(int type, int id) {
        if (mReplyDialog == null) {
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center,type, id, workDetailNewBean.getState());
        } else {
            mReplyDialog.showNewWrokData(type, id);
        }
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the dialog closes, the footer is synced to the dialog's list. With 5
                // comments, the link reads all_reply + "(5)", the count shows "(5)" and the
                // preview keeps the first three items.
                if (mReplyDialog.getCommentList() == null || mReplyDialog.getCommentList().size() == 0) {
                    View emptyView = View.inflate(PaintingDetailsActivity.this, R.layout.empty_short_layout, null);
                    ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
                    ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
                    mCommentsAdapter.setEmptyView(emptyView);
                }
                if (mReplyDialog.getAllCommentNum() <= 3) {
                    mFtTvAllReply.setVisibility(View.GONE);
                } else {
                    mFtTvAllReply.setVisibility(View.VISIBLE);
                    mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + mReplyDialog.getAllCommentNum() + ")");
                }
                mFtTvReplynum.setText("(" + mReplyDialog.getAllCommentNum() + ")");
                if (mReplyDialog.getCommentList() != null && mReplyDialog.getCommentList().size() > 3) {
                    // subList(0, 3) keeps the footer at three rows, however many the dialog has
                    // loaded.
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList().subList(0, 3));
                } else {
                    mCommentsAdapter.setNewData(mReplyDialog.getCommentList());
                }
            }
        });
        mReplyDialog.show();
    }

    /**
     * Applies the same footer layout as the reply-dialog dismiss handler, but from the server's
     * totals. A count of 2 hides the all-replies link, and a count of 7 shows it as "(7)".
     */
    @Override
    public void getCommentsSuccess(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        // The empty view is set only when there are no comments; setNewData below still replaces
        // the rows in every case.
        if (commentsBean.getCommentsList() == null || commentsBean.getCommentsList().size() == 0) {
            View emptyView = View.inflate(PaintingDetailsActivity.this, R.layout.empty_short_layout, null);
            ((ImageView) emptyView.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
            ((TextView) emptyView.findViewById(R.id.tv_describe)).setText(getResources().getString(R.string.not_reply_content));
            mCommentsAdapter.setEmptyView(emptyView);
        }
        if (commentsBean.getCountNumber() <= 3) {
            mFtTvAllReply.setVisibility(View.GONE);
        } else {
            mFtTvAllReply.setVisibility(View.VISIBLE);
            mFtTvAllReply.setText(getResources().getString(R.string.all_reply) + "(" + commentsBean.getCountNumber() + ")");
        }
        mFtTvReplynum.setText("(" + commentsBean.getCountNumber() + ")");
        mCommentsAdapter.setNewData(commentsBean.getCommentsList());
    }

    @Override
    public void getCommentsFail(String tips) {

    }

    @Override
    public void deleteCommentSuccess(String tips) {
        // Reloads the preview with the loaded work's type and id rather than the values from the
        // intent.
        mCommentsPresenter.getComments(1,3,workDetailNewBean.getType(),Integer.parseInt(workDetailNewBean.getId()+""));
        ToastUtil.show(tips);
    }

    @Override
    public void deleteCommentFail(String tips) {

    }

    @Override
    public void insertCommentSuccess(String tips) {
        // Shows a fixed success toast, closes the sheet and reloads the preview, then also toasts
        // the server's message.
        ToastUtil.show("评论成功");
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
        mCommentsPresenter.getComments(1,3,workDetailNewBean.getType(),workDetailNewBean.getId());

        ToastUtil.show(tips);
    }

    @Override
    public void insertCommentFail(String tips) {
        ToastUtil.show(tips);
        // A failed insert still reloads the preview and closes the sheet, after showing the
        // server's message.
        mCommentsPresenter.getComments(1,3,workDetailNewBean.getType(),workDetailNewBean.getId());
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
    }

    @Override
    public void getWorkDetailNewSuccess(WorkDetailNewBean workDetailNewBean) {
        this.workDetailNewBean = workDetailNewBean;
        // For type 1 the work's url is itself the image, so it doubles as the cover; other types
        // use the separate cover field.
        if (workDetailNewBean.getType() == 1) {
            Common.glide(iv_cover, workDetailNewBean.getUrl());
        } else {
            Common.glide(iv_cover, workDetailNewBean.getCover());
        }
        tv_title.setText(workDetailNewBean.getName());
        // The release time is turned into a string before Common.dateFormat formats it, and the
        // publish suffix is appended.
        tv_release_date.setText(Common.dateFormat(String.valueOf(workDetailNewBean.getReleaseTime())) + " 发布");
        tv_release_viewnum.setText("浏览量 " + workDetailNewBean.getViewNumber());
        Common.glideCircleCropImage(iv_author_icon, workDetailNewBean.getUserV2BO().getHeadPortrait(), 0);
        tv_author.setText(workDetailNewBean.getAuthorName());
        tv_author_name.setText("作者：" + workDetailNewBean.getAuthorName());
        tv_content.setText(workDetailNewBean.getIntroduce());

        // 拼接材质 尺寸 年份
        String strMaterial = "";// 材质
        String strSize = "";// 尺寸
        String strYear = "";// 年份
        // Material is added only when it is a non-empty string; size and year each begin with " /
        // " so the three pieces join into one line.
        if (workDetailNewBean.getMaterial() != null && !"".equals(workDetailNewBean.getMaterial())) {
            strMaterial = workDetailNewBean.getMaterial();
        }
        // Size appears only when both dimensions are present and non-zero. It is built height
        // first, as " / " + height + "x" + width + "cm", each formatted by
        // Common.DeleteDoubleZero.
        if (workDetailNewBean.getWorkWidth() != null && workDetailNewBean.getWorkHeight() != null
                && 0.0 != workDetailNewBean.getWorkWidth() && 0.0 != workDetailNewBean.getWorkHeight()) {
            strSize = " / " + Common.DeleteDoubleZero(workDetailNewBean.getWorkHeight()) + "x"
                    + Common.DeleteDoubleZero(workDetailNewBean.getWorkWidth()) + "cm";
        }
        if (workDetailNewBean.getWorkYear() != null && !"".equals(workDetailNewBean.getWorkYear())) {
            strYear = " / " + getResources().getString(R.string.creationyu) + workDetailNewBean.getWorkYear();
        }
        String editStr = "";
        // Videos (type 2) show duration and year only. getVideoTime is a string of seconds parsed
        // as an int and passed to ValidateTime.secToTime, and material and size are skipped.
        if (2 == workDetailNewBean.getType()) {
            String time = "";
            if (workDetailNewBean.getVideoTime() != null){
                time = ValidateTime.secToTime(Integer.parseInt(workDetailNewBean.getVideoTime()));
            }
            editStr = time + strYear + "";
        } else {
            editStr = strMaterial + strSize + strYear;
        }
        // When every piece is empty, both the text and its icon are hidden, so no empty row is
        // left behind.
        if (editStr == null || TextUtils.isEmpty(editStr)) {
            tv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        } else {
            String editStrLast = "";
            // Drops the leading " /" when the first piece was empty. For example, if material is
            // empty, " / 60x40cm" becomes " 60x40cm", and the space remains. A video with no
            // duration is handled the same way.
            if (editStr.indexOf(" /") == 0) {
                editStrLast = editStr.substring(2);
            } else {
                editStrLast = editStr;
            }
            tv_edit.setText(editStrLast);
            tv_edit.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }

        // Needs a non-null list, because size() is called on it. The section and its "(n)" count
        // show only when there is at least one related exhibition.
        if (workDetailNewBean.getRelatedExhibitions().size() > 0  && !workDetailNewBean.getRelatedExhibitions().isEmpty()){
            tv_exhibition_num.setText("("+workDetailNewBean.getRelatedExhibitions().size()+")");
            relatedExhibitionAdapter.setNewData(workDetailNewBean.getRelatedExhibitions());
            ll_exhibition.setVisibility(View.VISIBLE);
        } else {
            ll_exhibition.setVisibility(View.GONE);
        }
        // The follow button is hidden on the user's own work. Otherwise its label comes from
        // followStatus, and updataFocusUserSuccess later checks that label text.
        if (workDetailNewBean.getLoginUserIsAuthor()){
            tv_focus.setVisibility(View.GONE);
        }else {
            tv_focus.setText(workDetailNewBean.getFollowStatus() ? "已关注" : "+关注" );
            tv_focus.setVisibility(View.VISIBLE);
        }
        String speechUrl = workDetailNewBean.getSpeechUrl();
        if (speechUrl != null && !speechUrl.isEmpty()){
            iv_speak.setVisibility(View.VISIBLE);
            // A path containing ".mp3" is treated as a ready audio file and prepared straight
            // away. Any other value is sent with the work id as a JSON body, and
            // speechUpdateSuccess plays the url the server returns.
            if (speechUrl.contains(".mp3")){
                speakOnlineMediaPlayer("https://images.example/"+ speechUrl);
            } else {
                SpeechUpdateBean bean = new SpeechUpdateBean();
                bean.setId(workDetailNewBean.getId());
                bean.setSpeech(speechUrl);
                String json = new Gson().toJson(bean);
                // Builds an OkHttp JSON body from the Gson string of the SpeechUpdateBean.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.speechUpdate(body);
            }
        } else {
            iv_speak.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWorkDetailNewFail(String tips) {
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void speechUpdateSuccess(SpeechUrlBean speechUrlBean) {
        this.speechUrlBean = speechUrlBean;
        // Writes the returned url back into the work bean, so it holds the playable path from now
        // on.
        workDetailNewBean.setSpeechUrl(speechUrlBean.getUrl());
        speakOnlineMediaPlayer("https://images.example/"+ speechUrlBean.getUrl());
    }

    @Override
    public void speechUpdateFail(String tips) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean threedPovilionBean) {

    }

    @Override
    public void getPovilionListFail(String tips) {

    }

    @Override
    public void updataFocusUserSuccess(String tips) {
        // Flips the label locally instead of reading the server's state: "+关注" becomes "已关注", and
        // any other text becomes "+关注".
        tv_focus.setText((tv_focus.getText().equals("+关注")? "已关注":"+关注" ));
    }

    @Override
    public void updataFocusUserFail(String tips) {
        Toast.makeText(PaintingDetailsActivity.this, tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a player and prepares it synchronously with prepare(), which blocks until the source
     * is ready. An IOException is only printed.
     */
    private void initMediaPlayer(String url){
        try {
            if (mediaPlayer != null){
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
        } catch (IOException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the current player so its native resources are freed when the page
        // closes.
        super.onDestroy();
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Clearing both flags first means the speak button does nothing until the new source reports
     * prepared. prepareAsync returns at once, and the listeners below update the flags later.
     */
    private void speakOnlineMediaPlayer(String url){
        isPlay = false;
        isPrepared = false;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The only place isPrepared becomes true, which enables the speak button.
                    isPrepared = true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the toggle after playback ends, so the next tap calls start() again,
                    // which MediaPlayer plays from the beginning.
                    isPlay = false;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
