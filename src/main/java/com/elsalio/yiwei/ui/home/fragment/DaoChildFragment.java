/*
 * Fragment that pairs a horizontal list of recommended users with a paged, pull-to-refresh list of
 * posts and a like toggle applied on the spot. initView sends both first requests: one page of 10
 * recommended users and page 1 of posts. pageNumber drives only the post list: load-more raises it
 * before asking, a failed load lowers it, and refresh resets it to 1. Taps open a user's page, a
 * post, or the full user list. A failed like request reverts the row held in likeItem.
 */
package com.elsalio.yiwei.ui.home.fragment;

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
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.PersonnelFileActivity;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.activity.TopicMainActivity;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicContract;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicLikeContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicLikePresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicPresenter;
import com.elsalio.yiwei.ui.work.adapter.PersonnelFileAdapter;
import com.elsalio.yiwei.ui.work.adapter.PublishTrendAdapter;
import com.elsalio.yiwei.ui.work.mvp.contract.RecommendUserContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.RecommendUserPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @method 导
 */
public class DaoChildFragment extends BaseFragmnet implements RecommendUserContract.View, FindDynamicContract.View
        , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, FindDynamicLikeContract.View {

    @BindView(R.id.rv_personnel_file)
    RecyclerView rv_personnel_file;
    @BindView(R.id.rv_publish_trend)
    RecyclerView rv_publish_trend;
    @BindView(R.id.tv_check_more)
    TextView tv_check_more;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    private RecommendUserPresenter recommendUserPresenter;
    private FindDynamicPresenter findDynamicPresenter;
    //点赞p
    private FindDynamicLikePresenter likePresenter;
    /**
     * Only the row tapped last is kept, so a like failure reverts the most recently tapped row.
     */
    private FindDynamicBean.RecordsDTO likeItem;

    private PersonnelFileAdapter personnelFileAdapter;
    private PublishTrendAdapter publishTrendAdapter;
    /**
     * Post page index starting at 1; page 1 replaces the post list and higher pages append to it.
     */
    private int pageNumber = 1;
    /**
     * Posts per request; a reply with fewer posts than this ends load-more.
     */
    private int pageSize = 20;

    /**
     * Sort mode passed to the recommended-user request; nothing in this class changes it from 1.
     */
    private int sortType = 1;

    public static DaoChildFragment newInstance() {
        return new DaoChildFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_dao_child;
    }

    @Override
    protected void initView() {
        //推荐
        recommendUserPresenter = new RecommendUserPresenter(this);
        // Requests the first page of 10 recommended users; refresh and load-more reload posts
        // only, never this list.
        recommendUserPresenter.getRecommendedUserList(1, 10, sortType);

        findDynamicPresenter = new FindDynamicPresenter(this);
        findDynamicPresenter.getReleaseList(String.valueOf(pageNumber), String.valueOf(pageSize));
        likePresenter = new FindDynamicLikePresenter(this);
        personnelFileAdapter = new PersonnelFileAdapter(null);
        rv_personnel_file.setAdapter(personnelFileAdapter);
        LinearLayoutManager linearLayoutManagerFile = new LinearLayoutManager(getContext());
        linearLayoutManagerFile.setOrientation(RecyclerView.HORIZONTAL);
        // Recommended users scroll sideways above the post list.
        rv_personnel_file.setLayoutManager(linearLayoutManagerFile);
        //动态
        publishTrendAdapter = new PublishTrendAdapter(null);
        rv_publish_trend.setAdapter(publishTrendAdapter);
        rv_publish_trend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        sr_fresh.setOnRefreshListener(this);
        publishTrendAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        // Tapping a recommended user opens that user's page with the user's id as the "fousid"
        // string extra.
        rv_personnel_file.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ThreeDPaviContentActivity.class);
                intent.putExtra("fousid", String.valueOf(personnelFileAdapter.getItem(position).getId()));
                startActivity(intent);
            }
        });
        rv_publish_trend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The post's id goes to the post screen as the "dynamicId" extra.
                Intent intent = new Intent(getActivity(), TopicMainActivity.class);
                intent.putExtra("dynamicId", publishTrendAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        rv_publish_trend.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon:
                        Intent intent = new Intent(getActivity(), ThreeDPaviContentActivity.class);
                        // The author's id from getUserBO is passed as a string under "fousid".
                        intent.putExtra("fousid", String.valueOf(publishTrendAdapter.getItem(position).getUserBO().getId()));
                        startActivity(intent);
                        break;
                    case R.id.tv_give_like:
                        // The like request goes out before the local toggle. A failed request
                        // flips the row back.
                        likeItem = publishTrendAdapter.getItem(position);
                        likePresenter.findDynamicGiveLike(String.valueOf(publishTrendAdapter.getItem(position).getId()));
                        // Both branches replace this 1 with the current total plus or minus one,
                        // so an unliked row with 7 likes becomes liked with 8.
                        int number = 1;
                        if (publishTrendAdapter.getItem(position).getLikeState()) {
                            //已点赞-取消点赞
                            number = publishTrendAdapter.getItem(position).getLikeTotal();
                            number--;
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            publishTrendAdapter.getItem(position).setLikeState(false);
                        } else {
                            //未点赞-进行点赞
                            number = publishTrendAdapter.getItem(position).getLikeTotal();
                            number++;
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            publishTrendAdapter.getItem(position).setLikeState(true);
                        }
                        // 设置数据;
                        publishTrendAdapter.getItem(position).setLikeTotal(number);
                        // 更新数据
                        publishTrendAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_comment:
                        // A comment tap only shows a toast.
                        Toast.makeText(getContext(), "评论", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_check_more})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_more:
                // Opens the full list of recommended users.
                startActivity(new Intent(getActivity(), PersonnelFileActivity.class));
                break;
        }
    }

    @Override
    public void getRecommendedUserListSuccess(RecommendUserBean bean) {
        // Each reply replaces the whole recommended list.
        personnelFileAdapter.setNewData(bean.getList());
    }

    @Override
    public void getRecommendedUserListFail(String msg) {

    }

    @Override
    public void getReleaseListSuccess(FindDynamicBean bean) {
        // Page 1 comes from the first load or a refresh and replaces all posts; later pages
        // append.
        if (pageNumber == 1) {
            publishTrendAdapter.setNewData(bean.getRecords());
        } else {
            publishTrendAdapter.addData(bean.getRecords());
        }
        // The empty view is set only when the first page returns no posts.
        if (1 == pageNumber && bean.getRecords().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            ImageView imageView = view.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_record2);
            TextView textView = view.findViewById(R.id.tv_describe);
            textView.setText("暂无动态");
            publishTrendAdapter.setEmptyView(view);
        }
        // With pageSize 20, a reply of 13 posts calls loadMoreEnd, while exactly 20 allows another
        // request.
        if (pageSize > bean.getRecords().size()) {
            publishTrendAdapter.loadMoreEnd();
        } else {
            publishTrendAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getReleaseListFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // A failed later page steps the counter back so the next load-more retries it; a failed
        // page 1 only shows the toast.
        if (pageNumber > 1) {
            pageNumber--;
            publishTrendAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment sends the new page number, so pageNumber already matches the requested
        // page when the reply arrives.
        findDynamicPresenter.getReleaseList(String.valueOf(++pageNumber), String.valueOf(pageSize));
    }

    @Override
    public void onRefresh() {
        // After 1.5 seconds the spinner is hidden and page 1 of posts is requested again.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNumber = 1;
                sr_fresh.setRefreshing(false);
                findDynamicPresenter.getReleaseList(String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        }, 1500);
    }

    /**
     * A successful like does nothing more. The row was already updated when it was tapped.
     */
    @Override
    public void findDynamicGiveLikeSuccess(String msg) {

    }

    @Override
    public void findDynamicGiveLikeFail(String msg) {
        if (likeItem != null) {
            // Reverses the local toggle based on the current state: a row now liked with 5 drops
            // to 4 and becomes unliked.
            likeItem.setLikeTotal(likeItem.getLikeState() ? likeItem.getLikeTotal() - 1 : likeItem.getLikeTotal() + 1);
            likeItem.setLikeState(!likeItem.getLikeState());
            publishTrendAdapter.notifyDataSetChanged();
        }
    }


}
