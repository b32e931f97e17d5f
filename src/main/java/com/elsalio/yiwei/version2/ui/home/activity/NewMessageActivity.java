package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.version2.ui.home.adapter.MessageInterestedAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.MessagePrimaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.bean.RecommendSortingUserListBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PrimaryTypeListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.RecommendSortingUserListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PrimaryTypeListPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadAllMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.RecommendSortingUserListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.List;

/**
 * 消息中心: one row per primary message type with its unread count, opening the list of that type
 * (1 official notices, 2 team/artist, 3 new followers, 4 comments, 5 likes), and users to follow.
 */
public class NewMessageActivity extends BaseActivity implements PrimaryTypeListContract.View, ReadAllMessageContract.View,
        RecommendSortingUserListContract.View, ThreeDpovilionChildContract.View {
    @BindView(R.id.tv_official_notice_num)
    TextView tv_official_notice_num;
    @BindView(R.id.tv_team_message_num)
    TextView tv_team_message_num;
    @BindView(R.id.tv_new_follow_num)
    TextView tv_new_follow_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_give_like_num)
    TextView tv_give_like_num;
    @BindView(R.id.rv_interested)
    RecyclerView rv_interested;

    private PrimaryTypeListPresenter primaryTypeListPresenter;
    private ReadAllMessagePresenter readAllMessagePresenter;
    private RecommendSortingUserListPresenter recommendSortingUserListPresenter;
    private ThreeDpovilionChildPresenter mThreeDpaovilionPresent;
    private MessageInterestedAdapter messageInterestedAdapter;
    // unread states of the team/artist tabs, handed on to TeamMessageActivity
    private List<MessagePrimaryTypeBean.SecondaryTypeUnreadStateListBean> teamUnreadStateList;
    private int selectPosition;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_message;
    }

    @Override
    protected void initView() {
        primaryTypeListPresenter = new PrimaryTypeListPresenter(this);
        readAllMessagePresenter = new ReadAllMessagePresenter(this);
        recommendSortingUserListPresenter = new RecommendSortingUserListPresenter(this);
        mThreeDpaovilionPresent = new ThreeDpovilionChildPresenter(this);
        messageInterestedAdapter = new MessageInterestedAdapter(null);
        rv_interested.setAdapter(messageInterestedAdapter);
        rv_interested.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        recommendSortingUserListPresenter.getRecommendSortingUserList(1, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the lists mark messages read, so the counts are fetched again on each return
        primaryTypeListPresenter.getPrimaryTypeList();
    }

    @Override
    protected void initEvent() {
        messageInterestedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_focus) {
                    selectPosition = position;
                    mThreeDpaovilionPresent.updataFocusUser(String.valueOf(messageInterestedAdapter.getItem(position).getId()));
                }
            }
        });
        rv_interested.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewMessageActivity.this, PersonalHomepageActivity.class);
                intent.putExtra("fousid", messageInterestedAdapter.getItem(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_read_message, R.id.rl_official_notice, R.id.rl_team_message,
            R.id.rl_new_follow, R.id.rl_comment, R.id.rl_give_like})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_read_message:
                readAllMessagePresenter.readAllMessageWhole();
                break;
            case R.id.rl_official_notice:
                startActivity(new Intent(this, OfficialNoticeActivity.class));
                break;
            case R.id.rl_team_message:
                Intent intent = new Intent(this, TeamMessageActivity.class);
                if (teamUnreadStateList != null) {
                    intent.putExtra("secondaryTypeUnreadStateList", new Gson().toJson(teamUnreadStateList));
                }
                startActivity(intent);
                break;
            case R.id.rl_new_follow:
                startActivity(new Intent(this, NewlyFollowActivity.class));
                break;
            case R.id.rl_comment:
                startActivity(new Intent(this, NewCommentActivity.class));
                break;
            case R.id.rl_give_like:
                startActivity(new Intent(this, NewGiveLikeActivity.class));
                break;
            default:
                break;
        }
    }

    private void setUnreadNum(TextView textView, Integer num) {
        if (num == null || num <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    @Override
    public void getPrimaryTypeListSuccess(List<MessagePrimaryTypeBean> data) {
        setUnreadNum(tv_official_notice_num, 0);
        setUnreadNum(tv_team_message_num, 0);
        setUnreadNum(tv_new_follow_num, 0);
        setUnreadNum(tv_comment_num, 0);
        setUnreadNum(tv_give_like_num, 0);
        teamUnreadStateList = null;
        if (data == null) {
            return;
        }
        for (MessagePrimaryTypeBean bean : data) {
            if (bean.getPrimaryType() == null) {
                continue;
            }
            switch (bean.getPrimaryType()) {
                case 1:
                    setUnreadNum(tv_official_notice_num, bean.getUnreadMessageTotal());
                    break;
                case 2:
                    setUnreadNum(tv_team_message_num, bean.getUnreadMessageTotal());
                    teamUnreadStateList = bean.getSecondaryTypeUnreadStateList();
                    break;
                case 3:
                    setUnreadNum(tv_new_follow_num, bean.getUnreadMessageTotal());
                    break;
                case 4:
                    setUnreadNum(tv_comment_num, bean.getUnreadMessageTotal());
                    break;
                case 5:
                    setUnreadNum(tv_give_like_num, bean.getUnreadMessageTotal());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getPrimaryTypeListFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void readAllMessageSuccess(String data) {

    }

    @Override
    public void readAllMessageFail(String errorMsg) {

    }

    @Override
    public void readAllMessageWholeSuccess(String data) {
        primaryTypeListPresenter.getPrimaryTypeList();
    }

    @Override
    public void readAllMessageWholeFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void getRecommendSortingUserListSuccess(RecommendSortingUserListBean data) {
        messageInterestedAdapter.setNewData(data == null ? null : data.getList());
    }

    @Override
    public void getRecommendSortingUserListFail(String errorMsg) {

    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean povilionBean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }

    @Override
    public void updataFocusUserSuccess(String data) {
        RecommendSortingUserListBean.ListBean item = messageInterestedAdapter.getItem(selectPosition);
        item.setFollowStatus(!item.getFollowStatus());
        messageInterestedAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void updataFocusUserFail(String msg) {
        showToast(msg);
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
