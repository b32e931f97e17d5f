/*
 * Shows a paged, single-column list of 3D exhibitions, loaded either for the current user (type 1)
 * or for a followed user's public shows (type 2, keyed by the "foucsid" argument). Initial load,
 * pull-to-refresh, load-more and the network-error retry all go through the same presenter calls,
 * using the shared intPage counter and a page size of 20. Tapping a row opens the detail screen
 * and patches its like and view counts back in on return. The settings button on a type 1 row
 * opens a share/edit dialog whose callbacks can start cooperation or edit screens, or ask for
 * confirmation before deleting or toggling publish. Those confirmations act on the row index saved
 * in intPosition, and the server's success replies then update or remove that row locally.
 */
package com.elsalio.yiwei.version2.ui.zone.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.ThreeDInfoPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowStateBean;
import com.elsalio.yiwei.ui.my.bean.DeleteArtShowBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.mvp.contract.DeletArtShowContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeletArtShowPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyThreeDPaintingPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.zone.activity.ArtistCooperationActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.PersonalHallAdapter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.ShareDialog;
import com.elsalio.yiwei.weight.dialog.ZoneExhibitionShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述: 个人展-展览
 */
public class PersonalExhibitionFragment extends BaseFragmnet implements
        MyThreeDPaintingContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ZoneExhibitionShareDialog.onDismissCallbackClickListener
        , PublishDialog.onDismissCallbackClickListener, Default2_2Dialog.onDismissCallbackClickListener,
        DeletArtShowContract.View,
        ThreeDInfoContract.View {

    /**
     * Bound by ButterKnife from the fragment layout, so it is only usable after the base class has
     * bound views.
     */
    @BindView(R.id.rv_personal_exhibition)
    RecyclerView rv_personal_exhibition;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    /**
     * Holds every loaded page; positions from clicks and dialogs index into its data list.
     */
    private PersonalHallAdapter personalHallAdapter;

    private MyThreeDPaintingPresenter mPresent;
    /**
     * One-based page number shared by initial load, refresh, load-more and retry; load-more
     * increments it before requesting and a failed load-more decrements it back.
     */
    private int intPage = 1;
    private int pageSize = 20;
    /**
     * When not -1, the next successful list response replaces only the item at this absolute
     * position instead of appending a page, and the field is reset to -1.
     */
    int mEditPosition = -1;
    private ZoneExhibitionShareDialog mShareDialog;
    private ShareDialog mShareDialog2;
    private Default2_2Dialog mDeleteDialog;
    private PublishDialog mPublishDialog;
    /**
     * Row index remembered between a dialog action and its confirm or server callback, because
     * those later callbacks receive no position.
     */
    private int intPosition = 0;

    RelativeLayout rl_net_error;

    /**
     * Every factory stores "type" in the arguments, and getType and getFoucsid read the arguments
     * directly, so the fragment must be built through one of these factories.
     */
    public static PersonalExhibitionFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PersonalExhibitionFragment fragment = new PersonalExhibitionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PersonalExhibitionFragment newInstance(int type, String userType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userType", userType);
        PersonalExhibitionFragment fragment = new PersonalExhibitionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Variant for another user's exhibitions: with type 2, initData passes foucsid to
     * getUserOpenArtShowList.
     */
    public static PersonalExhibitionFragment newInstance(int type, boolean isOthers, String foucsid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isOthers", isOthers);
        bundle.putString("foucsid", foucsid);
        PersonalExhibitionFragment fragment = new PersonalExhibitionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 0 when no "type" was stored, in which case none of the load calls below fire.
     */
    private int getType() {
        return getArguments().getInt("type");
    }

    private String getFoucsid() {
        return getArguments().getString("foucsid");
    }

    @Override
    protected void initView() {
        // Each presenter receives this fragment as its view, so results arrive through the
        // success/fail callbacks further down.
        mPresent = new MyThreeDPaintingPresenter(this);
        mDeletArtShowPresenter = new DeletArtShowPresenter(this);
        mThreeDInfoPresenter = new ThreeDInfoPresenter(this);

        rl_net_error = view.findViewById(R.id.rl_net_error);


            // Sets isTodayRemind from the date the introduction banner was last closed.
            getIsToday();
        if (isTodayRemind) {
            rl_introduce.setVisibility(View.GONE);
        } else {
            rl_introduce.setVisibility(View.GONE);

        }
        // The adapter starts with no data and is told the list type; one staggered span makes it a
        // plain vertical list.
        rv_personal_exhibition.setAdapter(personalHallAdapter = new PersonalHallAdapter(null, getType()));
        rv_personal_exhibition.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_personal_exhibition;
    }

    @Override
    protected void initData() {
        // Always starts from the first page so the success callback replaces rather than appends.
        intPage = 1;

        if (1 == getType()) {
            mPresent.getMyArtShowList(intPage, pageSize);

        } else if (2 == getType()) {
            mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
        }
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        personalHallAdapter.setOnLoadMoreListener(this);

        // Child clicks on the settings view only act for the user's own list; the dialog receives
        // that row's share state and exhibition id.
        rv_personal_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.item_set: {
                        if (getType() == 1) {
                            showEditDialog(position, getMyType(), 1, 1, personalHallAdapter.getData().get(position).getIsShare(), personalHallAdapter.getData().get(position).getExhibitionId(), getOrganizationValid());
                        }
                    }
                    break;

                    default:
                        break;
                }
            }
        });
        // Remembers the tapped row in intAllPosition so onActivityResult can patch that same row
        // when the detail screen returns with request code 15.
        rv_personal_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int positon) {
                intAllPosition = positon;
                String strEngineVersion=String.valueOf(personalHallAdapter.getData().get(positon).getEngineVersion());
                Intent intent = new Intent(getActivity(), RockerTestActivity.class);
                intent.putExtra("id", String.valueOf(personalHallAdapter.getData().get(positon).getId()));
                intent.putExtra("engineVersion", strEngineVersion);
                intent.putExtra("cover", personalHallAdapter.getData().get(positon).getCover());
                intent.putExtra("title", personalHallAdapter.getData().get(positon).getName());
                intent.putExtra("content", (String) personalHallAdapter.getData().get(positon).getContent());
                startActivityForResult(intent, 15);  //详情界面
            }
        });
        // Retry reloads page 1 and disables the error view to block repeated taps;
        // getMyArtShowListFail re-enables it when the list is still null.
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intPage = 1;
                if (1 == getType()) {
                    mPresent.getMyArtShowList(intPage, pageSize);

                } else if (2 == getType()) {
                    mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
                }
                rl_net_error.setEnabled(false);
            }
        });

    }
    @BindView(R.id.rl_introduce)
    RelativeLayout rl_introduce;
    /**
     * Closing the banner stores the current time; getIsToday later compares that time's calendar
     * date with today.
     */
    @OnClick({R.id.iv_close_introduce})
    public void viewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close_introduce:
                SPUtils.put("personal_exhibition_fragment_introduce", System.currentTimeMillis());
                rl_introduce.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * @param position   item 位置
     * @param isShare    当前作品的分享状态
     */
    private void showEditDialog(int position, String myType, int editType, int showType, int isShare, int exhibition, String organizationValid) {
        if (mShareDialog == null) {
            mShareDialog = new ZoneExhibitionShareDialog(getActivity(), R.style.dialog_bottom_to_center,
                    personalHallAdapter.getData().get(position).getName(),
                    (String) personalHallAdapter.getItem(position).getContent(),
                    "https://www.exhibition.example/exhibition/" + personalHallAdapter.getData().get(position).getId() + "/detail?from=other",
                    personalHallAdapter.getItem(position).getCover(), position
                    , myType, editType,
                    showType, isShare,
                    0, exhibition, organizationValid);
        } else {
            mShareDialog.setData(personalHallAdapter.getData().get(position).getName(), (String) personalHallAdapter.getItem(position).getContent(), "https://www.exhibition.example/exhibition/" + personalHallAdapter.getData().get(position).getId() + "/detail?from=other",
                    personalHallAdapter.getData().get(position).getCover(), position, myType,
                    editType, showType, isShare, 0, exhibition, organizationValid);
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    /**
     * Starts as an empty bean so the failure path can test its list before any response has
     * arrived.
     */
    MyThreeDPaintingBeanV2 mMyThreeDPaintingBeanV2 = new MyThreeDPaintingBeanV2();

    /**
     * Handles both a single-item refresh and a normal page load. For a single item, the absolute
     * index is mapped into the returned page: with mEditPosition 45 and intPage 3, pagePosition is
     * 45 - 2 * 20 = 5. Otherwise page 1 replaces the adapter data and later pages are appended.
     */
    @Override
    public void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 mMyThreeDPaintingBeanV2) {
        rl_net_error.setVisibility(View.GONE);
        this.mMyThreeDPaintingBeanV2 = mMyThreeDPaintingBeanV2;
        if (mEditPosition != -1) {
            int pagePosition = mEditPosition - (intPage - 1) * 20;
            personalHallAdapter.setData(mEditPosition, mMyThreeDPaintingBeanV2.getList().get(pagePosition));
            mEditPosition = -1;
        } else {
            if (1 == intPage) {
                personalHallAdapter.setNewData(mMyThreeDPaintingBeanV2.getList());

            } else {
                personalHallAdapter.addData(mMyThreeDPaintingBeanV2.getList());
            }
        }

        // An empty first page installs a dark-themed empty view built from the shared empty
        // layout.
        if (1 == intPage && mMyThreeDPaintingBeanV2.getList().size() == 0) {
            View empty = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView tvDescribe = empty.findViewById(R.id.tv_describe);
            tvDescribe.setText(getResources().getString(R.string.you_no_hava_threed_painting));
            empty.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = empty.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            personalHallAdapter.setEmptyView(empty);
        }

        // A page shorter than 20 items marks the end so the adapter stops requesting more; a full
        // page only completes this load, leaving load-more armed.
        if (20 > mMyThreeDPaintingBeanV2.getList().size()) {
            personalHallAdapter.loadMoreEnd();
        } else {
            personalHallAdapter.loadMoreComplete();
        }

    }

    /**
     * Shows the retry view when the held bean's list is null. A failed load-more steps intPage
     * back so the next attempt asks for the same page again.
     */
    @Override
    public void getMyArtShowListFail(String error) {
        if (mMyThreeDPaintingBeanV2.getList() == null) {
            if (rl_net_error != null) {
                rl_net_error.setVisibility(View.VISIBLE);
                rl_net_error.setEnabled(true);
            }
        }
        if (intPage > 1) {
            intPage--;
            personalHallAdapter.loadMoreFail();
        }

    }

    /**
     * After a 1500 ms delay the spinner is stopped and page 1 is requested, which replaces the
     * list on success.
     */
    @Override
    public void onRefresh() {
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                intPage = 1;
                if (1 == getType()) {
                    mPresent.getMyArtShowList(intPage, pageSize);

                } else if (2 == getType()) {
                    mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
                }
            }
        }, 1500);

    }

    /**
     * intPage is advanced before the request; getMyArtShowListFail undoes this if the request
     * fails.
     */
    @Override
    public void onLoadMoreRequested() {
        intPage++;
        if (1 == getType()) {
            mPresent.getMyArtShowList(intPage, pageSize);

        } else if (2 == getType()) {
            mPresent.getUserOpenArtShowList(getFoucsid(), intPage, pageSize);
        }

    }

    /**
     * Only request code 15, from a row tap, is handled. Missing data or an empty adapter aborts,
     * and absent extras default to not liked and zero counts. The row at intAllPosition is updated
     * in place and redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 15) {

            boolean booleanExtra;
            int intExtra;
            if (data == null) {
                return;
            }
            if (personalHallAdapter.getData() == null || personalHallAdapter.getData().size() <= 0) {
                return;
            }

            booleanExtra = data.getBooleanExtra("islike", false);
            intExtra = data.getIntExtra("likecount", 0);

            int intExtra1 = data.getIntExtra("viewcount", 0);
            personalHallAdapter.getData().get(intAllPosition).setGiveLikeType(booleanExtra);
            personalHallAdapter.getData().get(intAllPosition).setGiveLike(intExtra);
            personalHallAdapter.getData().get(intAllPosition).setViewNumber(intExtra1);
            personalHallAdapter.notifyItemChanged(intAllPosition);

        }
    }

    int intAllPosition;

    /**
     * Receives the action chosen in the share dialog together with the row it was opened for; the
     * local intPosition shadows the field until delete or publish copies it there.
     */
    @Override
    public void onDismissCall(View view, int position) {
        int intPosition = position;
        switch (view.getId()) {
            case R.id.tv_exhibition_cooperation: {
                Intent intent = new Intent(getActivity(), ArtistCooperationActivity.class);
                intent.putExtra("showID", personalHallAdapter.getItem(intPosition).getId());
                startActivity(intent);
            }
            break;

            // Saves the row before asking for confirmation, because onComfirCall only knows the
            // field.
            case R.id.tv_exhibition_delete: {
                this.intPosition = intPosition;
                showDeleteDialog(personalHallAdapter.getData().get(intPosition).getName(), "删除3D展览");

            }
            break;

            // Only engine version 2 exhibitions open the editor, which is given the id, cover,
            // name, content and version; any other version only shows a toast.
            case R.id.tv_exhibition_edit: {
                if (personalHallAdapter.getItem(intPosition).getEngineVersion() == 2) {  //新版本
                    Intent intent = new Intent(getActivity(), ExhibitActivity.class);
                    int id = personalHallAdapter.getItem(intPosition).getId();
                    String cover = personalHallAdapter.getItem(intPosition).getCover();
                    String name = personalHallAdapter.getItem(intPosition).getName();
                    String content = (String) personalHallAdapter.getItem(intPosition).getContent();
                    intent.putExtra("engineVersion", String.valueOf(personalHallAdapter.getItem(intPosition).getEngineVersion()));
                    intent.putExtra("id", id);
                    intent.putExtra("cover", cover);
                    intent.putExtra("name", name);
                    intent.putExtra("content", content);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "老版本展览暂不支持编辑", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            // The prompt depends on the row's isShare: 0 asks to publish, anything else asks to
            // cancel publishing.
            case R.id.tv_exhibition_publish: {
                this.intPosition = intPosition;
                showPublishDialog(personalHallAdapter.getData().get(intPosition).getIsShare() == 0 ? "发布后，布展作品也将发布，\n确认发布吗？" : "是否取消发布");

            }
            break;

            default:
                break;
        }
    }

    /**
     * Creates the publish dialog on first use and afterwards only changes its title; the listener
     * routes its confirmation to onPublishCall.
     */
    private void showPublishDialog(String title) {
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(mContext, R.style.dialog, title);
        } else {
            mPublishDialog.setTitle(title);
        }

        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    /**
     * Sends the opposite of the row's current isShare (0 becomes 1, anything else becomes 0) for
     * the saved row, serialized with Gson as a UTF-8 JSON request body.
     */
    @Override
    public void onPublishCall() {
        ArtShowStateBean mArtShowStateBean = new ArtShowStateBean();
        mArtShowStateBean.setShowId((long) personalHallAdapter.getData().get(intPosition).getId());
        if (personalHallAdapter.getData().get(intPosition).getIsShare() == 0) {  //发布
            mArtShowStateBean.setIsShare(1);  //发布
        } else {
            mArtShowStateBean.setIsShare(0);  //不发布

        }

        String json = new Gson().toJson(mArtShowStateBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        mThreeDInfoPresenter.releaseArtShowState(body);

    }


    /**
     * Reused request list; onComfirCall clears it first so each delete sends exactly one id.
     */
    private List<Integer> deleteid = new ArrayList<>();

    /**
     * Like the publish dialog, this is created once and afterwards only retitled; the message
     * embeds the exhibition name in brackets.
     */
    private void showDeleteDialog(String message, String title) {
        if (mDeleteDialog == null) {
            mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, "你确定删除 [" + message + "] 吗？", title);
        } else {
            mDeleteDialog.setTitle("你确定删除 [" + message + "] 吗？", title);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);  //调用删除接口
        mDeleteDialog.show();


    }

    /**
     * Deletes the exhibition at the saved intPosition by wrapping its id in a one-element show
     * list sent as JSON.
     */
    @Override
    public void onComfirCall() {
        DeleteArtShowBean mDeleteArtShowBean = new DeleteArtShowBean();
        deleteid.clear();
        deleteid.add(personalHallAdapter.getData().get(intPosition).getId());
        mDeleteArtShowBean.setShowList(deleteid);
        String json = new Gson().toJson(mDeleteArtShowBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        mDeletArtShowPresenter.deleteArtshow(body);
    }


    /**
     * Shows the server message and drops the saved row locally instead of reloading the list.
     */
    @Override
    public void deleteArtshowSuccess(String data) {
        ToastUtil.show(mContext, data);
        personalHallAdapter.remove(intPosition);
    }

    @Override
    public void deleteArtshowFail(String error) {
        ToastUtil.show(mContext, error);

    }

    @Override
    public void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 mMineMuseumBean) {

    }

    @Override
    public void getUserOpenArtShowListFail(String error) {

    }

    /**
     * Flips the saved row's isShare between 0 and 1 and redraws it, without refetching.
     */
    @Override
    public void publishPaintingSuccesss(String data) {
        ToastUtil.show(mContext, data);
        personalHallAdapter.getData().get(intPosition).setIsShare(personalHallAdapter.getData().get(intPosition).getIsShare() == 0 ? 1 : 0);
        personalHallAdapter.notifyItemChanged(intPosition);
    }

    @Override
    public void publishPaintingFail(String error) {
        ToastUtil.show(mContext, error);
    }

    @Override
    public void getThreeDPainTingSuccess(MyThreeDPaintingBean myThreeDPaintingBeans) {

    }

    @Override
    public void getThreeDPainTingFail(String error) {
    }

    DeletArtShowPresenter mDeletArtShowPresenter;
    private ThreeDInfoPresenter mThreeDInfoPresenter;

    /**
     * Mirrors the request from onPublishCall: the local isShare is flipped only after the server
     * accepts the change, so the row and server stay in step.
     */
    @Override
    public void releaseArtShowStateSuccess(String data) {
        ToastUtil.show(mContext, data);
        personalHallAdapter.getData().get(intPosition).setIsShare(personalHallAdapter.getData().get(intPosition).getIsShare() == 0 ? 1 : 0);
        personalHallAdapter.notifyItemChanged(intPosition);
    }

    @Override
    public void releaseArtShowStateFail(String error) {
    }

    @Override
    public void putInfoSuccess(String data) {

    }

    @Override
    public void putInfoFail(String error) {

    }
    /**
     * True when the banner was never closed or was last closed on an earlier calendar day.
     */
    boolean isTodayRemind = false;

    /**
     * A stored time of 0 means the banner was never closed. Otherwise both the stored time and now
     * are formatted as yyyy-MM-dd in the default time zone and parsed back, so only the calendar
     * day is compared: closing at 23:59 and checking at 00:01 the next day gives different dates
     * and sets isTodayRemind to true.
     */
    public void getIsToday() {
        long remindTime = (long) SPUtils.get("personal_exhibition_fragment_introduce", (long) 0);
        if (remindTime == 0) {  //没有存储过关闭时间，isTodayRemind直接等于true
            isTodayRemind = true;
        } else {
            long nowTime = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sf.format(remindTime);
            String format1 = sf.format(nowTime);

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date dateRemint = dateFormat.parse(format);
                Date dateThisDay = dateFormat.parse(format1);

                if (dateRemint.equals(dateThisDay)) {//存储的日期是今天,isTodayRemind=false
                    isTodayRemind = false;
                } else {//存储的日期不是今天,isTodayRemind=true
                    isTodayRemind = true;

                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
