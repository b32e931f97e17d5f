/*
 * Shows a user's artists as folder tabs: a list of groups on the side and a paged list of artists
 * for the selected group. Loading begins in initData with a group request. The group callback
 * selects the last tab and asks OpenArtistPresenter for page 1, and the page callbacks then
 * replace, extend or end the artist list. The status argument sets the mode: -1 is a selection
 * mode where taps toggle picks in a single-column list, other values show a two-column grid with a
 * count header where taps open a details screen, and values above 1 also hide unshared artists.
 * The fields pageNumber, groupId and selectedPosition are shared by the click handlers, load-more,
 * the EventBus handlers and the callbacks.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.mvp.contract.OpenArtistContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.OpenArtistPresenter;
import com.elsalio.yiwei.ui.my.activity.ArtistDetailsActivity;
import com.elsalio.yiwei.ui.my.adapter.ArtistAdapter;
import com.elsalio.yiwei.ui.my.adapter.ArtistGroupAdapter;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupBean;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupEvent;
import com.elsalio.yiwei.ui.my.bean.ArtistSortingEvent;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistContract;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistGroupContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ArtistGroupPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.ArtistPresenter;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.MyArtisDialog;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.elsalio.yiwei.weight.view.RecyclerViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters, each built with this fragment, and also receives the
 * adapter's load-more, swipe-refresh and dialog-dismiss callbacks.
 */
public class ArtistFragment extends BaseFragmnet implements ArtistContract.View, ArtistGroupContract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, MyArtisDialog.onDismissCallbackClickListener, OpenArtistContract.View {

    @BindView(R.id.rv_tab)
    ConvenientRecyclerView mRvTab;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.view_gap)
    View mViewGap;
    @BindView(R.id.rl_loading_all)
    RelativeLayout mRlLoadingAll;
    @BindView(R.id.rl_loading_all_artist)
    RelativeLayout mRlLoadingAllArtist;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout mSrFresh;
    @BindView(R.id.iv_describe)
    ImageView mIvDescribe;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    Unbinder unbinder;
    ArtistPresenter mArtistPresenter;
    ArtistGroupPresenter mArtistGroupPresenter;
    ArtistGroupAdapter mArtistGroupAdapter;
    ArtistAdapter mArtistpAdapter;

    LinearLayout mLlGroupManager;


    /**
     * Page flag read only by getArtistsListDataSuccess; the paging in the handlers and load-more
     * uses pageNumber.
     */
    int pageNum = 1;
    Intent intent;
    /**
     * Index of the chosen group tab, -1 until the group list first loads or a tab is tapped; the
     * sorting event reloads the group at this index.
     */
    int selectedPosition = -1;

    /**
     * Loaded artists whose id matches an entry here are flagged as chosen when a page arrives.
     */
    List<ArtistBean.OrganizationListBean> mSelectedList = new ArrayList<>();
    /**
     * Artists picked in selection mode, in tap order; only the artist click handler adds or
     * removes entries.
     */
    List<ArtistBean.OrganizationListBean> mSelectedArtistListList = new ArrayList<>();
    private OpenArtistPresenter mOpenArtistPresenter;
    private MyArtisDialog myArtisDialog;
    /**
     * Adapter position of the artist whose more button opened the dialog.
     */
    int itemPosition;
    TextView mTvCount, mTvSort;
    /**
     * groupId is the group whose pages are being requested; load-more reuses it for the next page.
     */
    String organizationId, groupId;

    /**
     * Stores the same user id under both fousid and userid; getUserid reads only fousid.
     */
    public static ArtistFragment newInstance(int status, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("fousid", userId);
        bundle.putString("userid", userId);
        ArtistFragment artistFragment = new ArtistFragment();
        artistFragment.setArguments(bundle);
        return artistFragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_artist;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mRvTab.setLayoutManager(new LinearLayoutManager(getActivity()));
        //status=-1 为选择艺术家模式
        if (getStatus() == -1) {
            mViewGap.setVisibility(View.GONE);
        }

        mRlLoadingAll.setVisibility(View.VISIBLE);
        mIvDescribe.setImageResource(R.mipmap.no_artist);
        mTvDescribe.setText(getResources().getString(R.string.not_artist));
    }

    @Override
    protected void initData() {
        mArtistPresenter = new ArtistPresenter(this);
        mArtistGroupPresenter = new ArtistGroupPresenter(this);
        mOpenArtistPresenter = new OpenArtistPresenter(this);
        mArtistGroupPresenter.getGroupingOrganizationList(getUserid());
        //分组
        mArtistGroupAdapter = new ArtistGroupAdapter(getActivity(), R.layout.item_artist_group);

        mRvTab.setAdapter(mArtistGroupAdapter);

        mLlGroupManager = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.footview_artist_group, null, false).findViewById(R.id.ll_group_manager);

        getStatus();
        // This grid is replaced by the layout manager chosen in the branch below.
        mRvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        //藝術家
        if (getStatus() == -1) {
            mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Puts a 15dp white gap between rows in selection mode.
            RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, OSUtil.dpToPixelInt(15), getResources().getColor(R.color.white));
            mRvContent.addItemDecoration(recyclerViewDivider);
            mArtistpAdapter = new ArtistAdapter(R.layout.item_artist_select);
        } else {
            mRvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mArtistpAdapter = new ArtistAdapter(R.layout.item_artist);
            // mTvCount and mTvSort come only from this header, so they stay null in selection
            // mode. That is why the count update checks for null and the sort listener is set only
            // when status is not -1.
            View headview = LayoutInflater.from(getActivity()).inflate(R.layout.headview_artist, null, false);
            mTvCount = headview.findViewById(R.id.tv_count);
            mTvSort = headview.findViewById(R.id.tv_sort);
            mArtistpAdapter.setHeaderView(headview);

            // Status 2 hides the sort control and turns off the adapter's show-more flag.
            if (getStatus() == 2) {
                mTvSort.setVisibility(View.GONE);
                mArtistpAdapter.setShowMore(false);
            }
        }

        mRvContent.setAdapter(mArtistpAdapter);
        // Reaching the end of the list calls onLoadMoreRequested.
        mArtistpAdapter.setOnLoadMoreListener(this, mRvContent);
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);

        mArtistGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a group resets paging and requests page 1 of that group; the artist
                // overlay stays up until the page callback or its failure hides it.
                mArtistGroupAdapter.setSelectedPosition(position);
                groupId = mArtistGroupAdapter.getItem(position).getId();
                selectedPosition = position;
                pageNumber = 1;
                mOpenArtistPresenter.getOpenPageOrganizationList(groupId, pageNumber, pageSize, getUserid(), null);
                mRlLoadingAllArtist.setVisibility(View.VISIBLE);
            }
        });

        mArtistpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In selection mode a tap is refused when another picked artist has the same
                // nickname under a different id (index is -1 but the name matches). Otherwise the
                // tap flips the item's choose flag and adds the artist, or removes it when its id
                // is already picked. Example: with [id1 'Li'] picked, tapping id2 'Li' shows the
                // toast, and tapping id1 again unpicks it.
                if (getStatus() == -1) {
                    int index = getSelectedIndex(mArtistpAdapter.getItem(position));
                    if (isHaveThisArtist(mArtistpAdapter.getItem(position).getNickName()) && index == -1) {
                        ToastUtil.show("存在重复艺术家");
                    } else {
                        mArtistpAdapter.getItem(position).setChoose(!mArtistpAdapter.getItem(position).isChoose());
                        mArtistpAdapter.notifyItemChanged(position);
                        if (index == -1) {
                            mSelectedArtistListList.add(mArtistpAdapter.getItem(position));
                        } else {
                            mSelectedArtistListList.remove(index);
                        }

                    }
                } else {
                    // Outside selection mode the artist's id and organization id are passed to the
                    // details screen as string extras.
                    Intent intent = new Intent(getActivity(), ArtistDetailsActivity.class);
                    Log.d("organManagerLog", "id : " + mArtistpAdapter.getItem(position).getId().toString() + "  getOrganizationId : " + mArtistpAdapter.getItem(position).getOrganizationId().toString());
                    intent.putExtra("ArtistId",mArtistpAdapter.getItem(position).getId().toString());
                    intent.putExtra("ArtistOrganizationId",mArtistpAdapter.getItem(position).getOrganizationId().toString());
                    startActivity(intent);
                }


            }
        });

        mLlGroupManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // mTvSort exists only outside selection mode.
        if (getStatus() != -1) {
            mTvSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        mArtistpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_more child opens the bottom dialog; itemPosition records which
                // artist it was opened for.
                if (view.getId() == R.id.iv_more) {
                    itemPosition = position;
                    showArtisDialog(mArtistpAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * Linear search by id using equals; -1 means the artist is not picked.
     */
    private int getSelectedIndex(ArtistBean.OrganizationListBean organizationListBean) {
        for (int i = 0; i < mSelectedArtistListList.size(); i++) {
            if (mSelectedArtistListList.get(i).getId().equals(organizationListBean.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when any picked artist has this nickname, compared with equals.
     */
    private boolean isHaveThisArtist(String name) {
        for (ArtistBean.OrganizationListBean organizationListBean : mSelectedArtistListList) {
            if (organizationListBean.getNickName().equals(name)) {
                return true;
            }
        }

        return false;
    }

    private void showArtisDialog(ArtistBean.OrganizationListBean organizationListBean) {
        myArtisDialog = new MyArtisDialog(mContext, R.style.dialog_bottom_to_center, organizationListBean);
        myArtisDialog.setOnDismissCallbackClickListener(this);
        myArtisDialog.show();
    }

    /**
     * Reads the status argument set by newInstance; a missing key reads as 0.
     */
    private int getStatus() {
        return getArguments().getInt("status");
    }

    /**
     * An absent or empty fousid gives null.
     */
    private String getUserid() {
        String userId = getArguments().getString("fousid");
        if (TextUtils.isEmpty(userId)) {
            return null;
        } else {
            return userId;
        }
    }

    @Override
    public void getArtistsListDataSuccess(ArtistBean artistBean) {
        mSrFresh.setRefreshing(false);
        mRlLoadingAllArtist.setVisibility(View.GONE);
        if (mArtistGroupAdapter.getItem(mArtistGroupAdapter.getSelectedPosition()).getId().equals("0")) {
            if (getStatus() > 1 && artistBean.getOrganizationList().size() == 0) {
                mArtistGroupAdapter.remove(mArtistGroupAdapter.getData().size() - 1);
                if (mArtistGroupAdapter.getData().size() == 0) {
                    mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mLlEmpty.setVisibility(View.GONE);
                    mArtistGroupAdapter.setSelectedPosition(0);
                    mOpenArtistPresenter.getOpenPageOrganizationList(groupId, pageNumber, pageSize, getUserid(), null);
                }
                return;
            }
        }

        mLlEmpty.setVisibility(View.GONE);

        List<ArtistBean.OrganizationListBean> list = new ArrayList<>();
        list.addAll(artistBean.getOrganizationList());
        if (mSelectedList.size() != 0) {
            for (ArtistBean.OrganizationListBean organizationListBean : mSelectedList) {
                for (ArtistBean.OrganizationListBean organization : list) {
                    if (organization.getId() == organizationListBean.getId()) {
                        organization.setChoose(true);
                    }
                }
            }
        }

        if (getStatus() > 1) {
            for (int i = 0; i < artistBean.getOrganizationList().size(); i++) {
                if (artistBean.getOrganizationList().get(i).getShare() == 0) {
                    list.remove(artistBean.getOrganizationList().get(i));
                }
            }
        }

        if (pageNum == 1) {
            mArtistpAdapter.setNewData(list);
        } else {
            mArtistpAdapter.addData(list);
        }

        if (artistBean.getOrganizationList().size() < 20) {
            mArtistpAdapter.loadMoreEnd();
        } else {
            mArtistpAdapter.loadMoreComplete();
        }

        if (pageNum == 1 && artistBean.getOrganizationList().size() == 0) {
            View inflate = View.inflate(getActivity(), R.layout.empty_short_margin_layout, null);
            ImageView imageView = inflate.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_artist);
            TextView textView = inflate.findViewById(R.id.tv_describe);
            textView.setText(getResources().getString(R.string.not_artist));
            mArtistpAdapter.setEmptyView(inflate);
        }

        if (mTvCount != null) {
            mTvCount.setText("共" + artistBean.getTotal() + "位");
        }
    }

    @Override
    public void getArtistsListDataFail(String msg) {

    }

    @Override
    public void getArtistsDetailsSuccess(ArtistDetailsBean artistDetailsBean) {

    }

    @Override
    public void getArtistsDetailsFail(String msg) {

    }

    @Override
    public void getGroupingOrganizationListSuccess(List<ArtistGroupBean> list) {
        List<ArtistGroupBean> data = new ArrayList<>();
        ArtistGroupBean artistGroupBean = new ArtistGroupBean();
        artistGroupBean.setId("0");
        artistGroupBean.setFoldersName("未分组");
        data.add(artistGroupBean);
        data.addAll(list);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTotal() == 0) {
                data.remove(list.get(i));
            }
        }

        // selectedPosition is set here only on the first load; later loads keep the old value even
        // though the adapter selection moves to the last tab.
        if (selectedPosition == -1) {
            selectedPosition = data.size() - 1;
        }

        mArtistGroupAdapter.setNewData(data);
        mArtistGroupAdapter.setSelectedPosition(data.size() - 1);
        groupId = data.get(data.size() - 1).getId();
        pageNumber = 1;
        mOpenArtistPresenter.getOpenPageOrganizationList(groupId, pageNumber, pageSize, getUserid(), null);
        mRlLoadingAll.setVisibility(View.GONE);
    }

    @Override
    public void getGroupingOrganizationListFail(String msg) {
        mSrFresh.setRefreshing(false);
        mRlLoadingAll.setVisibility(View.GONE);
    }

    @Override
    public void onDismissCall(View view) {

    }

    /**
     * Page requested most recently: load-more raises it before the request, and a failed page
     * lowers it again. The pageSize of 20 matches the below-20 end-of-list check in the page
     * callbacks.
     */
    int pageNumber = 1;
    int pageSize = 20;

    @Override
    public void onLoadMoreRequested() {
        pageNumber++;

        mOpenArtistPresenter.getOpenPageOrganizationList(groupId, pageNumber, pageSize, getUserid(), null);

        mRlLoadingAll.setVisibility(View.GONE);
    }

    /**
     * Pull to refresh reloads the groups. The spinner stops when an artist page arrives or a
     * request fails.
     */
    @Override
    public void onRefresh() {
        mArtistGroupPresenter.getGroupingOrganizationList(getUserid());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ArtistSortingEvent artistBean) {
        pageNumber = 1;
        ArtistGroupBean selectedGroup = mArtistGroupAdapter.getItem(selectedPosition);
        if (selectedGroup == null) {
            return;
        }
        mOpenArtistPresenter.getOpenPageOrganizationList(selectedGroup.getId(), pageNumber, pageSize, getUserid(), null);
    }

    //  刷新分组列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void artistGroupEvent(ArtistGroupEvent artistGroupEvent) {
        // Acts only when the group set changed; the reload then selects the last tab again.
        if (artistGroupEvent.isChangeGroup()) {
            mArtistGroupAdapter.setSelectedPosition(mArtistGroupAdapter.getData().size() - 1);
            mArtistGroupPresenter.getGroupingOrganizationList(getUserid());
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showRefresh(RefreshArtlistBean refreshArtlistBean) {
    }

    @Override
    public void getOpenPageOrganizationListSuccess(ArtistBean artistBean) {
        mSrFresh.setRefreshing(false);
        mRlLoadingAllArtist.setVisibility(View.GONE);
        // When the selected tab is the synthetic one (id 0), status is above 1 and the page is
        // empty, the tab is removed instead of showing an empty list. If tabs remain, the first
        // one is selected and its pages are requested with the current pageNumber; if none remain,
        // ll_empty is shown.
        if (mArtistGroupAdapter.getItem(mArtistGroupAdapter.getSelectedPosition()).getId().equals("0")) {
            if (getStatus() > 1 && artistBean.getOrganizationList().size() == 0) {
                mArtistGroupAdapter.remove(mArtistGroupAdapter.getSelectedPosition());
                if (mArtistGroupAdapter.getData().size() == 0) {
                    mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mLlEmpty.setVisibility(View.GONE);
                    mArtistGroupAdapter.setSelectedPosition(0);
                    groupId = mArtistGroupAdapter.getItem(0).getId();
                    mOpenArtistPresenter.getOpenPageOrganizationList(groupId, pageNumber, pageSize, getUserid(), null);
                }
                return;
            }
        }

        mLlEmpty.setVisibility(View.GONE);

        List<ArtistBean.OrganizationListBean> list = new ArrayList<>();
        list.addAll(artistBean.getOrganizationList());
        // Loaded artists whose getId() matches an entry in mSelectedList start out chosen.
        if (mSelectedList.size() != 0) {
            for (ArtistBean.OrganizationListBean organizationListBean : mSelectedList) {
                for (ArtistBean.OrganizationListBean organization : list) {
                    if (organization.getId() == organizationListBean.getId()) {
                        organization.setChoose(true);
                    }
                }
            }
        }

        // For status above 1, artists with share 0 are dropped from the copy; the loop walks the
        // unfiltered response, so each removal does not shift its indexes.
        if (getStatus() > 1) {
            for (int i = 0; i < artistBean.getOrganizationList().size(); i++) {
                if (artistBean.getOrganizationList().get(i).getShare() == 0) {
                    list.remove(artistBean.getOrganizationList().get(i));
                }
            }
        }

        if (pageNumber == 1) {
            mArtistpAdapter.setNewData(list);
        } else {
            mArtistpAdapter.addData(list);
        }

        // The end-of-list test counts the raw response, not the filtered list. A full page of 20
        // with 3 unshared artists shows 17 items but still allows another load.
        if (artistBean.getOrganizationList().size() < 20) {
            mArtistpAdapter.loadMoreEnd();
        } else {
            mArtistpAdapter.loadMoreComplete();
        }

        // An empty first page installs a no-artist empty view in the adapter.
        if (pageNumber == 1 && artistBean.getOrganizationList().size() == 0) {
            View inflate = View.inflate(getActivity(), R.layout.empty_short_margin_layout, null);
            ImageView imageView = inflate.findViewById(R.id.iv_describe);
            imageView.setImageResource(R.mipmap.no_artist);
            TextView textView = inflate.findViewById(R.id.tv_describe);
            textView.setText(getResources().getString(R.string.not_artist));
            mArtistpAdapter.setEmptyView(inflate);
        }

        // The header is absent in selection mode; otherwise it shows the server's total, not the
        // number of loaded items.
        if (mTvCount != null) {
            mTvCount.setText("共" + artistBean.getTotal() + "位");
        }
    }

    @Override
    public void getOpenPageOrganizationListFail(String msg) {
        mSrFresh.setRefreshing(false);
        mRlLoadingAllArtist.setVisibility(View.GONE);
        // pageNumber above 1 means a load-more failed. Stepping back lets the next load-more
        // request the same page: if page 3 fails, pageNumber returns to 2 and the next try asks
        // for 3 again. A failed page 1 leaves the list as it was.
        if (pageNumber > 1) {
            pageNumber--;
            mArtistpAdapter.loadMoreFail();
        }
    }
}
