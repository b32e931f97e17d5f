/*
 * Shows a paged list of recommended users in a two-column staggered grid, with load-more,
 * pull-to-refresh and a follow toggle on each row. initView reads the sort type, creates both
 * presenters and requests page 1. The list presenter answers through the success and fail
 * callbacks, which use the shared pageNumber to choose between replacing and appending rows.
 * Follow and unfollow update the row at once, remember it in focusPendingItem, and flip it back if
 * the focus request fails.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.work.adapter.PersonnelFileMoreAdapter;
import com.elsalio.yiwei.ui.work.mvp.contract.RecommendUserContract;
import com.elsalio.yiwei.ui.work.mvp.presenter.RecommendUserPresenter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * This instance serves as load-more listener, refresh listener and the view for both presenters,
 * so all results and user actions arrive through its methods.
 */
public class PersonnelFileFragment extends BaseFragmnet implements BaseQuickAdapter.RequestLoadMoreListener, RecommendUserContract.View, ThreeDpovilionChildContract.View, SwipeRefreshLayout.OnRefreshListener {



    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private RecommendUserPresenter recommendUserPresenter;
    private PersonnelFileMoreAdapter personnelFileMoreAdapter;
    private Default2_2Dialog default2_2Dialog;
    /**
     * The row whose follow status was flipped locally while its request is in flight; it holds
     * only the latest toggled row, and a newer tap replaces it.
     */
    private RecommendUserBean.ListDTO focusPendingItem;

    ThreeDpovilionChildPresenter threeDpovilionChildPresenter;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout sr_refresh;
    /**
     * pageNumber is 1-based: load-more raises it before each request and a failure lowers it
     * again; pageSize also serves as the threshold for detecting the last page.
     */
    private int pageNumber =1;
    private int pageSize =20;
    int          sortType;

    /**
     * Storing sortType in the arguments Bundle lets the fragment read it back in initView,
     * including after the system recreates the fragment.
     */
    public static PersonnelFileFragment newInstance(int sortType) {
        PersonnelFileFragment personnelFileFragment = new PersonnelFileFragment();
        Bundle argument = new Bundle();
        argument.putInt("sortType", sortType);
        personnelFileFragment.setArguments(argument);
        return personnelFileFragment;
    }
    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_home_threed_child;
    }

    @Override
    protected void initView() {
        // Falls back to sort type 1 when the key is absent.
        sortType = getArguments().getInt("sortType", 1);
        recommendUserPresenter = new RecommendUserPresenter(this);
        recommendUserPresenter.getRecommendedUserList(pageNumber,pageSize, sortType);

        threeDpovilionChildPresenter = new ThreeDpovilionChildPresenter(this);


        // The adapter starts with no data; rows arrive only through getRecommendedUserListSuccess.
        personnelFileMoreAdapter = new PersonnelFileMoreAdapter(null);
        mRecyclerview.setAdapter(personnelFileMoreAdapter);
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL ));
    }

    @Override
    protected void initData() {
        sr_refresh.setOnRefreshListener(this);
        personnelFileMoreAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        // A row tap opens the content screen, passing the user's id as a string under the "fousid"
        // extra.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ThreeDPaviContentActivity.class);
                intent.putExtra("fousid",String.valueOf(personnelFileMoreAdapter.getItem(position).getId()));
                startActivity(intent);
            }
        });
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's follow button are handled; other child views are ignored.
                if (view.getId() ==R.id.tv_focus)
                {
                    // Unfollowing an already-followed user needs confirmation in the dialog, while
                    // following happens right away.
                    if (personnelFileMoreAdapter.getData().get(position).getFollowStatus())
                    {
                         // The dialog is created once and then reused, with its title reset to the
                         // current nickname each time.
                         if (default2_2Dialog == null)
                         {
                             default2_2Dialog = new Default2_2Dialog(getActivity(), R.style.dialog, "取消关注  " + personnelFileMoreAdapter.getData().get(position).getNickName(), "取消关注");
                         }else {
                             default2_2Dialog.setTitle("取消关注  " +personnelFileMoreAdapter.getData().get(position).getNickName(),"取消关注");
                         }
                        // The callback is replaced on every tap, so it captures this tap's
                        // position rather than an earlier one.
                        default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                // Optimistic update: remember the row, send the request, flip the
                                // status and redraw; updataFocusUserFail flips it back.
                                focusPendingItem = personnelFileMoreAdapter.getItem(position);
                                threeDpovilionChildPresenter.updataFocusUser(String.valueOf(personnelFileMoreAdapter.getItem(position).getId()));
                                personnelFileMoreAdapter.getItem(position).setFollowStatus(!personnelFileMoreAdapter.getItem(position).getFollowStatus());
                                personnelFileMoreAdapter.notifyDataSetChanged();

                            }
                        });
                        default2_2Dialog.show();
                    }else {
                        focusPendingItem = personnelFileMoreAdapter.getItem(position);
                        threeDpovilionChildPresenter.updataFocusUser(String.valueOf(personnelFileMoreAdapter.getItem(position).getId()));
                        personnelFileMoreAdapter.getItem(position).setFollowStatus(!personnelFileMoreAdapter.getItem(position).getFollowStatus());
                        personnelFileMoreAdapter.notifyDataSetChanged();

                    }

                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increments the page, so after page 1 this asks for page 2; the assignment inside the
        // call also resets pageSize to 20.
        recommendUserPresenter.getRecommendedUserList(++pageNumber,pageSize =20, sortType);
    }

    @Override
    public void getRecommendedUserListSuccess(RecommendUserBean recommendUserBean) {

        // Page 1 (the first load or a refresh) replaces all rows, and later pages append.
        if (pageNumber ==1)
        {
            personnelFileMoreAdapter.setNewData(recommendUserBean.getList());
        }else {
            personnelFileMoreAdapter.addData(recommendUserBean.getList());

        }
        // The empty placeholder is set only when the very first page returns no rows.
        if (1 == pageNumber && recommendUserBean.getList().size() == 0) {
            View view = View.inflate(getContext(), R.layout.empty_layout, null);
            ImageView imageView = view.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_collection);
            view.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            TextView textView = view.findViewById(R.id.tv_describe);
            textView.setText(getResources().getString(R.string.no_search_content));
            personnelFileMoreAdapter.setEmptyView(view);
        }
         // A short page marks the end: 12 rows against pageSize 20 calls loadMoreEnd and stops
         // further requests, while exactly 20 calls loadMoreComplete so another page can load.
         if (pageSize >recommendUserBean.getList().size())
        {
            personnelFileMoreAdapter.loadMoreEnd();

        }else {
            personnelFileMoreAdapter.loadMoreComplete();

        }

    }

    @Override
    public void getRecommendedUserListFail(String error) {
        // Steps back so the retry asks for the same page again; page 1 is never lowered below 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        personnelFileMoreAdapter.loadMoreFail();
    }

    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String error) {

    }

    @Override
    public void updataFocusUserSuccess(String string) {
        // The row already shows the new status, so success only forgets the pending row.
        focusPendingItem = null;
    }

    @Override
    public void updataFocusUserFail(String error) {
        // Restores the status the row had before the tap and redraws the list.
        if (focusPendingItem != null) {
            focusPendingItem.setFollowStatus(!focusPendingItem.getFollowStatus());
            personnelFileMoreAdapter.notifyDataSetChanged();
            focusPendingItem = null;
        }
    }

    @Override
    public void onRefresh() {


        // Waits 1.5 seconds, hides the spinner, then reloads page 1, which replaces the list
        // through setNewData.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                pageNumber = 1;
                recommendUserPresenter.getRecommendedUserList(pageNumber, pageSize, sortType);

            };
        }, 1500);


    }
}
