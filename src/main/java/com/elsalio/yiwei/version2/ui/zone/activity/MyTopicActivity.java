/*
 * Shows a paged, pull-to-refresh list of posts and lets the user open, delete, comment on or like
 * each one. MyReleaseDynamicListPresenter fetches pages into the adapter, using the shared pageNum
 * to choose between replacing and appending rows. The delete and like presenters report back
 * through the view callbacks further down. Likes change the row at once and are undone if the
 * request fails. intAllPosition holds the row last opened or commented on, so results from the
 * detail screen or the comment dialog update that row.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.activity.TopicMainActivity;
import com.elsalio.yiwei.ui.home.adapter.MyReleaseDynamicAdapter;
import com.elsalio.yiwei.ui.home.bean.DeleteDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicDeleteContract;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicLikeContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicDeletePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicLikePresenter;
import com.elsalio.yiwei.ui.my.bean.MyReleaseDynamicBean;
import com.elsalio.yiwei.ui.my.dialog.TopicCommentDialog;
import com.elsalio.yiwei.ui.my.mvp.contract.MyReleaseDynamicListContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyReleaseDynamicListPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for the list, delete and like presenters, and as the refresh and load-more
 * listener, so each presenter result and each swipe or scroll to the end comes back to this
 * object.
 */
public class MyTopicActivity extends BaseActivity implements MyReleaseDynamicListContract.View, FindDynamicDeleteContract.View, FindDynamicLikeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    @BindView(R.id.title_back)
    TextView title_back;

    private MyReleaseDynamicAdapter myReleaseDynamicAdapter;
    MyReleaseDynamicListPresenter myReleaseDynamicListPresenter;
    private FindDynamicDeletePresenter deletePresenter;
    SwipeRefreshLayout sr_fresh;
    /**
     * One-based page counter shared by every list request. Page 1 replaces the list and higher
     * pages append; load-more raises it before requesting, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * A page with fewer records than this is taken as the last one.
     */
    private int pageSize = 20;
    /**
     * Created on the first tap of an author avatar that has no user object, then reused with a new
     * title.
     */
    private Default2_2Dialog default2_2Dialog;


    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_topic;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        myReleaseDynamicListPresenter = new MyReleaseDynamicListPresenter(this);
        myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum, pageSize);
        sr_fresh = findViewById(R.id.sr_fresh);
        // Starts with no data; rows arrive through getMyReleaseDynamicListSuccess.
        myReleaseDynamicAdapter = new MyReleaseDynamicAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_topic.setAdapter(myReleaseDynamicAdapter);
        rv_topic.setLayoutManager(linearLayoutManager);
        deletePresenter = new FindDynamicDeletePresenter(this);
        likePresenter = new FindDynamicLikePresenter(this);
    }

    @Override
    protected void initEvent() {
        // Uses sr_fresh and the adapter assigned in initView, so initView has to run before this
        // method or these calls hit null.
        sr_fresh.setOnRefreshListener(this);
        myReleaseDynamicAdapter.setOnLoadMoreListener(this);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_topic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with a non-zero shield state ignore taps here and in the avatar, comment
                // and like handlers; delete has no such check.
                if (myReleaseDynamicAdapter.getItem(position).getShieldState() != 0) {
                    return;
                }
                // Records the row so onActivityResult can update it; request code 511 must match
                // the check there.
                intAllPosition = position;
                Intent intent = new Intent(MyTopicActivity.this, TopicMainActivity.class);
                intent.putExtra("dynamicId", myReleaseDynamicAdapter.getItem(position).getId());
                startActivityForResult(intent, 511);
            }
        });
        rv_topic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon:
                        //点击用户头像
                        if (myReleaseDynamicAdapter.getItem(position).getShieldState() != 0) {
                            return;
                        }
                        // An author with a user object opens that person's homepage, with the id
                        // passed as a string. Without one, a notice dialog is shown whose confirm
                        // callback does nothing.
                        if (myReleaseDynamicAdapter.getItem(position).getUserBO() != null) {
                            Intent intent1 = new Intent(MyTopicActivity.this, PersonalHomepageActivity.class);
                            intent1.putExtra("fousid", String.valueOf(myReleaseDynamicAdapter.getItem(position).getUserBO().getId()));
                            startActivity(intent1);
                        } else if (myReleaseDynamicAdapter.getItem(position).getUserBO() == null) {
                            if (default2_2Dialog == null) {
                                default2_2Dialog = new Default2_2Dialog(MyTopicActivity.this, R.style.dialog, "该用户已注销", "确定");
                            } else {
                                default2_2Dialog.setTitle("该用户已注销", "确定");
                            }
                            default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                                @Override
                                public void onComfirCall() {

                                }
                            });
                            default2_2Dialog.show();
                        }
                        break;
                    case R.id.iv_delete:
                        // Builds a new confirmation dialog on every tap. On confirm, it sends a
                        // JSON body holding only the id of the row at the tapped position.
                        Default2_2Dialog deleteDialog = new Default2_2Dialog(MyTopicActivity.this, R.style.dialog, "确定删除该动态？");
                        deleteDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                                deleteDynamicBean.setId(myReleaseDynamicAdapter.getItem(position).getId());
                                String json = new Gson().toJson(deleteDynamicBean);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                                deletePresenter.deleteFindDynamic(body);
                            }
                        });
                        deleteDialog.show();
                        break;
                    case R.id.tv_comment:
                        //点击评论
                        if (myReleaseDynamicAdapter.getItem(position).getShieldState() != 0) {
                            return;
                        }
                        intAllPosition = position;
                        id = myReleaseDynamicAdapter.getItem(position).getId();
                        // Compares the row's userId text with the "userid" value in SPUtils; the
                        // result tells the comment dialog whether the viewer owns the post.
                        isTopicOwner = myReleaseDynamicAdapter.getItem(position).getUserId().toString().equals(String.valueOf(SPUtils.get("userid", "")));
                        showTopicCommentDialog();
                        break;
                    case R.id.tv_give_like:
                        if (myReleaseDynamicAdapter.getItem(position).getShieldState() != 0) {
                            return;
                        }
                        // Stores the id so findDynamicGiveLikeFail can find this row again and
                        // undo the change.
                        likeId = myReleaseDynamicAdapter.getItem(position).getId();
                        // Sends the request, then toggles the row without waiting for the reply.
                        // For example, a liked row with 5 likes becomes unliked with 4, and an
                        // unliked row with 5 becomes liked with 6.
                        likePresenter.findDynamicGiveLike(String.valueOf(myReleaseDynamicAdapter.getItem(position).getId()));
                        int likeTotal;
                        if (myReleaseDynamicAdapter.getItem(position).getLikeState()) {
                            likeTotal = myReleaseDynamicAdapter.getItem(position).getLikeTotal() - 1;
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            myReleaseDynamicAdapter.getItem(position).setLikeState(false);
                        } else {
                            likeTotal = myReleaseDynamicAdapter.getItem(position).getLikeTotal() + 1;
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            myReleaseDynamicAdapter.getItem(position).setLikeState(true);
                        }
                        myReleaseDynamicAdapter.getItem(position).setLikeTotal(likeTotal);
                        // Redraws the whole list so the new state and count appear.
                        myReleaseDynamicAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Fields below are written by the click handlers and read later by the dialog callback, the
     * like-failure callback and onActivityResult.
     */
    private TopicCommentDialog mTopicCommentDialog;
    int intAllPosition;
    Long id;
    private FindDynamicLikePresenter likePresenter;
    private Long likeId;
    boolean isTopicOwner;

    /**
     * A new dialog is built for each comment tap. Its dismiss callback writes the returned comment
     * total into the row at intAllPosition and refreshes only that row.
     */
    private void showTopicCommentDialog() {
        mTopicCommentDialog = new TopicCommentDialog(this, R.style.dialog_bottom_to_center, id, isTopicOwner);
        mTopicCommentDialog.show();
        mTopicCommentDialog.setDismissListener(new TopicCommentDialog.DismissCallback() {
            @Override
            public void getCommentTotal(int commentTotal) {
                myReleaseDynamicAdapter.getItem(intAllPosition).setCommentTotal(commentTotal);
                myReleaseDynamicAdapter.notifyItemChanged(intAllPosition);
            }
        });
    }

    boolean islike;
    int likeCount;
    int commentTotal;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen started with 511 is handled. A null intent leaves the row
        // unchanged. Missing extras fall back to liked, 0 likes and 0 comments.
        if (requestCode == 511) {
            if (data == null) {
                return;
            }
            islike = data.getBooleanExtra("isLike", true);
            likeCount = data.getIntExtra("likeCount", 0);
            commentTotal = data.getIntExtra("commentTotal", 0);
            myReleaseDynamicAdapter.getData().get(intAllPosition).setLikeState(islike);
            myReleaseDynamicAdapter.getData().get(intAllPosition).setLikeTotal(likeCount);
            myReleaseDynamicAdapter.getData().get(intAllPosition).setCommentTotal(commentTotal);
            myReleaseDynamicAdapter.notifyItemChanged(intAllPosition);
        }
    }

    @Override
    public void getMyReleaseDynamicListSuccess(MyReleaseDynamicBean bean) {
        // Page 1 replaces the adapter data (after a refresh or delete); any later page is added to
        // the end.
        if (pageNum == 1) {
            myReleaseDynamicAdapter.setNewData(bean.getRecords());
        } else {
            myReleaseDynamicAdapter.addData(bean.getRecords());
        }
        // The "no posts" view is set only when the first page comes back empty; an empty later
        // page just ends paging.
        if (1 == pageNum && bean.getRecords().size() == 0) {
            View view = View.inflate(this, R.layout.empty_layout, null);
            ImageView iv_nodata = view.findViewById(R.id.iv_describe);
            iv_nodata.setImageResource(R.mipmap.no_record2);
            TextView tv = view.findViewById(R.id.tv_describe);
            tv.setText("暂无动态");
            myReleaseDynamicAdapter.setEmptyView(view);
        }
        // With pageSize 20, a page of 7 records calls loadMoreEnd and no further page is
        // requested. A full page of 20 calls loadMoreComplete, so scrolling down again asks for
        // the next page even if it turns out empty.
        if (pageSize > bean.getRecords().size()) {
            myReleaseDynamicAdapter.loadMoreEnd();
        } else {
            myReleaseDynamicAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMyReleaseDynamicListFail(String errorMessage) {
        // A failed load-more steps pageNum back so a retry requests the same page. A failed first
        // page leaves the list and counter as they were.
        if (pageNum > 1) {
            pageNum--;
            myReleaseDynamicAdapter.loadMoreFail();
        }
    }

    @Override
    public void deleteFindDynamicSuccess(String message) {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        // After a delete, the list is reloaded from page 1 instead of removing the row locally, so
        // any later pages already loaded are dropped.
        pageNum = 1;
        myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum, pageSize);
    }

    @Override
    public void deleteFindDynamicFail(String errorMessage) {

    }

    @Override
    public void onRefresh() {
        // After a 1500 ms delay, hides the refresh spinner and then reloads from page 1.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                sr_fresh.setRefreshing(false);
                myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum, pageSize);
            }
        }, 1500);

    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request. getMyReleaseDynamicListFail undoes it, and
        // getMyReleaseDynamicListSuccess appends because the value is above 1.
        pageNum = pageNum + 1;
        myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum, pageSize);
    }

    /**
     * Nothing to do, because the row was already updated when it was tapped.
     */
    @Override
    public void findDynamicGiveLikeSuccess(String message) {
    }

    @Override
    public void findDynamicGiveLikeFail(String errorMessage) {
        // Finds the row by the stored likeId rather than by position and toggles it back,
        // reversing both the state and the count. If no row has that id, nothing changes.
        for (int j = 0; j < myReleaseDynamicAdapter.getData().size(); j++) {
            if (likeId != null && likeId.equals(myReleaseDynamicAdapter.getItem(j).getId())) {
                if (myReleaseDynamicAdapter.getItem(j).getLikeState()) {
                    myReleaseDynamicAdapter.getItem(j).setLikeState(false);
                    myReleaseDynamicAdapter.getItem(j).setLikeTotal(myReleaseDynamicAdapter.getItem(j).getLikeTotal() - 1);
                } else {
                    myReleaseDynamicAdapter.getItem(j).setLikeState(true);
                    myReleaseDynamicAdapter.getItem(j).setLikeTotal(myReleaseDynamicAdapter.getItem(j).getLikeTotal() + 1);
                }
                myReleaseDynamicAdapter.notifyItemChanged(j);
                break;
            }
        }
    }
}
