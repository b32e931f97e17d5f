/*
 * Shows an organization's artist groups as a vertical tab list and the artists of the selected
 * group in a paged list, loaded through two presenters whose callbacks land back in this activity.
 * Loading starts with the group list: its success callback adds a local "未分组" tab with id "0"
 * first, selects the last tab and asks for page 1 of that tab's artists, and the artist callback
 * then fills or extends the artist adapter. The "status" intent extra sets the mode: -1 gives a
 * one-column pick list, other values give a two-column grid with a count and sort header, and
 * values above 1 also hide empty groups and unshared artists. groupId and pageNum are shared state
 * that tab clicks, refresh, load-more and EventBus events reset or advance before each artist
 * request.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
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
 * Acts as the view for both presenters, as the artist adapter's load-more listener, as the refresh
 * listener and as the dialog's dismiss callback, so all results and user actions come back into
 * this one instance.
 */
public class OrganManagerActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, ArtistContract.View, ArtistGroupContract.View, SwipeRefreshLayout.OnRefreshListener, MyArtisDialog.onDismissCallbackClickListener {

    /**
     * Holds the ButterKnife binding created in initView; onDestroy releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;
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
    /**
     * Replaced by a new dialog on every showArtisDialog call.
     */
    private MyArtisDialog myArtisDialog;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;


    // 页数
    int pageNum = 1;
    // Tab选中项
    int selectedPosition = -1;
    // 艺术家多选集合
    List<ArtistBean.OrganizationListBean> mSelectedList = new ArrayList<>();
    // 艺术家多选 list
    List<ArtistBean.OrganizationListBean> mSelectedArtistListList = new ArrayList<>();
    // 分组id
    String groupId;
    // 底部分组布局
    LinearLayout mLlGroupManager;
    // 数量
    TextView mTvCount;
    // 排序
    TextView mTvSort;
    // 点击更多的item
    int itemPosition;


    Intent intent;
    /**
     * Created in initData with a row layout and header that depend on status; initEvent attaches
     * listeners to it and to mArtistGroupAdapter, so initData must have run first.
     */
    ArtistAdapter mArtistpAdapter;
    /**
     * Tab adapter whose selected position getArtistsListDataSuccess reads to decide whether the
     * current tab is the local "0" group.
     */
    ArtistGroupAdapter mArtistGroupAdapter;

    /**
     * Both presenters are built with this activity as their view, so results arrive through the
     * Success and Fail methods below.
     */
    ArtistPresenter mArtistPresenter;
    ArtistGroupPresenter mArtistGroupPresenter;

    @Override
    protected void initView() {
        tv_Toolbar.setText("机构管理");
        //初始化ButterKnife
        unbinder = ButterKnife.bind(OrganManagerActivity.this);
        // Paired with unregister in onDestroy; the @Subscribe handlers receive events only while
        // the activity is registered.
        EventBus.getDefault().register(this);

        mRvTab.setLayoutManager(new LinearLayoutManager(OrganManagerActivity.this));
        // Pick mode (-1) hides the gap view.
        if (getStatus() == -1) {
            mViewGap.setVisibility(View.GONE);
        }
        // The full-screen loader stays up until the group request returns, either way.
        mRlLoadingAll.setVisibility(View.VISIBLE);

        mIvDescribe.setImageResource(R.mipmap.no_artist);
        mTvDescribe.setText(getResources().getString(R.string.not_artist));
    }

    @Override
    protected void initData() {

        mArtistPresenter = new ArtistPresenter(OrganManagerActivity.this);
        mArtistGroupPresenter = new ArtistGroupPresenter(OrganManagerActivity.this);
        // Only the group list is requested here; its success callback chooses a tab and makes the
        // first artist request.
        mArtistGroupPresenter.getGroupingOrganizationList(getUserid());

        mArtistGroupAdapter = new ArtistGroupAdapter(OrganManagerActivity.this, R.layout.item_artist_group);
        mRvTab.setAdapter(mArtistGroupAdapter);

        // 初始化FootView
        View view_group_Manager = LayoutInflater.from(OrganManagerActivity.this).inflate(R.layout.footview_artist_group, null, false);
        mLlGroupManager = view_group_Manager.findViewById(R.id.ll_group_manager);

        mRvContent.setLayoutManager(new GridLayoutManager(OrganManagerActivity.this, 2));
        // Pick mode uses a single column with 15dp white dividers and the selectable row layout,
        // and builds no header, so mTvCount and mTvSort stay null.
        if (getStatus() == -1) {
            mRvContent.setLayoutManager(new LinearLayoutManager(OrganManagerActivity.this));
            RecyclerViewDivider decor = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, OSUtil.dpToPixelInt(15), getResources().getColor(R.color.white));
            mRvContent.addItemDecoration(decor);
            mArtistpAdapter = new ArtistAdapter(R.layout.item_artist_select);
        } else {
            // The other modes use a two-column grid with a header that holds the count and sort
            // views.
            mRvContent.setLayoutManager(new GridLayoutManager(OrganManagerActivity.this, 2));
            mArtistpAdapter = new ArtistAdapter(R.layout.item_artist);


            View headView = LayoutInflater.from(OrganManagerActivity.this).inflate(R.layout.headview_artist,
                    null, false);
            // 数量
            mTvCount = headView.findViewById(R.id.tv_count);
            // 排序
            mTvSort = headView.findViewById(R.id.tv_sort);
            mArtistpAdapter.setHeaderView(headView);
            // Status 2 also hides the sort label and calls setShowMore(false) on the adapter.
            if (getStatus() == 2) {
                mTvSort.setVisibility(View.GONE);
                mArtistpAdapter.setShowMore(false);
            }
        }

        mRvContent.setAdapter(mArtistpAdapter);
        // onLoadMoreRequested is called when the list reaches its end.
        mArtistpAdapter.setOnLoadMoreListener(OrganManagerActivity.this, mRvContent);
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mArtistGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching tabs resets pageNum to 1, so a later load-more continues from page 2
                // of the new group; the artist loader stays up until a result arrives.
                mArtistGroupAdapter.setSelectedPosition(position);
                groupId = mArtistGroupAdapter.getItem(position).getId();
                selectedPosition = position;
                pageNum = 1;
                mArtistPresenter.getOrganizationListByGroupingId(groupId, 1, null, null, getUserid());
                mRlLoadingAllArtist.setVisibility(View.VISIBLE);
            }

        });

        mArtistpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In pick mode a tap toggles the pick, and index -1 means the artist is not yet
                // picked. A different artist with a nickname already picked is refused: with A (id
                // 5, "Li") picked, tapping B (id 9, "Li") shows the toast and returns. Unpicking
                // is never refused.
                if (getStatus() == -1) {
                    int index = getSelectedIndex(mArtistpAdapter.getItem(position));
                    if (isHaveThisArtist(mArtistpAdapter.getItem(position).getNickName()) && index == -1) {
                        ToastUtil.show("存在重复艺术家");
                        return;
                    }
                    // The choose flag and mSelectedArtistListList change together: the artist is
                    // added when newly picked and removed by its index otherwise.
                    mArtistpAdapter.getItem(position).setChoose(!mArtistpAdapter.getItem(position).isChoose());

                    mArtistpAdapter.notifyItemChanged(position);
                    if (index == -1) {
                        mSelectedArtistListList.add(mArtistpAdapter.getItem(position));
                    } else {
                        mSelectedArtistListList.remove(index);
                    }
                } else {
                    // 前往艺术家详情
                    Intent intent = new Intent(OrganManagerActivity.this, ArtistDetailsActivity.class);
                    // Outside pick mode a tap opens the details screen, passing the artist id and
                    // the organization id as strings.
                    Log.d("organManagerLog", "id : " + mArtistpAdapter.getItem(position).getId().toString() + "  getOrganizationId : " + mArtistpAdapter.getItem(position).getOrganizationId().toString());
                    intent.putExtra("ArtistId", mArtistpAdapter.getItem(position).getId().toString());
                    intent.putExtra("ArtistOrganizationId", mArtistpAdapter.getItem(position).getOrganizationId().toString());
                    startActivity(intent);
                }
            }
        });

        mLlGroupManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The header and mTvSort exist only outside pick mode, so the listener is attached only
        // there.
        if (getStatus() != -1) {
            // 排序
            mTvSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        mArtistpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The more icon stores the tapped position in itemPosition and opens the dialog
                // for that artist.
                if (view.getId() == R.id.iv_more) {
                    itemPosition = position;
                    showArtisDialog(mArtistpAdapter.getItem(position));
                }
            }
        });
    }


    /**
     * The back button closes the activity.
     */
    @OnClick({R.id.title_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 获取艺术家在已选列表中的位置，不存在返回-1
     */
    private int getSelectedIndex(ArtistBean.OrganizationListBean bean) {
        // Matches by id with equals, so each picked entry must have a non-null id.
        for (int i = 0; i < mSelectedArtistListList.size(); i++) {
            if (mSelectedArtistListList.get(i).getId().equals(bean.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断是否含有艺术家
     */
    private boolean isHaveThisArtist(String nickName) {
        // Matches by nickname only, so two artists with different ids but equal nicknames count as
        // a match.
        for (ArtistBean.OrganizationListBean artistBean : mSelectedArtistListList) {
            if (artistBean.getNickName().equals(nickName)) {
                return true;
            }
        }
        return false;
    }


    private void showArtisDialog(ArtistBean.OrganizationListBean bean) {
        // A new dialog is built each time, and this activity is registered for its onDismissCall.
        myArtisDialog = new MyArtisDialog(this, R.style.dialog_bottom_to_center, bean);
        myArtisDialog.setOnDismissCallbackClickListener(this);
        myArtisDialog.show();
    }


    private int getStatus() {
        // Reads the extra on every call and returns 0 when it is absent. The code checks -1 for
        // pick mode, 2 to hide sorting, and values above 1 to hide empty groups and unshared
        // artists.
        return getIntent().getIntExtra("status", 0);
    }

    private String getUserid() {
        String fousid = getIntent().getStringExtra("fousid");
        // A missing or empty "fousid" becomes null, so the presenters receive null rather than an
        // empty string.
        if (TextUtils.isEmpty(fousid)) {
            fousid = null;
        }
        return fousid;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_organ_manager;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }


    @Override
    public void onDismissCall(View view) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the groups, and that result reloads page 1 of the last tab. The
        // spinner stops in the artist callbacks or in the group failure callback.
        mArtistGroupPresenter.getGroupingOrganizationList(getUserid());
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum advances before the request, for example from 1 to 2. getArtistsListDataFail
        // steps it back, so the next load-more asks for the same page again.
        pageNum++;
        mArtistPresenter.getOrganizationListByGroupingId(groupId, pageNum, null, null, getUserid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding and the EventBus registration are released when the activity ends.
        unbinder.unbind();//解除绑定，防止内存泄露
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ArtistSortingEvent sortBean) {
        pageNum = 1;
        // Reloads page 1 of the tab in groupId.
        mArtistPresenter.getOrganizationListByGroupingId(groupId, pageNum, null, null, getUserid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void artistGroupEvent(ArtistGroupEvent event) {
        if (event.isChangeGroup()) {
            // The last tab is marked before reloading, which matches the last-tab choice in
            // getGroupingOrganizationListSuccess.
            mArtistGroupAdapter.setSelectedPosition(mArtistGroupAdapter.getData().size() - 1);
            mArtistGroupPresenter.getGroupingOrganizationList(getUserid());
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showRefresh(RefreshArtlistBean refreshArtlistBean) {
    }


    @Override
    public void getArtistsListDataSuccess(ArtistBean artistBeans) {
        // Both loading indicators are cleared first, so they also clear on the early return below.
        mSrFresh.setRefreshing(false);
        mRlLoadingAllArtist.setVisibility(View.GONE);
        // When the selected tab is group "0", status is above 1 and the page is empty, the selected
        // tab is removed. If tabs remain, the first is selected and loaded from page 1; with none
        // left, the empty layout shows.
        if (mArtistGroupAdapter.getItem(mArtistGroupAdapter.getSelectedPosition()).getId().equals("0")
                && getStatus() > 1
                && artistBeans.getOrganizationList().size() == 0) {
            mArtistGroupAdapter.remove(mArtistGroupAdapter.getSelectedPosition());
            if (mArtistGroupAdapter.getData().size() == 0) {
                mLlEmpty.setVisibility(View.VISIBLE);
            } else {
                mLlEmpty.setVisibility(View.GONE);
                mArtistGroupAdapter.setSelectedPosition(0);
                groupId = mArtistGroupAdapter.getItem(0).getId();
                mArtistPresenter.getOrganizationListByGroupingId(groupId, 1, null, null, getUserid());
            }
            return;
        }
        mLlEmpty.setVisibility(View.GONE);

        // Filtering happens on a copy, so the loop below can read the response list while removing
        // unshared artists from the copy by object.
        List<ArtistBean.OrganizationListBean> artistBeanList = new ArrayList<>();
        artistBeanList.addAll(artistBeans.getOrganizationList());
        // Loaded artists that match an entry in mSelectedList are shown as chosen.
        if (mSelectedList.size() != 0) {
            for (ArtistBean.OrganizationListBean selectArtistBean : mSelectedList) {
                for (ArtistBean.OrganizationListBean artistBean : artistBeanList) {
                    if (artistBean.getId() == selectArtistBean.getId()) {
                        artistBean.setChoose(true);
                    }
                }
            }
        }

        // Artists with share 0 are dropped. For example, a page of 20 with 3 unshared puts 17 into
        // the adapter, but the paging check below still sees 20.
        if (getStatus() > 1) {
            for (int i = 0; i < artistBeans.getOrganizationList().size(); i++) {
                if (artistBeans.getOrganizationList().get(i).getShare() == 0) {
                    artistBeanList.remove(artistBeans.getOrganizationList().get(i));
                }
            }
        }

        // Page 1 replaces the list, and later pages are appended.
        if (pageNum == 1) {
            mArtistpAdapter.setNewData(artistBeanList);
        } else {
            mArtistpAdapter.addData(artistBeanList);
        }
        // Fewer than 20 items in the response ends paging. A last page of exactly 20 keeps
        // load-more on, so one more request that comes back empty is needed to end it.
        if (artistBeans.getOrganizationList().size() < 20) {
            mArtistpAdapter.loadMoreEnd();
        } else {
            mArtistpAdapter.loadMoreComplete();
        }

        // The custom empty view is set only when the first page is empty.
        if (pageNum == 1) {
            if (artistBeans.getOrganizationList().size() == 0) {
                View view = View.inflate(OrganManagerActivity.this, R.layout.empty_short_margin_layout, null);
                ImageView imageView = view.findViewById(R.id.iv_describe);
                TextView textView = view.findViewById(R.id.tv_describe);
                imageView.setImageResource(R.mipmap.no_artist);
                textView.setText(getResources().getString(R.string.not_artist));
                mArtistpAdapter.setEmptyView(view);
            }
        }

        // The header count uses the server total and is skipped in pick mode, where there is no
        // header.
        if (mTvCount != null) {
            mTvCount.setText("共" + artistBeans.getTotal() + "位");
        }
    }


    @Override
    public void getArtistsDetailsSuccess(ArtistDetailsBean artistDetailsBean) {

    }

    @Override
    public void getArtistsListDataFail(String error) {
        mSrFresh.setRefreshing(false);
        mRlLoadingAllArtist.setVisibility(View.GONE);
        // Only a failed load-more is rolled back and marked as failed; a failed page 1 leaves the
        // current data in place.
        if (pageNum > 1) {
            pageNum--;
            mArtistpAdapter.loadMoreFail();
        }
    }

    @Override
    public void getArtistsDetailsFail(String error) {

    }


    @Override
    public void getGroupingOrganizationListSuccess(List<ArtistGroupBean> artistGroupBeans) {
        // The local "未分组" tab with id "0" always comes first, so the list is never empty and
        // size()-1 is at least 0.
        List<ArtistGroupBean> groupBeans = new ArrayList<>();
        ArtistGroupBean groupBean = new ArtistGroupBean();
        groupBean.setId("0");
        groupBean.setFoldersName("未分组");
        groupBeans.add(groupBean);

        groupBeans.addAll(artistGroupBeans);

        // Above status 1, server groups with total 0 are removed. The "0" tab stays here and is
        // removed later by getArtistsListDataSuccess if its first page is empty.
        if (getStatus() > 1) {
            for (int i = 0; i < artistGroupBeans.size(); i++) {
                if (artistGroupBeans.get(i).getTotal() == 0) {
                    groupBeans.remove(artistGroupBeans.get(i));
                }
            }
        }

        // selectedPosition is written only on the first load and is not used to choose the tab.
        if (selectedPosition == -1) {
            selectedPosition = groupBeans.size() - 1;
        }
        mArtistGroupAdapter.setNewData(groupBeans);
        // The last tab is always selected. With one server group the size is 2 and index 1 is
        // chosen; with none, index 0 ("未分组") is chosen.
        mArtistGroupAdapter.setSelectedPosition(groupBeans.size() - 1);
        groupId = groupBeans.get(groupBeans.size() - 1).getId();
        pageNum = 1;
        mArtistPresenter.getOrganizationListByGroupingId(groupId, 1, null, null, getUserid());
        // Hides the full-screen loader once the group list has arrived.
        mRlLoadingAll.setVisibility(View.GONE);
    }

    @Override
    public void getGroupingOrganizationListFail(String error) {
        mSrFresh.setRefreshing(false);
        // On failure, both the refresh spinner and the full-screen loader are cleared, and no
        // artist request is made.
        mRlLoadingAll.setVisibility(View.GONE);

    }


}
