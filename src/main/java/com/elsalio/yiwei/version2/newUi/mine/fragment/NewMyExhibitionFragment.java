/*
 * Shows the signed-in user's own 3D exhibitions as a single-column list with pull-to-refresh and
 * paged load-more, all fetched through MyThreeDPaintingPresenter, whose callbacks land in
 * getMyArtShowListSuccess and getMyArtShowListFail. intPage holds the page last requested: a
 * success replaces the rows for page 1 and appends them otherwise, and a failure on a later page
 * rolls the counter back. Tapping an item's settings view opens a share dialog, and onDismissCall
 * routes its buttons to edit, delete, publish or cooperation. Delete and publish store the row in
 * intPosition and show a confirm dialog; the confirm callback posts a JSON body through a
 * presenter, and that presenter's success callback updates the stored row. Tapping a row opens a
 * viewer for a result, and onActivityResult copies the like and view counts back into the row held
 * in intAllPosition.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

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
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.newUi.mine.adapter.NewMyAllExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.zone.activity.ArtistCooperationActivity;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.ZoneExhibitionShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewMyExhibitionFragment extends BaseFragmnet implements MyThreeDPaintingContract.View, DeletArtShowContract.View, ThreeDInfoContract.View, ZoneExhibitionShareDialog.onDismissCallbackClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PublishDialog.onDismissCallbackClickListener, Default2_2Dialog.onDismissCallbackClickListener {

    @BindView(R.id.rv_personal_exhibition)
    RecyclerView rv_personal_exhibition;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    /**
     * Looked up by hand in initView rather than bound; it is shown when a load fails before any
     * list has arrived, and tapping it retries page 1.
     */
    RelativeLayout rl_net_error;
    private NewMyAllExhibitionAdapter personalHallAdapter;
    private MyThreeDPaintingPresenter mPresent;
    /**
     * One-based page of the most recent list request; load-more raises it before the call and a
     * failed later page lowers it again.
     */
    private int intPage = 1;
    /**
     * Also the end-of-data test: a response shorter than this stops further load-more requests.
     */
    private int pageSize = 20;
    DeletArtShowPresenter mDeletArtShowPresenter;
    /**
     * -1 means no pending edit; any other value makes the next list success replace only that one
     * row.
     */
    int mEditPosition = -1;
    private ZoneExhibitionShareDialog mShareDialog;
    /**
     * Row last opened in the viewer, read when its result comes back under request code 15.
     */
    int intAllPosition;
    private PublishDialog mPublishDialog;
    /**
     * Row targeted by delete or publish, set in onDismissCall before the confirm dialog opens and
     * read later by the confirm and success callbacks, which get no position of their own.
     */
    private int intPosition = 0;
    /**
     * Reused list, cleared on each confirm so the delete request carries exactly one id.
     */
    private List<Integer> deleteid = new ArrayList<>();
    private Default2_2Dialog mDeleteDialog;
    private ThreeDInfoPresenter mThreeDInfoPresenter;
    /**
     * Starts as an empty bean so the failure handler can test getList() before any success; each
     * success replaces it.
     */
    MyThreeDPaintingBeanV2 mMyThreeDPaintingBeanV2 = new MyThreeDPaintingBeanV2();

    public static NewMyExhibitionFragment newInstance() {
        return new NewMyExhibitionFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_my_exhibition;
    }

    @Override
    protected void initView() {
        mPresent = new MyThreeDPaintingPresenter(this);
        mDeletArtShowPresenter = new DeletArtShowPresenter(this);
        mThreeDInfoPresenter = new ThreeDInfoPresenter(this);
        rl_net_error = view.findViewById(R.id.rl_net_error);
        // Adapter starts empty; the first response fills it through setNewData.
        personalHallAdapter = new NewMyAllExhibitionAdapter(null);
        rv_personal_exhibition.setAdapter(personalHallAdapter);
        // A span count of 1 gives a single vertical column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_personal_exhibition.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initData() {
        intPage = 1;
        mPresent.getMyArtShowList(1, pageSize);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        personalHallAdapter.setOnLoadMoreListener(this);
        rv_personal_exhibition.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the settings view reacts; clicks on other child views are ignored.
                if (view.getId() == R.id.item_set) {
                    showEditDialog(position, getMyType(), 1, 1, personalHallAdapter.getData().get(position).getIsShare(), personalHallAdapter.getData().get(position).getExhibitionId(), getOrganizationValid());
                }
            }
        });

        rv_personal_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int intPosition) {
                // Kept so the viewer's result for request code 15 updates this same row.
                intAllPosition = intPosition;
                String engineVersion = String.valueOf(personalHallAdapter.getData().get(intPosition).getEngineVersion());
                Intent intent = new Intent(getActivity(), RockerTestActivity.class);

                intent.putExtra("id", String.valueOf(personalHallAdapter.getData().get(intPosition).getId()));
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", personalHallAdapter.getData().get(intPosition).getCover());
                intent.putExtra("title", personalHallAdapter.getData().get(intPosition).getName());
                intent.putExtra("content", (String) personalHallAdapter.getData().get(intPosition).getContent());

                startActivityForResult(intent, 15);
            }
        });
        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intPage = 1;
                mPresent.getMyArtShowList(intPage, pageSize);
                // Disabled after a retry so further taps do nothing; only getMyArtShowListFail
                // enables it again.
                rl_net_error.setEnabled(false);

            }
        });

    }

    private void showEditDialog(int position, String myType, int typeA, int typeB, int isShare, int exhibitionId, String organizationValid) {


        // The dialog is built once and later refilled through setData; both paths build the share
        // link from the row's id.
        if (null == mShareDialog) {
            mShareDialog = new ZoneExhibitionShareDialog(getActivity(), R.style.dialog_bottom_to_center, personalHallAdapter.getData().get(position).getName(), (String) personalHallAdapter.getItem(position).getContent(), "https://www.exhibition-site.example/exhibition/" + personalHallAdapter.getData().get(position).getId() + "/detail?from=other", personalHallAdapter.getItem(position).getCover(), position, myType, typeA, typeB, isShare, 0, exhibitionId, organizationValid);
        } else {
            mShareDialog.setData(personalHallAdapter.getData().get(position).getName(), (String) personalHallAdapter.getItem(position).getContent(), "https://www.exhibition-site.example/exhibition/" + personalHallAdapter.getData().get(position).getId() + "/detail?from=other", personalHallAdapter.getData().get(position).getCover(), position, myType, typeA, typeB, isShare, 0, exhibitionId, organizationValid);
        }
        // This fragment receives the dialog's button clicks in onDismissCall, together with the
        // row position passed in here.
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    /**
     * Empty callbacks required by the implemented contracts; this screen only uses the own-list,
     * delete and publish calls.
     */
    @Override
    public void getThreeDPainTingSuccess(MyThreeDPaintingBean result) {

    }

    @Override
    public void getThreeDPainTingFail(String error) {

    }

    @Override
    public void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 result) {

    }

    @Override
    public void getUserOpenArtShowListFail(String error) {

    }

    @Override
    public void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 result) {
        mMyThreeDPaintingBeanV2 = result;
        rl_net_error.setVisibility(View.GONE);
        // A pending edit reloads one page and puts back only the edited row, leaving the other
        // rows as they were.
        if (mEditPosition != -1) {
            // index of the edited item within the page just loaded
            int intCurrent = mEditPosition - pageSize * (intPage - 1);
            // With pageSize 20, intPage 2 and mEditPosition 25, intCurrent is 25 - 20 = 5, the
            // sixth item of the response.
            personalHallAdapter.setData(mEditPosition, result.getList().get(intCurrent));
            mEditPosition = -1;
        } else if (1 == intPage) {
            personalHallAdapter.setNewData(result.getList());
        } else {
            personalHallAdapter.addData(result.getList());
        }
        // The empty view is only set when the first page comes back empty, not when a later page
        // does.
        if (1 == intPage && result.getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            TextView iv = view.findViewById(R.id.tv_describe);

            iv.setText(getResources().getString(R.string.you_no_hava_threed_painting));
            view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView img = view.findViewById(R.id.iv_describe);
            img.setImageResource(R.mipmap.ic_new_empty_data);
            iv.setTextColor(Color.parseColor("#FF8B8B8B"));

            personalHallAdapter.setEmptyView(view);
        }
        // A short page, such as 7 of 20, ends paging through loadMoreEnd; a full page keeps it
        // open, so a last page of exactly 20 costs one more request that returns fewer.
        if (pageSize > result.getList().size()) {
            personalHallAdapter.loadMoreEnd();
        } else {
            personalHallAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMyArtShowListFail(String error) {
        // Rolling back lets the next load-more ask for the same page again; a page-1 failure
        // leaves intPage at 1.
        if (intPage > 1) {
            intPage--;
            personalHallAdapter.loadMoreFail();
        }
        // The error panel appears only if no list has ever loaded; after any success, the rows
        // already shown stay on screen.
        if (mMyThreeDPaintingBeanV2.getList() == null) {
            if (null != rl_net_error) {
                rl_net_error.setVisibility(View.VISIBLE);
                rl_net_error.setEnabled(true);
            }
        }
    }

    @Override
    public void deleteArtshowSuccess(String result) {
        ToastUtil.show(mContext, result);
        // The row is removed at once, then page 1 is reloaded, which replaces the list and
        // restarts paging.
        personalHallAdapter.remove(intPosition);
        intPage = 1;
        mPresent.getMyArtShowList(intPage, pageSize);
    }

    @Override
    public void deleteArtshowFail(String error) {
        ToastUtil.show(mContext, error);
    }

    @Override
    public void publishPaintingSuccesss(String result) {
        ToastUtil.show(mContext, result);
        // Flips the stored share flag: 0 becomes 1 and any other value becomes 0.
        personalHallAdapter.getData().get(intPosition).setIsShare(0 == personalHallAdapter.getData().get(intPosition).getIsShare() ? 1 : 0);
        personalHallAdapter.notifyItemChanged(intPosition);
    }

    @Override
    public void publishPaintingFail(String error) {
        ToastUtil.show(mContext, error);
    }

    @Override
    public void putInfoSuccess(String result) {

    }

    @Override
    public void putInfoFail(String error) {

    }

    @Override
    public void releaseArtShowStateSuccess(String result) {
        ToastUtil.show(mContext, result);
        personalHallAdapter.getData().get(intPosition).setIsShare(0 == personalHallAdapter.getData().get(intPosition).getIsShare() ? 1 : 0);
        // After the flip, 1 means the show was just published, so it gets the current epoch
        // milliseconds; unpublishing clears the release time.
        if (personalHallAdapter.getItem(intPosition).getIsShare() == 1) {
            personalHallAdapter.getItem(intPosition).setReleaseTime(System.currentTimeMillis());
        } else {
            personalHallAdapter.getItem(intPosition).setReleaseTime(null);
        }
        personalHallAdapter.notifyItemChanged(intPosition);
    }

    @Override
    public void releaseArtShowStateFail(String error) {

    }

    @Override
    public void onDismissCall(View view, int intPosition) {
        switch (view.getId()) {
            case R.id.tv_exhibition_edit:
                // Only engine version 2 opens the editor; any other version shows a short toast
                // instead.
                if (personalHallAdapter.getItem(intPosition).getEngineVersion() == 2) {
                    Intent intent = new Intent(getActivity(), ExhibitActivity.class);

                    int id = personalHallAdapter.getItem(intPosition).getId();
                    String cover = personalHallAdapter.getItem(intPosition).getCover();
                    String title = personalHallAdapter.getItem(intPosition).getName();
                    String content = (String) personalHallAdapter.getItem(intPosition).getContent();

                    intent.putExtra("engineVersion", String.valueOf(personalHallAdapter.getItem(intPosition).getEngineVersion()));
                    // The id goes in as an int here, unlike the String id sent to the viewer on a
                    // row tap.
                    intent.putExtra("id", id);
                    intent.putExtra("cover", cover);
                    intent.putExtra("name", title);
                    intent.putExtra("content", content);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "老版本展览暂不支持编辑", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_exhibition_delete:
                // Stored because onComfirCall and the delete success callback read the row from
                // this field.
                this.intPosition = intPosition;
                showDeleteDialog(personalHallAdapter.getData().get(intPosition).getName(), "删除3D展览");
                break;
            case R.id.tv_exhibition_publish:
                this.intPosition = intPosition;
                // The prompt follows the current state: a publish confirmation when isShare is 0,
                // otherwise a cancel-publish question.
                showPublishDialog(personalHallAdapter.getData().get(intPosition).getIsShare() == 0 ? "发布后，布展作品也将发布，\n确认发布吗？" : "是否取消发布");

                break;
            case R.id.tv_exhibition_cooperation:
                Intent intent = new Intent(getActivity(), ArtistCooperationActivity.class);
                intent.putExtra("showID", personalHallAdapter.getItem(intPosition).getId());
                startActivity(intent);
                break;
        }
    }

    private void showPublishDialog(String title) {
        if (null == mPublishDialog) {
            // Created once; later calls only change the title, and the listener is set again each
            // time.
            mPublishDialog = new PublishDialog(mContext, R.style.dialog, title);
        } else {
            mPublishDialog.setTitle(title);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();

    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, then hides the spinner and requests page 1, so the spinner is gone before
        // the response arrives.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                intPage = 1;
                mPresent.getMyArtShowList(intPage, pageSize);
            }
        }, 1500);

    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; getMyArtShowListFail lowers it again if this page fails.
        intPage++;
        mPresent.getMyArtShowList(intPage, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 15) {
            // A viewer that finishes without result data leaves the row unchanged.
            if (data == null) {
                return;
            }
            if (personalHallAdapter.getData() != null && personalHallAdapter.getData().size() > 0) {
                // Missing extras default to false and 0, so those values overwrite the row's
                // counts.
                boolean islike = data.getBooleanExtra("islike", false);
                int likecount = data.getIntExtra("likecount", 0);
                int viewcount = data.getIntExtra("viewcount", 0);
                personalHallAdapter.getData().get(intAllPosition).setGiveLikeType(islike);
                personalHallAdapter.getData().get(intAllPosition).setGiveLike(likecount);
                personalHallAdapter.getData().get(intAllPosition).setViewNumber(viewcount);
                personalHallAdapter.notifyItemChanged(intAllPosition);
            }
        }
    }

    @Override
    public void onPublishCall() {
        ArtShowStateBean showStateBean = new ArtShowStateBean();
        // The boxed Integer id is unboxed and widened to long for the request bean.
        showStateBean.setShowId((long) personalHallAdapter.getData().get(intPosition).getId().intValue());
        // The request asks for the opposite of the row's current share state; the row itself
        // changes only on success.
        if (0 == personalHallAdapter.getData().get(intPosition).getIsShare()) {
            showStateBean.setIsShare(1);
        } else {
            showStateBean.setIsShare(0);
        }

        String json = new Gson().toJson(showStateBean);
        // Sent as a UTF-8 JSON body through OkHttp's RequestBody.create(MediaType, String).
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // On success, releaseArtShowStateSuccess flips the same row and sets or clears its release
        // time.
        mThreeDInfoPresenter.releaseArtShowState(requestBody);
    }

    private void showDeleteDialog(String content, String title) {
        if (null == mDeleteDialog) {
            mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, "你确定删除 [" + content + "] 吗？", title);
        } else {
            mDeleteDialog.setTitle("你确定删除 [" + content + "] 吗？", title);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();

    }

    @Override
    public void onComfirCall() {

        DeleteArtShowBean deleteArtShowBean = new DeleteArtShowBean();
        deleteid.clear();
        deleteid.add(personalHallAdapter.getData().get(intPosition).getId());
        deleteArtShowBean.setShowList(deleteid);
        String json = new Gson().toJson(deleteArtShowBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // On success, deleteArtshowSuccess removes the row at intPosition and reloads page 1.
        mDeletArtShowPresenter.deleteArtshow(requestBody);
    }
}
