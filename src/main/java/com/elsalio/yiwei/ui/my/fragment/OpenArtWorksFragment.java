/*
 * Shows two paged two-column grids, one of artworks and one of sculptures, and switches between
 * them with two tab labels. A saved "lableType" preference must be present before anything loads.
 * Without the "isOthers" argument it requests the user's own lists; with it, it requests the
 * opened lists of the user in "userId". initData, onRefresh and refreshData reset the page
 * counters and call the presenters, which answer through the View callbacks; those callbacks
 * replace adapter data on page 1 and append on later pages. EventBus events set loadMoreType and
 * ask for the next page, or trigger a refresh. The edit icon opens a share dialog whose download
 * action saves the image into a gallery folder through a background download and a main-thread
 * Handler.
 */
package com.elsalio.yiwei.ui.my.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.WorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.WorkOrFolderPresenter;
import com.elsalio.yiwei.ui.home.activity.PaintingDetailsActivity;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.ui.my.adapter.OpenArtWorksAdapter;
import com.elsalio.yiwei.ui.my.adapter.OpenSculptrueAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AddFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.AddFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeleteFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.PublishWrokPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.AddFolderDialog;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.WorksShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenArtWorksFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyWorksContract.View, WorksShareDialog.onDismissCallbackClickListener, View.OnClickListener, AddFolderContract.View, AddFolderDialog.onDismissCallbackClickListener, Default2_2Dialog.onDismissCallbackClickListener, DeleteFolderContract.View, PublishWrokContract.View, PublishDialog.onDismissCallbackClickListener, WorkOrFolderContract.View {
    /**
     * Adapter data index of the work last acted on. It is set by an item tap and by onDismissCall,
     * and read by onActivityResult, deleteShareWorksSuccess, publishWorkSuccess and onPublishCall,
     * so those act on whichever item was touched most recently.
     */
    int intPosition;
    /**
     * 1-based page of the works list. It is reset to 1 by a refresh, raised in
     * onLoadMoreRequested, and lowered again when a later page fails.
     */
    private int intPage = 1;
    /**
     * The sculpture list's page counter; intPage pages the works list.
     */
    private int intSculpturePage = 1;
    private static final String TAG = "OpenArtWorksFragment";
    /**
     * Requested page size. The success callbacks compare against a literal 15 to detect the last
     * page, so that literal has to change along with this value.
     */
    private int pageSize = 15;
    private OpenArtWorksAdapter openArtWorksAdapter;
    private OpenSculptrueAdapter openSculptrueAdapter;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private int intFolderSize;
    /**
     * Set to 1 when the share dialog is dismissed through its add or edit action.
     */
    private int isrefresh;
    private int intType;
    private WorkOrFolderPresenter workOrFolderPresenter;
    /**
     * True from the moment a delayed refresh runs until page 1 of a list arrives. While it is set,
     * onLoadMoreRequested returns early, so load-more cannot advance a page counter that the
     * refresh has just reset to 1.
     */
    private boolean isRefresh = false;
    /**
     * Read from the "floderid" argument; both factories write that key. It is passed to every
     * getListWork request.
     */
    private long strFloderId;
    /**
     * Only the three-argument factory sets this. When it is non-empty, the empty view shows the
     * shared-works message instead of the no-works message.
     */
    private String strShareid;
    Intent intent;
    private MyWorksPresenter mPresent;
    private Default2_2Dialog mDeleteDialog;
    private PublishDialog mPublishDialog;
    private WorksShareDialog mShareDialog;
    private PublishWrokPresenter mPublishPresenter;
    private List<String> sharelist = new ArrayList<>();
    private List<Long> folderlist = new ArrayList<>();
    private List<Long> workslist = new ArrayList<>();
    private AddFolderPresenter mAddFolderPresenter;
    private AddFolderDialog addFolderDialog;
    private DeleteFolderPresenter mDeleteFolderPresenter;
    @BindView(R.id.iv_grid_manager)
    ImageView iv_grid_manager;
    @BindView(R.id.iv_waterfall_manager)
    ImageView iv_waterfall_manager;
    @BindView(R.id.rv_sculpture)
    RecyclerView rv_sculpture;
    /**
     * Snapshot of the works adapter data taken at tap time. Handler message 1 posts it as a sticky
     * event.
     */
    List<OpenArtWorkBean.ListDTO> list;
    private static final int REQUEST_SDCARD = 1;//读写权限
    /**
     * Assigned on the download callback thread just before message 0 is sent, so the handler can
     * read it when it scans the file.
     */
    File mDestFile;
    /**
     * Built with no looper argument, so it handles messages on the looper of the thread that
     * created the fragment. Message 0 asks the media scanner to index the saved image and shows a
     * toast. Message 1 posts the works snapshot as a sticky event, which EventBus also delivers to
     * subscribers that register after the post.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mDestFile.getPath()))));//扫描save这个文件来更新相册，保存照片
                    ToastUtil.show(mContext, "图片已保存到相册");
                    break;
                case 1:
                    EventBus.getDefault().postSticky(list);
                    break;
            }
        }
    };

    /**
     * Tab labels. They act as the switch between the two grids and show the totals reported by the
     * server.
     */
    @BindView(R.id.tv_works)
    TextView tv_works;
    @BindView(R.id.tv_sculpture)
    TextView tv_sculpture;

    public OpenArtWorksFragment() {

    }

    /**
     * Factory used for viewing a user's works. With isOthers set to true, every load goes to the
     * opened-works and opened-sculpture requests for the given user id.
     */
    public static OpenArtWorksFragment newInstance(int type, long folderid, boolean isOthers, String strfocsid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("floderid", folderid);
        args.putBoolean("isOthers", isOthers);
        args.putString("userId", strfocsid);
        OpenArtWorksFragment fragment = new OpenArtWorksFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Factory that sets no "isOthers" flag, so getIsOthers returns false (the Bundle default) and
     * the own-list requests are used. It also sets no "userId".
     */
    public static OpenArtWorksFragment newInstance(int type, long paintingStudioId, String shareid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("floderid", paintingStudioId);
        args.putString("shareid", shareid);
        OpenArtWorksFragment fragment = new OpenArtWorksFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Requires arguments from one of the factories; with no arguments, getArguments would return
     * null.
     */
    private boolean getIsOthers() {
        return getArguments().getBoolean("isOthers");
    }

    private String getFoucsid() {
        return getArguments().getString("userId");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_mywork;
    }

    @Override
    protected void initView() {
        // Registration must happen before any subscriber method below can receive events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        workOrFolderPresenter = new WorkOrFolderPresenter(this);//网络请求的对象
        mAddFolderPresenter = new AddFolderPresenter(this);//添加文件夹
        mDeleteFolderPresenter = new DeleteFolderPresenter(this);//删除文件夹
        mPublishPresenter = new PublishWrokPresenter(this);//发布作品
        intType = getArguments().getInt("type");//我的作品 标志栏
        strFloderId = getArguments().getLong("floderid");//我的作品列表
        strShareid = getArguments().getString("shareid");//我共享的作品
        mPresent = new MyWorksPresenter(this);

        mSrFresh = view.findViewById(R.id.sr_fresh);


        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts with no data; the page-1 success callback fills it with setNewData.
        openArtWorksAdapter = new OpenArtWorksAdapter(null);
        mRecyclerview.setAdapter(openArtWorksAdapter);

        rv_sculpture.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        openSculptrueAdapter = new OpenSculptrueAdapter(null);
        rv_sculpture.setAdapter(openSculptrueAdapter);


        // Tap on a work. It records the position, snapshots the list and queues the sticky post,
        // which runs on a later loop turn after this handler returns. It then opens the details
        // screen with request code 625, which onActivityResult matches.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intPosition = position;
                list = openArtWorksAdapter.getData();
                mHandler.sendEmptyMessage(1);


                if (openArtWorksAdapter.getItem(position).getType() != 4) {
                    intent = new Intent(getActivity(), PaintingDetailsActivity.class);
                }
                // Type 4 (sample reels) too opens the details screen, with an intent of its own.
                intent = new Intent(getActivity(), PaintingDetailsActivity.class);

                // The id is sent as a string, and the whole item is sent as JSON under "workbean".
                intent.putExtra("sampleReelsId", "" + openArtWorksAdapter.getItem(position).getId());
                intent.putExtra("ArtworkType", openArtWorksAdapter.getItem(position).getType());
                intent.putExtra("workbean", new Gson().toJson(openArtWorksAdapter.getData().get(position)));
                intent.putExtra("intType", intType);
                // The detail position is the tap index minus intFolderSize; for example, a tap at
                // 3 with intFolderSize 0 sends 3.
                intent.putExtra("position", intPosition - intFolderSize);
                intent.putExtra("intFolderSize", intFolderSize);
                intent.putExtra("eventTag", "MyWorksFragment");
                Log.e(TAG, String.valueOf(intPosition - intFolderSize));
                startActivityForResult(intent, 625);
            }
        });

        // Tap on the edit icon inside a work cell. The image passed to the dialog is the cover for
        // type 2 and the url for every other type. isAssociation is true whenever gatherId is
        // non-zero.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.item_iv_edit:
                        showEditDialog(openArtWorksAdapter.getData().get(position).getName(), openArtWorksAdapter.getData().get(position).getIntroduce(), String.valueOf(openArtWorksAdapter.getData().get(position).getId()),
                                2 == openArtWorksAdapter.getData().get(position).getType() ? openArtWorksAdapter.getData().get(position).getCover() : openArtWorksAdapter.getData().get(position).getUrl(), position, 0, openArtWorksAdapter.getData().get(position).getIsShare(), openArtWorksAdapter.getData().get(position).getType(), getMyType(), 0, 0 != openArtWorksAdapter.getData().get(position).getGatherId());

                        break;
                }
            }
        });
        // Tap on a sculpture opens the web screen with the sculpture's int id.
        rv_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), SculptureWebActivity.class);
                int sculptureId = openSculptrueAdapter.getData().get(position).getId();
                intent.putExtra("sculptureId", sculptureId);
                startActivity(intent);

            }
        });
    }

    /**
     * Loads page 1 of both lists, using the own-list or the other-user requests depending on
     * getIsOthers. It returns without loading when "lableType" is the empty-string default or
     * null.
     */
    @Override
    protected void initData() {
        Object lableType = SPUtils.get("lableType", "");
        if ("".equals(lableType) | SPUtils.get("lableType", "") == null) {
            return;
        }
        if (!getIsOthers()) {    //自己的作品列表
            mPresent.getSculptureList(intPage, pageSize, null);
            workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);

        } else {
            workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
            mPresent.getUserOpenSculptureList(getFoucsid(), intSculpturePage, pageSize);

        }
    }

    @Override
    protected void initEvent() {
        // Both adapters share this one load-more handler. Which list gets paged depends on
        // loadMoreType, not on which adapter asked.
        mSrFresh.setOnRefreshListener(this);
        openArtWorksAdapter.setOnLoadMoreListener(this);
        openSculptrueAdapter.setOnLoadMoreListener(this);

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Only request code 625, from the work tap, is handled here. A "remove" event drops the item
     * at the tapped index; every other result leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 625) {
            if (null == data) {
                return;
            }
            if ("remove".equals(data.getStringExtra("event"))) {
                openArtWorksAdapter.remove(intPosition);

            }
            try {
                if (Common.isEmpty(data.getStringExtra("calllistbean"))) {
                    return;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }


        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
        // Runs after 1500 ms. It stops the spinner, sets isRefresh, resets both counters to 1 and
        // requests page 1 of both lists. isRefresh is cleared again when a page-1 success arrives.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                mSrFresh.setRefreshing(false);
                Object lableType = SPUtils.get("lableType", "");
                if ("".equals(lableType) | SPUtils.get("lableType", "") == null) {
                    return;
                }

                intPage = 1;
                intSculpturePage = 1;
                if (!getIsOthers()) { //自己的作品列表
                    mPresent.getSculptureList(intPage, pageSize, null);
                    workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);

                } else {
                    workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
                    mPresent.getUserOpenSculptureList(getFoucsid(), intSculpturePage, pageSize);
                }
            }
        }, 1500);
    }

    /**
     * For example, another user's list with loadMoreType 1 and intSculpturePage 2 moves to page 3
     * and requests sculpture page 3. Every other case, including all own-list cases, raises
     * intPage and requests works.
     */
    @Override
    public void onLoadMoreRequested() {
        if (isRefresh) {
            return;
        }
        // The works and the sculpture lists each advance their own page counter.
        if (getIsOthers() && 1 == loadMoreType) {
            intSculpturePage = intSculpturePage + 1;
        } else {
            intPage = intPage + 1;
        }
        if (!getIsOthers()) {
            workOrFolderPresenter.getListWork( intPage, pageSize, strFloderId);
        } else {
            switch (loadMoreType) {
                case 0:
                    workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);//绘作品
                    break;
                case 1:
                    mPresent.getUserOpenSculptureList(getFoucsid(), intSculpturePage, pageSize);//雕
                    break;
            }

        }
    }

    /**
     * 自己的发起请求回来的数据
     */
    @Override
    public void getSculptureListSuccess(SculptureBean sculptureBean) {

    }

    @Override
    public void getSculptureListFail(String msg) {


    }

    /**
     * The tab label shows the total on every page. Page 1 replaces the data and clears isRefresh.
     * Later pages append and post the new page as a sticky event.
     */
    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean sculptureBean) {
        tv_sculpture.setText("雕塑(" + sculptureBean.getTotal() + ") ");
        if (1 == intSculpturePage) {
            openSculptrueAdapter.setNewData(sculptureBean.getList());
            isRefresh = false;
        } else {
            openSculptrueAdapter.addData(sculptureBean.getList());
            EventBus.getDefault().postSticky(sculptureBean.getList());
        }
        // An empty first page shows the no-works layout, with its spacer view made visible.
        if (1 == intSculpturePage) {
            if (0 == sculptureBean.getList().size()) {
                View vImport = View.inflate(getActivity(), R.layout.empty_layout, null);
                ImageView iv_describe = vImport.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.no_works);
                TextView tv_describe = vImport.findViewById(R.id.tv_describe);
                if (Common.isEmpty(strShareid))
                    tv_describe.setText(getResources().getString(R.string.you_no_have_works));
                else {
                    tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
                }
                View vw_height = vImport.findViewById(R.id.vw_height);
                vw_height.setVisibility(View.VISIBLE);

                openSculptrueAdapter.setEmptyView(vImport);
            }
        }
        // A page with fewer than 15 items ends paging. A full page keeps it open, so with a total
        // of 30, pages 1 and 2 return 15 each and the empty page 3 triggers loadMoreEnd.
        if (15 > sculptureBean.getList().size()) {
            openSculptrueAdapter.loadMoreEnd();
        } else {
            openSculptrueAdapter.loadMoreComplete();
        }

    }

    /**
     * Failures on later pages lower the counter, so the next load-more asks for the same page
     * again. A page-1 failure leaves the counter and the adapter unchanged.
     */
    @Override
    public void getUserOpenSculptureListFail(String msg) {
        if (intSculpturePage > 1) {
            intSculpturePage--;
            openSculptrueAdapter.loadMoreFail();
        }
    }

    /**
     * Same flow as the sculpture callback, except that a null bean is ignored and the tab total is
     * updated only on page 1.
     */
    @Override
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean bean) {
        if (null != bean) {
            if (1 == intPage) {
                tv_works.setText("作品" + "(" + bean.getTotal() + ") ");
                openArtWorksAdapter.setNewData(bean.getList());
                isRefresh = false;
            } else {
                openArtWorksAdapter.addData(bean.getList());
                EventBus.getDefault().postSticky(bean.getList());
            }

            if (1 == intPage) {
                if (0 == bean.getList().size()) {
                    View vImport = View.inflate(getContext(), R.layout.empty_layout, null);
                    ImageView iv_describe = vImport.findViewById(R.id.iv_describe);
                    iv_describe.setImageResource(R.mipmap.no_works);
                    TextView tv_describe = vImport.findViewById(R.id.tv_describe);
                    if (Common.isEmpty(strShareid))
                        tv_describe.setText(getResources().getString(R.string.you_no_have_works));
                    else {
                        tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
                    }
                    View vw_height = vImport.findViewById(R.id.vw_height);
                    vw_height.setVisibility(View.VISIBLE);

                    openArtWorksAdapter.setEmptyView(vImport);
                }
            }
            // The last-page test matches the sculpture callback: fewer than 15 items ends paging.
            if (15 > bean.getList().size()) {
                openArtWorksAdapter.loadMoreEnd();
            } else {
                openArtWorksAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getUserOpenArtWorkListFail(String msg) {
        if (intPage > 1) {
            intPage--;
            openArtWorksAdapter.loadMoreFail();
        }
    }

    @Override
    public void getListWorkSuccess(WorkOrFolderBean bean) {

    }

    @Override
    public void getListWorkFail(String msg) {

    }


    /**
     * 查询文件夹里面所有的作品列表
     * @param worksBean
     */
    @Override
    public void getWorksListSuccess(WorksBean worksBean) {

    }

    @Override
    public void getWorksListFail(String msg) {
        ToastUtil.showToast(msg);
    }


    /**
     * Removes the work at intPosition, the index from the last tap or dialog callback.
     */
    @Override
    public void deleteShareWorksSuccess(String data) {
        ToastUtil.show(mContext, "已取消共享");
        openArtWorksAdapter.remove(intPosition);
    }

    @Override
    public void deleteShareWorksFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    /**
     * Builds a single dialog once and reuses it afterwards by passing new data to setData. The
     * listener is set again on every call. The fragment's intType is passed in place of a
     * parameter, and the event tag is always "MyWorksFragment".
     */
    public void showEditDialog(String strName, String strIntroduce, String id, String
            strUrl, int position, int isType, int isShare, int artworkType, String mytype, int aftype, boolean isAssociation) {
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(
                    mContext,
                    R.style.dialog_bottom_to_center,
                    strName, strIntroduce, id, strUrl, position, isType, isShare, artworkType, mytype, intType, aftype, isAssociation, "MyWorksFragment");
        } else {
            mShareDialog.setData(strName, strIntroduce, id, strUrl, position, isType, isShare, artworkType, mytype, intType, aftype, isAssociation, "MyWorksFragment");
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    @Override
    public void onDismissCall(View v, int intPosition) {
        this.intPosition = intPosition;
        switch (v.getId()) {

            case R.id.tv_download://下载图片

                // A connectivity result of 1 stops the download and shows a toast.
                if (1 == HttpUtils.isConnNetWork(mContext)) {
                    ToastUtil.show(mContext, "网络断开");
                    return;
                }

                String pic_url = openArtWorksAdapter.getData().get(intPosition).getUrl();
                if (Common.isEmpty(pic_url)) {
                    return;
                }
                if (pic_url.length() == 0) {
                    return;
                }
                // Normalises the image URL. A value without the checked substring gets a fixed
                // host prefix, and a value without "http" gets "https:". For example, a bare
                // "works/a.jpg" gets the prefix first and the scheme second.
                if (!pic_url.contains("aliyuncs.com/")) {
                    pic_url = "//images.gallery.example/" + pic_url;
                }
                if (!pic_url.contains("http")) {
                    pic_url = "https:" + pic_url;
                }
                int permission = ActivityCompat.checkSelfPermission(MyApplication.mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without write permission it only requests the permission. This tap does not
                // start the download, so a later tap does it once access is granted.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    Log.e("kim权限", "暂未开通权限");
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    request();
                } else {

                    loadimage(pic_url);

                }
                break;

            case R.id.tv_addworks:
            case R.id.tv_edit:

                isrefresh = 1;

                break;


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hd_tv_addfolder://添加文件夹

                showAddFolderDialog("", "");

                break;

        }

    }

    /**
     * Butter Knife routes clicks on the two tabs and the two layout icons here.
     */
    @OnClick({R.id.iv_grid_manager, R.id.iv_waterfall_manager, R.id.tv_sculpture, R.id.tv_works})
    public void viewClick(View view) {
        switch (view.getId()) {
            // The tab switch reloads with the list's current page rather than page 1.
            case R.id.tv_sculpture:
                if (!getIsOthers()) { //自己的作品列表
                    mPresent.getSculptureList(intPage, pageSize, null);

                } else {
                    mPresent.getUserOpenSculptureList(getFoucsid(), intSculpturePage, pageSize);
                }
                rv_sculpture.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.GONE);
                tv_works.setTextColor(Color.parseColor("#888888"));
                tv_sculpture.setTextColor(Color.parseColor("#222222"));
                break;
            case R.id.tv_works:
                if (!getIsOthers()) {    //自己的作品列表
                    workOrFolderPresenter.getListWork( intPage, pageSize, strFloderId);

                } else {
                    workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
                }
                rv_sculpture.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.VISIBLE);
                tv_works.setTextColor(Color.parseColor("#222222"));
                tv_sculpture.setTextColor(Color.parseColor("#888888"));
                break;
            // Grid mode only changes the icons and the adapter flag, then redraws every item.
            case R.id.iv_grid_manager:
                iv_grid_manager.setImageResource(R.mipmap.ic_grid_selected);
                iv_waterfall_manager.setImageResource(R.mipmap.ic_waterfall_normal);
                openArtWorksAdapter.setIsWaterfall(0);
                openArtWorksAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_waterfall_manager:
                iv_waterfall_manager.setImageResource(R.mipmap.ic_waterfall_selected);
                iv_grid_manager.setImageResource(R.mipmap.ic_grid_normal);
                // Waterfall mode swaps in a two-column vertical staggered layout and sets the
                // adapter flag to 1.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                mRecyclerview.setLayoutManager(staggeredGridLayoutManager);

                openArtWorksAdapter.setIsWaterfall(1);
                openArtWorksAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 添加文件夹
     */
    private void showAddFolderDialog(String strName, String strPassword) {
        if (addFolderDialog == null) {
            addFolderDialog = new AddFolderDialog(
                    mContext,
                    R.style.dialog_bottom_to_center, strName, strPassword
            );
        } else {
            addFolderDialog.setNewData(strName, strPassword);
        }
        addFolderDialog.setOnDismissCallbackClickListener(this);
        addFolderDialog.show();
    }

    @Override
    public void addFolderSuccess(String data) {
        ToastUtil.show(mContext, data);
        refreshData();
    }


    @Override
    public void addFolderFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void deleteFolderSuccess(String data) {

    }

    @Override
    public void deleteFolderFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void updataFolderSuccess(String data) {
        ToastUtil.show(mContext, data);
        refreshData();
        //刷新当前Fragment
    }

    @Override
    public void updataFolderFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    /**
     * A tag of "重命名" renames a folder through updataFolder; any other tag adds a folder, passing 1
     * as the third argument. Both success callbacks reload through refreshData.
     */
    @Override
    public void onComfirCall(View view, String strContent, String strType, String tag) {
        //确认增加文件夹
        if ("重命名".equals(tag)) {
            mAddFolderPresenter.updataFolder(strContent, strType);
        } else {
            mAddFolderPresenter.addFolder(strContent, strType, 1);
        }

    }

    @Override
    public void onComfirCall() {

    }

    /**
     * Same reload as onRefresh, but it runs at once and leaves isRefresh unchanged.
     */
    public void refreshData() {
        mSrFresh.setRefreshing(false);
        Object lableType = SPUtils.get("lableType", "");
        if ("".equals(lableType) | SPUtils.get("lableType", "") == null) {
            return;
        }

        intPage = 1;
        intSculpturePage = 1;
        if (!getIsOthers()) { //自己的作品列表
            mPresent.getSculptureList(intPage, pageSize, null);
            workOrFolderPresenter.getListWork( intPage, pageSize, strFloderId);

        } else {
            workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
            mPresent.getUserOpenSculptureList(getFoucsid(), intSculpturePage, pageSize);

        }
    }

    /**
     * Same construct-once, retitle-later pattern as the other dialogs.
     */
    private void showDeleteDialog(String flag, String desify) {
        if (mDeleteDialog == null) {
            mDeleteDialog = new Default2_2Dialog(
                    mContext,
                    R.style.dialog, flag, desify
            );
        } else {
            mDeleteDialog.setTitle(flag, desify);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();
    }




    /**
     * Asks for storage write permission first. Only when that is already granted does it ask for
     * phone state. Both requests go through the activity with request code 1, so their results
     * arrive at the activity's callback.
     */
    private void request() {
        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(getActivity(), new
                            String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},

                    1);
            return;
        }
        int phoneStatePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
        if (phoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new
                            String[]{Manifest.permission.READ_PHONE_STATE},

                    1);
        }


    }

    /**
     * The download runs on the io scheduler and the result is handled on a new thread. That
     * handler creates the gallery folder under the external storage root, names the file after the
     * current milliseconds with ".jpg", copies the downloaded file there, then sends message 0 so
     * the scan and toast happen on the handler's thread. Errors are only printed.
     */
    private void loadimage(String pic_url) {
        String url = pic_url;
        //下载到手机save路径，再复制到相册
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> observableEmitter) throws Exception {
                // Glide's get() blocks until the original-size file is cached, which is why this
                // runs on the io scheduler.
                File file = Glide.with(mContext)
                        .load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                observableEmitter.onNext(file);
                observableEmitter.onComplete();
            }
        }).
                subscribeOn(Schedulers.io()). //订阅，发射事件，在io线程
                observeOn(Schedulers.newThread()). //回调，在新线程
                subscribe(new Consumer<File>() {
                              @Override
                              public void accept(File file) throws Exception {
                                  Log.e("kimdownload: ", "图片保存成功" + galleryPath);
                                  //创建目录

                                  File sdRoot = Environment.getExternalStorageDirectory();
                                  File dir = new File(sdRoot, galleryPath);

                                  if (!dir.exists()) {
                                      dir.mkdirs();
                                  }

                                  //文件名用当前时间命名
                                  String fileName = System.currentTimeMillis() + ".jpg";
                                  File destFile = new File(dir, fileName);

                                  //复制文件file到destFile文件里面
                                  copy(file, destFile);
                                  mDestFile = destFile;
                                  mHandler.sendEmptyMessage(0);

                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Exception {
                                  throwable.printStackTrace();
                              }
                          }

                );
    }

    /*
     * 复制文件
     */
    public void copy(File file, File destFile) {

        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            fos = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
                fos.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Flips the share flag: 1 becomes 0 and any other value becomes 1. The changed row is notified
     * at the index plus the header count, because adapter positions include headers; for example,
     * index 3 with 2 headers notifies row 5.
     */
    @Override
    public void publishWorkSuccess(String data) {
        openArtWorksAdapter.getData().get(intPosition).setIsShare(openArtWorksAdapter.getData().get(intPosition).getIsShare() == 1 ? 0 : 1);
        openArtWorksAdapter.notifyItemChanged(intPosition + openArtWorksAdapter.getHeaderLayoutCount());
        ToastUtil.show(mContext, data);
    }

    @Override
    public void publishWorkFail(String msg) {
        ToastUtil.show(mContext, msg);
    }

    /**
     * Construct-once, retitle-later dialog pattern.
     */
    private void showPublishDialog(String flag) {
        if (mPublishDialog == null) {
            mPublishDialog = new PublishDialog(
                    mContext,
                    R.style.dialog, flag
            );
        } else {
            mPublishDialog.setTitle(flag);
        }
        mPublishDialog.setOnDismissCallbackClickListener(this);
        mPublishDialog.show();
    }

    @Override
    public void onPublishCall() {
        mPublishPresenter.publishWork(String.valueOf(openArtWorksAdapter.getData().get(intPosition).getId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on a background thread. onRefresh only posts a delayed runnable to the refresh view,
     * which then runs on the main thread. Both titles trigger the same refresh, and any other
     * title is ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showRefresh(RefreshArtlistBean bean) {
        if (null != openArtWorksAdapter) {
            switch (bean.getTitle()) {
                case "movesuccess":
                    onRefresh();
                    break;
                case "workrefresh":
                    onRefresh();
                    break;

            }
        }

    }


    /**
     * Selects the list that onLoadMoreRequested pages: 0 for works, 1 for sculptures. The two
     * subscribers below set it, and adapter-triggered load-more reuses whatever value was set
     * last.
     */
    int loadMoreType = 0;

    /**
     * Any OpenArtWorkBean event, whatever its contents, requests the next works page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(OpenArtWorkBean tab) {
        loadMoreType = 0;
        onLoadMoreRequested();
    }

    /**
     * Any SculptureBean event requests the next sculpture page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreSculpture(SculptureBean tab) {
        loadMoreType = 1;
        onLoadMoreRequested();
    }



    /**
     * 获取路径
     */
    String galleryPath = "/Atelier";
}
