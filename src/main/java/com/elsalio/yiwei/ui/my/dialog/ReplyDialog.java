/*
 * Shows a bottom-anchored comment list for one of three targets, chosen by commentType: 0 for a
 * work identified by type and workid, 1 for an art show, and any other value for an activities
 * exhibition, each keyed by showId. Every load, post and delete goes through CommentsPresenter,
 * which reports back through the CommentsContract.View callbacks below. The shared fields page,
 * mReplyId, name and isReply carry state between the click handlers, the input sheet and those
 * callbacks. Each reload after a post, delete, refresh or work switch resets page to 1 so that
 * getCommentsSuccess replaces the list instead of appending to it.
 */
package com.elsalio.yiwei.ui.my.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.my.adapter.CommentsAdapter;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.fragment.CommentBottomSheetDialogFragment;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.CommentsPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.SoftKeyBoardListener;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReplyDialog extends Dialog implements CommentsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private CommentsAdapter mCommentsAdapter;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSrFresh;
    private TextView mTvAllReply;
    /**
     * Pages are numbered from 1. The value 1 is what getCommentsSuccess uses to decide between
     * replacing and appending data.
     */
    private int page = 1;
    /**
     * Page size, and also the threshold for detecting the last page: a reply with fewer items than
     * this ends load-more.
     */
    private int pagesize = 20;
    /**
     * Id of the comment being replied to. An empty value sends a top-level comment, and it is
     * cleared whenever the input text is emptied or a post succeeds.
     */
    private String mReplyId = "";
    private String name = "";
    /**
     * Set by insertCommentSuccess so that the next successful load scrolls to the top; it is reset
     * after every successful load.
     */
    private boolean isReply = false;
    private FragmentActivity mContext;
    CommentBottomSheetDialogFragment bottomSheetDialog;
    TextView mTvComment;
    TextView mTvSend;
    View viewGap;
    private int type;
    private int workid;//作品id
    private int commentType;
    private int showId;
    private String userId;
    /**
     * Only the first constructor sets this; the second keeps the default 1, so replying and
     * sending are never blocked on that path.
     */
    int state = 1;//0取消共享   1共享作品
    private CommentsPresenter mPresenter;
    /**
     * Holds the server's total count from the latest successful load, not the number of loaded
     * rows.
     */
    int allCommentNum = 0;

    public int getAllCommentNum() {
        return allCommentNum;
    }

    public void setAllCommentNum(int allCommentNum) {
        this.allCommentNum = allCommentNum;
    }

    /**
     * Constructor for work comments: commentType is fixed to 0, and showId and userId keep their
     * defaults.
     */
    public ReplyDialog(FragmentActivity context, int themeResId, int type, int workid, int state) {
        super(context, themeResId);
        mContext = context;
        this.type = type;
        this.workid = workid;
        commentType = 0;
        this.state = state;
    }

    /**
     * Constructor for show comments: type and workid stay 0 and are not used by the commentType 1
     * or other branches.
     */
    public ReplyDialog(FragmentActivity context, int themeResId, int showId, String userId, int commentType) {
        super(context, themeResId);
        mContext = context;
        this.showId = showId;
        this.userId = userId;
        this.commentType = commentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_reply);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        // Dialog height is the screen height minus 30dp, so a strip of the screen above the dialog
        // stays visible.
        params.height = Common.getScreenHeight(mContext) - OSUtil.dpToPixelInt(30);
        getWindow().setAttributes(params);
        // The presenter must exist before the first request below and before any click handler
        // fires.
        mPresenter = new CommentsPresenter(this);
        mTvComment = findViewById(R.id.tv_comment);
        mTvSend = findViewById(R.id.tv_send);
        viewGap = findViewById(R.id.view_gap);
        mSrFresh = findViewById(R.id.sr_fresh);
        mTvAllReply = findViewById(R.id.dialog_tv_allreply);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTvComment.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The adapter starts with no data; the first getCommentsSuccess fills it with setNewData.
        mCommentsAdapter = new CommentsAdapter(mContext, null);
        mRecyclerView.setAdapter(mCommentsAdapter);
        mSrFresh.setOnRefreshListener(this);
        mCommentsAdapter.setOnLoadMoreListener(this);
        // The spinner stays visible until getCommentsSuccess or getCommentsFail turns it off.
        mSrFresh.setRefreshing(true);
        mTvComment.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        viewGap.setOnClickListener(this);
        // The same three-way dispatch on commentType is repeated for every load, insert and delete
        // in this class, so a new target type must be added to each branch.
        if (commentType == 0) {
            mPresenter.getComments(page, pagesize, type, workid);
        } else if (commentType == 1) {
            mPresenter.getArtShowCommentList(showId + "", page, pagesize);

        } else {
            mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

        }
        mCommentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the avatar or the name opens the commenter's page, passing that
                    // comment's user type and user id as string extras.
                    case R.id.item_iv_pic:
                    case R.id.item_tv_name:
                        Intent intent = new Intent(mContext, ThreeDPaviContentActivity.class);
                        intent.putExtra("lableType", mCommentsAdapter.getData().get(position).getOriginalComments().getUserType() + "");
                        intent.putExtra("fousid", String.valueOf(mCommentsAdapter.getData().get(position).getOriginalComments().getUserId()));
                        mContext.startActivity(intent);


                        break;
                    case R.id.tv_reply_or_del:
                        if (isLogin()) {
                            // A comment by the logged-in user (compared with the stored "userid"
                            // as a string) gets a delete confirmation; anyone else's comment opens
                            // the reply sheet.
                            if (mCommentsAdapter.getData().get(position).getOriginalComments().getUserId().equals(SPUtils.get("userid", "") + "")) {
                                showDelCommentDialog(mCommentsAdapter.getData().get(position).getOriginalComments().getId());
                            } else {
                                // When the work is unshared (state 0), a toast is shown and the
                                // reply is refused.
                                if (state == 0) {
                                    ToastUtil.show("该作品已被取消共享，不能点赞");
                                    return;
                                } else {
                                    if (mCommentsAdapter.getData().get(position).getOriginalComments() != null) {
                                        // Stores the reply target before opening the sheet, so the
                                        // sheet's send callback and tv_send both post this text as
                                        // a reply to that comment.
                                        mReplyId = mCommentsAdapter.getData().get(position).getOriginalComments().getId() + "";
                                        name = "" + mCommentsAdapter.getData().get(position).getOriginalComments().getUserNickName();
                                        showAddCommentDialog("");

                                    }
                                }
                            }
                        }

                        break;

                }
            }
        });
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {


            }

            @Override
            public void keyBoardHide(int height) {

                // Hiding the soft keyboard closes the input sheet; its dismiss listener then
                // copies the typed text back into mTvComment.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a new sheet on each call, prefilled with content and given the current reply name.
     * Unlike tv_send, a send from the sheet does not check state.
     */
    private void showAddCommentDialog(final String content) {
        bottomSheetDialog = CommentBottomSheetDialogFragment.newInstance(name, content);
        bottomSheetDialog.show(mContext.getSupportFragmentManager(), "comment");
        bottomSheetDialog.setOnCommentListener(new CommentBottomSheetDialogFragment.OnCommentListener() {
            @Override
            public void sendComment(String text) {
                if (commentType == 0) {
                    mPresenter.insertComment(workid, text, mReplyId, type);
                } else if (commentType == 1) {
                    mPresenter.insertArtShowComment(showId, userId, text, mReplyId);

                } else {
                    mPresenter.insertActivitiesExhibitionComments(showId + "", userId, text, mReplyId);

                }
            }
        });
        bottomSheetDialog.setOnDismissListener(new CommentBottomSheetDialogFragment.OnDismissListener() {
            @Override
            public void dismiss(String content) {
                mTvComment.setText(content);
                if (TextUtils.isEmpty(content)) {
                    mReplyId = "";
                    name = "";
                    mTvSend.setTextColor(getContext().getResources().getColor(R.color.colorCCCCCC));
                } else {
                    mTvSend.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    private void showDelCommentDialog(int id) {
        // Asks for confirmation first; only onComfirCall issues the delete, and the list reload
        // waits for deleteCommentSuccess.
        final Default2_2Dialog mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, "确认删除该评论", mContext.getResources().
                getString(R.string.comfir));
        mDeleteDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                if (commentType == 0) {
                    mPresenter.deleteComment(id);
                } else if (commentType == 1) {
                    mPresenter.deleteArtShowComment(id);
                } else {
                    mPresenter.deleteActivitiesExhibitionComments(id);

                }
                mDeleteDialog.dismiss();
            }
        });
        mDeleteDialog.show();

    }

    @Override
    public void getCommentsSuccess(CommentsBean commentsBean) {
        mSrFresh.setRefreshing(false);
        // The header shows the server's total, for example "(57)", even when only the first 20
        // rows are loaded.
        allCommentNum = commentsBean.getCountNumber();
        mTvAllReply.setText(mContext.getResources().getString(R.string.all_reply) + "(" + commentsBean.getCountNumber() + ")");
        // Page 1 replaces the adapter data, so refresh, post and delete all show a fresh list;
        // later pages are appended.
        if (page == 1) {
            mCommentsAdapter.setNewData(commentsBean.getCommentsList());
        } else {
            mCommentsAdapter.addData(commentsBean.getCommentsList());
        }
        //空
        if (page == 1 && (commentsBean.getCommentsList() == null || commentsBean.getCommentsList().size() == 0)) {

            // The empty view is installed only when the first page comes back empty.
            View view = View.inflate(mContext, R.layout.empty_short_layout, null);
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.nocomment);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText(mContext.getResources().getString(R.string.not_reply_content));
            mCommentsAdapter.setEmptyView(view);
        }
        //上拉
        if (commentsBean.getCommentsList() == null || pagesize > commentsBean.getCommentsList().size()) {
            mCommentsAdapter.loadMoreEnd();
        } else {
            mCommentsAdapter.loadMoreComplete();
        }
        //评论后列表刷新在第一个
        if (isReply)
            mRecyclerView.scrollToPosition(0);
        isReply = false;
    }

    @Override
    public void getCommentsFail(String message) {
        mSrFresh.setRefreshing(false);
        // A failed load-more rolls page back so a retry asks for the same page again: page 3
        // fails, page becomes 2, and the next onLoadMoreRequested asks for 3 again. A failed first
        // page leaves page at 1.
        if (page > 1) {
            page--;
            mCommentsAdapter.loadMoreFail();
        }
    }

    @Override
    public void insertCommentSuccess(String message) {
        // Marks the next successful load to scroll to the top, where the list reloaded from page 1
        // shows the comments.
        isReply = true;
        bottomSheetDialog.dismiss();
        ToastUtil.show("评论成功");
        // Input reset runs 100 ms later on the main thread. It clears the text and the reply
        // target, sets the field size through WidgetController to 0 and 33dp, and greys the send
        // label.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvComment.setText("");
                WidgetController.setViewSize(mTvComment, 0, OSUtil.dpToPixelInt(33));
                mReplyId = "";
                name = "";
                mTvSend.setTextColor(getContext().getResources().getColor(R.color.colorCCCCCC));
            }
        }, 100);
        // The list restarts from page 1 so the reloaded data replaces what was shown.
        page = 1;
        if (commentType == 0) {

            mPresenter.getComments(1, pagesize, type, workid);
        } else if (commentType == 1) {
            mPresenter.getArtShowCommentList(showId + "", page, pagesize);

        } else {
            mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

        }

    }

    @Override
    public void insertCommentFail(String message) {
        ToastUtil.show(message);
        // After a failed post the current page is requested again; if page is above 1, the result
        // is appended to the list again.
        if (commentType == 0) {

            mPresenter.getComments(page, pagesize, type, workid);
        } else if (commentType == 1) {
            mPresenter.getArtShowCommentList(showId + "", page, pagesize);

        } else {
            mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

        }

    }

    @Override
    public void deleteCommentSuccess(String message) {
        // The list reloads from page 1 so the deleted row disappears; any open input sheet is
        // cleared and closed.
        page = 1;
        if (commentType == 0) {
            mPresenter.getComments(1, pagesize, type, workid);
        } else if (commentType == 1) {
            mPresenter.getArtShowCommentList(showId + "", page, pagesize);

        } else {
            mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

        }
        if (null != bottomSheetDialog) {
            bottomSheetDialog.clearComment();
            bottomSheetDialog.dismiss();
        }
        ToastUtil.show(message);
    }

    @Override
    public void deleteCommentFail(String message) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; getCommentsFail undoes this if the request
        // fails.
        page = page + 1;
        if (commentType == 0) {

            mPresenter.getComments(page, pagesize, type, workid);
        } else if (commentType == 1) {
            mPresenter.getArtShowCommentList(showId + "", page, pagesize);

        } else {
            mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

        }
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms, then hides the spinner itself and reloads page 1. The reload's success
        // callback turns the spinner off again.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                page = 1;
                if (commentType == 0) {
                    mPresenter.getComments(page, pagesize, type, workid);
                } else if (commentType == 1) {
                    mPresenter.getArtShowCommentList(showId + "", page, pagesize);

                } else {
                    mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

                }
            }
        }, 1000);
    }

    /**
     * Switches the dialog to another work and reloads page 1. The new type and workid take effect
     * only for commentType 0; the other branches reload the same show.
     */
    public void showNewWrokData(int type, int workid) {
        this.type = type;
        this.workid = workid;
        mSrFresh.setRefreshing(true);
        page = 1;
        if (commentType == 0) {
            mPresenter.getComments(1, pagesize, type, workid);
        } else if (commentType == 1) {
            mPresenter.getArtShowCommentList(showId + "", page, pagesize);
        } else {
            mPresenter.getActivitiesExhibitionComments(showId + "", page, pagesize);

        }

    }

    /**
     * Returns the adapter's own list, which holds every page loaded so far.
     */
    public List<CommentsBean.CommentsListBean> getCommentList() {
        return mCommentsAdapter.getData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the sheet prefilled with the current inline text, but only after the login
            // check passes.
            case R.id.tv_comment:
                if (isLogin())
                    showAddCommentDialog(mTvComment.getText().toString());
                break;
            case R.id.tv_send:
                // Whitespace-only text is ignored. The trimmed text is what gets posted, with
                // mReplyId choosing between a reply and a top-level comment.
                if (TextUtils.isEmpty(mTvComment.getText().toString().trim()))
                    return;

                if (state == 0) {
                    ToastUtil.show("该作品已被取消共享，不能点赞");
                    return;
                }

                if (commentType == 0) {
                    mPresenter.insertComment(workid, mTvComment.getText().toString().trim(), mReplyId, type);
                } else if (commentType == 1) {
                    mPresenter.insertArtShowComment(showId, userId, mTvComment.getText().toString().trim(), mReplyId);

                } else {
                    mPresenter.insertActivitiesExhibitionComments(showId + "", userId, mTvComment.getText().toString().trim(), mReplyId);

                }
                break;
            // Tapping the gap view closes the whole dialog.
            case R.id.view_gap:
                dismiss();
                break;
        }
    }

    /**
     * Logged in means a non-empty stored token. Otherwise it starts the login screen for a result
     * with request code 0 on the hosting activity, returns false, and callers drop the action.
     */
    public boolean isLogin() {
        String token = (String) SPUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mContext, LoginFastActivity.class);
            mContext.startActivityForResult(intent, 0);
            return false;
        }
        return true;
    }

    /**
     * Guarded because the adapter exists only after onCreate; it redraws the rows without fetching
     * new data.
     */
    public void refreshData() {
        if (null != mCommentsAdapter)
            mCommentsAdapter.notifyDataSetChanged();
    }
}
