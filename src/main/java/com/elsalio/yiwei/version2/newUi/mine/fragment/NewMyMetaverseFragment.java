/*
 * Shows the signed-in user's own 3D exhibitions as a paged single-column list with pull-to-refresh
 * and load-more. A tapped exhibition opens in the Unity player, and a row can be published,
 * unpublished or deleted through a chain of dialogs. initView builds three presenters with this
 * fragment as their view and sets up the adapter, then initData loads page 1. Every load goes
 * through getListData, and the list callback reads the shared intPage to decide whether to replace
 * or append rows. The row picked in the edit dialog is kept in intPosition, which the confirm
 * callbacks and both success handlers read.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseRequestBean;
import com.elsalio.yiwei.version2.newUi.mine.adapter.NewMyAllMetaverseAdapter;
import com.elsalio.yiwei.version2.newUi.mine.bean.MetaversePageMineBean;
import com.elsalio.yiwei.version2.newUi.mine.dialog.NewMyMetaverseEditDialog;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.DeleteMetaverseExhibitionContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.MetaversePageMyListContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.contract.ReleaseMetaverseExhibitionContract;
import com.elsalio.yiwei.version2.newUi.mine.mvp.presenter.DeleteMetaverseExhibitionPresenter;
import com.elsalio.yiwei.version2.newUi.mine.mvp.presenter.MetaversePageMyListPresenter;
import com.elsalio.yiwei.version2.newUi.mine.mvp.presenter.ReleaseMetaverseExhibitionPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.LoginAllWayActivity;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayerActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for the list, release and delete presenters and as the callback for all three
 * dialogs, so every dialog result comes back to a method here.
 */
public class NewMyMetaverseFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        MetaversePageMyListContract.View, NewMyMetaverseEditDialog.onDismissCallbackClickListener, PublishDialog.onDismissCallbackClickListener, Default2_2Dialog.onDismissCallbackClickListener,
        ReleaseMetaverseExhibitionContract.View, DeleteMetaverseExhibitionContract.View {
    private MetaversePageMyListPresenter metaversePageMyListPresenter;
    private ReleaseMetaverseExhibitionPresenter releaseMetaverseExhibitionPresenter;
    private DeleteMetaverseExhibitionPresenter deleteMetaverseExhibitionPresenter;
    /**
     * Looked up by hand in initView rather than bound, and shown only when a load fails before any
     * records are held.
     */
    RelativeLayout rl_net_error;
    @BindView(R.id.rv_personal_exhibition)
    RecyclerView rv_personal_exhibition;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    /**
     * 1-based page of the latest request: load-more increments it, refresh and delete reset it to
     * 1, and a failed later page rolls it back.
     */
    private int intPage = 1;
    private int pageSize = 20;
    private NewMyAllMetaverseAdapter newMyAllMetaverseAdapter;
    int intAllPosition;
    /**
     * -1 means no pending single-row update; any other value is an absolute adapter index whose
     * row the next success replaces in place.
     */
    int mEditPosition = -1;
    private NewMyMetaverseEditDialog mShareDialog;
    private PublishDialog mPublishDialog;
    private Default2_2Dialog mDeleteDialog;
    /**
     * Row chosen in the edit dialog, carried through the confirm dialog to the release or delete
     * request and its success handler.
     */
    private int intPosition = 0;
    /**
     * Latest successful response; the fail handler checks its record list to tell whether anything
     * has loaded yet.
     */
    private MetaversePageMineBean mMetaversePageMineBean = new MetaversePageMineBean();

    public static NewMyMetaverseFragment newInstance() {
        NewMyMetaverseFragment fragment = new NewMyMetaverseFragment();
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_my_exhibition;
    }

    @Override
    protected void initView() {
        metaversePageMyListPresenter = new MetaversePageMyListPresenter(this);
        releaseMetaverseExhibitionPresenter = new ReleaseMetaverseExhibitionPresenter(this);
        deleteMetaverseExhibitionPresenter = new DeleteMetaverseExhibitionPresenter(this);
        rl_net_error = view.findViewById(R.id.rl_net_error);
        // Starts with no data; rows arrive only in getMetaversePageMyListSuccess.
        newMyAllMetaverseAdapter = new NewMyAllMetaverseAdapter(null);
        rv_personal_exhibition.setAdapter(newMyAllMetaverseAdapter);
        // One span, vertical, so the staggered grid lays items out as a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        rv_personal_exhibition.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {
        intPage = 1;
        getListData();
    }

    private void getListData() {
        MetaverseRequestBean metaverseRequestBean = new MetaverseRequestBean();
        // Page and size come straight from intPage and pageSize, e.g. the third load-more after a
        // fresh load requests page 4 with size 20.
        metaverseRequestBean.setCurrent(intPage);
        metaverseRequestBean.setSize(pageSize);
        String json = new Gson().toJson(metaverseRequestBean);
        // The request bean is sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        metaversePageMyListPresenter.getMetaversePageMyList(requestBody);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        newMyAllMetaverseAdapter.setOnLoadMoreListener(this);
        //item子控件点击事件(RecyclerView调用这个)
        rv_personal_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the settings child view reacts, passing the row's position and its current
                // release flag to the edit dialog.
                if (id == R.id.item_set) {
                    showEditDialog(position, newMyAllMetaverseAdapter.getItem(position).getIsRelease());
                }
            }
        });
        rv_personal_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the login checks, so it updates even when the tap goes no further.
                intAllPosition = position;
                // A false getLoginType result ends the tap with no action.
                if (!getLoginType()) {
                    return;
                }
                // An empty stored long token sends the user to the login screen, with request code
                // 0, instead of the player.
                if (StringUtils.isEmpty(SPUtils.get("longToken", "") + "")) {
                    Intent intent = new Intent(getActivity(), LoginAllWayActivity.class);
                    startActivityForResult(intent, 0);
                    return;
                }
                // The exhibition's id, title and cover plus mode 3 are written to SPUtils under
                // unity_ keys before UnityPlayerActivity starts.
                SPUtils.put("unity_exhibitionId", newMyAllMetaverseAdapter.getItem(position).getId());
                SPUtils.put("unity_pattern", 3);
                SPUtils.put("unity_title", newMyAllMetaverseAdapter.getItem(position).getName());
                SPUtils.put("unity_cover", newMyAllMetaverseAdapter.getItem(position).getCover());
                Intent intent = new Intent(getContext(), UnityPlayerActivity.class);
                startActivity(intent);
            }
        });
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intPage = 1;
                getListData();
                // Stays disabled until a failure re-enables it, so repeated taps do not send more
                // reloads while one is pending.
                rl_net_error.setEnabled(false);
            }
        });
    }

    private void showEditDialog(int position, int isRelease) {
        // Built once and afterwards reused through setData with the new row's name, share link,
        // cover URL, position and release flag.
        if (mShareDialog == null) {
            mShareDialog = new NewMyMetaverseEditDialog(getActivity(), R.style.dialog_bottom_to_center,
                    newMyAllMetaverseAdapter.getData().get(position).getName(), "", "https://www.share-host.example/exhibition/v3/" + newMyAllMetaverseAdapter.getData().get(position).getId() + "/detail",
                    "https://images.cdn-host.example/" + newMyAllMetaverseAdapter.getItem(position).getCover(), position, isRelease);
        } else {
            mShareDialog.setData(newMyAllMetaverseAdapter.getData().get(position).getName(), "",
                    "https://www.share-host.example/exhibition/v3/" + newMyAllMetaverseAdapter.getData().get(position).getId() + "/detail",
                    "https://images.cdn-host.example/" + newMyAllMetaverseAdapter.getData().get(position).getCover(), position, isRelease);
        }
        // Registered on every show so dialog actions reach onDismissCall here.
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    @Override
    public void onRefresh() {
        // The spinner stays for 1.5 seconds, then hides just as page 1 is requested, so the reload
        // itself runs without a spinner.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                intPage = 1;
                getListData();
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before loading; getMetaversePageMyListFail undoes this if the request
        // fails.
        intPage += 1;
        getListData();
    }

    @Override
    public void getMetaversePageMyListSuccess(MetaversePageMineBean metaversePageMineBean) {
        rl_net_error.setVisibility(View.GONE);
        this.mMetaversePageMineBean = metaversePageMineBean;
        if (mEditPosition != -1) {
            // Converts the absolute index to one within the returned page, e.g. index 45 on page 3
            // with size 20 gives 45 - 20 * 2 = 5.
            int position = mEditPosition - pageSize * (intPage - 1);
            newMyAllMetaverseAdapter.setData(mEditPosition, metaversePageMineBean.getRecords().get(position));
            mEditPosition = -1;
        } else {
            // Page 1 replaces the whole list, as after refresh or delete; later pages append.
            if (1 == intPage) {
                newMyAllMetaverseAdapter.setNewData(metaversePageMineBean.getRecords());
            } else {
                newMyAllMetaverseAdapter.addData(metaversePageMineBean.getRecords());
            }
        }
        // An empty first page installs a dark empty-state view with its own image and text.
        if (1 == intPage && metaversePageMineBean.getRecords().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tv_text = view.findViewById(R.id.tv_describe);
            tv_text.setText("还没有创建展览哦");
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = view.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            tv_text.setTextColor(Color.parseColor("#FF8B8B8B"));
            newMyAllMetaverseAdapter.setEmptyView(view);
        }
        // A page shorter than pageSize ends loading, e.g. 7 of 20; a full page keeps load-more on,
        // so with exactly 40 records a third request returns none and then ends it.
        if (pageSize > metaversePageMineBean.getRecords().size()) {
            newMyAllMetaverseAdapter.loadMoreEnd();
        } else {
            newMyAllMetaverseAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMetaversePageMyListFail(String msg) {
        // The retry layout appears only when the stored response has no record list, so after any
        // success the current rows stay on screen instead.
        if (mMetaversePageMineBean.getRecords() == null) {
            if (rl_net_error != null) {
                rl_net_error.setVisibility(View.VISIBLE);
                rl_net_error.setEnabled(true);
            }
        }
        // Rolling back means the next load-more asks for the same page again, e.g. a failed page 3
        // sets intPage to 2 and the retry requests 3; a failed page 1 leaves intPage at 1.
        if (intPage > 1) {
            intPage -= 1;
            newMyAllMetaverseAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDismissCall(View view, int position) {
        int id = view.getId();
        // The publish prompt text depends on the row's current flag, where 0 is unpublished.
        if (id == R.id.tv_exhibition_publish) {
            intPosition = position;
            showPublishDialog(newMyAllMetaverseAdapter.getData().get(position).getIsRelease() == 0 ? "确认发布吗？" : "是否取消发布");
        } else if (id == R.id.tv_exhibition_delete) {
            intPosition = position;
            // The delete prompt puts the row's name in its title.
            showDeleteDialog(newMyAllMetaverseAdapter.getData().get(position).getName(), "删除3D展览");
        }
    }

    private void showPublishDialog(String content) {
        // Reused like the edit dialog; only its title changes between shows.
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(mContext, R.style.dialog, content);
        } else {
            mPublishDialog.setTitle(content);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    /**
     * The same request serves both publishing and unpublishing; the success handler decides which
     * happened by flipping the stored flag.
     */
    @Override
    public void onPublishCall() {
        //确认发布或取消发布事件
        releaseMetaverseExhibitionPresenter.releaseMetaverseExhibition(newMyAllMetaverseAdapter.getItem(intPosition).getId());
    }

    private void showDeleteDialog(String content, String subTitle) {
        // Reused with a title rebuilt from the chosen row's name.
        if (mDeleteDialog == null) {
            mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, "你确定删除 [" + content + "] 吗？", subTitle);
        } else {
            mDeleteDialog.setTitle("你确定删除 [" + content + "] 吗？", subTitle);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();
    }

    /**
     * The row leaves the list only after deleteMetaverseExhibitionSuccess, not when the dialog is
     * confirmed.
     */
    @Override
    public void onComfirCall() {
        //确认删除我的3D展览事件
        deleteMetaverseExhibitionPresenter.deleteMetaverseExhibition(newMyAllMetaverseAdapter.getItem(intPosition).getId());
    }

    @Override
    public void releaseMetaverseExhibitionFail(String msg) {

    }

    /**
     * Updates the row locally instead of reloading: the flag flips between 0 and 1, a newly
     * published row gets the current time in milliseconds as its update time, an unpublished one
     * gets null, and only that row is redrawn.
     */
    @Override
    public void releaseMetaverseExhibitionSuccess(String result) {
        //确认发布或取消发布返回
        ToastUtil.show(mContext, result);
        //1代表已发布
        newMyAllMetaverseAdapter.getData().get(intPosition).setIsRelease(newMyAllMetaverseAdapter.getData().get(intPosition).getIsRelease() == 0 ? 1 : 0);
        //1代表正在显示发布时间
        if (newMyAllMetaverseAdapter.getItem(intPosition).getIsRelease() == 1) {
            newMyAllMetaverseAdapter.getItem(intPosition).setUpdateTime(String.valueOf(System.currentTimeMillis()));
        } else {
            newMyAllMetaverseAdapter.getItem(intPosition).setUpdateTime(null);
        }
        newMyAllMetaverseAdapter.notifyItemChanged(intPosition);
    }

    @Override
    public void deleteMetaverseExhibitionFail(String msg) {

    }

    @Override
    public void deleteMetaverseExhibitionSuccess(String result) {
        //确认删除我的3D展览返回
        ToastUtil.show(mContext, result);
        // The row is removed locally, then the list reloads from page 1 so paging stays aligned.
        newMyAllMetaverseAdapter.remove(intPosition);
        intPage = 1;
        getListData();
    }
}
