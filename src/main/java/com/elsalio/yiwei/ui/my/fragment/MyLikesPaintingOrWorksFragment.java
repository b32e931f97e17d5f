/*
 * Shows a two-column grid of 3D exhibitions: the user's own list (type 1) or the exhibitions a
 * user liked (type 2), loaded 20 per page. Liked lists are for the logged-in user, or for the
 * foucsid argument when it is given. List requests go through MyThreeDPaintingPresenter, and the
 * view callbacks replace, append or patch adapter rows depending on page and mEditPosition. Row
 * taps open the exhibition, and the edit button opens an edit or share dialog whose buttons call
 * back here to publish, unpublish or delete through the other two presenters. EventBus events
 * refresh one edited row or reload the list after a deletion.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.ThreeDInfoPresenter;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowStateBean;
import com.elsalio.yiwei.ui.home.activity.ThreeDExhibitionActivity;
import com.elsalio.yiwei.ui.home.bean.DeletePaintingEvent;
import com.elsalio.yiwei.ui.home.bean.RefreshPaintingEvent;
import com.elsalio.yiwei.ui.my.activity.PayPackageActivity;
import com.elsalio.yiwei.ui.my.adapter.MyThreeDPaintingorWorksAdapter;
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
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.elsalio.yiwei.weight.dialog.ThreedShareDialog;
import com.elsalio.yiwei.weight.dialog.VipOutDialog;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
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
 * 我的喜欢
 */
public class MyLikesPaintingOrWorksFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, MyThreeDPaintingContract.View, BaseQuickAdapter.RequestLoadMoreListener, ThreedShareDialog.onDismissCallbackClickListener, ThreeDInfoContract.View, DeletArtShowContract.View, Default2_2Dialog.onDismissCallbackClickListener, PublishDialog.onDismissCallbackClickListener, VipOutDialog.onDismissCallbackClickListener {
    private SwipeRefreshLayout mSrFresh;

    private RecyclerView mRecyclerview;
    /**
     * Holds every row; each callback below finds its row by indexing mAdapter.getData() with a
     * stored position.
     */
    private MyThreeDPaintingorWorksAdapter mAdapter;
    private Default2_2Dialog mDeleteDialog;
    private MyThreeDPaintingPresenter mPresent;
    /**
     * 1-based page of the latest list request; it is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int page = 1;
    private ThreedShareDialog mShareDialog;
    private ShareDialog mShareDialog2;
    private PublishDialog mPublishDialog;
    DeletArtShowPresenter mDeletArtShowPresenter;
    private BaseDialog mWaitDialog;
    private ThreeDInfoPresenter mThreeDInfoPresenter;

    /**
     * Handed to the adapter in initView; newInstance also stores 2 under this key.
     */
    int layoutType = 2;

    /**
     * Factory whose arguments the private getters read back; type selects which list is loaded and
     * foucsid is left unset.
     */
    public static MyLikesPaintingOrWorksFragment newInstance(int type, boolean isOthers) {
        MyLikesPaintingOrWorksFragment fragment = new MyLikesPaintingOrWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isOthers", isOthers);
        bundle.putInt("layoutType", 2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the other factory but also stores foucsid; when it is not empty, liked lists are
     * requested for that id instead of the logged-in user's id.
     */
    public static MyLikesPaintingOrWorksFragment newInstance(int type, boolean isOthers, String foucsid) {
        MyLikesPaintingOrWorksFragment fragment = new MyLikesPaintingOrWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isOthers", isOthers);
        bundle.putString("foucsid", foucsid);
        bundle.putInt("layoutType", 2);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_myrecyclerview;
    }

    @Override
    protected void initView() {
        // Each presenter gets this fragment as its view, so results come back through the contract
        // callbacks below.
        mPresent = new MyThreeDPaintingPresenter(this);
        mDeletArtShowPresenter = new DeletArtShowPresenter(this);
        mThreeDInfoPresenter = new ThreeDInfoPresenter(this);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts with no data; the first page arrives through the success callback.
        mAdapter = new MyThreeDPaintingorWorksAdapter(null, getType());
        mAdapter.setLayoutType(layoutType);
        layoutType = getArguments().getInt("layoutType");
        mRecyclerview.setAdapter(mAdapter);

        // The wait dialog is created once; the list success and failure callbacks dismiss it.
        if (mWaitDialog == null)
            mWaitDialog = new WaitDialog.Builder(getContext())
                    .setMessage("数据加载中...").create();

        if (!mWaitDialog.isShowing()) {
            // The user may also close it by tapping outside.
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }
    }

    @Override
    protected void initData() {
        // Starts from the first page, so the response replaces the list; types other than 1 and 2
        // load nothing.
        page = 1;
        if (1 == getType()) {
            //我的展览
            mPresent.getMyArtShowList(page, pageSize);
        } else if (2 == getType()) {
            //我喜欢的展览
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", page);
            else
                mPresent.getLikePaintingList(getFoucsid(), page);
        }

    }

    @Override
    protected void initEvent() {
        // EventBus throws if a subscriber registers twice, so registration is guarded; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }

        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //列表点击
                mPosition = position;
                // mPosition keeps the tapped row for refreshEvent and deleteEvent. Liked rows with
                // state 0 or isShare 0 are stopped with a toast instead of opening.
                if (2 == getType()) {
                    //当前的展览入取消了发布情况下不能预览
                    if (mAdapter.getData().get(position).getState() == 0) {
                        ToastUtil.show(getActivity(), "该展览已被作者删除");
                        return;
                    }

                    if (mAdapter.getData().get(position).getIsShare() == 0) {
                        ToastUtil.show(getActivity(), "该展览已取消发布，不能预览");
                        return;
                    }

                }

                // The viewer receives only the exhibition id as showId.
                Intent intent = new Intent(getContext(), ThreeDExhibitionActivity.class);
                intent.putExtra("showId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // Only the edit button is handled; taps on other child views do nothing.
                if (view.getId() == R.id.item_tv_edit) {
                    //编辑
                    if (getType() == 1) {
                        // Own exhibitions get the full edit dialog, with the creator and admin
                        // flags both passed as 1.
                        showEditDialog(position, getMyType(),1,1, mAdapter.getData().get(position).getIsShare(),mAdapter.getData().get(position).getExhibitionId());
                    } else {
                        // Other lists get a plain share dialog, built once and refilled through
                        // setData later. The description joins the curator, academic host and
                        // director parts, each only when not empty. The link inserts a hallId
                        // parameter before from=other only when custom is 1.
                        if (mShareDialog2 == null) {
                            mShareDialog2 = new ShareDialog(getActivity(), R.style.dialog_bottom_to_center,
                                    mAdapter.getItem(position).getName(),
                                    (!Common.isEmpty(mAdapter.getItem(position).getCurators()) ? " 策展人：" + mAdapter.getItem(position).getCurators() : "")
                                            + (!Common.isEmpty(mAdapter.getItem(position).getHost()) ? " 学术主持：" + mAdapter.getItem(position).getHost() : "")
                                            + (!Common.isEmpty(mAdapter.getItem(position).getDirector()) ? " 展览总监：" + mAdapter.getItem(position).getDirector() : "")
                                    ,
                                    "https://www.gallery.example/exhibition/"+mAdapter.getItem(position).getId()+"/detail?"
                                            + (1==mAdapter.getItem(position).getCustom() ? "hallId="+ mAdapter.getItem(position).getHallId()+"&" : "")
                                            + "from=other",
                                    mAdapter.getItem(position).getCover()
                            );
                        } else {
                            mShareDialog2.setData(mAdapter.getItem(position).getName(),
                                    (!Common.isEmpty(mAdapter.getItem(position).getCurators()) ? " 策展人：" + mAdapter.getItem(position).getCurators() : "")
                                            + (!Common.isEmpty(mAdapter.getItem(position).getHost()) ? " 学术主持：" + mAdapter.getItem(position).getHost() : "")
                                            + (!Common.isEmpty(mAdapter.getItem(position).getDirector()) ? " 展览总监：" + mAdapter.getItem(position).getDirector() : "")
                                    ,
                                    "https://www.gallery.example/exhibition/"+mAdapter.getItem(position).getId()+"/detail?"
                                            + (1==mAdapter.getItem(position).getCustom() ? "hallId="+ mAdapter.getItem(position).getHallId()+"&" : "")
                                            + "from=other",
                                    mAdapter.getItem(position).getCover()
                            );
                        }
                        mShareDialog2.show();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner stays for 1.5 s before the request is sent. Resetting to page 1 makes the
        // success callback replace the list rather than append to it.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSrFresh.setRefreshing(false);
                page = 1;
                if (1 == getType()) {
                    mPresent.getThreeDPaintingList(String.valueOf(page));
                } else if (2 == getType()) {
                    if (Common.isEmpty(getFoucsid()))
                        mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", page);
                    else
                        mPresent.getLikePaintingList(getFoucsid(), page);

                }

            }
        }, 1500);
    }

    /**
     * 获取我的3D作品
     */

    @Override
    public void getThreeDPainTingSuccess(MyThreeDPaintingBean bean) {
        // Closes the initial wait dialog once the first response arrives.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }

        // A pending single-row refresh from refreshEvent wins here: only that row is replaced, and
        // page and the other rows are left as they are.
        if (mEditPosition != -1) {
            // Maps the adapter-wide row index into the page refreshEvent fetched for it, e.g.
            // mEditPosition 45 gives 45 % 20 = 5, the sixth item of page 3.
            int pos = mEditPosition % pageSize;
            mAdapter.setData(mEditPosition, bean.getList().get(pos));
            // Cleared so the next response is handled as normal paging again.
            mEditPosition = -1;

        } else {
            // Page 1 replaces the list; later pages are appended below it.
            if (1 == page) {
                mAdapter.setNewData(bean.getList());
            } else {
                mAdapter.addData(bean.getList());
            }
        }

        // The empty view appears only when the first page comes back empty. Liked lists get the
        // no-likes text and image; other types get the no-works text.
        if (1 == page && bean.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tvShow = view.findViewById(R.id.tv_describe);
            ImageView mImageView = view.findViewById(R.id.iv_describe);

            if (2 == getType()) {
                tvShow.setText(getResources().getString(R.string.nogivelike));
                mImageView.setImageResource(R.mipmap.no_collection);
            } else {
                tvShow.setText(getResources().getString(R.string.you_no_hava_threed_painting));

            }
            view.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(view);
        }


        // A short page ends load-more. With pageSize 20, a response of 13 rows stops paging, while
        // exactly 20 keeps it enabled, so a last full page is followed by one more request.
        if (pageSize > bean.getList().size()) {
            mAdapter.loadMoreEnd();


        } else {
            mAdapter.loadMoreComplete();

        }
    }

    /**
     * These MyThreeDPaintingContract callbacks are left empty here.
     */
    @Override
    public void getMyArtShowListFail(String msg) {


    }

    @Override
    public void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 bean) {

    }


    @Override
    public void getUserOpenArtShowListFail(String msg) {

    }

    @Override
    public void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 bean) {

    }

    @Override
    public void getThreeDPainTingFail(String msg) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // Only a failed load-more is rolled back: page steps back so the next load-more asks for
        // the same page, and the adapter shows its retry state. Failures on page 1 or during a
        // single-row refresh leave the list and page unchanged.
        if (page > 1 && mEditPosition == -1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page moves ahead before the request; getThreeDPainTingFail moves it back if the request
        // fails.
        page++;
        if (1 == getType()) {
            mPresent.getThreeDPaintingList(String.valueOf(page));
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", page);
            else

                mPresent.getLikePaintingList(getFoucsid(), page);
        }

    }

    /**
     * The fragment must be created by newInstance; otherwise getArguments() returns null and these
     * getters throw.
     */
    private int getType() {
        return getArguments().getInt("type");
    }

    private boolean getIsOthers() {
        return getArguments().getBoolean("isOthers");
    }

    /**
     * Null when the fragment came from the two-argument factory.
     */
    private String getFoucsid() {
        return getArguments().getString("foucsid");
    }

    @Override
    public void onDismissCall(View view, int position) {

        switch (view.getId()) {
            case R.id.ll_publish://发布
                // The publish and delete confirmations act on intPosition, not on mPosition.
                intPosition = position;
                // The prompt depends on isShare: 0 asks to publish, any other value asks to cancel
                // publication.
                showPublishDialog(mAdapter.getData().get(position).getIsShare() == 0 ? "发布后，布展作品也将发布，\n确认发布吗？" : "是否取消发布");
                break;
            case R.id.tv_info:
                // isAuthor 0 denies editing and 2 means the membership has expired; any other
                // value simply leaves the switch with nothing more done.
                if (mAdapter.getData().get(position).getIsAuthor() == 0) {
                    ToastUtil.show(mContext, "您没有权限编辑此展览");
                    return;
                } else if (mAdapter.getData().get(position).getIsAuthor() == 2) {
                    //会员到期
                    showVipOutDialog();
                    return;
                }
                break;
            case R.id.tv_artis:
                ToastUtil.show(mContext, "正在开发中");
                break;
            case R.id.tv_delete://删除

                // Stores the row that onComfirCall deletes once the user confirms.
                intPosition = position;

                showDeleteDialog(mAdapter.getData().get(position).getName(), "删除3D展览");

                break;
        }
    }

    /**
     * Builds the single ThreedShareDialog once, or refills it, for an own exhibition row.
     * Curators, host and director are turned into strings, with null becoming empty, before the
     * isEmpty checks. Unlike the share dialog, its link never carries a hallId parameter.
     */
    private void showEditDialog(int position, String type, int isCreator, int isAdmin, int isshare, int exhibitionId) {
        String curators = mAdapter.getData().get(position).getCurators();
        String curatorsStr = "";
        if (curators != null) curatorsStr = mAdapter.getData().get(position).getCurators().toString();

        String host = "";
        if (mAdapter.getData().get(position).getHost() != null)
            host = mAdapter.getData().get(position).getHost().toString();

        String director = "";
        if (mAdapter.getData().get(position).getDirector() != null)
            director = mAdapter.getData().get(position).getDirector().toString();


        if (mShareDialog == null) {

            mShareDialog = new ThreedShareDialog(getActivity(), R.style.dialog_bottom_to_center,
                    mAdapter.getData().get(position).getName(),
                    (!Common.isEmpty(curatorsStr) ? " 策展人：" + mAdapter.getData().get(position).getCurators() : "")
                            + (!Common.isEmpty(host) ? " 学术主持：" + mAdapter.getData().get(position).getHost() : "")
                            + (!Common.isEmpty(director) ? " 展览总监：" + mAdapter.getData().get(position).getDirector() : ""),
                    "https://www.gallery.example/exhibition/"+mAdapter.getData().get(position).getId()+"/detail?"+"from=other",

                    mAdapter.getData().get(position).getCover(),
                    position, type, isCreator, isAdmin, isshare,0,exhibitionId
            );

        } else {
            mShareDialog.setData(mAdapter.getData().get(position).getName(),
                    (!Common.isEmpty(curatorsStr) ? " 策展人：" + mAdapter.getData().get(position).getCurators() : "")
                            + (!Common.isEmpty(host) ? " 学术主持：" + mAdapter.getData().get(position).getHost() : "")
                            + (!Common.isEmpty(director) ? " 展览总监：" + mAdapter.getData().get(position).getDirector() : ""),
                    "https://www.gallery.example/exhibition/"+mAdapter.getData().get(position).getId()+"/detail?"+"from=other",
                    mAdapter.getData().get(position).getCover(),
                    position, type, isCreator, isAdmin, isshare,0,exhibitionId);

        }

        // The listener is set on every show, so button callbacks reach this fragment whether the
        // dialog is new or reused.
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    private void showPublishDialog(String title) {
        // Built once; later calls only change the prompt title.
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(mContext, R.style.dialog, title);
        } else {
            mPublishDialog.setTitle(title);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    private VipOutDialog mVipOutDialog;

    /**
     * Built once with fixed text; its buy button leads to ontoBuyCall.
     */
    private void showVipOutDialog() {
        if (mVipOutDialog == null) {
            mVipOutDialog = new VipOutDialog(mContext, R.style.dialog, "您购买的会员已过期，请重新购买", "去购买");
        }
        mVipOutDialog.setOnDismissCallbackClickListener(this);
        mVipOutDialog.show();
    }

    @Override
    public void publishPaintingSuccesss(String msg) {
        ToastUtil.show(mContext, msg);
        // No refetch: the row's isShare flips locally, 0 to 1 and any other value to 0, and only
        // that item is redrawn.
        mAdapter.getData().get(intPosition).setIsShare(mAdapter.getData().get(intPosition).getIsShare() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(intPosition);
    }

    @Override
    public void publishPaintingFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void releaseArtShowStateSuccess(String msg) {
        ToastUtil.show(mContext, msg);
        // Same local flip for the row in intPosition.
        mAdapter.getData().get(intPosition).setIsShare(mAdapter.getData().get(intPosition).getIsShare() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(intPosition);
    }

    /**
     * The remaining contract callbacks are left empty.
     */
    @Override
    public void releaseArtShowStateFail(String msg) {

    }

    @Override
    public void putInfoSuccess(String msg) {

    }

    @Override
    public void putInfoFail(String msg) {

    }

    @Override
    public void deleteArtshowSuccess(String msg) {
        ToastUtil.show(mContext, msg);
        // The row is removed locally without reloading the list.
        mAdapter.remove(intPosition);
    }

    @Override
    public void deleteArtshowFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    /**
     * 删除展会
     */
    private void showDeleteDialog(String title, String btnMsg) {
        // One confirmation dialog is reused, with its title rebuilt from the row name each time.
        if (mDeleteDialog == null) {
            mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, "你确定删除 [" + title + "] 吗？", btnMsg);
        } else {
            mDeleteDialog.setTitle("你确定删除 [" + title + "] 吗？", btnMsg);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();
    }

    /**
     * Row targeted by the publish and delete dialogs; it starts at 0 until a dialog button sets
     * it.
     */
    private int intPosition = 0;
    /**
     * Reused request list; onComfirCall clears it first, so each request carries one id.
     */
    private List<Integer> deleteid = new ArrayList<>();

    @Override
    public void onComfirCall() {
        //删除展览
        DeleteArtShowBean deleteArtShowBean = new DeleteArtShowBean();
        deleteid.clear();
        deleteid.add(mAdapter.getData().get(intPosition).getId());
        deleteArtShowBean.setShowList(deleteid);
        // Gson turns the bean into JSON, which is sent as a UTF-8 application/json body.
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
        // mAdapter is assigned in initView after mSrFresh, so a non-null adapter means the views
        // exist; visibility hints that arrive earlier are ignored. Each time the fragment becomes
        // visible, it shows the spinner and reloads from page 1.
        if (mAdapter != null) {
            mSrFresh.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void onPublishCall() {
        //详情发布
        ArtShowStateBean artShowStateBean = new ArtShowStateBean();
        // Acts on the row stored in intPosition when the publish prompt opened.
        artShowStateBean.setShowId(mAdapter.getData().get(intPosition).getId());
        // 1 publishes an unpublished row, 0 cancels the publication of a published one.
        artShowStateBean.setIsShare(mAdapter.getData().get(intPosition).getIsShare() == 0 ? 1 : 0);
        String json = new Gson().toJson(artShowStateBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The JSON body goes to ThreeDInfoPresenter, whose releaseArtShowStateSuccess callback
        // flips the row locally.
        mThreeDInfoPresenter.releaseArtShowState(body);
    }

    @Override
    public void ontoBuyCall() {
        // The membership-expired dialog's buy button opens the package purchase screen.
        startActivity(new Intent(mContext, PayPackageActivity.class));
    }


    int mPosition = -1;//点击当前的位置
    /**
     * -1 means normal paging; any other value is the row index that the next list response patches
     * in place.
     */
    int mEditPosition = -1;
    /**
     * Also sets the paging math in refreshEvent and getThreeDPainTingSuccess.
     */
    private int pageSize = 20;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshPaintingEvent refreshPaintingEvent) {
        // Copies the last tapped row into mEditPosition and fetches only its page: mPosition 45
        // gives 45 / 20 + 1 = page 3. With no row tapped (-1), the current page is refetched and
        // handled as an ordinary page.
        mEditPosition = mPosition;
        int editPage = mEditPosition == -1 ? page : mEditPosition / pageSize + 1;
        if (1 == getType()) {
            mPresent.getMyArtShowList(editPage, pageSize);
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", editPage);
            else
                mPresent.getLikePaintingList(getFoucsid(), editPage);
        }

    }


    /**
     * 删除展览后删除前端页面更改
     *
     * @param deletePaintingEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEvent(DeletePaintingEvent deletePaintingEvent) {
        //删除后删除列表数据
        mEditPosition = mPosition;
        // Removes the last tapped row, then resets mEditPosition and page so the reload from page
        // 1 replaces the whole list.
        mAdapter.remove(mEditPosition);
        mEditPosition = -1;
        page = 1;

        if (1 == getType()) {
            mPresent.getMyArtShowList(page, pageSize);
        } else if (2 == getType()) {
            if (Common.isEmpty(getFoucsid()))
                mPresent.getLikePaintingList(SPUtils.get("userid", "") + "", page);
            else
                mPresent.getLikePaintingList(getFoucsid(), page);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEvent, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);//解除订阅
    }
}
