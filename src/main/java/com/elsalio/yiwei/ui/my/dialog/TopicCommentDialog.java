/*
 * Shows a bottom-anchored dialog that lists the comments on one dynamic page by page and lets the
 * user post a new one from its input box. The dialog is the view of a
 * FindDynamicCommentsPresenter: it asks for pages through getListByDynamicId and posts through
 * insertDynamicComments, and the presenter answers through the four success and failure callbacks.
 * The shared `page` field ties requests to answers. A page-1 answer replaces the list and records
 * the total, and a later page is appended. A successful post reloads page 1, and on dismiss the
 * last known total is handed to the caller.
 */
package com.elsalio.yiwei.ui.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.adapter.DynamicCommentsAdapter;
import com.elsalio.yiwei.ui.home.bean.DynamicCommentsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicCommentsContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicCommentsPresenter;
import com.elsalio.yiwei.ui.my.bean.DynamicCommentsBodyBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TopicCommentDialog extends Dialog implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,View.OnClickListener, FindDynamicCommentsContract.View {
    /**
     * The page most recently requested. Load-more raises it before asking, and a failed later page
     * lowers it again, so it names the page whose answer is awaited.
     */
    private int page = 1;
    SwipeRefreshLayout mSrFresh;
    RecyclerView mRecyclerView;
    TextView tv_comment_count;
    ImageView iv_close;
    View viewGap;
    EditText et_comment;

    private DynamicCommentsAdapter dynamicCommentsAdapter;

    private FragmentActivity mContext;
    private FindDynamicCommentsPresenter dynamicCommentsPresenter;
    private String dyId;
    /**
     * The size of each requested page. It also decides when the list has ended, because any answer
     * with fewer records than this is taken as the last page.
     */
    private int pagesize = 20;
    private boolean isTopicOwner;
    // The total of the last loaded first page; null until one has arrived.
    private Integer commentTotal;
    // The text of the comment most recently handed to the presenter.
    private String pendingComment;


    /**
     * This constructor and the protected one leave dyId null and isTopicOwner false.
     */
    public TopicCommentDialog(FragmentActivity context) {
        super(context);
        mContext = context;
    }

    /**
     * The numeric id is kept as a string because every presenter request takes its ids as strings.
     */
    public TopicCommentDialog(FragmentActivity context,int themeResId, int dyId) {
        super(context, themeResId);
        mContext = context;
        this.dyId = String.valueOf(dyId);
    }

    public TopicCommentDialog(FragmentActivity context, int themeResId, Long dyId, boolean isTopicOwner) {
        super(context, themeResId);
        mContext = context;
        this.dyId = String.valueOf(dyId);
        this.isTopicOwner = isTopicOwner;
    }

    protected TopicCommentDialog(FragmentActivity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is pinned to the bottom and sized below to full width and to screen height
        // minus 30dp, so a strip of that height stays uncovered at the top.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_topic_comment);
        ButterKnife.bind(this);

        //设置窗口宽度为屏幕宽度
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth();
        // For example, a 2000 px screen where dpToPixelInt(30) returns 90 gives a height of 1910
        // px.
        lp.height = Common.getScreenHeight(mContext) - OSUtil.dpToPixelInt(30);
        this.getWindow().setAttributes(lp);
        // The views are looked up by hand, since none of these fields carries a binding
        // annotation.
        mSrFresh = findViewById(R.id.sr_fresh);
        mRecyclerView = findViewById(R.id.recyclerview);
        et_comment = findViewById(R.id.et_comment);
        tv_comment_count = findViewById(R.id.tv_comment_count);
        iv_close = findViewById(R.id.iv_close);
        viewGap = findViewById(R.id.view_gap);

        viewGap.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        dynamicCommentsPresenter=new FindDynamicCommentsPresenter(this);
        // The first page is requested as soon as the content is set. page is still 1, so its
        // answer replaces the list and sets the count.
        dynamicCommentsPresenter.getListByDynamicId(String.valueOf(page),dyId,String.valueOf(pagesize));
        dynamicCommentsAdapter = new DynamicCommentsAdapter(null);
        mRecyclerView.setAdapter(dynamicCommentsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mSrFresh.setOnRefreshListener(this);
        dynamicCommentsAdapter.setOnLoadMoreListener(this);
        et_comment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down half of Enter acts, so one press posts once and not again on
                // key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    DynamicCommentsBodyBean bodyBean = new DynamicCommentsBodyBean();

                    // Input made only of whitespace is rejected. Otherwise the trimmed text is
                    // what gets posted.
                    if (et_comment.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "评论不能为空!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    pendingComment = et_comment.getText().toString().trim();
                    bodyBean.setContent(pendingComment);
                    bodyBean.setDyId(dyId);
                    // The body is the bean serialized by Gson, carrying the trimmed content and
                    // this dialog's dyId.
                    String jsonStr = new Gson().toJson(bodyBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                    dynamicCommentsPresenter.insertDynamicComments(body);
                    // The input is cleared as soon as the request is handed to the presenter;
                    // a failed post puts the text back.
                    et_comment.setText("");
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default Enter handling.
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // After a one-second delay the spinner is hidden and page 1 is reloaded, which replaces
        // the list and refreshes the count.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                page = 1;
                dynamicCommentsPresenter.getListByDynamicId(String.valueOf(page),dyId,String.valueOf(pagesize));

            }
        }, 1000);
    }


    @Override
    public void onLoadMoreRequested() {
        ++page;
        dynamicCommentsPresenter.getListByDynamicId(String.valueOf(page),dyId,String.valueOf(pagesize));
    }

    @Override
    protected void onStop() {
        super.onStop();
        ButterKnife.bind(this).unbind();
    }

    /**
     * 点击空白处或关闭按钮时关闭对话框
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Tapping the gap view or the close icon both just dismiss the dialog.
        switch (view.getId()) {
            case R.id.view_gap:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void getListByDynamicIdSuccess(DynamicCommentsBean dynamicCommentsBean) {

        // Only a page-1 answer updates the count label and commentTotal. Later pages are appended
        // without touching them.
        if (1 == page) {
            tv_comment_count.setText("(" + dynamicCommentsBean.getTotal() + ")");
            commentTotal = dynamicCommentsBean.getTotal();
            dynamicCommentsAdapter.setNewData(dynamicCommentsBean.getRecords());
        }else{
            dynamicCommentsAdapter.addData(dynamicCommentsBean.getRecords());
        }
        // The empty view is set only when page 1 comes back with no records.
        if (page == 1 && (dynamicCommentsBean.getRecords() == null || dynamicCommentsBean.getRecords().size() == 0)) {
            View empty_view = View.inflate(mContext,R.layout.empty_short_layout,null);
            ((ImageView)empty_view.findViewById(R.id.iv_describe)).setImageResource(R.mipmap.nocomment);
            ((TextView)empty_view.findViewById(R.id.tv_describe)).setText(mContext.getResources().getString(R.string.not_reply_content));
            dynamicCommentsAdapter.setEmptyView(empty_view);
        }
        // With pagesize 20, an answer of 7 records calls loadMoreEnd and stops further load-more
        // requests. An answer of 20 records calls loadMoreComplete, which lets the next scroll ask
        // for another page.
        if (dynamicCommentsBean.getRecords() == null || pagesize > dynamicCommentsBean.getRecords().size()) {
            dynamicCommentsAdapter.loadMoreEnd();
        } else {
            dynamicCommentsAdapter.loadMoreComplete();
        }
    }

    /**
     * On dismiss, hands the comment total (once loaded) to the callback.
     */
    public void setDismissListener(final DismissCallback callback) {
        // A Dialog holds one dismiss listener, so calling this replaces any listener set earlier.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The callback is skipped if no page-1 answer ever arrived.
                if (commentTotal != null) {
                    callback.getCommentTotal(commentTotal);
                }
            }
        });
    }

    public interface DismissCallback {
        void getCommentTotal(int commentCount);
    }

    @Override
    public void getListByDynamicIdFail(String msg) {
        // A failed page is given back, so a retry asks for the same page. For example, page 3
        // fails and page drops to 2, then the next load-more raises it to 3 again. A page-1
        // failure only shows the message.
        if (page > 1) {
            --page;
            dynamicCommentsAdapter.loadMoreFail();
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void insertDynamicCommentsSuccess(String dbResponseBean) {
        // Reloading page 1 shows the new comment and updates both the count label and the total
        // passed on dismiss.
        page = 1;
        dynamicCommentsPresenter.getListByDynamicId(String.valueOf(page),dyId,String.valueOf(pagesize));

    }

    @Override
    public void insertDynamicCommentsFail(String msg) {
        // The text cleared after posting is put back with the cursor at its end.
        et_comment.setText(pendingComment);
        et_comment.setSelection(et_comment.length());
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
