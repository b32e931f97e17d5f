/*
 * Shows the details page for one art exhibition, chosen by the "showId" extra, and lets the user
 * like it, share it, comment on it and jump to its 3D view, its artworks, its organiser and
 * related shows. initView starts two requests: one for the show details and one for its comment
 * list. The results come back through getArtShowDetailsSuccess and getCommentsSuccess, which fill
 * the views and the three adapters. Most click handlers read showDetailsBean and return early
 * while it is still null. The comment box, the reply dialog and onResume share the userId field,
 * so the logged-in user seen at the latest resume is the one used for comments.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.adapter.HomeThreeDPaintingChildAdapter;
import com.elsalio.yiwei.ui.home.adapter.ThreedCommentAdapter;
import com.elsalio.yiwei.ui.home.adapter.ThreedHDPhotoAdapter;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ArtShowDetailsContract;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpaintingChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ArtShowDetailsPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpaintingChildPresenter;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.dialog.ReplyDialog;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.INotchScreenUtil;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 3D展览
 */
public class ThreeDExhibitionActivity extends BaseActivity implements ArtShowDetailsContract.View, CommentsContract.View, ThreeDpaintingChildContract.View {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.tv_exhibition_date)
    TextView tv_exhibition_date;
    @BindView(R.id.tv_exhibition_name)
    TextView tv_exhibition_name;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_viewer_num)
    TextView tv_viewer_num;
    @BindView(R.id.tv_organ_name)
    TextView tv_organ_name;
    @BindView(R.id.tv_organ_location)
    TextView tv_organ_location;
    @BindView(R.id.iv_organ)
    ImageView iv_organ;
    @BindView(R.id.tv_pic_num)
    TextView tv_pic_num;
    @BindView(R.id.recyclerview_pic)
    RecyclerView recyclerview_pic;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rv_related)
    RecyclerView rv_related;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_more_comment)
    LinearLayout ll_more_comment;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.tv_content)
    ExpandableTextView tv_content;

    /**
     * Stays null until getArtShowDetailsSuccess gets a non-null result. Share, like, organiser and
     * 3D clicks do nothing before then.
     */
    private ArtShowDetailsBean showDetailsBean;
    private CommentsPresenter mCommentsPresenter;
    private ArtShowDetailsPresenter mPresenter;
    private ReplyDialog mReplyDialog;
    private ThreedHDPhotoAdapter hdPhotoAdapter;
    private ThreedCommentAdapter commentAdapter;
    private HomeThreeDPaintingChildAdapter childAdapter;
    /**
     * The same list object is handed to childAdapter. It is cleared and refilled in place, so the
     * adapter needs only notifyDataSetChanged and click positions index straight into it.
     */
    List<ArtShowListByLabelBean.ArtShowListDTO> childList = new ArrayList<>();
    /**
     * The last comment list loaded. The reply dialog's dismiss handler reads its size to refresh
     * both comment counters.
     */
    private CommentsBean commentsData;
    /**
     * Read from SPUtils in initView and refreshed in onResume. The stored value is turned into a
     * String with String.valueOf, so a missing user gives the default "" rather than null.
     */
    private String userId;
    private ShareDialog mShareDialog;
    private ThreeDpaintingChildPresenter mGivelikePresenter;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_threed_exhibition;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * Falls back to 0 when the starting intent has no "showId" extra. It is sent as an int for
     * details and likes, and as a String for the comment list and the 3D view.
     */
    int showId;
    String engineVersion;

    @Override
    protected void initView() {

        // With the window drawn full screen behind a transparent status bar, the notch helper is
        // given the back button so it can shift it clear of a display cutout.
        StatusNavigationUtils.setFullScreen(this);
        INotchScreenUtil.setINotchScreen(this, iv_back);
        showId = getIntent().getIntExtra("showId", 0);
        userId = String.valueOf(SPUtils.get("userid", ""));
        mPresenter = new ArtShowDetailsPresenter(this);
        // Both requests are started before the adapters below exist, so their success callbacks
        // depend on being delivered after initView has finished.
        mPresenter.getArtShowDetails(showId);
        mCommentsPresenter = new CommentsPresenter(this);
        // Asks for page 1 with a page size of 99, so one request is expected to bring every
        // comment this screen shows.
        mCommentsPresenter.getArtShowCommentList(showId + "", 1, 99);
        mGivelikePresenter = new ThreeDpaintingChildPresenter(this);
        hdPhotoAdapter = new ThreedHDPhotoAdapter(null);

        // Two rows that scroll sideways. getArtShowDetailsSuccess swaps this for a single-row
        // layout when the show has exactly one artwork.
        recyclerview_pic.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerview_pic.setAdapter(hdPhotoAdapter);


        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_comment.setLayoutManager(lm);
        commentAdapter = new ThreedCommentAdapter(null);
        rv_comment.setAdapter(commentAdapter);

        childAdapter = new HomeThreeDPaintingChildAdapter(childList);
        rv_related.setAdapter(childAdapter);
        rv_related.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    }

    @Override
    protected void initData() {
        // The expand/collapse row starts hidden. The viewClick branch for ll_more only swaps its
        // label and arrow.
        findViewById(R.id.ll_more).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        hdPhotoAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Only taps on an item's item_ll child open the artwork. The artwork id goes as a String,
        // and intType 1 with an eventTag naming this screen tells the next screen where it was
        // opened from.
        recyclerview_pic.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_ll) {
                    Intent intent = new Intent(ThreeDExhibitionActivity.this, PaintingDetailsActivity.class);
                    intent.putExtra("sampleReelsId", hdPhotoAdapter.getData().get(position).getId() + "");
                    intent.putExtra("ArtworkType", hdPhotoAdapter.getData().get(position).getType());
                    intent.putExtra("intType", 1);
                    intent.putExtra("eventTag", "ThreeDExhibitionActivity");
                    startActivity(intent);
                }
            }
        });
        rv_related.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new copy of this same screen for the tapped recommended show, so each
                // visited show stacks another instance on the back stack.
                Intent intent = new Intent(ThreeDExhibitionActivity.this, ThreeDExhibitionActivity.class);
                intent.putExtra("showId", childList.get(position).getId());
                startActivity(intent);
            }
        });
        et_comment.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Runs only on the ENTER key's down event, so a single press sends at most once.
                // The keyboard is hidden before the text is read.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ThreeDExhibitionActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text is sent as it is when it is not empty. The field is cleared
                    // once the server accepts it; insertCommentSuccess also reloads the list.
                    String comment = et_comment.getText().toString().trim();
                    if (!comment.isEmpty()) {
                        mCommentsPresenter.insertArtShowComment(showId, userId, comment, "");
                    }
                }
                // Returning false lets the EditText go on handling the key as it normally would.
                return false;
            }
        });
        /* 评论 */
        rv_comment.addOnItemTouchListener(new OnItemChildClickListener() {
            // 项 子视图 点击 事件

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                // Only the avatar child of a comment row reacts. It opens the profile screen for
                // the user who wrote that comment.
                switch (v.getId()) {
                    case R.id.item_icon:
                        paviContentIntent = new Intent(ThreeDExhibitionActivity.this, ThreeDPaviContentActivity.class);
                        paviContentIntent.putExtra("fousid", commentAdapter.getItem(position).getOriginalComments().getUserId());
                        startActivity(paviContentIntent);
                        break;
                }
            }
        });
    }

    Intent paviContentIntent;

    /**
     * One handler for all clickable views bound with ButterKnife. The branches that need show data
     * return early while showDetailsBean is null.
     */
    @OnClick({R.id.ll_more, R.id.ll_more_comment, R.id.iv_back, R.id.ll_3d_exhibition, R.id.iv_like, R.id.tv_share_bottom, R.id.tv_comment_count, R.id.iv_organ, R.id.icon_user})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_3d_exhibition:
                if (showDetailsBean == null) {
                    return;
                }
                // The engine version from the details is passed on as text along with the show id,
                // both as the extras the 3D screen reads.
                String version = String.valueOf(showDetailsBean.getEngineVersion());
                Intent intent = new Intent(this, RockerTestActivity.class);
                intent.putExtra("id", String.valueOf(showId));
                intent.putExtra("engineVersion", version);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share_bottom:
                if (showDetailsBean == null) {
                    return;
                }
                // The dialog is built on the first share and reused afterwards, with setData
                // putting in the current values. The description adds each of curators, host and
                // director with its label only when that field is not empty. For example, curators
                // "A", no host and director "B" give " 策展人：A 展览总监：B". The link gets a hallId
                // parameter only when getCustom() is 1.
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(this, R.style.dialog_bottom_to_center, showDetailsBean.getName(),
                            (((Common.isEmpty(showDetailsBean.getCurators()) ? "" : " 策展人：" + showDetailsBean.getCurators()) + (Common.isEmpty(showDetailsBean.getHost()) ? "" : " 学术主持：" + showDetailsBean.getHost())) + (Common.isEmpty(showDetailsBean.getDirector()) ? "" : " 展览总监：" + showDetailsBean.getDirector())),
                            "https://www.elsalio.com/exhibition/" + showDetailsBean.getId() + "/detail?" + (showDetailsBean.getCustom() == 1 ? "hallId=" + showDetailsBean.getHallId() + "&" : "") + "from=other",
                            showDetailsBean.getCover()
                    );
                } else {
                    mShareDialog.setData(showDetailsBean.getName(),
                            (((Common.isEmpty(showDetailsBean.getCurators()) ? "" : " 策展人：" + showDetailsBean.getCurators()) + (Common.isEmpty(showDetailsBean.getHost()) ? "" : " 学术主持：" + showDetailsBean.getHost())) + (Common.isEmpty(showDetailsBean.getDirector()) ? "" : " 展览总监：" + showDetailsBean.getDirector())),
                            "https://www.elsalio.com/exhibition/" + showDetailsBean.getId() + "/detail?" + (showDetailsBean.getCustom() == 1 ? "hallId=" + showDetailsBean.getHallId() + "&" : "") + "from=other",
                            showDetailsBean.getCover());
                }

                mShareDialog.show();
                break;
            case R.id.iv_organ:
                if (showDetailsBean == null) {
                    return;
                }
                // Opens the organiser's profile, using the id of the show's owning user as text.
                paviContentIntent = new Intent(this, ThreeDPaviContentActivity.class);
                paviContentIntent.putExtra("fousid", String.valueOf(showDetailsBean.getUserV2BO().getId()));
                startActivity(paviContentIntent);
                break;
            case R.id.tv_comment_count:
                showReplyDialog();
                break;
            case R.id.ll_more_comment:
                showReplyDialog();
                break;
            case R.id.icon_user:
                // An empty user id means nobody is logged in, so the login screen is started with
                // request code 0 instead of the user's own profile.
                if (getMyUserid().isEmpty()){
                    startActivityForResult(new Intent(this, LoginFastActivity.class), 0);
                    return;
                }
                paviContentIntent = new Intent(this, ThreeDPaviContentActivity.class);
                paviContentIntent.putExtra("fousid", getMyUserid());
                startActivity(paviContentIntent);
                break;
            case R.id.iv_like:
                if (showDetailsBean == null) {
                    return;
                }
                // The heart and the local flag flip at once, before the server replies. Both
                // branches send the same updataGiveLike request, and the like count text is left
                // unchanged.
                if (showDetailsBean.getGiveLikeType()) {
                    iv_like.setImageResource(R.mipmap.ic_grey_heart);
                    showDetailsBean.setGiveLikeType(false);
                    mGivelikePresenter.updataGiveLike(String.valueOf(showId));
                } else {
                    iv_like.setImageResource(R.mipmap.ic_red_heart);
                    showDetailsBean.setGiveLikeType(true);
                    mGivelikePresenter.updataGiveLike(String.valueOf(showId));
                }
                break;
            case R.id.ll_more:
                // Which state applies is found by comparing the current label with the expand
                // string resource. So the label text itself holds the expanded or collapsed state.
                if (tv_more.getText().equals(getResources().getString(R.string.expand))) {
                    tv_more.setText(getResources().getString(R.string.collapse));
                    iv_more.setImageResource(R.mipmap.ic_up_aztec);
                } else {
                    tv_more.setText(getResources().getString(R.string.expand));
                    iv_more.setImageResource(R.mipmap.ic_down_aztec);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the avatar each time the screen comes back, so it catches a login or photo
        // change made on another screen.
        Common.glideCircleCropImage(icon_user, SPUtils.get("userimage", "").toString(), R.mipmap.default_avatar);
        String currentUserId = String.valueOf(SPUtils.get("userid", ""));
        // If a different user is now stored, the cached reply dialog is dropped. The next open
        // then rebuilds it with the new id, and later comments use it too.
        if (!currentUserId.equals(userId)) {
            userId = currentUserId;
            mReplyDialog = null;
        }
    }

    private void showReplyDialog() {
        if (mReplyDialog == null) {
            // Built on first open with the current userId. Later opens reuse the same dialog
            // until onResume sees a different user id.
            mReplyDialog = new ReplyDialog(this, R.style.dialog_bottom_to_center, showId, userId, 1);
        }
        mReplyDialog.show();
        // A fresh dismiss listener is set on every open. It rewrites both counters from the last
        // loaded commentsData, so they change only if that list has been reloaded.
        mReplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (commentsData == null) {
                    return;
                }
                tv_comment_num.setText("(" + commentsData.getCommentsList().size() + ")");
                tv_comment_count.setText("评论 " + commentsData.getCommentsList().size());
            }
        });
    }

    @Override
    public void getArtShowDetailsSuccess(ArtShowDetailsBean result) {
        // A null result leaves the screen as it was and showDetailsBean stays null. The body reads
        // getViewNumber, getUserV2BO, getArtworkList and getRecommendArtShowList without null
        // checks.
        if (result != null) {
            showDetailsBean = result;
            Common.glide(iv_cover, result.getCover());
            Common.glideCircleCropImage(icon_user, SPUtils.get("userimage", "").toString(), R.mipmap.default_avatar);
            tv_exhibition_name.setText(result.getName());
            // Both dates are needed for the date range. If either one is missing, the no-date text
            // is shown.
            if (result.getShowStartTime() != null && result.getShowEndTime() != null) {
                tv_exhibition_date.setText("展览时间 " + Common.dateFormat(result.getShowStartTime()) + "-" + Common.dateFormat(result.getShowEndTime()));
            } else {
                tv_exhibition_date.setText("暂无展览时间");
            }
            // A missing like count shows "0"; otherwise its int value goes through
            // NumberUnitUtil.format.
            if (result.getGiveLike() == null) {
                tv_like_num.setText("0");
            } else {
                tv_like_num.setText(NumberUnitUtil.format(result.getGiveLike().intValue()));
            }
            tv_viewer_num.setText("·" + NumberUnitUtil.format(result.getViewNumber().intValue()) + "人在看");
            tv_organ_name.setText(result.getUserV2BO().getNickName());
            tv_organ_location.setText(result.getUserV2BO().getAddress());
            Common.glide(iv_organ, result.getUserV2BO().getHeadPortrait());
            tv_content.setText(result.getIntroduce());
            tv_content.setText(result.getContent());
            // With no artworks the whole artwork section is hidden. Otherwise its header shows the
            // count in brackets, such as "(5)".
            if (showDetailsBean.getArtworkList().size() == 0) {
                rl_pic.setVisibility(View.GONE);
            } else {
                tv_pic_num.setText("(" + result.getArtworkList().size() + ")");
                rl_pic.setVisibility(View.VISIBLE);
            }
            if (showDetailsBean.getGiveLikeType()) {
                iv_like.setImageResource(R.mipmap.ic_red_heart);
            } else {
                iv_like.setImageResource(R.mipmap.ic_grey_heart);
            }
            hdPhotoAdapter.setNewData(result.getArtworkList());
            // A single artwork gets a one-row horizontal list. Any other count, including 0, goes
            // back to the two-row staggered grid set up in initView.
            if (result.getArtworkList().size()==1){
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerview_pic.setLayoutManager(manager);
            }else {
                recyclerview_pic.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
            }

            // Each recommended show is copied into the DTO type that
            // HomeThreeDPaintingChildAdapter holds. Only cover, name, view count, id, like flag
            // and the owner's type, portrait and label are copied.
            childList.clear();
            for (int i = 0; i < result.getRecommendArtShowList().size(); i++) {
                ArtShowListByLabelBean.ArtShowListDTO dto = new ArtShowListByLabelBean.ArtShowListDTO();
                dto.setCover(result.getRecommendArtShowList().get(i).getCover());
                dto.setName(result.getRecommendArtShowList().get(i).getName());
                dto.setViewNumber(result.getRecommendArtShowList().get(i).getViewNumber());
                dto.setId(result.getRecommendArtShowList().get(i).getId());
                dto.setGiveLikeType(result.getGiveLikeType());
                ArtShowListByLabelBean.ArtShowListDTO.UserV2BODTO bodto = new ArtShowListByLabelBean.ArtShowListDTO.UserV2BODTO();
                bodto.setType(result.getRecommendArtShowList().get(i).getUserV2BO().getType());
                bodto.setHeadPortrait(result.getRecommendArtShowList().get(i).getUserV2BO().getHeadPortrait());
                bodto.setLabel(result.getRecommendArtShowList().get(i).getUserV2BO().getLabel());
                dto.setUserV2BO(bodto);
                childList.add(dto);
            }
            childAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Failure callbacks from the details and comments contracts are left empty. Any views not yet
     * filled keep their layout defaults.
     */
    @Override
    public void getArtShowDetailsFail(String result) {

    }

    @Override
    public void collectionShowSuccess(String result) {

    }

    @Override
    public void collectionShowFail(String result) {

    }

    @Override
    public void getCommentsSuccess(CommentsBean result) {
        if (result != null) {
            commentsData = result;
            commentAdapter.setNewData(result.getCommentsList());
            tv_comment_num.setText("(" + result.getCommentsList().size() + ")");
            tv_comment_count.setText("评论 " + result.getCommentsList().size());
            // The "more comments" row shows only from four comments up: 3 comments hide it and 4
            // show it.
            if (result.getCommentsList().size() < 4) {
                ll_more_comment.setVisibility(View.GONE);
            } else {
                ll_more_comment.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getCommentsFail(String result) {

    }

    @Override
    public void insertCommentSuccess(String result) {
        // After a successful post the input is cleared and the full comment list is requested
        // again. getCommentsSuccess then refreshes the list and both counters.
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        et_comment.setText("");
        mCommentsPresenter.getArtShowCommentList(showId + "", 1, 99);
    }

    @Override
    public void insertCommentFail(String result) {
        Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteCommentSuccess(String result) {

    }

    @Override
    public void deleteCommentFail(String result) {

    }

    @Override
    public void getPainTingListSuccess(ThreedPaintingBean result) {

    }

    @Override
    public void getPainTingListFail(String result) {

    }

    /**
     * Nothing is done on a like reply, because the heart icon was already switched when it was
     * tapped.
     */
    @Override
    public void updataGiveLikeSuccess(String result) {

    }

}
