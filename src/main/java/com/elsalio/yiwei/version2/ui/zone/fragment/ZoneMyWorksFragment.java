/*
 * Shows a user's zone as two switchable two-column staggered grids, one of sculptures and one of
 * works, with folder entries placed ahead of the items of a page. MyWorksPresenter and
 * WorkOrFolderPresenter load the lists page by page and call back into the success and fail
 * methods here. Those callbacks fill the adapters, end or continue paging, and move a page counter
 * back when a request fails. Swipe refresh, a retry view, onResume and a sticky EventBus event
 * each reload a first page. Tapping a work opens a detail screen for result, and onActivityResult
 * patches or removes that item using the stored position and the parallel works-only list.
 */
package com.elsalio.yiwei.version2.ui.zone.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.WorkOrFolderPresenter;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.ui.my.activity.SculptureWorksActivity;
import com.elsalio.yiwei.ui.my.activity.WorksActivity;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.home.fragment.MyZoneFragment;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSculptureAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneWorkAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters, as the sculpture grid's load-more listener and as the
 * swipe-refresh listener; the works grid gets its own anonymous load-more listener in initEvent.
 */
public class ZoneMyWorksFragment extends BaseFragmnet implements MyWorksContract.View, WorkOrFolderContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_zone_sculpture)
    RecyclerView rv_zone_sculpture;
    @BindView(R.id.rv_zone_work)
    RecyclerView rv_zone_work;
    @BindView(R.id.tv_sculpture)
    TextView tv_sculpture;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.switch_btn)
    Switch switch_btn;
    @BindView(R.id.rl_introduce)
    RelativeLayout rl_introduce;
    /**
     * Not bound by ButterKnife; initView looks it up by hand, so it is null until initView has
     * run.
     */
    RelativeLayout rl_net_error;

    private ZoneWorkAdapter workAdapter;
    private ZoneSculptureAdapter sculptureAdapter;
    /**
     * 1 while the works grid is shown and 0 while the sculpture grid is shown; onRefresh reloads
     * only the grid this value selects.
     */
    private int switchCheck;
    private MyWorksPresenter sculpturePresenter;
    private WorkOrFolderPresenter workOrFolderPresenter;
    private Intent intent;
    /**
     * sculpturePosition and intPosition hold the adapter positions of the last tapped sculpture
     * and work; intPosition is read again when the detail screen returns a result.
     */
    private int sculpturePosition,intPosition, intType;
    private long strFloderId;
    private String strShareid;
    /**
     * Current page of each list, both starting at 1; each is advanced before a load-more request
     * and moved back by one when that request fails.
     */
    private int intPage = 1,workPageNum = 1;
    private int pageSize = 20;
    private boolean isRefresh = false;
    List<NewPublicPaintingDetailBean> detailBeans;
    private int loadMoreType = 0;
    /**
     * Set by getIsToday; true when the introduction banner has not been closed today.
     */
    boolean isTodayRemind = false;


    /**
     * Packs the arguments into the fragment's Bundle; initView reads type and floderid back, and
     * the two private getters below read isOthers and userId.
     */
    public static ZoneMyWorksFragment newInstance(int type, long folderId,boolean isOthers,String userId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("floderid", folderId);
        args.putBoolean("isOthers",isOthers);
        args.putString("userId",userId);
        ZoneMyWorksFragment fragment = new ZoneMyWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean getIsOthers() {
        return getArguments().getBoolean("isOthers");
    }

    private String getFoucsid() {
        return getArguments().getString("userId");
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_zone_my_works;
    }

    @Override
    protected void initView() {
        rl_net_error = view.findViewById(R.id.rl_net_error);
        // Registering before the sticky post means the post is delivered straight to
        // ZoneRefreshWork. workOrFolderPresenter is still null at that moment, so that handler's
        // null check skips any reload on this call.
        EventBus.getDefault().register(this);
        EventBus.getDefault().postSticky(addArtWorksBeans);
        intType = getArguments().getInt("type");
        strFloderId = (getArguments().getLong("floderid"));
        strShareid = getArguments().getString("shareid");
        sculpturePresenter = new MyWorksPresenter(this);
        workOrFolderPresenter = new WorkOrFolderPresenter(this);
        switchCheck = 1;

        // The banner is considered only while it has been closed fewer than three times. For
        // example, a stored count of 2 with a close time from yesterday shows it, while a close
        // earlier today hides it. From the third close on, this block is skipped and the layout's
        // own visibility stands.
        if ((int)SPUtils.get("zone_my_works_show_times",0) < 3){
            getIsToday();
            if (isTodayRemind){
                rl_introduce.setVisibility(View.VISIBLE);
            }else {
                rl_introduce.setVisibility(View.GONE);
            }
        }

        // Both adapters start without data; the first pages arrive through the requests made in
        // initData.
        sculptureAdapter = new ZoneSculptureAdapter(null);
        rv_zone_sculpture.setAdapter(sculptureAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager0 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_zone_sculpture.setLayoutManager(staggeredGridLayoutManager0);

        workAdapter = new ZoneWorkAdapter(null);
        rv_zone_work.setAdapter(workAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_zone_work.setLayoutManager(staggeredGridLayoutManager);

    }

    @Override
    protected void initData() {
        // Both lists load at once, whichever grid is visible, so switching tabs later needs no
        // request.
        sculpturePresenter.getSculptureList(intPage,pageSize,null);
        workOrFolderPresenter.getListWork(workPageNum,pageSize,strFloderId);
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        sculptureAdapter.setOnLoadMoreListener(this);
        workAdapter.setOnLoadMoreListener(new RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same as sculpture paging: the counter moves first and is moved back on failure.
                workPageNum = workPageNum + 1;
                workOrFolderPresenter.getListWork(workPageNum,pageSize,strFloderId);

            }
        });

        // The switch and the two tabs in viewClick both write switchCheck. Tapping a tab does not
        // change the switch's checked state, and the switch does not recolour the tabs.
        switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    switchCheck = 1;
                    rv_zone_work.setVisibility(View.VISIBLE);
                    rv_zone_sculpture.setVisibility(View.GONE);
                } else {
                    switchCheck = 0;
                    rv_zone_work.setVisibility(View.GONE);
                    rv_zone_sculpture.setVisibility(View.VISIBLE);
                }
            }
        });

        rv_zone_work.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries with floadorworks 1 are the folder entries inserted by
                // getListWorkSuccess; they open the folder's own screen instead of a work detail.
                if (1 == workAdapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(getActivity(), WorksActivity.class);
                    intent.putExtra("title", workAdapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", workAdapter.getData().get(position).getFoldersId());
                    startActivity(intent);
                } else {
                    intPosition =position;
                    // Queues the message that posts the works-only list as a sticky event. The
                    // handler runs after this click handler returns, that is, after the detail
                    // activity has already been requested.
                    mHandler.sendEmptyMessage(1);
                    Log.d("ZoneMyWork","作品ID:"+workAdapter.getItem(position).getId());
                    intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", workAdapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", workAdapter.getItem(position).getArtworkType());
                    String workBeanJson = new Gson().toJson(workAdapter.getData().get(position));
                    intent.putExtra("workbean", workBeanJson);

                    intent.putExtra("intType", intType);
                    intent.putExtra("position", intPosition);
                    // The number of folder entries before the position lets the receiver map the
                    // adapter position to an index in the works-only list.
                    intent.putExtra("intFolderSize", countWorkFoldersBefore(intPosition));
                    intent.putExtra("eventTag", "ZoneMyWorksFragment");

                    // 625 is the request code that onActivityResult matches.
                    startActivityForResult(intent, 625);
                }
            }
        });

        rv_zone_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (1 == sculptureAdapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(getActivity(), SculptureWorksActivity.class);
                    intent.putExtra("title", sculptureAdapter.getData().get(position).getFoldersName());
                    // The folder id is passed as a Long extra, so the receiver must read it as a
                    // long.
                    Long folderId = Long.valueOf(sculptureAdapter.getData().get(position).getFoldersId());
                    intent.putExtra("folderID", folderId);
                    startActivity(intent);
                } else {
                    sculpturePosition = position;
                    intent = new Intent(getActivity(), SculptureWebActivity.class);
                    int sculptureId = sculptureAdapter.getData().get(position).getId();
                    intent.putExtra("sculptureId", sculptureId);
                    startActivity(intent);
                }
            }
        });

        rl_net_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries both lists with their current page counters, whichever grid is visible.
                sculpturePresenter.getSculptureList(intPage,pageSize,null);
                workOrFolderPresenter.getListWork(workPageNum,pageSize,strFloderId);
                // Stays disabled until getListWorkFail enables it again, so further taps send no
                // requests while a retry is pending.
                rl_net_error.setEnabled(false);
            }
        });
    }

    @OnClick({R.id.iv_close_introduce,R.id.tv_sculpture, R.id.tv_work})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_introduce:
                // Records when the banner was closed and how often. getIsToday compares that
                // time's day with today, and initView stops considering the banner after three
                // closes.
                SPUtils.put("zone_my_works_fragment_introduce",System.currentTimeMillis());
                SPUtils.put("zone_my_works_show_times",(int)SPUtils.get("zone_my_works_show_times",0) + 1);
                rl_introduce.setVisibility(View.GONE);
                break;
            case R.id.tv_sculpture:
                // Switching happens only from the other state, so a tap on the tab that is already
                // selected changes nothing.
                if (switchCheck == 1) {
                    tv_sculpture.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tv_work.setTextColor(Color.parseColor("#FF848484"));
                    switchCheck = 0;
                    rv_zone_work.setVisibility(View.GONE);
                    rv_zone_sculpture.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_work:
                if (switchCheck == 0) {
                    tv_work.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tv_sculpture.setTextColor(Color.parseColor("#FF848484"));
                    switchCheck = 1;
                    rv_zone_work.setVisibility(View.VISIBLE);
                    rv_zone_sculpture.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 625) {
            // Nothing changes when the detail screen finishes without result data.
            if (data == null) {
                return;
            }
            boolean isDelete = data.getBooleanExtra("isDelete", false);
            int intIsPublish = data.getIntExtra("isPublish", 0);
            boolean isLike = data.getBooleanExtra("isLike", false);
            // The like count arrives as a long and is narrowed to int when stored on the item.
            Long likeCount = data.getLongExtra("likeCount", 0);
            if (workAdapter != null) {

                if (isDelete) {
                    // The works-only index must be computed before workAdapter.remove, because
                    // countWorkFoldersBefore reads the adapter data. For example, with folders at
                    // positions 0 and 1, the work at adapter position 4 is index 2 in list.
                    list.remove(intPosition - countWorkFoldersBefore(intPosition));
                    workAdapter.remove(intPosition);
                    workAdapter.notifyDataSetChanged();
                } else {
                    // When the work is kept, only its like state, like count and publish state are
                    // replaced, and just that row is redrawn.
                    workAdapter.getItem(intPosition).setGiveLikeType(isLike);
                    workAdapter.getItem(intPosition).setWorkGiveLike(likeCount.intValue());
                    workAdapter.getItem(intPosition).setIsShare(intIsPublish);
                    workAdapter.notifyItemChanged(intPosition);
                }

            }
        }
    }

    /**
     * Counts folder entries at adapter positions 0 to position - 1, so position 0 gives 0.
     */
    private int countWorkFoldersBefore(int position) {
        int count = 0;
        for (int i = 0; i < position; i++) {
            if (1 == workAdapter.getData().get(i).getFloadorworks()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Empty callbacks of the two contracts; among the overrides here, only the sculpture-list and
     * work-list results change the screen.
     */
    @Override
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean openArtWorkBean) {

    }

    @Override
    public void getUserOpenArtWorkListFail(String message) {

    }

    @Override
    public void getWorksListSuccess(WorksBean worksBean) {

    }

    @Override
    public void getWorksListFail(String message) {

    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean openSculptureBean) {

    }

    @Override
    public void getUserOpenSculptureListFail(String message) {

    }

    @Override
    public void getSculptureListSuccess(SculptureBean sculptureBean) {
        Log.d("getSculptureList", "雕塑返回数据：" + sculptureBean.toString());
        // On the first page each folder becomes a folder-type entry inserted at index 0, 1, and so
        // on, so folders lead the grid in server order; the whole list then replaces the adapter
        // data.
        if (1 == intPage) {
            if (sculptureBean.getFoldersList() != null) {
                for (int i = 0; i < sculptureBean.getFoldersList().size(); i++) {
                    SculptureBean.SculptureListDTO.ListDTO listDTO = new SculptureBean.SculptureListDTO.ListDTO();
                    listDTO.setFoldersId(sculptureBean.getFoldersList().get(i).getFoldersId());
                    listDTO.setFoldersName(sculptureBean.getFoldersList().get(i).getFoldersName());
                    listDTO.setTotal(sculptureBean.getFoldersList().get(i).getTotal());
                    listDTO.setType(1);
                    listDTO.setInShow(sculptureBean.getFoldersList().get(i).getInShow());
                    listDTO.setFloadorworks(1);
                    sculptureBean.getSculptureList().getList().add(i, listDTO);
                }
            }
            sculptureAdapter.setNewData(sculptureBean.getSculptureList().getList());
            // A first-page response also ends a pull-to-refresh, which lets sculpture load-more
            // requests through again.
            isRefresh = false;
        } else
        {sculptureAdapter.addData(sculptureBean.getSculptureList().getList());
            EventBus.getDefault().postSticky(sculptureBean.getSculptureList().getList());
        }
        // Folder entries are already in this list, so the empty view appears only when the first
        // page has neither sculptures nor folders.
        if (1 == intPage && sculptureBean.getSculptureList().getList().size() == 0) {
            View empty_layout = View.inflate(getActivity(), R.layout.empty_layout, null);
            empty_layout.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = empty_layout.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = empty_layout.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有上传作品");
            sculptureAdapter.setEmptyView(empty_layout);
        }
        // A page shorter than pageSize ends paging. For example, 12 entries with pageSize 20 calls
        // loadMoreEnd, while 20 entries keep load-more active.
        if (pageSize > sculptureBean.getSculptureList().getList().size()) {
            sculptureAdapter.loadMoreEnd();
        } else {
            sculptureAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getSculptureListFail(String message) {
        isRefresh = false;
        // Only a failed load-more moves the counter back; a first-page failure leaves intPage at 1
        // and shows no error view.
        if (intPage > 1) {
            intPage = intPage - 1;
            sculptureAdapter.loadMoreFail();
        }
    }

    @Override
    public void deleteShareWorksSuccess(String strResult) {

    }

    @Override
    public void deleteShareWorksFail(String strResult) {

    }
    /**
     * Holds the last successful works response; getListWorkFail checks it to decide whether to
     * show the error view.
     */
    WorkOrFolderBean mWorkOrFolderBean = new WorkOrFolderBean();

    @Override
    public void getListWorkSuccess(WorkOrFolderBean workOrFolderBean) {
        // Any successful works response hides the retry view.
        rl_net_error.setVisibility(View.GONE);
        if (workOrFolderBean != null) {
            if (workPageNum == 1) {
                // list mirrors the works only. It is filled before the folder entries are inserted
                // into the response list, so its indices skip folders, which is what
                // countWorkFoldersBefore corrects for.
                list.clear();
                list.addAll(workOrFolderBean.getArtworkList().getList());
                if (workOrFolderBean.getFoldersList() != null) {
                    WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = null;
                    for (int i = 0; i < workOrFolderBean.getFoldersList().size(); i++) {
                        listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(workOrFolderBean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(workOrFolderBean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(workOrFolderBean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(workOrFolderBean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);
                        workOrFolderBean.getArtworkList().getList().add(i, listDTO);
                    }
                }
                workAdapter.setNewData(workOrFolderBean.getArtworkList().getList());
                isRefresh = false;
            } else {
                // Later pages also append works to list first. This page's folders are then
                // inserted at the front of the page before it is appended, and
                // countWorkFoldersBefore counts them wherever they land.
                list.addAll(workOrFolderBean.getArtworkList().getList());
                if (workOrFolderBean.getFoldersList() != null) {
                    WorkOrFolderBean.ArtworkListDTO.ListDTO listDTO = null;
                    for (int i = 0; i < workOrFolderBean.getFoldersList().size(); i++) {
                        listDTO = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                        listDTO.setFoldersId(workOrFolderBean.getFoldersList().get(i).getFoldersId());
                        listDTO.setFoldersName(workOrFolderBean.getFoldersList().get(i).getFoldersName());
                        listDTO.setTotal(workOrFolderBean.getFoldersList().get(i).getTotal());
                        listDTO.setType(1);
                        listDTO.setInShow(workOrFolderBean.getFoldersList().get(i).getInShow());
                        listDTO.setFloadorworks(1);
                        workOrFolderBean.getArtworkList().getList().add(i, listDTO);
                    }
                }
                workAdapter.addData(workOrFolderBean.getArtworkList().getList());
                // Each later page of works is posted as a sticky List event.
                EventBus.getDefault().postSticky(workOrFolderBean.getArtworkList().getList());
            }
            mWorkOrFolderBean = workOrFolderBean;
            // As with sculptures, the empty view appears only when the first page holds neither
            // works nor folders.
            if (1 == workPageNum && mWorkOrFolderBean.getArtworkList().getList().size() == 0) {
                View empty_layout = View.inflate(getContext(), R.layout.empty_layout, null);
                empty_layout.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = empty_layout.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                TextView tv_describe = empty_layout.findViewById(R.id.tv_describe);
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                tv_describe.setText("没有上传作品");
                workAdapter.setEmptyView(empty_layout);
            }

            // The count leaves out the inserted folder entries, so only works are compared with
            // the page size.
            int folderCount = workOrFolderBean.getFoldersList() == null ? 0 : workOrFolderBean.getFoldersList().size();
            // For example, 15 works plus 2 folders gives 17 - 2 = 15, which is below 20, so paging
            // ends; 20 works plus 3 folders gives 20, and paging continues.
            if (pageSize > workOrFolderBean.getArtworkList().getList().size() - folderCount) {
                workAdapter.loadMoreEnd();
            } else {
                workAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getListWorkFail(String s) {
        // The error view appears only while the stored bean has no artwork list. It is enabled
        // again here so a retry tap can fire.
        if (mWorkOrFolderBean.getArtworkList() == null){
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
        isRefresh = false;
        // As with sculptures, only a failed load-more moves the counter back and tells the adapter
        // that loading failed.
        if (workPageNum > 1) {
            workPageNum = workPageNum - 1;
            workAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // isRefresh is set by onRefresh's delayed task and cleared by a first-page response, a
        // failure or when the reload is skipped. Until then sculpture paging is ignored.
        if (isRefresh) {
            return;
        }
        // The page is advanced before the request and is rolled back if it fails.
        intPage = intPage + 1;
        sculpturePresenter.getSculptureList(intPage,pageSize,null);
    }


    /**
     * Removes the EventBus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Generics are erased, so EventBus delivers any posted List here, including the lists this
     * class posts itself. The method acts only when MyZoneFragment.isFinishUpload is set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ZoneRefreshWork(List<AddArtWorksBean> list) {

        if (MyZoneFragment.isFinishUpload) {
            if (workOrFolderPresenter != null) {
                // Only the works list reloads, from its first page, and the flag is cleared so
                // later List events do not reload again. While the presenter is null, the flag
                // stays set for a later delivery.
                workPageNum = 1;
                workOrFolderPresenter.getListWork(workPageNum, pageSize, strFloderId);
                MyZoneFragment.isFinishUpload = false;
            }
        }
    }

    /**
     * Always empty; initView posts it as a sticky event only to trigger ZoneRefreshWork.
     */
    List<AddArtWorksBean> addArtWorksBeans = new ArrayList<>();

    @Override
    public void onRefresh() {
        // The reload waits 1500 ms. isRefresh is set only inside the delayed task, so sculpture
        // load-more is still accepted until then.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                sr_fresh.setRefreshing(false);
                // With no lableType stored, the refresh only hides the spinner and clears
                // isRefresh. The non-short-circuit | evaluates both reads.
                if ("".equals(SPUtils.get("lableType", "")) | null == SPUtils.get("lableType", "")) {
                    isRefresh = false;
                    return;
                }
                // Only the visible grid reloads its first page. isRefresh stays true until that
                // list answers, so a works refresh also blocks sculpture load-more until the works
                // response or failure arrives.
                if (switchCheck == 0) {
                    intPage = 1;
                    sculpturePresenter.getSculptureList(intPage,pageSize,null);
                } else {
                    workPageNum = 1;
                    workOrFolderPresenter.getListWork(workPageNum,pageSize,strFloderId);
                }
            }
        }, 1500);

    }

    /**
     * Works-only entries of every loaded page, in load order. getListWorkSuccess, onActivityResult
     * and mHandler keep it parallel to the adapter minus folder entries.
     */
    List<WorkOrFolderBean.ArtworkListDTO.ListDTO> list = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The round trip through JSON builds NewPublicPaintingDetailBean objects from the
                // works entries by matching field names; the result is posted as a sticky event.
                String json = new Gson().toJson(list);
                detailBeans = new Gson().fromJson(json, new TypeToken<List<NewPublicPaintingDetailBean>>() {
                }.getType());
                EventBus.getDefault().postSticky(detailBeans);
            }
        }


    };
    @Override
    public void onResume() {
        super.onResume();
        // The addOne flag is cleared before reloading, so a second resume does not repeat the
        // first-page works reload.
        if ((boolean)SPUtils.get("addOne",false)){
            SPUtils.put("addOne",false);
            workPageNum = 1;
            workOrFolderPresenter.getListWork(workPageNum,pageSize,strFloderId);
        }
    }

    /**
     * 获取当前是否是今天提示过了
     */
    public void getIsToday(){

        // A stored time of 0 means the banner was never closed, so it is shown.
        long times = (long) SPUtils.get("zone_my_works_fragment_introduce",(long)0);

        if (times == 0){
            isTodayRemind = true;
        }else {
            long nowTime = System.currentTimeMillis();
            // Both times are formatted to day strings in the default time zone. For example, a
            // close at 23:50 yesterday and a check at 00:10 today give different days, so the
            // banner shows again.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String closedDay = simpleDateFormat.format(times);
            String today = simpleDateFormat.format(nowTime);

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Parsing both strings back and comparing the Dates gives the same answer as
                // comparing the strings; on a ParseException, isTodayRemind keeps its previous
                // value.
                if(dateFormat.parse(closedDay).equals(dateFormat.parse(today))){
                    isTodayRemind = false;
                }else{
                    isTodayRemind = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
