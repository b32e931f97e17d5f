/*
 * Shows one paged list, either the users being followed or the fans, picked by the "type"
 * argument: 1 means the follow list and any other value the fan list. The single counter intPage
 * drives FoucusOrFansPresenter. Refresh sets it to 1, load-more raises it, and the success
 * callback replaces the data on page 1 and appends it otherwise. A tap on a child view of an item
 * flips that item's follow state at once and keeps it in a pending field, so that
 * updataFocusUserFail can flip it back. A tap on the row opens the content page for that user.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.mvp.contract.ThreeDpovilionChildContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.ThreeDpovilionChildPresenter;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.ui.my.adapter.FansAdapter;
import com.elsalio.yiwei.ui.my.adapter.FocusAdapter;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.ui.my.mvp.contract.FoucusOrFansContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.FoucusOrFansPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 所有关注和粉丝里面的列表
 */
public class FocusOrFansFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, FoucusOrFansContract.View,ThreeDpovilionChildContract.View {
    private FoucusOrFansPresenter mPresent;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private FocusAdapter mFocusAdapter;
    private FansAdapter mFansAdapter;
    /**
     * Page of the latest request. The value 1 makes getFocusOrFansList replace the list instead of
     * appending to it, and a failed load-more steps it back.
     */
    private int intPage = 1;
    private ThreeDpovilionChildPresenter mThreeDpovilinonPresent;
    /**
     * Created on the first confirm and reused afterwards. Its title and confirm callback are reset
     * on each tap, so a reused dialog always acts on the latest row.
     */
    private Default2_2Dialog default2_2Dialog;
    /**
     * Item flipped before the server replied. A failed reply flips it back and any reply clears
     * it. fansPendingItem plays the same role for the fan list.
     */
    private FocusOrFansBean.FocusListBean focusPendingItem;
    private FocusOrFansBean.FansListBean fansPendingItem;


    /**
     * Keeps type and id in the arguments Bundle. getType and getFousid read them back, so they
     * depend on the fragment being built through this factory.
     */
    public static FocusOrFansFragment newInstance(int type,String fousId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("fousid", fousId);
        FocusOrFansFragment mFragment = new FocusOrFansFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    public int getType() {
        return getArguments().getInt("type");
    }

    public String getFousid() {
        return getArguments().getString("fousid");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_threed_d_pavilion_child;
    }

    @Override
    protected void initView() {

        // Both presenters take this fragment as their view. The second is used here only for
        // updataFocusUser, whose results arrive in updataFocusUserSuccess and updataFocusUserFail.
        mPresent = new FoucusOrFansPresenter(this);
        mThreeDpovilinonPresent = new ThreeDpovilionChildPresenter(this);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Only one adapter is created, so the other field stays null. Every later use has to test
        // getType in the same way before touching an adapter.
        if (1 == getType()) {
            mFocusAdapter = new FocusAdapter(null);
            mRecyclerview.setAdapter(mFocusAdapter);
        } else {
            mFansAdapter = new FansAdapter(null);
            mRecyclerview.setAdapter(mFansAdapter);
        }

        // The first page is requested here, not in initData. The spinner stays on until the
        // success or fail callback turns it off.
        mSrFresh.setRefreshing(true);
        mPresent.getFocusOrFansList(getType(), getFousid(), intPage);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        if (1 == getType()) {
            // Load-more goes to whichever adapter initView created.
            mFocusAdapter.setOnLoadMoreListener(this);
        } else {
            mFansAdapter.setOnLoadMoreListener(this);
        }


        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored token counts as logged out. The login screen opens and no follow
                // change is sent.
                if ("".equals(SPUtils.get("token", ""))) {
                    startActivity(new Intent(getActivity(), LoginFastActivity.class));
                    return;
                }
                if (1 == getType()) {
                    // A user who is already followed needs a confirm before the unfollow. A user
                    // who is not followed is toggled straight away without a dialog.
                    if (mFocusAdapter.getData().get(position).isFocusType()) {
                        if (default2_2Dialog == null) {
                            default2_2Dialog = new Default2_2Dialog(getActivity(), R.style.dialog, "取消关注  " + mFocusAdapter.getData().get(position).getNickName(), "取消关注");
                        } else {
                            default2_2Dialog.setTitle("取消关注  " + mFocusAdapter.getData().get(position).getNickName(), "取消关注");
                        }

                        // The listener is replaced on every tap, so the confirm uses this tap's
                        // position and not an earlier one.
                        default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                // The item is recorded before the request is sent, so a fast
                                // failure still finds it. The local flip and the row redraw
                                // follow, which makes the change show before the server answers.
                                focusPendingItem = mFocusAdapter.getData().get(position);
                                mThreeDpovilinonPresent.updataFocusUser(String.valueOf(mFocusAdapter.getData().get(position).getFocusId()));
                                mFocusAdapter.getData().get(position).setFocusType(!mFocusAdapter.getData().get(position).isFocusType());
                                mFocusAdapter.notifyItemChanged(position);

                            }
                        });
                        default2_2Dialog.show();
                    } else {
                        focusPendingItem = mFocusAdapter.getData().get(position);
                        mThreeDpovilinonPresent.updataFocusUser(String.valueOf(mFocusAdapter.getData().get(position).getFocusId()));
                        mFocusAdapter.getData().get(position).setFocusType(!mFocusAdapter.getData().get(position).isFocusType());
                        mFocusAdapter.notifyItemChanged(position);
                    }

                } else {
                    // The fan list follows the same rules: confirm before an unfollow, immediate
                    // toggle otherwise, and a rollback through fansPendingItem.
                    if (mFansAdapter.getData().get(position).isFocusType()) {
                        if (default2_2Dialog == null) {
                            default2_2Dialog = new Default2_2Dialog(getActivity(), R.style.dialog, "取消关注  " + mFansAdapter.getData().get(position).getNickName(), "取消关注");
                        } else {
                            default2_2Dialog.setTitle("取消关注  " + mFansAdapter.getData().get(position).getNickName(), "取消关注");
                        }

                        default2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
                            @Override
                            public void onComfirCall() {
                                fansPendingItem = mFansAdapter.getData().get(position);
                                mThreeDpovilinonPresent.updataFocusUser(String.valueOf(mFansAdapter.getData().get(position).getFocusId()));
                                mFansAdapter.getData().get(position).setFocusType(!mFansAdapter.getData().get(position).isFocusType());
                                mFansAdapter.notifyItemChanged(position);

                            }
                        });
                        default2_2Dialog.show();
                    } else {
                        fansPendingItem = mFansAdapter.getData().get(position);
                        mThreeDpovilinonPresent.updataFocusUser(String.valueOf(mFansAdapter.getData().get(position).getFocusId()));
                        mFansAdapter.getData().get(position).setFocusType(!mFansAdapter.getData().get(position).isFocusType());
                        mFansAdapter.notifyItemChanged(position);
                    }
                }

            }
        });


        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到对应的美术馆 艺术家主页

                Intent intent = new Intent(getActivity(),ThreeDPaviContentActivity.class);
                // Both extras come from the tapped item of the adapter that matches the type. The
                // user's focusId and userType are sent as strings.
                intent.putExtra("fousid",1 == getType() ?String.valueOf(mFocusAdapter.getData().get(position).getFocusId()):String.valueOf(mFansAdapter.getData().get(position).getFocusId()));
                intent.putExtra("lableType",String.valueOf(1 ==getType()?mFocusAdapter.getData().get(position).getUserType():mFansAdapter.getData().get(position).getUserType()));
                startActivity(intent);
            }
        });
    }

    /**
     * Each time the fragment becomes visible, the list reloads from page 1. The adapter null
     * checks skip calls made before initView has built the views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        if (1 == getType()) {
            if (mFocusAdapter != null) {
                mSrFresh.setRefreshing(true);
                onRefresh();
            }
        } else {
            if (mFansAdapter != null) {
                mSrFresh.setRefreshing(true);
                onRefresh();
            }
        }

    }

    /**
     * The reload runs after a 1500 ms delay. The spinner is turned off at that point, before the
     * response comes back.
     */
    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                intPage = 1;
                mPresent.getFocusOrFansList(getType(), getFousid(), intPage);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request is sent. getFocusOrFansListFail lowers it again if
        // the request fails.
        intPage++;

        mPresent.getFocusOrFansList(getType(), getFousid(), intPage);
    }

    @Override
    public void getFocusOrFansListSuccess(FocusOrFansBean bean) {
        mSrFresh.setRefreshing(false);
        //所有关注
        if (1 == getType()) {
            // Page 1 replaces the data, which covers both refresh and the first load. Later pages
            // are added to the end.
            if (1 == intPage) {
                mFocusAdapter.setNewData(bean.getFocusList());
            } else {
                mFocusAdapter.addData(bean.getFocusList());
            }

            // The empty view is set only when the first page has no items. An empty later page
            // just adds nothing.
            if (1 == intPage && bean.getFocusList().size() == 0) {
                View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.no_artist);
                TextView tvDescribe = view.findViewById(R.id.tv_describe);
                tvDescribe.setText(getResources().getString(R.string.no_foucs));
                View viewToGone = view.findViewById(R.id.vw_height);
                viewToGone.setVisibility(View.VISIBLE);
                mFocusAdapter.setEmptyView(view);
            }
            // A page of fewer than 20 items is taken as the last one. For example, 13 items calls
            // loadMoreEnd and 20 items calls loadMoreComplete, so scrolling can ask for another
            // page.
            if (20 > bean.getFocusList().size()) {
                mFocusAdapter.loadMoreEnd();
            } else {
                mFocusAdapter.loadMoreComplete();
            }
        } else {
            //所有粉丝
            if (1 == intPage) {
                mFansAdapter.setNewData(bean.getFansList());
            } else {
                mFansAdapter.addData(bean.getFansList());
            }
            if (1 == intPage && bean.getFansList().size() == 0) {
                View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.no_artist);
                TextView tvDescribe = view.findViewById(R.id.tv_describe);
                tvDescribe.setText(getResources().getString(R.string.no_fans));
                View viewToGone = view.findViewById(R.id.vw_height);
                viewToGone.setVisibility(View.VISIBLE);
                mFansAdapter.setEmptyView(view);
            }
            if (20 > bean.getFansList().size()) {
                mFansAdapter.loadMoreEnd();
            } else {
                mFansAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getFocusOrFansListFail(String msg) {
        mSrFresh.setRefreshing(false);
        // Only failures after page 1 roll back. For example, a failed page 3 sets intPage to 2 and
        // marks load-more as failed, while a failed page 1 leaves the counter and the data as they
        // are.
        if (intPage > 1) {
            intPage--;
            if (1 == getType()) {
                mFocusAdapter.loadMoreFail();
            } else {
                mFansAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void updataFocusUserSuccess(String msg) {
        // On success the local flip stays, and both pending items are cleared.
        focusPendingItem = null;
        fansPendingItem = null;
    }

    @Override
    public void updataFocusUserFail(String msg) {
        // Reverses the optimistic flip and redraws the whole list, since the item's position is
        // not kept. Each list holds one pending item at a time.
        if (focusPendingItem != null) {
            focusPendingItem.setFocusType(!focusPendingItem.isFocusType());
            mFocusAdapter.notifyDataSetChanged();
            focusPendingItem = null;
        }
        if (fansPendingItem != null) {
            fansPendingItem.setFocusType(!fansPendingItem.isFocusType());
            mFansAdapter.notifyDataSetChanged();
            fansPendingItem = null;
        }
    }

    /**
     * Required by ThreeDpovilionChildContract.View. This fragment calls only updataFocusUser on
     * that presenter, so these two callbacks have no work to do.
     */
    @Override
    public void getPovilionListSuccess(ThreedPovilionBean bean) {

    }

    @Override
    public void getPovilionListFail(String msg) {

    }
}
