/*
 * Shows the signed-in user's art works and sculptures, or requests another user's open works and
 * sculptures, as two switchable two-column lists in which folder rows are placed ahead of the
 * items on the first page. Presenters fetch pages and report back through the view callbacks here,
 * which fill the adapters, set the tab counts and decide whether more pages exist. Swipe refresh,
 * tab taps, adapter load-more hooks and EventBus events all reset or advance the shared page
 * counters. Item menus from the share dialogs go through onDismissCall and onSculptureCall, which
 * store the row index in intPosition or sculpturePosition so that later confirmations and server
 * results act on that same row. Downloads fetch the image with Glide on an IO thread, copy it into
 * a gallery folder and post a Handler message for the media scan and toast.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elsalio.yiwei.ui.my.activity.SculptureWorksActivity;
import com.elsalio.yiwei.ui.my.activity.WorksActivity;
import com.elsalio.yiwei.ui.my.adapter.MySculptrueAdapter;
import com.elsalio.yiwei.ui.my.adapter.MyWorksAdapter;
import com.elsalio.yiwei.ui.my.bean.DeleteSculptureBean;
import com.elsalio.yiwei.ui.my.bean.DeleteShareWorkBean;
import com.elsalio.yiwei.ui.my.bean.MoveWorkBean;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.RefreshArtlistBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.AddFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteFolderContract;
import com.elsalio.yiwei.ui.my.mvp.contract.DeleteSculptureContract;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishSculptureContract;
import com.elsalio.yiwei.ui.my.mvp.contract.PublishWrokContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.AddFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeleteFolderPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.DeleteSculpturePresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.PublishSculpturePresenter;
import com.elsalio.yiwei.ui.my.mvp.presenter.PublishWrokPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.HttpUtils;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.AddFolderDialog;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.DeleteSculptureDialog;
import com.elsalio.yiwei.weight.dialog.PublishDialog;
import com.elsalio.yiwei.weight.dialog.PublishSculptureDialog;
import com.elsalio.yiwei.weight.dialog.SculptrueShareDialog;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for several presenters and as the button listener for several dialogs.
 * Because of this, presenter results and dialog taps all arrive on this one object and share its
 * position, page and id-list fields.
 */
public class MyWorksFragment extends BaseFragmnet
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, MyWorksContract.View,
        WorksShareDialog.onDismissCallbackClickListener, View.OnClickListener,
        AddFolderContract.View, AddFolderDialog.onDismissCallbackClickListener, Default2_2Dialog.onDismissCallbackClickListener,
        DeleteFolderContract.View, PublishWrokContract.View, PublishDialog.onDismissCallbackClickListener,
        WorkOrFolderContract.View, SculptrueShareDialog.onSculptureClickListener,
        PublishSculptureDialog.onDismissCallbackClickListener, PublishSculptureContract.View,
        DeleteSculptureContract.View, DeleteSculptureDialog.onDeleteSculptureListener {
    /**
     * Count of sculpture folders placed at the head of the sculpture list when page 1 arrives.
     */
    private int intFolderSize;
    /**
     * Count of folder rows in front of the works in mAdapter, set only when works page 1 arrives.
     * The item click subtracts it to turn an adapter position into an index among works.
     */
    private int intWorkFolderSize;
    /**
     * Page of the works list last requested. Refreshes and the works tab reset it to 1,
     * onLoadMoreRequested advances it, and getListWorkFail steps it back. The other-user sculpture
     * request in initData and refreshData also sends it.
     */
    private int intPage = 1;
    private int intSculpturePage = 1;//雕塑列表的页码
    private static final String TAG = "MyWorksFragment";
    /**
     * Page size for both lists. A response that holds fewer non-folder rows than this ends paging
     * for that list.
     */
    private int pageSize = 20;
    Intent intent;
    /**
     * The type argument from newInstance. It is passed to both share dialogs and to the detail
     * screen. A value of 3 changes which mode a work delete sends and lets exhibited items be
     * unshared.
     */
    private int intType;
    /**
     * Folder whose contents the works list shows. It is sent with every getListWork request.
     */
    private long strFloderId;
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private MyWorksAdapter mAdapter;
    private MySculptrueAdapter mySculptrueAdapter;
    private MyWorksPresenter mPresent;
    private WorkOrFolderPresenter workOrFolderPresenter;
    private WorksShareDialog mShareDialog;
    private SculptrueShareDialog sculptrueShareDialog;
    private AddFolderDialog addFolderDialog;
    private DeleteSculptureDialog deleteSculptureDialog;
    private AddFolderPresenter mAddFolderPresenter;
    private DeleteFolderPresenter mDeleteFolderPresenter;
    private DeleteSculpturePresenter mDeleteSculpturePresenter;
    private PublishWrokPresenter mPublishPresenter;
    private PublishSculpturePresenter mPublishSculpturePresenter;
    private Default2_2Dialog mDeleteDialog;
    private PublishDialog mPublishDialog;
    private PublishSculptureDialog publishSculptureDialog;
    /**
     * True from the moment a swipe refresh fires until a works result for page 1 or a works
     * failure arrives. While it is true, onLoadMoreRequested ignores requests.
     */
    private boolean isRefresh = false;
    /**
     * Null when the fragment was built with the browsing factory. It selects which empty-list
     * message is shown.
     */
    private String strShareid;
    /**
     * Set to 1 when the add-works or edit entry is chosen from either share menu.
     */
    private int isrefresh;
    private List<String> sharelist = new ArrayList<>();
    /**
     * Folder ids for works delete and move request bodies. The delete branch of onDismissCall
     * clears it before the confirm dialog adds the folder id, so only the current folder is sent.
     */
    private List<Long> folderlist = new ArrayList<>();
    /**
     * Work ids for works delete, unshare and move bodies. It is cleared before each use, so a
     * request carries only the row being acted on.
     */
    private List<Long> workslist = new ArrayList<>();
    /**
     * Folder ids for sculpture delete bodies. onSculptureCall clears it before
     * onDeleteSculptureCall adds the confirmed folder.
     */
    private List<Long> sculptureFolderlist = new ArrayList<>();
    /**
     * Sculpture ids for sculpture delete and unshare bodies. It is cleared and refilled with one
     * id for each request.
     */
    private List<Long> sculptureWorklist = new ArrayList<>();
    /**
     * Adapter index of the sculpture row last opened or acted on. The publish, delete and unshare
     * success callbacks read it to find the row to update or remove.
     */
    private int sculpturePosition;
    // Set by the cancel-share call, so deleteShareWorksSuccess removes the row from the list it came from.
    private boolean isSculptureShare;

    @BindView(R.id.iv_waterfall_manager)
    ImageView iv_waterfall_manager;
    @BindView(R.id.iv_grid_manager)
    ImageView iv_grid_manager;
    @BindView(R.id.tv_works)
    TextView tv_works;
    @BindView(R.id.tv_sculpture)
    TextView tv_sculpture;
    @BindView(R.id.rv_sculpture)
    RecyclerView rv_sculpture;

    /**
     * Adapter index of the work row last opened or acted on. onActivityResult,
     * deleteFolderSuccess, deleteShareWorksSuccess and publishWorkSuccess use it to remove or
     * update that row.
     */
    int intPosition;

    /**
     * Builds a browsing fragment. isOthers selects between the signed-in user's lists and the open
     * lists of userId. No share id is stored, so the empty-list text uses the no-works message.
     */
    public static MyWorksFragment newInstance(int type, long strFloderId, boolean isOthers, String userId) {
        MyWorksFragment articleFragment = new MyWorksFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("floderid", strFloderId);
        bundle.putBoolean("isOthers", isOthers);
        bundle.putString("userId", userId);//被查看用户ID
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    /**
     * Builds a fragment tied to a share id. No isOthers flag is stored, so getIsOthers reads the
     * Bundle default of false and the fragment loads the signed-in user's lists.
     */
    public static MyWorksFragment newInstance(int type, long strFloderId, String shareid) {
        MyWorksFragment articleFragment = new MyWorksFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("floderid", strFloderId);
        bundle.putString("shareid", shareid);
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    /**
     * Reads the arguments on every call, so it depends on one of the factories having called
     * setArguments.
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

    /**
     * Registers this fragment with EventBus, and onDestroy unregisters it. Each presenter is built
     * with this fragment as its view, so its results come back through the callback methods below.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        workOrFolderPresenter = new WorkOrFolderPresenter(this);
        mAddFolderPresenter = new AddFolderPresenter(this);
        mDeleteFolderPresenter = new DeleteFolderPresenter(this);
        mDeleteSculpturePresenter = new DeleteSculpturePresenter(this);
        mPublishPresenter = new PublishWrokPresenter(this);
        mPublishSculpturePresenter = new PublishSculpturePresenter(this);
        // The arguments are copied into fields once. strShareid stays null when the browsing
        // factory was used.
        intType = getArguments().getInt("type");
        strFloderId = getArguments().getLong("floderid");
        strShareid = getArguments().getString("shareid");
        mPresent = new MyWorksPresenter(this);


        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Both lists start as two-column grids with null data. The list callbacks fill them with
        // setNewData and addData.
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new MyWorksAdapter(null);
        mRecyclerview.setAdapter(mAdapter);

        // The sculpture list is a separate RecyclerView bound through ButterKnife. The tab taps in
        // viewClick show one list and hide the other.
        rv_sculpture.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mySculptrueAdapter = new MySculptrueAdapter(null);
        rv_sculpture.setAdapter(mySculptrueAdapter);




        // Handles taps on works rows. A folder row, marked by floadorworks 1, opens that folder in
        // WorksActivity. Any other row opens the detail screen and expects a result back.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (1 == mAdapter.getData().get(position).getFloadorworks()) {//文件夹点击
                    intent = new Intent(getActivity(), WorksActivity.class);
                    intent.putExtra("title", mAdapter.getData().get(position).getFoldersName());
                    intent.putExtra("floderid", mAdapter.getData().get(position).getFoldersId());
                    startActivity(intent);
                } else {
                    intPosition = position;
                    // Keeps the current works data in list and asks the Handler to post it as a
                    // sticky EventBus event. A sticky event stays retained, so a subscriber that
                    // registers later still receives the whole loaded list.
                    list = mAdapter.getData();
                    mHandler.sendEmptyMessage(1);
                    if (mAdapter.getItem(position).getType() != 4) {
                        intent = new Intent(getActivity(), PaintingDetailsActivity.class);
                    }
                    // Type 4 (sample reels) too opens the details screen, with an intent of its own.
                    intent = new Intent(getActivity(), PaintingDetailsActivity.class);
                    intent.putExtra("sampleReelsId", mAdapter.getItem(position).getId() + "");
                    intent.putExtra("ArtworkType", mAdapter.getItem(position).getArtworkType());
                    // The tapped row is serialized to JSON with Gson and passed whole to the
                    // detail screen.
                    intent.putExtra("workbean", new Gson().toJson(mAdapter.getData().get(position)));
                    intent.putExtra("intType", intType);
                    // Folder rows sit ahead of the items, so the detail screen gets the item's
                    // index among items only. intWorkFolderSize is the works folder count stored by
                    // getListWorkSuccess. Example: with 3 folders, tapping row 5 sends
                    // position 2.
                    intent.putExtra("position", intPosition - intWorkFolderSize);
                    // The eventTag lets later load-more events that carry this fragment's tag
                    // reach the LoadMoreData handlers.
                    intent.putExtra("intFolderSize", intWorkFolderSize);
                    intent.putExtra("eventTag", "MyWorksFragment");
                    Log.e(TAG, String.valueOf(intPosition - intWorkFolderSize));
                    // Request code 625 is the one onActivityResult checks; a result there can
                    // remove the row at intPosition.
                    startActivityForResult(intent, 625);
                }
            }
        });
        // Opens the share menu from a row's edit icon. Null isShare and userType are passed as 0,
        // and a null gatherId counts as 0 before being reduced to whether it is non-zero. Type 2
        // rows pass their cover as the image; all other rows pass their url.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_edit:
                        showEditDialog(mAdapter.getData().get(position).getName(),
                                mAdapter.getData().get(position).getIntroduce(),
                                mAdapter.getData().get(position).getId() + "",
                                2 == mAdapter.getData().get(position).getType() ?
                                        mAdapter.getData().get(position).getCover() : mAdapter.getData().get(position).getUrl(),
                                position,
                                mAdapter.getData().get(position).getFloadorworks(),
                                mAdapter.getData().get(position).getIsShare() != null ? mAdapter.getData().get(position).getIsShare() : 0,
                                mAdapter.getData().get(position).getType(), getMyType(),
                                mAdapter.getData().get(position).getUserType() != null ? mAdapter.getData().get(position).getUserType() : 0,
                                (mAdapter.getData().get(position).getGatherId() != null ? mAdapter.getData().get(position).getGatherId() : 0) != 0);
                        break;
                }
            }
        });

        // Handles taps on sculpture rows. Folder rows open SculptureWorksActivity with the folder
        // id under folderID. Other rows remember sculpturePosition and open the sculpture web
        // screen with the sculpture id.
        rv_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (1 == mySculptrueAdapter.getData().get(position).getFloadorworks()) {//文件夹点击
                    intent = new Intent(getActivity(), SculptureWorksActivity.class);
                    intent.putExtra("title", mySculptrueAdapter.getData().get(position).getFoldersName());
                    Long folderId = (long) mySculptrueAdapter.getData().get(position).getFoldersId();
                    intent.putExtra("folderID", folderId);
                    startActivity(intent);
                } else {
                    sculpturePosition = position;
                    intent = new Intent(getActivity(), SculptureWebActivity.class);
                    intent.putExtra("sculptureId", mySculptrueAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Opens the sculpture share menu. It works like the works menu, except that it always
        // passes the cover and has no gather flag; its buttons come back to onSculptureCall.
        rv_sculpture.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_iv_edit:
                        showSculptrueEditDialog(mySculptrueAdapter.getData().get(position).getName(),
                                mySculptrueAdapter.getData().get(position).getIntroduce(),
                                mySculptrueAdapter.getData().get(position).getId() + "",
                                mySculptrueAdapter.getData().get(position).getCover(),
                                position,
                                mySculptrueAdapter.getData().get(position).getFloadorworks(),
                                mySculptrueAdapter.getData().get(position).getIsShare() != null ? mySculptrueAdapter.getData().get(position).getIsShare() : 0,
                                mySculptrueAdapter.getData().get(position).getType(), getMyType(),
                                mySculptrueAdapter.getData().get(position).getUserType() != null ? mySculptrueAdapter.getData().get(position).getUserType() : 0);
                        break;
                }
            }
        });

    }

    /**
     * Nothing loads unless the stored lableType preference is non-empty. For the signed-in user it
     * fetches page 1 of the sculptures, with no folder, and page 1 of the works in strFloderId.
     * For another user it fetches that user's open art works and open sculptures.
     */
    @Override
    protected void initData() {
        if (("".equals(SPUtils.get("lableType", "")) | SPUtils.get("lableType", "") == null))
            return;
        if (!getIsOthers()) {
            mPresent.getSculptureList(intSculpturePage, pageSize, null);
            workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);
        } else {
            workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
            mPresent.getUserOpenSculptureList(getFoucsid(), intPage, pageSize);
        }
    }

    @Override
    protected void initEvent() {
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreType = 0;
                MyWorksFragment.this.onLoadMoreRequested();
            }
        });
        mySculptrueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreType = 1;
                MyWorksFragment.this.onLoadMoreRequested();
            }
        });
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
     * Only request 625 is handled, and a null result intent means nothing changed. An event extra
     * equal to remove drops the opened row at intPosition from the works list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 625) {
            if (data == null) {
                return;
            }
            if ("remove".equals(data.getStringExtra("event")))
                mAdapter.remove(intPosition);
            try {
                Common.isEmpty(data.getStringExtra("calllistbean"));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * After a 1.5 second delay, the spinner is dismissed and both page counters return to 1, so
     * the callbacks replace the data instead of appending to it. isRefresh is set at the same
     * moment, which blocks load-more until the works page arrives.
     */
    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                mSrFresh.setRefreshing(false);
                if (("".equals(SPUtils.get("lableType", "")) | SPUtils.get("lableType", "") == null))
                    return;
                intPage = 1;
                intSculpturePage = 1;
                if (!getIsOthers()) {
                    mPresent.getSculptureList(intSculpturePage, pageSize, null);
                    workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);
                } else {
                    workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
                    mPresent.getUserOpenSculptureList(getFoucsid(), intPage, pageSize);
                }
            }
        }, 1500);
    }

    /**
     * Set by whichever adapter hook or EventBus handler asked for more data, and read by
     * onLoadMoreRequested.
     */
    int loadMoreType=0;//加载更多数据类型，0作品，1雕塑

    @Override
    public void onLoadMoreRequested() {
        // While a pull-to-refresh is pending, load-more requests are dropped. isRefresh is cleared
        // when page 1 arrives in getListWorkSuccess or the request fails in getListWorkFail, so a
        // refresh whose work list never returns blocks paging.
        if (isRefresh) return;
        // loadMoreType decides which list this page is fetched for; each list advances its own
        // counter. When viewing another user, only art works are paged.
        if (!getIsOthers() && 1 == loadMoreType) intSculpturePage++;
        else intPage++;
        // Example: after two works pages, a works load-more sends intPage 3. A following sculpture
        // load-more, with loadMoreType 1, sends intSculpturePage 2 and leaves intPage at 3.
        if (!getIsOthers()) {
            switch (loadMoreType){
                case 0:
                    workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);
                    break;
                case 1:
                    mPresent.getSculptureList(intSculpturePage, pageSize, null);
                    break;
                default:
                    break;
            }
        } else {
            // When viewing another user, both values of loadMoreType fetch the next page of open
            // art works using intPage.
            workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
        }
    }


    @Override
    public void getWorksListSuccess(WorksBean bean) {

    }

    /**
     * A failed works list request only shows the server message.
     */
    @Override
    public void getWorksListFail(String strMsg) {
        ToastUtil.showToast(strMsg);
    }

    /**
     * Both works and sculpture unsharing call the same presenter method and arrive here. The flag
     * set by the last unshare request decides which adapter loses the row.
     */
    @Override
    public void deleteShareWorksSuccess(String strMsg) {
        ToastUtil.show(mContext, "已取消共享");
        if (isSculptureShare) {
            mySculptrueAdapter.remove(sculpturePosition);
        } else {
            mAdapter.remove(intPosition);
        }
    }

    @Override
    public void deleteShareWorksFail(String strMsg) {
        ToastUtil.show(mContext, strMsg);
    }

    /**
     * The sculpture tab label shows the server total. On page 1, each folder becomes a row with
     * type 1 and floadorworks 1, inserted in server order at the head of the list, and the result
     * replaces the adapter data. Later pages are appended as they come.
     */
    @Override
    public void getSculptureListSuccess(SculptureBean bean) {
        tv_sculpture.setText("雕塑(" + bean.getSculptureList().getTotal() + ") ");
        if (1 == intSculpturePage) {
            if (bean.getFoldersList() != null) {
                intFolderSize = bean.getFoldersList().size();
                for (int i = 0; i < bean.getFoldersList().size(); i++) {
                    SculptureBean.SculptureListDTO.ListDTO dto = new SculptureBean.SculptureListDTO.ListDTO();
                    dto.setFoldersId(bean.getFoldersList().get(i).getFoldersId());
                    dto.setFoldersName(bean.getFoldersList().get(i).getFoldersName());
                    dto.setTotal(bean.getFoldersList().get(i).getTotal());
                    dto.setType(1);
                    dto.setInShow(bean.getFoldersList().get(i).getInShow());
                    dto.setFloadorworks(1);
                    bean.getSculptureList().getList().add(i, dto);
                }
            }
            mySculptrueAdapter.setNewData(bean.getSculptureList().getList());
        } else {
            mySculptrueAdapter.addData(bean.getSculptureList().getList());
            // Appended pages are also posted as a sticky EventBus event, which stays retained for
            // subscribers that register later.
            EventBus.getDefault().postSticky(bean.getSculptureList().getList());
        }
        // The empty view is built only when page 1 has no rows at all, folder rows included.
        if (1 == intSculpturePage && bean.getSculptureList().getList().size() == 0) {
            View view = View.inflate(getActivity(), R.layout.empty_layout, null);
            ImageView iv = view.findViewById(R.id.iv_describe);
            iv.setImageResource(R.mipmap.no_works);
            TextView tv = view.findViewById(R.id.tv_describe);
            // The message depends on whether the fragment was created with a share id.
            if (Common.isEmpty(strShareid)) {
                tv.setText("没有上传作品");
            } else {
                tv.setText(getResources().getString(R.string.no_have_sharedworks));
            }
            view.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            mySculptrueAdapter.setEmptyView(view);
        }
        // Fewer sculptures than pageSize means the last page; the inserted folder rows are left out
        // of the count.
        int folderCount = bean.getFoldersList() == null ? 0 : bean.getFoldersList().size();
        // Example: 2 folders plus 20 sculptures make 22 rows, and 22 - 2 = 20 is not below 20, so
        // paging continues. 2 folders plus 7 sculptures give 7, which ends it.
        if (pageSize > bean.getSculptureList().getList().size() - folderCount) {
            mySculptrueAdapter.loadMoreEnd();
        } else {
            mySculptrueAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getSculptureListFail(String message) {

    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean bean) {

    }

    @Override
    public void getUserOpenSculptureListFail(String message) {

    }


    /**
     * The dialog is built once and reused through setData afterwards. The listener is attached
     * again on each call, so its buttons reach onDismissCall. The fragment's intType and a fixed
     * tag are passed along with the row data.
     */
    public void showEditDialog(String title, String content, String articleid, String imageurl, int position, int floadorworks, int isShare, int type, String myType, int userType, boolean gatherId) {
        if (mShareDialog == null) {
            mShareDialog = new WorksShareDialog(mContext, R.style.dialog_bottom_to_center, title, content, articleid, imageurl, position,
                    floadorworks, isShare, type, myType, intType, userType, gatherId,"MyWorksFragment");
        } else {
            mShareDialog.setData(title, content, articleid, imageurl, position, floadorworks, isShare, type, myType, intType, userType, gatherId,"MyWorksFragment");
        }
        mShareDialog.setOnDismissCallbackClickListener(this);
        mShareDialog.show();
    }

    /**
     * Sculpture version of showEditDialog. It reuses one SculptrueShareDialog and routes its
     * buttons to onSculptureCall.
     */
    public void showSculptrueEditDialog(String title, String content, String articleid, String imageurl, int position, int floadorworks, int isShare, int type, String myType, int userType) {
        if (sculptrueShareDialog == null) {
            sculptrueShareDialog = new SculptrueShareDialog(mContext, R.style.dialog_bottom_to_center, title, content, articleid, imageurl, position,
                    floadorworks, isShare, type, myType, intType, userType,"MyWorksFragment");
        } else {
            sculptrueShareDialog.setData(title, content, articleid, imageurl, position, floadorworks, isShare, type, myType, intType, userType,"MyWorksFragment");
        }
        sculptrueShareDialog.setOnSculptureClickListener(this);
        sculptrueShareDialog.show();
    }

    /**
     * Handles a button from the works share dialog. The row index the dialog returns replaces
     * intPosition first, so the delete, publish and unshare callbacks that follow act on that row.
     */
    @Override
    public void onDismissCall(View view, int intPosition) {
        this.intPosition = intPosition;
        switch (view.getId()) {
            case R.id.tv_addworks:
                isrefresh = 1;
                break;
            case R.id.tv_delete:
                this.intPosition = intPosition;
                folderlist.clear();
                workslist.clear();
                // Folders are deleted only after the confirm dialog, which calls onComfirCall. A
                // single work is sent straight to the server unless it is on exhibition.
                if (1 == mAdapter.getData().get(intPosition).getFloadorworks()) {//文件夹点击
                    showDeleteDialog("你确定删除 [" + mAdapter.getData().get(intPosition).getFoldersName() + "] 吗？", "删除文件夹");
                } else {
                    //判断是否展出中，不能删除
                    if (mAdapter.getData().get(intPosition).getShowExhibition().size() > 0) {
                        ToastUtil.show(mContext, "正在展出，不能删除");
                        return;
                    }
                    DeleteShareWorkBean bean = new DeleteShareWorkBean();
                    workslist.add(Long.valueOf(mAdapter.getData().get(intPosition).getId().longValue()));
                    bean.setFoldersList(folderlist);
                    bean.setWorkList(workslist);
                    Log.e("devjsondel: ", new Gson().toJson(bean));
                    RequestBody deletebody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
                    // The mode string of a work delete depends on both getMyType and intType. A
                    // folder delete confirmed in onComfirCall always sends 2.
                    if ("1".equals(getMyType()) && 3 != intType) {
                        mDeleteFolderPresenter.deleteFolder(deletebody, "2");
                    } else {
                        mDeleteFolderPresenter.deleteFolder(deletebody, "1");
                    }
                }

                break;
            case R.id.tv_edit://编辑作品信息
                isrefresh = 1;
                break;
            case R.id.tv_deleteshare:
                // A work on exhibition cannot be unshared, except when intType is 3.
                if (mAdapter.getData().get(intPosition).getShowExhibition().size() > 0 && intType != 3) {
                    ToastUtil.show(mContext, "正在展出，不能取消共享");
                    return;
                }
                this.intPosition = intPosition;
                // Clearing the flag makes deleteShareWorksSuccess remove the row from the works
                // list.
                isSculptureShare = false;
                DeleteShareWorkBean bean = new DeleteShareWorkBean();
                folderlist.clear();
                workslist.clear();
                workslist.add(Long.valueOf(mAdapter.getData().get(intPosition).getId().longValue()));
                bean.setFoldersList(folderlist);
                bean.setWorkList(workslist);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
                mPresent.deldeteShareWorks(body);
                break;
            case R.id.ll_publish:
                // A null or 0 isShare means the work is not published yet, so the publish prompt
                // is shown instead of the unpublish prompt. Confirming goes to onPublishCall.
                showPublishDialog((mAdapter.getData().get(intPosition).getIsShare() == null || mAdapter.getData().get(intPosition).getIsShare() == 0) ? "确定发布该作品？" : "确定取消发布该作品？");
                break;
            case R.id.tv_rename:
                // Rename reuses the add-folder dialog, filled with the folder's name and id. Its
                // confirm comes back to onComfirCall, where the dialog title selects rename or
                // add.
                showAddFolderDialog(mAdapter.getData().get(intPosition).getFoldersName(), mAdapter.getData().get(intPosition).getFoldersId() + "");
                break;
            case R.id.tv_download:
                // A result of 1 from isConnNetWork is treated as no network: a toast is shown and
                // nothing is downloaded.
                if (1 == HttpUtils.isConnNetWork(mContext)) {
                    ToastUtil.show(mContext, "网络断开");
                    return;
                }
                String url = mAdapter.getData().get(intPosition).getUrl();
                if (Common.isEmpty(url)) return;
                if (url.length() == 0) return;
                // A relative path gets a fixed host prefix unless it already contains the storage
                // domain checked here. After that, a url without http gets an https scheme.
                // Example: a/b.jpg becomes https: plus the host prefix plus a/b.jpg, while a full
                // http url is left unchanged.
                if (!url.contains("aliyuncs.com/")) {
                    url = "//images.media-host.example/" + url;
                }
                if (!url.contains("http")) {
                    url = "https:" + url;
                }
                // Without write permission, the tap only asks for it. The download starts only on
                // a later tap, once the permission has been granted.
                if (ActivityCompat.checkSelfPermission(MyApplication.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //没有开通权限
                    Log.e("dev权限", "暂未开通权限");
                    request();
                } else {
                    loadimage(url);
                }
                break;
            case R.id.tv_move:
                folderlist.clear();
                workslist.clear();
                if (1 == mAdapter.getData().get(intPosition).getFloadorworks()) {//文件夹移动
                    DeleteShareWorkBean movebean = new DeleteShareWorkBean();
                    folderlist.add(Long.valueOf(mAdapter.getData().get(intPosition).getFoldersId()));
                    movebean.setFoldersList(folderlist);
                } else {
                    MoveWorkBean workbean = new MoveWorkBean();
                    workslist.add(Long.valueOf(mAdapter.getData().get(intPosition).getId().longValue()));
                    workbean.setArtWorkList(workslist);

                }
                break;
        }
    }

    /**
     * Only the add-folder header button is handled here. It opens the folder dialog with an empty
     * name and id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hd_tv_addfolder:
                showAddFolderDialog("","");
                break;
        }
    }

    /**
     * The grid and waterfall buttons swap their icons and the adapter's layout flag, and the
     * waterfall button also installs a two-column staggered layout manager. The works and
     * sculpture tabs reload page 1 of their own list, show that RecyclerView, hide the other one,
     * and darken the active tab's text.
     */
    @OnClick({R.id.iv_grid_manager, R.id.iv_waterfall_manager, R.id.tv_works, R.id.tv_sculpture})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_grid_manager:
                iv_grid_manager.setImageResource(R.mipmap.ic_grid_selected);
                iv_waterfall_manager.setImageResource(R.mipmap.ic_waterfall_normal);

                mAdapter.setIsWaterfall(0);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_waterfall_manager:
                iv_waterfall_manager.setImageResource(R.mipmap.ic_waterfall_selected);
                iv_grid_manager.setImageResource(R.mipmap.ic_grid_normal);

                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
                mAdapter.setIsWaterfall(1);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_works:
                intPage = 1;
                if (!getIsOthers()) {
                    workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);
                } else {
                    workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
                }
                rv_sculpture.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.VISIBLE);
                tv_works.setTextColor(Color.parseColor("#222222"));
                tv_sculpture.setTextColor(Color.parseColor("#888888"));
                break;
            case R.id.tv_sculpture:
                intSculpturePage = 1;
                if (!getIsOthers()) {
                    mPresent.getSculptureList(intSculpturePage, pageSize, null);
                } else {
                    mPresent.getUserOpenSculptureList(getFoucsid(), intSculpturePage, pageSize);
                }
                rv_sculpture.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.GONE);
                tv_works.setTextColor(Color.parseColor("#888888"));
                tv_sculpture.setTextColor(Color.parseColor("#222222"));
                break;
        }
    }

    /**
     * The folder dialog is built once and then refilled through setNewData. The listener is
     * attached again so its confirm reaches onComfirCall.
     */
    private void showAddFolderDialog(String name, String id) {
        if (addFolderDialog == null) {
            addFolderDialog = new AddFolderDialog(mContext, R.style.dialog_bottom_to_center, name, id);
        } else {
            addFolderDialog.setNewData(name, id);
        }
        addFolderDialog.setOnDismissCallbackClickListener(this);
        addFolderDialog.show();
    }

    /**
     * Adding or renaming a folder reloads both lists from page 1 through refreshData, so the new
     * folder row appears.
     */
    @Override
    public void addFolderSuccess(String strMsg) {
        ToastUtil.show(mContext, strMsg);
        refreshData();
    }

    @Override
    public void addFolderFail(String strMsg) {
        ToastUtil.show(mContext, strMsg);
    }

    @Override
    public void updataFolderSuccess(String msg) {
        ToastUtil.show(mContext, msg);
        refreshData();
    }

    @Override
    public void updataFolderFail(String err) {
        ToastUtil.show(mContext, err);
    }

    /**
     * When strTitle is the rename title checked here, the folder id is renamed to content. Any
     * other title adds a folder by passing id, content and 1 to the presenter.
     */
    @Override
    public void onComfirCall(View view, String content, String id, String strTitle) {
        if ("重命名".equals(strTitle)) {
            mAddFolderPresenter.updataFolder(id, content);
        } else {
            mAddFolderPresenter.addFolder(id, content, 1);
        }


    }

    /**
     * A version of the onRefresh reload with no delay. It hides the spinner, resets both page
     * counters and refetches, but leaves isRefresh unchanged, so load-more is not blocked.
     */
    public void refreshData() {
        mSrFresh.setRefreshing(false);
        if (("".equals(SPUtils.get("lableType", "")) | SPUtils.get("lableType", "") == null))
            return;
        intPage = 1;
        intSculpturePage = 1;
        if (!getIsOthers()) {
            mPresent.getSculptureList(intSculpturePage, pageSize, null);
            workOrFolderPresenter.getListWork(intPage, pageSize, strFloderId);
        } else {
            workOrFolderPresenter.getUserOpenArtWorkList(getFoucsid(), intPage, pageSize);
            mPresent.getUserOpenSculptureList(getFoucsid(), intPage, pageSize);
        }
    }

    /**
     * Request code used for both permission requests in request.
     */
    private static final int REQUEST_SDCARD = 1;


    /**
     * Asks for storage write access first, and asks for phone state only once write access is
     * granted. Each call therefore requests at most one permission.
     */
    private void request()
    {

        if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_SDCARD);
        }
        else if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.READ_PHONE_STATE},REQUEST_SDCARD);
        }
    }

    /**
     * Glide's downloadOnly().get() blocks until the file is cached, so it runs on the IO
     * scheduler. The copy into the gallery runs on a new thread. Errors from the download or the
     * copy callback are only printed.
     */
    private void loadimage(String imageurl) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File file = Glide.with(mContext)
                        .load(imageurl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();

                emitter.onNext(file);
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()) //在io线程中实现
                .observeOn(Schedulers.newThread())//在新建的线程中回调实现
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        Log.e("devdownload: ", "图片保存成功" + galleryPath);
                        // The target folder is galleryPath under the external storage root,
                        // created if absent. Each file is named with the current time in
                        // milliseconds.
                        File appDir = Environment.getExternalStorageDirectory();


                        File galleryDir = new File(appDir, galleryPath);
                        if (!galleryDir.exists()) {
                            galleryDir.mkdirs();
                        }

                        String fileName = System.currentTimeMillis() + ".jpg";
                        File mDestFile = new File(galleryDir, fileName);

                        copy(file,mDestFile);
                        // copy deletes the destination when it fails, so a missing file here means
                        // nothing was saved and no toast is shown.
                        if (!mDestFile.exists()) return;
                        // The path is kept in a field because message 0 carries no payload, and
                        // the Handler reads it from there.
                        MyWorksFragment.this.mDestFile = mDestFile;
                        mHandler.sendEmptyMessage(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Streams src into dst in 1 KB chunks. Any exception deletes the partial dst, and the finally
     * block closes whichever streams were opened.
     */
    public void copy(File src, File dst) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dst.delete();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {

                e.printStackTrace();
            }

        }
    }

    /**
     * Message 0 broadcasts a media scan for mDestFile so the saved image appears in the gallery,
     * then shows a toast. Message 1 posts the list field as a sticky event. Each message reads a
     * field that was set before it was sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mDestFile.getPath()))));
                    ToastUtil.show(mContext, "图片已保存到相册");
                    break;
                case 1:
                    EventBus.getDefault().postSticky(list);
                    break;
                default:
                    break;
            }
        }
    };

    File mDestFile;
    /**
     * Folder name, relative to the external storage root, where downloaded images are saved.
     */
    String galleryPath = "/Artvr";


    /**
     * The confirm dialog is built once and retitled on reuse. Its confirm reaches onComfirCall
     * with no arguments.
     */
    private void showDeleteDialog(String title, String btname) {
        if (mDeleteDialog == null) {
            mDeleteDialog = new Default2_2Dialog(mContext, R.style.dialog, title, btname);
        } else {
            mDeleteDialog.setTitle(title, btname);
        }
        mDeleteDialog.setOnDismissCallbackClickListener(this);
        mDeleteDialog.show();
    }

    /**
     * Snapshot of the works adapter data, taken when a work is opened and posted by Handler
     * message 1.
     */
    List<WorkOrFolderBean.ArtworkListDTO.ListDTO> list;

    /**
     * Confirms a folder delete from the works menu. It adds the id of the folder at intPosition to
     * folderlist, which the delete branch already cleared, and sends it with an empty work list in
     * mode 2.
     */
    @Override
    public void onComfirCall() {
        DeleteShareWorkBean bean = new DeleteShareWorkBean();
        folderlist.add(Long.valueOf(mAdapter.getData().get(intPosition).getFoldersId()));
        bean.setFoldersList(folderlist);
        bean.setWorkList(workslist);
        Log.e("devjsondel: ", new Gson().toJson(bean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        mDeleteFolderPresenter.deleteFolder(body, "2");
    }

    /**
     * The sculpture folder confirm dialog is reused in the same way. Its confirm goes to
     * onDeleteSculptureCall.
     */
    private void showDeleteSculptureDialog(String title, String btname) {
        if (deleteSculptureDialog == null) {
            deleteSculptureDialog = new DeleteSculptureDialog(mContext, R.style.dialog, title, btname);
        } else {
            deleteSculptureDialog.setTitle(title, btname);
        }
        deleteSculptureDialog.setonDeleteSculptureListener(this);
        deleteSculptureDialog.show();
    }

    /**
     * Sends the folder at sculpturePosition for deletion, with the work list that onSculptureCall
     * left empty.
     */
    @Override
    public void onDeleteSculptureCall() {
        DeleteSculptureBean bean = new DeleteSculptureBean();
        sculptureFolderlist.add(Long.valueOf(mySculptrueAdapter.getData().get(sculpturePosition).getFoldersId()));
        bean.setFoldersList(sculptureFolderlist);
        bean.setStatueList(sculptureWorklist);
        Log.e("devjsondel: ", new Gson().toJson(bean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        mDeleteSculpturePresenter.deleteSculptureFolder(body);
    }

    /**
     * Removes the row at intPosition, the row the delete was issued for, whether it was a folder
     * or a single work.
     */
    @Override
    public void deleteFolderSuccess(String strMsg) {
        mAdapter.remove(intPosition);
        mAdapter.notifyDataSetChanged();
        ToastUtil.show(mContext, strMsg);
    }

    @Override
    public void deleteFolderFail(String strMsg) {
        ToastUtil.show(mContext, strMsg);
    }

    /**
     * Matches the EventBus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on an EventBus background thread, but onRefresh posts its work to the swipe layout, so
     * the reload itself runs on the main thread. Both titles trigger the same reload. A null
     * adapter means initView has not run yet.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showRefresh(RefreshArtlistBean bean) {
        if (mAdapter == null) return;
        switch (bean.getTitle()) {
            case "workrefresh":
                onRefresh();
                break;
            case "movesuccess":
                onRefresh();
                break;
        }
    }

    /**
     * Toggles the local isShare flag: 1 becomes 0, and any other value, null included, becomes 1.
     * The item notification adds the header count because adapter positions include headers.
     */
    @Override
    public void publishWorkSuccess(String msg) {
        mAdapter.getData().get(intPosition).setIsShare(Integer.valueOf(1).equals(mAdapter.getData().get(intPosition).getIsShare()) ? 0 : 1);
        mAdapter.notifyItemChanged(intPosition + mAdapter.getHeaderLayoutCount());
        mAdapter.notifyDataSetChanged();
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void publishWorkFail(String err) {
        ToastUtil.show(mContext, err);
    }

    /**
     * The publish dialog is built once and retitled on reuse. Its confirm reaches onPublishCall.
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
     * The same call serves both publish and unpublish. publishWorkSuccess then toggles the local
     * flag for the row at intPosition.
     */
    @Override
    public void onPublishCall() {
        mPublishPresenter.publishWork(mAdapter.getData().get(intPosition).getId() + "");
    }

    /**
     * Sculpture counterpart of showPublishDialog. Its confirm reaches onPublishSculptureCall.
     */
    private void ShowPublishSculpture(String title) {
        if (publishSculptureDialog == null) {
            publishSculptureDialog = new PublishSculptureDialog(mContext, R.style.dialog, title);
        } else {
            publishSculptureDialog.setTitle(title);
        }
        publishSculptureDialog.setOnDismissCallbackClickListener(this);
        publishSculptureDialog.show();
    }

    /**
     * Publishes or unpublishes the sculpture at sculpturePosition. publishSculptureSuccess toggles
     * its flag.
     */
    @Override
    public void onPublishSculptureCall() {
        mPublishSculpturePresenter.publishSculpture(mySculptrueAdapter.getData().get(sculpturePosition).getId());
    }

    /**
     * Events tagged for this fragment request another page using whichever loadMoreType was set
     * last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorksBean bean) {
        if ("MyWorksFragment".equals(bean.getEventTag())) onLoadMoreRequested();
    }

    /**
     * Tagged works events first force loadMoreType to 0, so the works list advances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorkOrFolderBean bean) {
        if ("MyWorksFragment".equals(bean.getEventTag())) {
            loadMoreType=0;
            onLoadMoreRequested();
        }
    }

    /**
     * Every SculptureBean event requests the next sculpture page, with no tag check. For another
     * user, the request still goes to the open art works list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreSculpture(SculptureBean bean) {
        loadMoreType=1;
        onLoadMoreRequested();
    }

    /**
     * On page 1, folder rows go to the head of the list and the result replaces the adapter data.
     * The works tab shows the server total, and isRefresh is cleared. On later pages, any folders
     * in the response are inserted as well, then the page is appended and posted as a sticky
     * event.
     */
    @Override
    public void getListWorkSuccess(WorkOrFolderBean bean) {
        if (bean == null)
            return;
        if (intPage == 1) {
            // Recorded only on page 1. Folder rows inserted on later pages do not change it.
            intWorkFolderSize = bean.getFoldersList() != null ? bean.getFoldersList().size() : 0;
            if (bean.getFoldersList() != null) {
                for (int i = 0; i < bean.getFoldersList().size(); i++) {
                    WorkOrFolderBean.ArtworkListDTO.ListDTO dto = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                    dto.setFoldersId(bean.getFoldersList().get(i).getFoldersId());
                    dto.setFoldersName(bean.getFoldersList().get(i).getFoldersName());
                    dto.setTotal(bean.getFoldersList().get(i).getTotal());
                    dto.setType(1);
                    dto.setInShow(bean.getFoldersList().get(i).getInShow());
                    dto.setFloadorworks(1);
                    // Inserting at index i keeps the folders in server order ahead of the works.
                    bean.getArtworkList().getList().add(i, dto);
                }
            }
            tv_works.setText("作品(" + bean.getTotal() + ") ");
            mAdapter.setNewData(bean.getArtworkList().getList());
            isRefresh = false;
        } else {
            if (bean.getFoldersList() != null) {
                for (int i = 0; i < bean.getFoldersList().size(); i++) {
                    WorkOrFolderBean.ArtworkListDTO.ListDTO dto = new WorkOrFolderBean.ArtworkListDTO.ListDTO();
                    dto.setFoldersId(bean.getFoldersList().get(i).getFoldersId());
                    dto.setFoldersName(bean.getFoldersList().get(i).getFoldersName());
                    dto.setTotal(bean.getFoldersList().get(i).getTotal());
                    dto.setType(1);
                    dto.setInShow(bean.getFoldersList().get(i).getInShow());
                    dto.setFloadorworks(1);
                    bean.getArtworkList().getList().add(i, dto);
                }
            }
            mAdapter.addData(bean.getArtworkList().getList());
            EventBus.getDefault().postSticky(bean.getArtworkList().getList());
        }
        // The empty view appears only when page 1 has no works and no folders.
        if (1 == intPage && bean.getArtworkList().getList().size() == 0) {
            View view = View.inflate(getContext(), R.layout.empty_layout, null);
            ImageView iv = view.findViewById(R.id.iv_describe);
            iv.setImageResource(R.mipmap.no_works);
            TextView tv = view.findViewById(R.id.tv_describe);
            if (Common.isEmpty(strShareid)) {
                tv.setText(getResources().getString(R.string.you_no_have_works));
            } else {
                tv.setText(getResources().getString(R.string.no_have_sharedworks));
            }
            view.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(view);
        }
        // The count leaves out the inserted folder rows, so only works are compared with the page
        // size.
        int folderCount = bean.getFoldersList() == null ? 0 : bean.getFoldersList().size();
        if (pageSize > bean.getArtworkList().getList().size() - folderCount) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On a later page, the page advance is undone so a retry requests the same page, and the
     * adapter shows its load-more failure footer. A failure on page 1 only clears isRefresh.
     */
    @Override
    public void getListWorkFail(String err) {
        isRefresh = false;
        if (intPage > 1) {
            intPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getUserOpenArtWorkListSuccess(OpenArtWorkBean bean) {

    }

    @Override
    public void getUserOpenArtWorkListFail(String err) {

    }

    /**
     * Sculpture counterpart of onDismissCall. sculpturePosition takes the dialog's index first, so
     * later callbacks act on that row.
     */
    @Override
    public void onSculptureCall(View view, int position) {
        sculpturePosition = position;
        switch (view.getId()) {
            case R.id.tv_addworks:
                isrefresh = 1;
                break;
            case R.id.tv_delete:
                sculpturePosition = position;
                sculptureFolderlist.clear();
                sculptureWorklist.clear();
                if (1 == mySculptrueAdapter.getData().get(position).getFloadorworks()) {//文件夹点击
                    // Folder deletes wait for the confirm in onDeleteSculptureCall. A single
                    // sculpture that is not on exhibition is sent at once with an empty folder
                    // list.
                    showDeleteSculptureDialog("你确定删除 [" + mySculptrueAdapter.getData().get(position).getFoldersName() + "] 吗？", "删除文件夹");
                } else {
                    //判断是否展出中，不能删除
                    if (mySculptrueAdapter.getData().get(position).getShowExhibition().size() > 0) {
                        ToastUtil.show(mContext, "正在展出，不能删除");
                        return;
                    }
                    DeleteSculptureBean bean = new DeleteSculptureBean();
                    sculptureWorklist.add(Long.valueOf(mySculptrueAdapter.getData().get(sculpturePosition).getId()));
                    bean.setFoldersList(sculptureFolderlist);
                    bean.setStatueList(sculptureWorklist);
                    RequestBody deletebody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
                    mDeleteSculpturePresenter.deleteSculptureFolder(deletebody);
                }
                break;
            case R.id.tv_deleteshare:
                // As with works, an exhibited sculpture can be unshared only when intType is 3.
                if (mySculptrueAdapter.getData().get(position).getShowExhibition().size() > 0 && intType != 3) {
                    ToastUtil.show(mContext, "正在展出，不能取消共享");
                    return;
                }
                sculpturePosition = position;
                // Setting the flag makes the shared unshare success callback remove the row from
                // the sculpture list. The request goes through the same presenter method as works.
                isSculptureShare = true;
                DeleteSculptureBean bean = new DeleteSculptureBean();
                sculptureFolderlist.clear();
                sculptureWorklist.clear();
                sculptureWorklist.add(Long.valueOf(mySculptrueAdapter.getData().get(position).getId()));
                bean.setFoldersList(sculptureFolderlist);
                bean.setStatueList(sculptureWorklist);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
                mPresent.deldeteShareWorks(body);
                break;
            case R.id.ll_publish:
                ShowPublishSculpture((mySculptrueAdapter.getData().get(position).getIsShare() == null || mySculptrueAdapter.getData().get(position).getIsShare() == 0) ? "确定发布该雕塑？" : "确定取消发布该雕塑？");
                break;
            case R.id.tv_rename:
                // Renaming a sculpture folder goes through the same add-folder dialog and
                // presenter as works folders, so it reloads both lists.
                showAddFolderDialog(mySculptrueAdapter.getData().get(position).getFoldersName(), mySculptrueAdapter.getData().get(position).getFoldersId() + "");
                break;
            case R.id.tv_download:
                if (1 == HttpUtils.isConnNetWork(mContext)) {
                    ToastUtil.show(mContext, "网络断开");
                    return;
                }
                // Sculptures download their cover image, with the path normalized as in the works
                // branch.
                String url = mySculptrueAdapter.getData().get(position).getCover();
                if (Common.isEmpty(url)) return;
                if (url.length() == 0) return;
                if (!url.contains("aliyuncs.com/")) {
                    url = "//images.media-host.example/" + url;
                }
                if (!url.contains("http")) {
                    url = "https:" + url;
                }
                if (ActivityCompat.checkSelfPermission(MyApplication.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //没有开通权限
                    Log.e("dev权限", "暂未开通权限");
                    request();
                } else {
                    loadimage(url);
                }
                break;
        }
    }

    /**
     * Toggles the sculpture's isShare the same way publishWorkSuccess does, with the item position
     * offset by the adapter's header count.
     */
    @Override
    public void publishSculptureSuccess(String msg) {
        mySculptrueAdapter.getData().get(sculpturePosition).setIsShare(Integer.valueOf(1).equals(mySculptrueAdapter.getData().get(sculpturePosition).getIsShare()) ? 0 : 1);
        mySculptrueAdapter.notifyItemChanged(sculpturePosition + mySculptrueAdapter.getHeaderLayoutCount());
        mySculptrueAdapter.notifyDataSetChanged();
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void publishSculptureFail(String err) {
        // Shows the error with a plain Toast.
        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes the row at sculpturePosition for both folder deletes and single sculpture deletes.
     */
    @Override
    public void deleteSculptureFolderSuccess(String msg) {
        mySculptrueAdapter.remove(sculpturePosition);
        mySculptrueAdapter.notifyDataSetChanged();
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void deleteSculptureFolderFail(String err) {

    }
}
