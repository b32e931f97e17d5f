/*
 * Shows a paged list of dynamics fetched by MyReleaseDynamicListPresenter, with pull-to-refresh
 * and load-more, and lets each row be opened, liked, commented on, deleted or used to reach its
 * author's page. pageNum is the shared page cursor: load-more raises it, while refresh and a
 * successful delete reset it to 1. Like and delete requests go through their own presenters, whose
 * callbacks either patch a row or reload the list. intAllPosition remembers which row opened the
 * detail screen or the comment dialog, so results coming back from either are written to that same
 * row.
 */
package com.elsalio.yiwei.ui.my.fragment;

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
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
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
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for three presenters (list, delete and like), and each callback below answers
 * one of them.
 */
public class MyTopicFragment extends BaseFragmnet implements MyReleaseDynamicListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,FindDynamicDeleteContract.View,FindDynamicLikeContract.View {

    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    /**
     * Not bound by annotation but looked up by hand in initView, so it stays null until initView
     * runs, and initData must come after it.
     */
    SwipeRefreshLayout sr_fresh;

    private MyReleaseDynamicAdapter myReleaseDynamicAdapter;
    MyReleaseDynamicListPresenter myReleaseDynamicListPresenter;
    /**
     * 1-based page index sent with each list request; a value of 1 tells the success handler to
     * replace the list rather than append to it.
     */
    private int pageNum =1;
    private int pageSize = 20;
    private TopicCommentDialog mTopicCommentDialog;
    //点赞的presenter
    private FindDynamicLikePresenter likePresenter;
    /**
     * The row last tapped for like, kept so a failed like request can undo the flip on that same
     * object; only one is kept, so it always refers to the most recent tap.
     */
    private MyReleaseDynamicBean.RecordsDTO likeItem;
    //动态赛选点赞区分是哪个item
    int intAllPosition;
    private FindDynamicDeletePresenter deletePresenter;
    private Default2_2Dialog default2_2Dialog;

    public static MyTopicFragment newInstance() {
        return new MyTopicFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_my_topic;
    }

    @Override
    protected void initView() {
        //网络请求
        myReleaseDynamicListPresenter = new MyReleaseDynamicListPresenter(this);
        // The first page is requested as soon as the view is set up.
        myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum,pageSize);
        //获取刷新控件
        sr_fresh = view.findViewById(R.id.sr_fresh);

        // The adapter starts with no data; rows arrive through setNewData or addData in
        // getMyReleaseDynamicListSuccess.
        myReleaseDynamicAdapter = new MyReleaseDynamicAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_topic.setAdapter(myReleaseDynamicAdapter);
        rv_topic.setLayoutManager(linearLayoutManager);
        //删除
        deletePresenter = new FindDynamicDeletePresenter(this);
        //点赞
        likePresenter = new FindDynamicLikePresenter(this);
    }

    @Override
    protected void initData() {
        sr_fresh.setOnRefreshListener(this);
        myReleaseDynamicAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        rv_topic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose shieldState is not 0 ignore this tap, and the same check guards the
                // avatar, like and comment actions below; the delete action has no such check.
                if (myReleaseDynamicAdapter.getItem(position).getShieldState() == 0) {
                    intAllPosition = position;
                    Intent intent = new Intent(getActivity(), TopicMainActivity.class);
                    intent.putExtra("dynamicId", myReleaseDynamicAdapter.getItem(position).getId());
                    // onActivityResult matches request code 511 to copy the detail screen's like
                    // and comment values back into row intAllPosition.
                    startActivityForResult(intent,511);
                }
            }
        });
        rv_topic.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_icon://用户头像进入个人主页
                        if (myReleaseDynamicAdapter.getItem(position).getShieldState() == 0) {
                            // A row with no userBO is treated as a deregistered author: a notice
                            // shows, and the method returns before the profile intent, which reads
                            // getUserBO().getId(), is built.
                            if (myReleaseDynamicAdapter.getItem(position).getUserBO()==null){
                                if (myReleaseDynamicAdapter.getItem(position).getUserBO()==null){
                                    // The notice dialog is created once and kept in the field;
                                    // later taps only reset its title and button text.
                                    if (default2_2Dialog == null) {
                                        default2_2Dialog = new Default2_2Dialog(getContext(), R.style.dialog, "该用户已注销","确定");
                                    } else {
                                        default2_2Dialog.setTitle("该用户已注销","确定");
                                    }
                                    default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                                        @Override
                                        public void onComfirCall() {

                                        }
                                    });
                                    default2_2Dialog.show();
                                }
                                return;
                            }
                            Intent intent = new Intent(getActivity(), ThreeDPaviContentActivity.class);
                            // The profile screen receives the author's id as a string under
                            // "fousid".
                            intent.putExtra("fousid", String.valueOf(myReleaseDynamicAdapter.getItem(position).getUserBO().getId()));
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_delete://删除动态
                        //弹框删除提示
                        Default2_2Dialog default2_2Dialog = new Default2_2Dialog(getContext(), R.style.dialog, "确定删除该动态？");
                        default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                                // Only the row's id goes into the JSON body, read from position
                                // when the user confirms; on success, deleteFindDynamicSuccess
                                // reloads the list from page 1.
                                deleteDynamicBean.setId(myReleaseDynamicAdapter.getItem(position).getId());
                                Gson gson = new Gson();
                                String bean = gson.toJson(deleteDynamicBean);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bean);
                                deletePresenter.deleteFindDynamic(requestBody);
                            }
                        });
                        default2_2Dialog.show();
                        break;
                    case R.id.tv_give_like://点赞
                        if (myReleaseDynamicAdapter.getItem(position).getShieldState() == 0){
                            // The like request is sent and the row is flipped at once, without
                            // waiting for the response. For example, a liked item with total 5
                            // becomes unliked with total 4. A failed request flips it back.
                            likeItem = myReleaseDynamicAdapter.getItem(position);
                            likePresenter.findDynamicGiveLike(String.valueOf(myReleaseDynamicAdapter.getItem(position).getId()));

                            int likeTotal;
                            if (myReleaseDynamicAdapter.getItem(position).getLikeState()){
                                likeTotal = myReleaseDynamicAdapter.getItem(position).getLikeTotal() - 1;
                                //设置点赞图片
                                Drawable likeIcon = getResources().getDrawable(R.mipmap.ic_publish_give_like);
                                // 设置边界
                                likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
                                myReleaseDynamicAdapter.getItem(position).setLikeState(false);
                            }else {
                                likeTotal = myReleaseDynamicAdapter.getItem(position).getLikeTotal() + 1;
                                //设置点赞图片
                                Drawable likeIcon = getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
                                // 设置边界
                                likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
                                myReleaseDynamicAdapter.getItem(position).setLikeState(true);
                            }
                            myReleaseDynamicAdapter.getItem(position).setLikeTotal(likeTotal);
                            // The whole list is redrawn so the row shows its new like state and
                            // total.
                            myReleaseDynamicAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_comment://评论
                        if (myReleaseDynamicAdapter.getItem(position).getShieldState() == 0){
                            intAllPosition = position;
                            // id and isTopicOwner must be set before showTopicCommentDialog, which
                            // reads them to build the dialog; ownership is true when the row's
                            // userId text equals the stored "userid" preference (default empty),
                            // e.g. userId 42 with stored "42".
                            id = myReleaseDynamicAdapter.getItem(position).getId();
                            isTopicOwner = myReleaseDynamicAdapter.getItem(position).getUserId().toString().equals(String.valueOf(SPUtils.get("userid", "")));
                            showTopicCommentDialog();
                        }
                        break;
                }
            }
        });
    }

    /**
     * The comment target and ownership flag handed to the next TopicCommentDialog; only the
     * comment tap writes them.
     */
    Long id;
    boolean isTopicOwner;
    private void showTopicCommentDialog() {
        // Each opening builds a new dialog with its own dismiss listener.
        mTopicCommentDialog = new TopicCommentDialog(getActivity(),R.style.dialog_bottom_to_center,id,isTopicOwner);
        mTopicCommentDialog.show();
        mTopicCommentDialog.setDismissListener(new TopicCommentDialog.DismissCallback() {
            @Override
            public void getCommentTotal(int commentCount) {
                //更新评论item下方的数量
                myReleaseDynamicAdapter.getItem(intAllPosition).setCommentTotal(commentCount);
                // Only row intAllPosition is redrawn, the row whose comment tap opened this
                // dialog.
                myReleaseDynamicAdapter.notifyItemChanged(intAllPosition);
            }
        });
    }
    /**
     * The last values copied from the detail screen's result.
     */
    boolean islike;
    int likeCount;
    int commentTotal;
    //回传刷新点赞、评论数量
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 511) {
            // With no data Intent, the row keeps its current values.
            if (data == null) return;
            // Missing extras default to liked with zero counts, e.g. an Intent holding only
            // "commentTotal" 3 sets the row to liked, 0 likes and 3 comments.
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
    public void getMyReleaseDynamicListSuccess(MyReleaseDynamicBean myReleaseDynamicBeans) {
        // Page 1 replaces the list and later pages append, so a refresh or delete that resets
        // pageNum drops every row loaded before.
        if (pageNum == 1){
            myReleaseDynamicAdapter.setNewData(myReleaseDynamicBeans.getRecords());
        }else {
            myReleaseDynamicAdapter.addData(myReleaseDynamicBeans.getRecords());
        }

        // The empty placeholder is set only when page 1 comes back with no records.
        if (1 == pageNum && myReleaseDynamicBeans.getRecords().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.no_record2);
            TextView tv_describe = view.findViewById(R.id.tv_describe);
            tv_describe.setText("暂无动态");
            myReleaseDynamicAdapter.setEmptyView(view);
        }

        // A short page ends load-more: 12 of 20 calls loadMoreEnd, while exactly 20 calls
        // loadMoreComplete and allows another request, which may then return 0 records and end.
        if (pageSize > myReleaseDynamicBeans.getRecords().size()) {
            myReleaseDynamicAdapter.loadMoreEnd();
        } else {
            myReleaseDynamicAdapter.loadMoreComplete();
        }


    }

    @Override
    public void getMyReleaseDynamicListFail(String error) {
        // On a failed later page, pageNum steps back so the next load-more asks for the same page
        // again; a failed first page changes nothing.
        if (pageNum > 1) {
            pageNum -= 1;
            myReleaseDynamicAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so getMyReleaseDynamicListSuccess sees a value above 1 and
        // appends.
        pageNum += 1;
        myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum,pageSize);
    }

    @Override
    public void onRefresh() {
        // The reload starts 1500 ms after the pull; pageNum is reset inside the delay, and the
        // spinner is hidden before the request is sent, not when its result arrives.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {

                pageNum = 1;
                sr_fresh.setRefreshing(false);
                myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum,pageSize);
            }
        }, 1500);
    }

    @Override
    public void deleteFindDynamicSuccess(String str) {
        Toast.makeText(getContext(),"删除成功",Toast.LENGTH_SHORT).show();
        //刷新页面
        pageNum = 1;
        // Reloading from page 1 replaces the list through setNewData, so the deleted row
        // disappears.
        myReleaseDynamicListPresenter.getMyReleaseDynamicList(pageNum,pageSize);
    }

    @Override
    public void deleteFindDynamicFail(String error) {

    }

    /**
     * Nothing is needed here, since the row was already flipped when it was tapped.
     */
    @Override
    public void findDynamicGiveLikeSuccess(String bean) {

    }

    @Override
    public void findDynamicGiveLikeFail(String error) {
        // Reverses the flip on likeItem: a row flipped to liked with total 5 returns to unliked
        // with 4. likeItem is null only before any like tap.
        if (likeItem != null) {
            likeItem.setLikeTotal(likeItem.getLikeState() ? likeItem.getLikeTotal() - 1 : likeItem.getLikeTotal() + 1);
            likeItem.setLikeState(!likeItem.getLikeState());
            myReleaseDynamicAdapter.notifyDataSetChanged();
        }
    }
}
