/*
 * Shows 3D exhibitions in a two-column grid, 20 rows per page, with pull-to-refresh and load-more.
 * Type 1 requests the user's own list through getMyArtShowList. Type 2 requests both the open list
 * and the like list. A presenter answers each page request through a success callback, which
 * either replaces the list, appends to it or patches a single row. Row taps open a viewer, and
 * edit buttons open a share dialog whose callback leads to publish, delete, info-permission or
 * 3D-edit paths. The fields intPage, mPosition, mEditPosition and intPosition carry state from a
 * tap to the later dialog, presenter and EventBus callbacks.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.ThreeDInfoPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.DeletePaintingEvent;
import com.elsalio.yiwei.ui.home.bean.RefreshPaintingEvent;
import com.elsalio.yiwei.ui.my.adapter.MyThreeDPaintingorWorksV2Adapter;
import com.elsalio.yiwei.ui.my.bean.DeleteArtShowBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.mvp.contract.DeletArtShowContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeletArtShowPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyThreeDPaintingPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.ThreedShareDialog;
import com.elsalio.yiwei.weight.dialog.VipOutDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the single listener for refresh, load-more, three presenter views and four
 * dialog callbacks, so every network result and dialog button comes back to this one object.
 */
public class MyThreeDPaintingOrWorksFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, MyThreeDPaintingContract.View, BaseQuickAdapter.RequestLoadMoreListener
        , ThreedShareDialog.onDismissCallbackClickListener, ThreeDInfoContract.View, DeletArtShowContract.View, Default2_2Dialog.onDismissCallbackClickListener, PublishDialog.onDismissCallbackClickListener,VipOutDialog.onDismissCallbackClickListener {

    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private MyThreeDPaintingPresenter mPresent;
    private MyThreeDPaintingorWorksV2Adapter mAdapter;
    private ThreedShareDialog mShareDialog;
    private Default2_2Dialog mDeleteDialog;
    private PublishDialog mPublishDialog;
    private VipOutDialog mVipOutDialog;
    private ThreeDInfoPresenter mThreeDInfoPresenter;
    /**
     * One-based index of the last page requested; load-more raises it before asking, and the fail
     * handlers lower it again.
     */
    private int intPage = 1;
    /**
     * Rows per page, and also the divisor used to map an adapter row to its page and its offset
     * within that page when one edited row is reloaded.
     */
    private int pageSize = 20;
    DeletArtShowPresenter mDeletArtShowPresenter;
    /**
     * Both factory methods store 2 under the layoutType argument.
     */
    int layoutType = 2;
    Intent intent;
    /**
     * Row of the most recent item or child tap, -1 before any tap; the EventBus handlers treat it
     * as the row that was edited or deleted.
     */
    int mPosition = -1;
    /**
     * -1 means normal paging; any other value tells the next list success callback to overwrite
     * only this adapter row and then reset the field to -1.
     */
    int mEditPosition = -1;
    /**
     * Reused for every delete request and cleared first, so each request carries exactly one id.
     */
    private List<Integer> deleteid = new ArrayList<>();
    /**
     * Row targeted by the publish or delete dialog; it is set in onDismissCall before the dialog
     * shows and read later by the confirm and success callbacks.
     */
    private int intPosition = 0;

    /**
     * Creates the fragment without a foucsid, so getFoucsid returns null and the type-2 like-list
     * request uses the stored user id.
     */
    public static MyThreeDPaintingOrWorksFragment newInstance(int type, boolean isOthers) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isOthers", isOthers);
        args.putInt("layoutType", 2);
        MyThreeDPaintingOrWorksFragment fragment = new MyThreeDPaintingOrWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as above, but foucsid selects whose liked list is requested and is passed to the
     * open-list request.
     */
    public static MyThreeDPaintingOrWorksFragment newInstance(int type, boolean isOthers, String foucsid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isOthers", isOthers);
        args.putString("foucsid", foucsid);
        args.putInt("layoutType", 2);
        MyThreeDPaintingOrWorksFragment fragment = new MyThreeDPaintingOrWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_myrecyclerview;
    }


    /**
     * Creates the presenters with this fragment as their view, and creates the views and adapter
     * that initData, initEvent and the callbacks use.
     */
    @Override
    protected void initView() {
        mPresent = new MyThreeDPaintingPresenter(this);
        mDeletArtShowPresenter = new DeletArtShowPresenter(this);
        mThreeDInfoPresenter = new ThreeDInfoPresenter(this);

        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts with no data; the first list success fills it with setNewData.
        mAdapter = new MyThreeDPaintingorWorksV2Adapter(null, getType());
        mAdapter.setLayoutType(layoutType);
        layoutType = getArguments().getInt("layoutType");
        mRecyclerview.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        intPage = 1;
        if (1 == getType()) {
            mPresent.getMyArtShowList(intPage, pageSize);
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", intPage);
            else
                mPresent.getLikePaintingList(getFoucsid(), intPage);
            mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
        }

    }

    @Override
    protected void initEvent() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initEvent from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved so a later RefreshPaintingEvent or DeletePaintingEvent can find the row
                // that was opened.
                mPosition = position;
                //查看他人的展览
                if (2 == getType()) {
                    //如果点击的是被作者删掉的展览，不允许预览
                    if (mAdapter.getData().get(position).getState() == 0) {
                        ToastUtil.show(getActivity(), "该展览已被作者删除");
                        return;
                    }
                    //如果点击的是取消发布，不允许预览
                    if (mAdapter.getData().get(position).getIsShare() == 0) {
                        ToastUtil.show(getActivity(), "该展览已取消发布，不能预览");
                        return;
                    }
                }
                // The viewer receives both the engine version and the id as strings.
                String engineVersion = String.valueOf(mAdapter.getData().get(position).getEngineVersion());
                Intent intent = new Intent(getActivity(), RockerTestActivity.class);
                intent.putExtra("id", String.valueOf(mAdapter.getData().get(position).getId()));
                intent.putExtra("engineVersion", engineVersion);
                startActivity(intent);
            }
        });

        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both edit buttons open the same share dialog; they differ only in the
                // editPosition argument, 1 for the small button and 2 for the big one.
                mPosition = position;
                switch (view.getId()) {
                    case R.id.item_tv_edit:
                        showEditDialog(position, getMyType(), 1, 1, mAdapter.getData().get(position).getIsShare(), mAdapter.getData().get(position).getExhibitionId());
                        break;
                    case R.id.item_tv_big_edit:
                        showEditDialog(position, getMyType(), 2, 1, mAdapter.getData().get(position).getIsShare(), mAdapter.getData().get(position).getExhibitionId());
                        break;
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                intPage = 1;
                if (1 == getType()) {
                    mPresent.getMyArtShowList(intPage, pageSize);
                } else if (2 == getType()) {
                    if (Common.isEmpty(getFoucsid()))
                        mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", intPage);
                    else
                        mPresent.getLikePaintingList(getFoucsid(), intPage);
                    mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
                }
            }
        }, 1500);
    }

    @Override
    public void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 myPainting) {
        if (mEditPosition != -1) {//修改数据
            // Turns the adapter position into an index inside the page just reloaded, which is the
            // page holding the edited row (pageSize rows per page). Example: row 45 gives 45 % 20
            // = 5.
            int mListPosition = mEditPosition % pageSize;//要修改的数据在加载更多加载当前页面的位置 对应 修改接口list中的位置
            mAdapter.setData(mEditPosition, myPainting.getList().get(mListPosition));//修改
            mEditPosition = -1;
        } else {
            // Replacing on page 1 discards every page loaded earlier, so a refresh always restarts
            // at the top.
            if (1 == intPage) {
                mAdapter.setNewData(myPainting.getList());
            } else {
                mAdapter.addData(myPainting.getList());
            }
        }

        // The empty view is built only when the first page comes back empty; an empty later page
        // just ends load-more.
        if (1 == intPage && myPainting.getList().size() == 0) {
            View empty_layout = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tv_describe = empty_layout.findViewById(R.id.tv_describe);
            ImageView iv_describe = empty_layout.findViewById(R.id.iv_describe);
            tv_describe.setText(getResources().getString(R.string.you_no_hava_threed_painting));
            empty_layout.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(empty_layout);
        }

        // A short page marks the end. Example: 13 rows is less than 20, so loadMoreEnd is called;
        // exactly 20 rows keeps load-more on, and a later empty page ends it. This check also runs
        // after an edit reload, so the size of the edited page sets the load-more state.
        if (pageSize > myPainting.getList().size()) {//表示数据加载完毕
            mAdapter.loadMoreEnd();//用来标记没有更多数据
        } else {
            mAdapter.loadMoreComplete();//用来标记数据加载完成，需要手动调用
        }
    }

    @Override
    public void getMyArtShowListFail(String reason) {
        ToastUtil.show(mContext, reason);
        if (mEditPosition == -1 && intPage > 1) {
            --intPage;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Required by the contract; the result is not used here.
     */
    @Override
    public void getThreeDPainTingSuccess(MyThreeDPaintingBean threeDPaintingBean) {

    }

    /**
     * Required by the contract; does nothing here.
     */
    @Override
    public void getThreeDPainTingFail(String reason) {

    }

    @Override
    public void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 threeDPaintingBean) {
        if (mEditPosition != -1) {//修改数据
            // Same page-offset rule as in getMyArtShowListSuccess. Example: row 21 gives
            // 21 % 20 = 1.
            int mListPosition = mEditPosition % pageSize;//要修改的数据在加载更多加载当前页面的位置 对应 修改接口list中的位置
            mAdapter.setData(mEditPosition, threeDPaintingBean.getList().get(mListPosition));//修改
            mEditPosition = -1;
        } else {
            if (1 == intPage) {
                mAdapter.setNewData(threeDPaintingBean.getList());
            } else {
                mAdapter.addData(threeDPaintingBean.getList());
            }
        }

        if (1 == intPage && threeDPaintingBean.getList().size() == 0) {
            View empty_layout = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tv_describe = empty_layout.findViewById(R.id.tv_describe);
            ImageView iv_describe = empty_layout.findViewById(R.id.iv_describe);
            tv_describe.setText(getResources().getString(R.string.you_no_hava_threed_painting));
            empty_layout.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(empty_layout);
        }

        if (pageSize > threeDPaintingBean.getList().size()) {//表示数据加载完毕
            mAdapter.loadMoreEnd();//用来标记没有更多数据
        } else {
            mAdapter.loadMoreComplete();//用来标记数据加载完成，需要手动调用
        }
    }

    @Override
    public void getUserOpenArtShowListFail(String reason) {
        ToastUtil.show(mContext, reason);
        if (mEditPosition == -1 && intPage > 1) {
            --intPage;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        ++intPage;
        if (1 == getType()) {
            mPresent.getMyArtShowList(intPage, pageSize);
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", intPage);
            else
                mPresent.getLikePaintingList(getFoucsid(), intPage);
            mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
        }

    }

    /**
     * Reads the argument set by newInstance on every call: 1 selects the user's own list and 2
     * selects the open and liked lists.
     */
    private int getType() {
        return getArguments().getInt("type");
    }

    private boolean getIsOthers() {
        return getArguments().getBoolean("isOthers");
    }

    private String getFoucsid() {
        return getArguments().getString("foucsid");
    }


    @Override
    public void onDismissCall(View view, int position) {
        switch (view.getId()) {
            case R.id.ll_publish://发布
                // The row is stored so that onPublishCall and publishPaintingSuccesss act on it
                // after the confirm dialog.
                intPosition = position;
                // The prompt depends on the row: isShare 0 asks to publish, and any other value
                // asks to cancel publishing.
                showPublishDialog(mAdapter.getData().get(position).getIsShare() == 0 ? "发布后，布展作品也将发布，\n确认发布吗？" : "是否取消发布");
                break;
            case R.id.tv_artis:
                ToastUtil.show(mContext, "正在开发中");
                break;
            case R.id.tv_info://编辑展览信息
                // isAuthor 0 shows a refusal and isAuthor 2 opens the membership dialog; any other
                // value reaches break with no further action here.
                if (mAdapter.getData().get(position).getIsAuthor() == 0) {//0无权限
                    ToastUtil.show(mContext, "您没有权限编辑此展览");
                    return;
                } else if (mAdapter.getData().get(position).getIsAuthor() == 2) {//2已过期
                    showVipOutDialog();
                    return;
                }
                break;
            case R.id.tv_3dedit://编辑展览实景

                // Only engine version 2 can be edited; ExhibitActivity gets the id as an int,
                // unlike the string id sent to the viewer.
                if (mAdapter.getItem(position).getEngineVersion() == 2) {
                    Intent intent = new Intent(getActivity(), ExhibitActivity.class);
                    int exhibitId = mAdapter.getItem(position).getId();
                    String url = mAdapter.getItem(position).getCover();
                    intent.putExtra("id", exhibitId);
                    intent.putExtra("cover", url);
                    startActivity(intent);
                } else {//不支持老版本编辑
                    Toast.makeText(getContext(), "老版本展览暂不支持编辑", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_delete://删除展览
                // Stored so onComfirCall and deleteArtshowSuccess use this row after the confirm
                // dialog.
                intPosition = position;
                showDeleteDialog(mAdapter.getData().get(position).getName(), "删除3D展览");
                break;

        }
    }

    /**
     * The parameter mPosition hides the field of the same name and is the tapped row. Curators,
     * host and director are each added to the subtitle only when not null and not empty. Example:
     * curators A, host null, director B gives " 策展人：A 展览总监：B". One dialog instance is created once
     * and refilled with setData after that.
     */
    private void showEditDialog(int mPosition, String type, int editPosition, int isEdit, int isShare, int exhibitionId) {
        String curators = mAdapter.getData().get(mPosition).getCurators() != null ? mAdapter.getData().get(mPosition).getCurators().toString() : "";
        String host = mAdapter.getData().get(mPosition).getHost() != null ? mAdapter.getData().get(mPosition).getHost().toString() : "";
        String director = mAdapter.getData().get(mPosition).getDirector() != null ? mAdapter.getData().get(mPosition).getDirector().toString() : "";
        if (mShareDialog == null) {
            mShareDialog = new ThreedShareDialog(getActivity(), R.style.dialog_bottom_to_center, mAdapter.getData().get(mPosition).getName(),
                    (Common.isEmpty(curators) ? "" : " 策展人：" + mAdapter.getData().get(mPosition).getCurators())
                            + (Common.isEmpty(host) ? "" : " 学术主持：" + mAdapter.getData().get(mPosition).getHost())
                            + (Common.isEmpty(director) ? "" : " 展览总监：" + mAdapter.getData().get(mPosition).getDirector()),
                    "https://www.gallery.example/exhibition/" + mAdapter.getData().get(mPosition).getId() + "/detail?from=other",
                    mAdapter.getData().get(mPosition).getCover()
                    , mPosition, type, editPosition, isEdit, isShare, 0, exhibitionId);
        } else {
            mShareDialog.setData(mAdapter.getData().get(mPosition).getName(),
                    (Common.isEmpty(curators) ? "" : " 策展人：" + mAdapter.getData().get(mPosition).getCurators())
                            + (Common.isEmpty(host) ? "" : " 学术主持：" + mAdapter.getData().get(mPosition).getHost())
                            + (Common.isEmpty(director) ? "" : " 展览总监：" + mAdapter.getData().get(mPosition).getDirector()),
                    "https://www.gallery.example/exhibition/" + mAdapter.getData().get(mPosition).getId() + "/detail?from=other",
                    mAdapter.getData().get(mPosition).getCover(), mPosition, type, editPosition, isEdit, isShare, 0, exhibitionId);
        }

        // Set again on every show so the dialog always calls back into this fragment.
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    private void showPublishDialog(String content) {
        // One dialog is reused; only its text changes between publishing and cancelling
        // publishing.
        if (null == mPublishDialog) {
            mPublishDialog = new PublishDialog(mContext, R.style.dialog, content);
        } else {
            mPublishDialog.setTitle(content);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();

    }
    private void showVipOutDialog() {
        // Its text never changes, so the dialog is built once and only shown again.
        if (null == mVipOutDialog) {
            mVipOutDialog = new VipOutDialog(mContext, R.style.dialog, "您购买的会员已过期，请重新购买", "去购买");
        }
        mVipOutDialog.setOnDismissCallbackClickListener(this);
        mVipOutDialog.show();
    }

    /**
     * Required by the contract; does nothing here.
     */
    @Override
    public void putInfoSuccess(String mResponse) {

    }

    /**
     * Required by the contract; does nothing here.
     */
    @Override
    public void putInfoFail(String mResponse) {

    }

    @Override
    public void publishPaintingSuccesss(String response) {
        ToastUtil.show(mContext, response);
        mAdapter.getData().get(intPosition).setIsShare(mAdapter.getData().get(intPosition).getIsShare() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(intPosition);
    }


    /**
     * Only shows the reason; the row's isShare stays as it was.
     */
    @Override
    public void publishPaintingFail(String response) {
        ToastUtil.show(mContext, response);
    }

    @Override
    public void deleteArtshowSuccess(String mResponse) {
        ToastUtil.show(mContext, mResponse);
        mAdapter.remove(intPosition);
    }

    /**
     * Only shows the reason; the row stays in the list.
     */
    @Override
    public void deleteArtshowFail(String mResponse) {
        ToastUtil.show(mContext, mResponse);
    }

    /**
     * One dialog is reused, and its title is rebuilt with the current exhibition name each time.
     */
    private void showDeleteDialog(String name, String button) {
        if (null == mDeleteDialog) {
            mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, "你确定删除 [" + name + "] 吗？", button);
        } else {
            mDeleteDialog.setTitle("你确定删除 [" + name + "] 吗？", button);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();
    }

    @Override
    public void onComfirCall() {
        DeleteArtShowBean deleteArtShowBean = new DeleteArtShowBean();
        deleteid.clear();
        deleteid.add(mAdapter.getData().get(intPosition).getId());
        deleteArtShowBean.setShowList(deleteid);
        String json = new Gson().toJson(deleteArtShowBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mDeletArtShowPresenter.deleteArtshow(body);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        if (null != mAdapter) {
            mSrFresh.setRefreshing(true);
            this.onRefresh();
        }
    }


    /**
     * Required by the dialog callback; does nothing here.
     */
    @Override
    public void ontoBuyCall() {

    }


    @Override
    public void onPublishCall() {
        mThreeDInfoPresenter.publishPaint(String.valueOf(mAdapter.getData().get(intPosition).getId()));
    }

    //编辑成功刷新，回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshPaintingEvent event) {
        // The last tapped row becomes the edit target, and the page holding that row is
        // reloaded. The success handlers then replace just that row.
        mEditPosition = mPosition;
        if (1 == getType()) {
            // Requests the page that holds the edited row. Example: row 45 gives 45 / 20 + 1 =
            // page 3.
            mPresent.getMyArtShowList(mEditPosition / pageSize + 1, pageSize);
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", intPage);
            else
                mPresent.getLikePaintingList(getFoucsid(), intPage);
            mPresent.getUserOpenArtShowList(getFoucsid(), mEditPosition / pageSize + 1, pageSize);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEvent(DeletePaintingEvent event) {
        mEditPosition = mPosition;
        mAdapter.remove(mEditPosition);
        mEditPosition = -1;
        intPage = 1;
        if (1 == getType()) {
            mPresent.getMyArtShowList(intPage, pageSize);
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", intPage);
            else
                mPresent.getLikePaintingList(getFoucsid(), intPage);
            mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
