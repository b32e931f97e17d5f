/*
 * Fragment that shows a paged list of posts fetched through the focus presenter, with
 * pull-to-refresh, load-more and a like toggle applied on the spot. pageNumber is shared by
 * refresh, load-more and both result callbacks: load-more raises it before asking, a failed load
 * lowers it again, and refresh resets it to 1. Success replaces or appends rows, sets an empty
 * view for an empty first page and tells the adapter whether more pages may follow. Taps on a row
 * open the post, its author's page, or a video or image preview. A failed like request reverts the
 * row held in likeItem.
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

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.activity.TopicMainActivity;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicFocusContract;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicLikeContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicFocusPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicLikePresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.work.adapter.PublishTrendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @method 关注
 */
public class DaoChildFocusFragment extends BaseFragmnet implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, FindDynamicLikeContract.View , FindDynamicFocusContract.View {

    @BindView(R.id.rv_publish_trend)
    RecyclerView rv_publish_trend;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    /**
     * Loads pages of posts; replies arrive in getFocusReleaseListSuccess or
     * getFocusReleaseListFail.
     */
    private FindDynamicFocusPresenter focusPresenter;
    //点赞p
    private FindDynamicLikePresenter likePresenter;
    /**
     * Only the row tapped last is kept, so a like failure reverts whichever row was tapped most
     * recently.
     */
    private FindDynamicBean.RecordsDTO likeItem;

    private PublishTrendAdapter publishTrendAdapter;
    /**
     * Page index starting at 1; page 1 replaces the list and higher pages append to it.
     */
    private int pageNumber = 1;
    /**
     * Rows per request; a reply with fewer rows than this marks the end of the list.
     */
    private int pageSize = 20;

    public static DaoChildFocusFragment newInstance() {
        return new DaoChildFocusFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_dao_child_focus;
    }

    @Override
    protected void initView() {
        //关注列表
        focusPresenter = new FindDynamicFocusPresenter(this);
        // Asks for page 1 with 20 rows; the reply comes back through getFocusReleaseListSuccess.
        focusPresenter.getFocusReleaseList(String.valueOf(pageNumber), String.valueOf(pageSize));

        likePresenter = new FindDynamicLikePresenter(this);

        //动态
        publishTrendAdapter = new PublishTrendAdapter(null);
        // Adapter starts with no data; the first successful reply fills it through setNewData.
        rv_publish_trend.setAdapter(publishTrendAdapter);
        rv_publish_trend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        sr_fresh.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the user reaches the end of the loaded rows.
        publishTrendAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        // Tapping a row body opens the post screen with the post's id as the "dynamicId" extra.
        rv_publish_trend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TopicMainActivity.class);
                intent.putExtra("dynamicId", publishTrendAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        // Taps on child views inside a row are told apart by the tapped view's id.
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
                        // The like request is sent first, then the row's state and count are
                        // flipped locally straight away. A failed request flips the row back.
                        likeItem = publishTrendAdapter.getItem(position);
                        likePresenter.findDynamicGiveLike(String.valueOf(publishTrendAdapter.getItem(position).getId()));
                        // The starting value 1 is replaced in both branches by the current total
                        // plus or minus one, so a liked row with 5 likes becomes unliked with 4.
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
                    case R.id.rv_publish:
                        // findViewById on the clicked view returns that view itself, because its
                        // own id is rv_publish.
                        RecyclerView rv_publish = view.findViewById(R.id.rv_publish);
                        ((BaseQuickAdapter) rv_publish.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                                // position picks the post in the outer list and index the tapped
                                // cell in the nested list; posts of type 2 open the video screen
                                // with the image field as the "video" extra.
                                if (publishTrendAdapter.getItem(position).getType() == 2) {
                                    Intent intent = new Intent(mContext, VideoActivity.class);
                                    intent.putExtra("video", publishTrendAdapter.getItem(position).getImage());
                                    startActivity(intent);
                                } else {
                                    List<String> lst = new ArrayList<>();
                                    // The image field holds comma-separated entries, so "a,b,c"
                                    // with index 1 opens a preview of three items starting at the
                                    // second.
                                    List<String> images = Arrays.asList(publishTrendAdapter.getItem(position).getImage().split(","));
                                    ImagePreviewActivity.start(mContext, images, index);
                                }
                            }
                        });
                        break;
                }
            }
        });

        // The adapter's own child click listener installs the same nested-list handler when
        // rv_publish is tapped.
        publishTrendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.rv_publish:

                        RecyclerView rv_publish = view.findViewById(R.id.rv_publish);
                        ((BaseQuickAdapter) rv_publish.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                                if (publishTrendAdapter.getItem(position).getType() == 2) {
                                    Intent intent = new Intent(mContext, VideoActivity.class);
                                    intent.putExtra("video", publishTrendAdapter.getItem(position).getImage());
                                    startActivity(intent);
                                } else {
                                    List<String> lst = new ArrayList<>();
                                    List<String> images = Arrays.asList(publishTrendAdapter.getItem(position).getImage().split(","));
                                    ImagePreviewActivity.start(mContext, images, index);

                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    @Override
    public void getFocusReleaseListSuccess(FindDynamicBean bean) {
        // Page 1 comes from the first load or a refresh and replaces all rows; later pages append.
        if (pageNumber == 1) {
            publishTrendAdapter.setNewData(bean.getRecords());
        } else {
            publishTrendAdapter.addData(bean.getRecords());
        }
        // The empty view is set only when the first page returns no rows.
        if (1 == pageNumber && bean.getRecords().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            ImageView imageView = view.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_record2);
            TextView textView = view.findViewById(R.id.tv_describe);
            textView.setText("暂无动态");
            publishTrendAdapter.setEmptyView(view);
        }
        // A short page ends load-more: with pageSize 20, a reply of 13 rows calls loadMoreEnd,
        // while exactly 20 rows allows another request.
        if (pageSize > bean.getRecords().size()) {
            publishTrendAdapter.loadMoreEnd();
        } else {
            publishTrendAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getFocusReleaseListFail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // On page 1 only the toast shows; for later pages the counter steps back so the next
        // load-more asks for the same page again, e.g. a failed page 3 leaves pageNumber at 2.
        if (pageNumber > 1) {
            pageNumber--;
            publishTrendAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment sends the new page number, so pageNumber already matches the requested
        // page when the reply arrives.
        focusPresenter.getFocusReleaseList(String.valueOf(++pageNumber), String.valueOf(pageSize));
    }

    @Override
    public void onRefresh() {
        // After 1.5 seconds the spinner is hidden, the page resets to 1 and the first page is
        // requested again; the spinner goes away before the reply comes back.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNumber = 1;
                sr_fresh.setRefreshing(false);
                focusPresenter.getFocusReleaseList(String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        }, 1500);
    }

    /**
     * A successful like does nothing more. The count shown was already changed when the row was
     * tapped.
     */
    @Override
    public void findDynamicGiveLikeSuccess(String msg) {

    }

    @Override
    public void findDynamicGiveLikeFail(String msg) {
        // likeItem is null until a like has been tapped.
        if (likeItem != null) {
            // Reverses the local toggle based on the current state: a row now liked with 5 drops
            // to 4 and becomes unliked, a row now unliked with 3 rises to 4 and becomes liked.
            likeItem.setLikeTotal(likeItem.getLikeState() ? likeItem.getLikeTotal() - 1 : likeItem.getLikeTotal() + 1);
            likeItem.setLikeState(!likeItem.getLikeState());
            publishTrendAdapter.notifyDataSetChanged();
        }
    }

}
