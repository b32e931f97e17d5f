/*
 * Shows a 4-column, paged grid of works and folders, and lets the user enter folders, step back
 * out of them, and toggle works in or out of the hosting SelectionWorksActivity's selection.
 * initData, onRefresh, onLoadMoreRequested and folder clicks all send a request to the presenter
 * with pageNum, pageSize and mFolderId. The presenter replies through one of the success
 * callbacks, which add folder and back-navigation entries on page 1, fill the adapter, and
 * re-apply the activity's selection. folderIds holds the path from the first level to the current
 * one, and mFolderId is always its last entry. UpdateSelectedWorkIndexEvent posts on EventBus
 * re-sync selected items too.
 */
package com.elsalio.yiwei.ui.centeradd.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.centeradd.activity.SelectionWorksActivity;
import com.elsalio.yiwei.ui.centeradd.view.NoLoadMoreHintView;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ExhibitionWorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.ExhibitionWorkOrFolderPresenter;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.ui.work.bean.UpdateSelectedWorkIndexEvent;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.exhibitions.adapter.NewSelectionWorkAdapter;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLineAlbumChildFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyWorksContract.View ,ExhibitionWorkOrFolderContract.View {

    @BindView(R.id.recycler_view)
    ConvenientRecyclerView mRecyclerView;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout mSrFresh;
    MyWorksPresenter mPresenter;
    NewSelectionWorkAdapter mAdapterNew;
    ExhibitionWorkOrFolderPresenter mPresenterNew;
    /**
     * One-based page being requested; reset to 1 on refresh or folder change, incremented before a
     * load-more request and decremented again if that request fails.
     */
    int pageNum = 1;
    /**
     * An empty value routes requests to getExhibitionWorksListFirst; any other value is passed
     * through Long.parseLong, so it must hold digits only.
     */
    String mFolderId = "";
    private int pageSize = 50;
    SelectionWorksActivity mSelectionWorksActivity;
    /**
     * Path of folder ids, starting from the initial mFolderId; a back click pops the last entry
     * and the new last entry becomes mFolderId.
     */
    List<String> folderIds = new ArrayList<>();
    public static OnLineAlbumChildFragment newInstance() {
        OnLineAlbumChildFragment onLineAlbumChildFragment = new OnLineAlbumChildFragment();
        Bundle args = new Bundle();
        onLineAlbumChildFragment.setArguments(args);
        return onLineAlbumChildFragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_online_works;
    }

    @Override
    protected void initView() {
        // The spinner starts at once because initData issues the first request; every success and
        // fail callback turns it off.
        mSrFresh.setRefreshing(true);
        // 下拉刷新时
        mSrFresh.setOnRefreshListener(this);

    }


    @Override
    protected void initData() {
        // The host must be a SelectionWorksActivity or this cast throws; selection limits and the
        // shared selected list live there.
        mSelectionWorksActivity = (SelectionWorksActivity) getActivity();
        // Seeds the path with the starting level, so a back click can always return to it.
        folderIds.add(mFolderId);
        mPresenterNew = new ExhibitionWorkOrFolderPresenter(this);
        if (mFolderId.isEmpty()){
            mPresenterNew.getExhibitionWorksListFirst( pageNum, pageSize);
        }else{
            mPresenterNew.getExhibitionWorksList( pageNum, pageSize,Long.parseLong(mFolderId));
        }



        // The grid has four items per row; positions stored on beans are adapter indices in this
        // grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapterNew = new NewSelectionWorkAdapter(R.layout.item_selection_works_online);
        mAdapterNew.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(mAdapterNew);
        mAdapterNew.setLoadMoreView(new NoLoadMoreHintView());
    }

    /**
     * Dereferences mAdapterNew, so it relies on initData having created the adapter first.
     */
    @Override
    protected void initEvent() {
        // The guard keeps a second call from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ExhibitionWorkOrFolderBean.ArtworkListDTO mListBean = mAdapterNew.getData().get(position);

                // Entries with floadorworks 1 are navigation entries built in the success
                // callbacks, so they load another level instead of toggling selection.
                if (mListBean.getFloadorworks()== 1){//文件夹层级的点击
                    mSrFresh.setRefreshing(true);
                    // Clearing the grid keeps the previous level's items from showing, or being
                    // clicked, while the new level loads.
                    mAdapterNew.setNewData(new ArrayList<>());
                    // Type -1 marks the back entry. For example, the path ["", "12", "34"] becomes
                    // ["", "12"] and mFolderId becomes "12". The back entry is only added when
                    // mFolderId is non-empty, so the path then holds at least two entries.
                    if(mListBean.getType() == -1){//点击返回上一层级

                        pageNum = 1;
                        folderIds.remove(folderIds.size()-1);
                        mFolderId = folderIds.get(folderIds.size()-1);
                        if (mFolderId.isEmpty()){
                            mPresenterNew.getExhibitionWorksListFirst( pageNum, pageSize);
                        }else{
                            mPresenterNew.getExhibitionWorksList( pageNum, pageSize,Long.parseLong(mFolderId));
                        }
                    }else{
                        // Entering a folder always starts again from page 1 and pushes the folder
                        // id onto the path.
                        pageNum = 1;
                        mFolderId = mListBean.getFoldersId()+"";
                        folderIds.add(mFolderId);
                        if (mFolderId.isEmpty()){
                            mPresenterNew.getExhibitionWorksListFirst( pageNum, pageSize);
                        }else{
                            mPresenterNew.getExhibitionWorksList( pageNum, pageSize,Long.parseLong(mFolderId));
                        }

                    }

                    return;
                }

                // Adding a new selection is refused once the activity reports its limit is
                // reached; deselecting is still allowed.
                if (!mListBean.getSelected() && mSelectionWorksActivity.isSelectedMaxNum()) {
                    ToastUtil.show("本展厅建议布展"+mSelectionWorksActivity.getMaxNum()+"张");
                    return;
                }
                mListBean.setSelected(!mListBean.getSelected());
                // Position and folder id are stored so updateSelectedItemStateNew can later find
                // this bean's cell, but only while the same folder is open.
                mListBean.setPosition(position);
                mListBean.setLocatedFolderId(mFolderId);
                if (mListBean.getSelected()) {
                    mSelectionWorksActivity.addSelectedDataNew(mListBean);
                } else {
                    mSelectionWorksActivity.removeSelectedDataNew(mListBean);
                }
                // Only the toggled cell is redrawn.
                mAdapterNew.notifyItemChanged(position);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(UpdateSelectedWorkIndexEvent event) {
        if (event.getmListBeansNew() == null || event.getmListBeansNew().size() == 0) {
            return;
        }
        updateSelectedItemStateNew(event.getmListBeansNew());
    }

    /**
     * Replaces adapter items with the matching selected beans. A bean is used only if its
     * worksType is 1, its recorded folder equals mFolderId, and its recorded position is inside
     * the current data. For example, with 10 items loaded, a bean recorded at position 12 is
     * skipped. Positions count folder and back entries too.
     */
    private void updateSelectedItemStateNew(List<ExhibitionWorkOrFolderBean.ArtworkListDTO> listBeansNew) {
        for (int i = 0; i < listBeansNew.size(); i++) {
            if (listBeansNew.get(i).getWorksType() == 1&&listBeansNew.get(i).getLocatedFolderId().equals(mFolderId)&& listBeansNew.get(i).getPosition()<=(mAdapterNew.getData().size()-1)) {
                mAdapterNew.setData(listBeansNew.get(i).getPosition(), listBeansNew.get(i));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reloads only the current folder level, starting at page 1.
        pageNum = 1;
        if (mFolderId.isEmpty()){
            mPresenterNew.getExhibitionWorksListFirst( pageNum, pageSize);
        }else{
            mPresenterNew.getExhibitionWorksList( pageNum, pageSize,Long.parseLong(mFolderId));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call; the fail callbacks undo this so a retry asks for the same
        // page.
        pageNum++;
        if (mFolderId.isEmpty()){
            mPresenterNew.getExhibitionWorksListFirst( pageNum, pageSize);
        }else{
            mPresenterNew.getExhibitionWorksList( pageNum, pageSize,Long.parseLong(mFolderId));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEvent, so a destroyed fragment gets no further
        // selection events.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getWorksListSuccess(WorksBean data) {

    }

    @Override
    public void getWorksListFail(String msg) {
        // This is the only MyWorksContract callback that acts; it only stops the spinner.
        Log.d("MyWorkNet","访问失败："+msg);
        if (mSrFresh != null) {
            mSrFresh.setRefreshing(false);
        }



    }

    @Override
    public void getSculptureListSuccess(SculptureBean data) {

    }

    @Override
    public void getSculptureListFail(String msg) {

    }

    @Override
    public void deleteShareWorksSuccess(String data) {

    }

    @Override
    public void deleteShareWorksFail(String msg) {

    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean data) {

    }

    @Override
    public void getUserOpenSculptureListFail(String msg) {

    }

    @Override
    public void getExhibitionWorksListSuccess(ExhibitionWorkOrFolderBean data) {
        Log.d("MyWorkNet","访问成功："+"getArtworkList:"+data.getArtworkList().size()+"getFoldersList:"+ (data.getFoldersList() == null ? 0 : data.getFoldersList().size()));
        if (mSrFresh != null) {
            mSrFresh.setRefreshing(false);
        }
        // On page 1 only, each folder becomes a grid entry at indices 0..n-1, ahead of the works
        // and in server order. Each entry carries type 1, floadorworks 1, and the folder count as
        // its total. The folder id is stored as an int.
        if(pageNum == 1&&data.getFoldersList() != null&&data.getFoldersList().size()>0){
            for (int i = 0; i < data.getFoldersList().size(); i++) {
                ExhibitionWorkOrFolderBean.ArtworkListDTO mFolderData = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                mFolderData.setFoldersId(data.getFoldersList().get(i).getId().intValue());
                mFolderData.setFoldersName(data.getFoldersList().get(i).getFoldersName());
                mFolderData.setTotal(data.getFoldersList().size());
                mFolderData.setType(1);
                mFolderData.setFloadorworks(1);
                data.getArtworkList().add(i,mFolderData);
            }

        }
        // Inside a folder, the back entry goes to index 0 after the folders are inserted. For
        // example, 2 folders and 3 works give [back, folder, folder, work, work, work].
        if (pageNum == 1) {
            if(!mFolderId.isEmpty()){
                ExhibitionWorkOrFolderBean.ArtworkListDTO mFolderData = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                mFolderData.setType(-1);
                mFolderData.setFloadorworks(1);
                mFolderData.setFoldersName("返回上一级");
                data.getArtworkList().add(0,mFolderData);
            }
            // Page 1 replaces the adapter data; later pages append to it.
            mAdapterNew.setNewData(data.getArtworkList());
        } else {
            mAdapterNew.addData(data.getArtworkList());
        }

        //show no data attention
        if (pageNum == 1 && data.getArtworkList().size() == 0) {
            View mView = View.inflate(getActivity(), R.layout.empty_layout, null);
            mView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = mView.findViewById(R.id.iv_describe);
            RoundTextView rtv_bottom = mView.findViewById(R.id.rtv_bottom);
            iv_describe.setImageResource(R.mipmap.no_works);
            TextView tv_describe = mView.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.you_no_have_works));
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            rtv_bottom.setVisibility(View.VISIBLE);
            View vwHeight = mView.findViewById(R.id.vw_height);
            vwHeight.setVisibility(View.VISIBLE);
            mAdapterNew.setEmptyView(mView);
            rtv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty view's button hands off to the activity's jumpMobilePhone.
                    mSelectionWorksActivity.jumpMobilePhone();
                }
            });
        }
        // Only an empty page ends paging. A short but non-empty page still allows one more
        // request, which then returns empty.
        if (data.getArtworkList().size() == 0) {
            mAdapterNew.loadMoreEnd();
        } else {
            mAdapterNew.loadMoreComplete();
        }
        // Reloaded beans carry no selection state, so the activity's selected list is reapplied
        // over them.
        if (mSelectionWorksActivity.getSelectedDataNew().size() > 0) {
            updateSelectedItemStateNew(mSelectionWorksActivity.getSelectedDataNew());
        }
    }

    @Override
    public void getExhibitionWorksListFail(String msg) {
        Log.d("MyWorkNet","访问失败："+msg);
        if (mSrFresh != null) {
            mSrFresh.setRefreshing(false);
        }
        // Only a load-more failure rolls back the page counter and shows the retry footer; a
        // page-1 failure leaves the grid as it was.
        if (pageNum > 1) {
            pageNum--;
            mAdapterNew.loadMoreFail();
        }
    }

    @Override
    public void getExhibitionWorksListFirstSuccess(ExhibitionWorkOrFolderBean data) {
        // Handles responses for requests made with an empty mFolderId and repeats
        // getExhibitionWorksListSuccess step for step, including the back-entry check.
        Log.d("MyWorkNet","访问成功："+"getArtworkList:"+data.getArtworkList().size()+"getFoldersList:"+ (data.getFoldersList() == null ? 0 : data.getFoldersList().size()));
        if (mSrFresh != null) {
            mSrFresh.setRefreshing(false);
        }

        if(pageNum == 1&&data.getFoldersList() != null&&data.getFoldersList().size()>0){
            for (int i = 0; i < data.getFoldersList().size(); i++) {
                ExhibitionWorkOrFolderBean.ArtworkListDTO mFolderData = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                mFolderData.setFoldersId(data.getFoldersList().get(i).getId().intValue());
                mFolderData.setFoldersName(data.getFoldersList().get(i).getFoldersName());
                mFolderData.setTotal(data.getFoldersList().size());
                mFolderData.setType(1);
                mFolderData.setFloadorworks(1);
                data.getArtworkList().add(i,mFolderData);
            }

        }
        // The back entry is added only when mFolderId is non-empty.
        if (pageNum == 1) {
            if(!mFolderId.isEmpty()){
                ExhibitionWorkOrFolderBean.ArtworkListDTO mFolderData = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                mFolderData.setType(-1);
                mFolderData.setFloadorworks(1);
                mFolderData.setFoldersName("返回上一级");
                data.getArtworkList().add(0,mFolderData);
            }
            mAdapterNew.setNewData(data.getArtworkList());
        } else {
            mAdapterNew.addData(data.getArtworkList());
        }

        //show no data attention
        if (pageNum == 1 && data.getArtworkList().size() == 0) {
            View mView = View.inflate(getActivity(), R.layout.empty_layout, null);
            mView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = mView.findViewById(R.id.iv_describe);
            RoundTextView rtv_bottom = mView.findViewById(R.id.rtv_bottom);
            iv_describe.setImageResource(R.mipmap.no_works);
            TextView tv_describe = mView.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.you_no_have_works));
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            rtv_bottom.setVisibility(View.VISIBLE);
            View vwHeight = mView.findViewById(R.id.vw_height);
            vwHeight.setVisibility(View.VISIBLE);
            mAdapterNew.setEmptyView(mView);
            rtv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectionWorksActivity.jumpMobilePhone();
                }
            });
        }
        if (data.getArtworkList().size() == 0) {
            mAdapterNew.loadMoreEnd();
        } else {
            mAdapterNew.loadMoreComplete();
        }
        if (mSelectionWorksActivity.getSelectedDataNew().size() > 0) {
            updateSelectedItemStateNew(mSelectionWorksActivity.getSelectedDataNew());
        }
    }

    @Override
    public void getExhibitionWorksListFirstFail(String msg) {
        // Same rollback as getExhibitionWorksListFail: only load-more pages decrement pageNum.
        Log.d("MyWorkNet","访问失败："+msg);
        if (mSrFresh != null) {
            mSrFresh.setRefreshing(false);
        }
        if (pageNum > 1) {
            pageNum--;
            mAdapterNew.loadMoreFail();
        }
    }
}
