/*
 * Lets the user pick artworks for an exhibition hall from a paged six-column grid of folders and
 * works. Picks are capped at boothCount minus the selectCount already placed. initView must run
 * before initData, initEvent and onResume, since it creates the presenter, adapter and views they
 * use. Pages of 20 come from the presenter: page 1 replaces the grid, later pages append, and each
 * page's folders become rows ahead of its works. Picks live in the static selectBeanList, which is
 * shared with ChooseFolderActivity, updated by EventBus counter events, returned with result code
 * 1 on submit and cleared in onDestroy.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.adapter.ExhibitionWorkOrFolderAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.ProductionAdapter;
import com.elsalio.yiwei.ui.exhibition.entity.AllFolderOrWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.listener.DragListener;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ExhibitionWorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.ExhibitionWorkOrFolderPresenter;
import com.elsalio.yiwei.ui.my.activity.PicActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the screen, the swipe-refresh and load-more listener, and the MVP view that the
 * presenter reports page results and failures to.
 */
public class ChooseArtworkActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        ExhibitionWorkOrFolderContract.View {
    private final static String TAG = RockerTestActivity.class.getSimpleName();
    private ItemTouchHelper mItemTouchHelper;
    private DragListener mDragListener;
    private int maxSelectNum = 100;

    private int chooseMode = PictureMimeType.ofAll();
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private int themeId;
    private Bundle savedInstanceState;
    private int language = -1;
    private int animationMode = -1;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    /**
     * Set when a pull-to-refresh starts and cleared by a page-1 success or by the first-load
     * failure handler; while true, load-more requests are dropped.
     */
    private boolean isRefresh = false;
    private ExhibitionWorkOrFolderAdapter workOrFolderAdapter;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_submit)
    ImageView iv_submit;
    private List<AllFolderOrWorksBean> allBeanList = new ArrayList<>();
    private boolean isUpward;
    private DefaultDialog defaultDialog;

    /**
     * 1-based page index sent to the presenter; the success handlers compare it with 1 to choose
     * between replacing and appending, so it must already hold the requested page when the
     * response arrives.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Id of the last folder row tapped; static and public, so it outlives this instance and is
     * visible to other screens.
     */
    public static long firstFolderId;
    private ExhibitionWorkOrFolderPresenter mPresenter;
    private int selectedNum;
    private TextView tv_selected_num;
    @BindView(R.id.tv_boothCount)
    TextView tv_boothCount;
    /**
     * Hall capacity and the count already placed in the hall, both reread from the launching
     * intent on each resume; a pick is allowed only while boothCount - selectCount - picks > 0.
     */
    public static int boothCount, selectCount;
    private RecyclerView rv_artworks;
    private ImageView iv_album;
    /**
     * Allocated fresh in initView and emptied in onDestroy.
     */
    public static ArrayList<Integer> workIdList;
    public static ArrayList<Long> folderIdList, folderIdList2;
    /**
     * Current picks, each wrapping the adapter's own row object rather than a copy. Static, so
     * ChooseFolderActivity and later instances of this screen see the same list until onDestroy
     * clears it.
     */
    public static ArrayList<AllFolderOrWorksBean> selectBeanList = new ArrayList();

    /**
     * Returns the live shared list, not a copy, so a caller's edits change this screen's picks.
     */
    public static ArrayList<AllFolderOrWorksBean> getSelectBeanList() {
        return selectBeanList;
    }

    /**
     * Writes through an instance reference to the static field, replacing the shared list for
     * every holder of this class.
     */
    public void setSelectBeanList(ArrayList<AllFolderOrWorksBean> selectBeanList) {
        this.selectBeanList = selectBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Runs on first show and on return from the folder, picture or video screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows so check marks follow the items' current check flags, which may have
        // changed while another screen was in front.
        if (workOrFolderAdapter != null) {
            workOrFolderAdapter.notifyDataSetChanged();
        }
        // Missing extras default to 0; with boothCount 0 every pick is refused.
        boothCount = getIntent().getIntExtra("boothCount", 0);
        selectCount = getIntent().getIntExtra("selectCount", 0);
        // Local count that shadows the field: hall picks already placed plus picks made here, e.g.
        // selectCount 3 and 2 picks shows 5. tv_selected_num is found in initView, so initView
        // must have run first.
        int selectedNum = selectCount + selectBeanList.size();
        tv_selected_num.setText(selectedNum + "");
        tv_boothCount.setText("本展厅布展数量为" + boothCount + "张");
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_choose_artwork;
    }

    /**
     * Creates the presenter and the adapter that initData and initEvent use, so it must run before
     * them.
     */
    @Override
    protected void initView() {
        mPresenter = new ExhibitionWorkOrFolderPresenter(this);
        rv_artworks = findViewById(R.id.rv_artworks);
        tv_selected_num = findViewById(R.id.tv_selected_num);
        iv_album = findViewById(R.id.iv_album);
        selectedNum = 0;
        // Subscribes the count and load-more handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        workOrFolderAdapter = new ExhibitionWorkOrFolderAdapter(null);
        // Six columns, vertical, not reversed; the adapter starts with no data until the first
        // page arrives.
        GridLayoutManager manager = new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        rv_artworks.setLayoutManager(manager);
        rv_artworks.setAdapter(workOrFolderAdapter);
        workIdList = new ArrayList<>();
        folderIdList = new ArrayList<>();
        folderIdList2 = new ArrayList<>();
        getDefaultStyle();//设置样式
    }

    @Override
    protected void initData() {
        mPresenter.getExhibitionWorksListFirst(pageNum, pageSize);
    }

    /**
     * Wires refresh, load-more and row taps; the album button's click handler has an empty body,
     * so tapping it does nothing.
     */
    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        workOrFolderAdapter.setOnLoadMoreListener(this);
        iv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Child clicks are dispatched by view id; only the check box and the row body are handled.
        workOrFolderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tap on a row's check box; cb.isChecked() reads the state the tap has just
                    // produced.
                    case R.id.item_cb://选择作品
                        CheckBox cb = view.findViewById(R.id.item_cb);
                        // Marks the row checked before the capacity test; the refusal path below
                        // clears the flag again.
                        workOrFolderAdapter.getData().get(position).setCheck(true);

                        AllFolderOrWorksBean allBean = new AllFolderOrWorksBean();

                        // The wrapper holds the adapter's row object itself, so setting its check
                        // flag also checks the row in the grid.
                        allBean.setListDTO(workOrFolderAdapter.getItem(position));

                        if (cb.isChecked()) {

                            //判断展厅展位数量是否允许再选
                            int count = boothCount - selectBeanList.size() - selectCount;
                            // Example: boothCount 10, selectCount 4 and 6 picks give 0, so the
                            // tick is undone on both box and row and a dialog states the limit;
                            // with 5 picks the result is 1 and the pick is accepted.
                            if (count <= 0) {
                                cb.setChecked(false);
                                workOrFolderAdapter.getData().get(position).setCheck(false);
                                // One dialog is built on first refusal and reused, with its title
                                // updated to the current boothCount each later time.
                                if (defaultDialog == null) {
                                    defaultDialog = new DefaultDialog(ChooseArtworkActivity.this, R.style.dialog, "该展厅最多选中" + boothCount + "张作品");
                                } else {
                                    defaultDialog.setTitle("该展厅最多选中" + boothCount + "张作品");
                                }
                                defaultDialog.show();
                                return;
                            }
                            cb.setChecked(true);
                            allBean.getListDTO().setCheck(true);
                            selectBeanList.add(allBean);
                        } else {
                            // Unticking clears the row flag and drops stored picks whose wrapped
                            // row has the same work id.
                            workOrFolderAdapter.getData().get(position).setCheck(false);
                            int workId = workOrFolderAdapter.getData().get(position).getId();
                            for (int i = 0; i < selectBeanList.size(); i++) {
                                if (workId == selectBeanList.get(i).getListDTO().getId()) {
                                    selectBeanList.remove(i);
                                }
                            }
                        }
                        break;
                    // Tap on the row body: rows with a nonzero foldersId are folders, the others
                    // are works.
                    case R.id.item_rl_work_folder:
                        firstFolderId = workOrFolderAdapter.getData().get(position).getFoldersId();
                        String foldersName = workOrFolderAdapter.getData().get(position).getFoldersName();
                        Intent intent;
                        // Folder rows open ChooseFolderActivity with the folder id, a breadcrumb
                        // path label and a serialized snapshot of the current picks.
                        if (firstFolderId != 0) {
                            intent = new Intent(ChooseArtworkActivity.this, ChooseFolderActivity.class);
                            intent.putExtra("folderId", firstFolderId);
                            intent.putExtra("folderPath", "全部 >" + foldersName + " >");
                            Bundle mbundle = new Bundle();
                            mbundle.putSerializable("selectBeanList", (Serializable) selectBeanList);
                            intent.putExtras(mbundle);
                            startActivity(intent);
                        } else {
                            // Work type 1 is a picture and 2 a video; other types open nothing.
                            // Folder rows also carry type 1 but never reach here because their
                            // foldersId is nonzero.
                            int workType = workOrFolderAdapter.getData().get(position).getType();
                            switch (workType) {
                                case 1://图片
                                    intent = new Intent(ChooseArtworkActivity.this, PicActivity.class);
                                    String url = workOrFolderAdapter.getData().get(position).getUrl();
                                    // An empty URL opens nothing.
                                    if (!url.isEmpty()) {
                                        // Paths without the cloud-storage host are treated as
                                        // relative and get the gallery host prefixed as a
                                        // scheme-relative URL.
                                        if (!url.contains("aliyuncs.com/")) {
                                            //证明是系统原有目录，需要添加云域名
                                            url = "//images.gallery.example/" + url;
                                        }
                                        // URLs containing "http" pass unchanged; the rest get the
                                        // https: scheme and a query asking the storage service for
                                        // a 512-pixel-wide, auto-oriented resize. So a relative
                                        // "a/b.jpg" ends as an https URL on the gallery host with
                                        // that query appended.
                                        String new_url = url.contains("http") ? url :
                                                "https:" + url + "?x-oss-process=image/resize,w_512/auto-orient,0";
                                        intent.putExtra("pic_url", new_url);
                                        startActivity(intent);
                                    }
                                    break;
                                case 2://视频
                                    String videoUrl = workOrFolderAdapter.getData().get(position).getUrl();
                                    intent = new Intent(ChooseArtworkActivity.this, VideoActivity.class);
                                    // Video URLs are passed as stored, with no host or scheme
                                    // added; empty ones open nothing.
                                    if (!videoUrl.isEmpty()) {
                                        intent.putExtra("video", videoUrl);
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Cancel finishes without setting a result, so the caller receives the default
     * RESULT_CANCELED.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_submit})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            // Submit unwraps every pick to its row object and returns the list under
            // "selectBeanList".
            case R.id.iv_submit:
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                //作品列表
                List<ExhibitionWorkOrFolderBean.ArtworkListDTO> workBeans = new ArrayList<>();
                for (int i = 0; i < selectBeanList.size(); i++) {
                    //不需要再进行区分，直接全部保存就行了
                    workBeans.add(selectBeanList.get(i).getListDTO());
                }
                bundle.putSerializable("selectBeanList", (Serializable) workBeans);
                data.putExtras(bundle);
                // The caller must check for result code 1, which differs from RESULT_OK (-1).
                setResult(1, data);
                finish();
                break;
        }
    }

    /**
     * Receives a row object posted on the bus and shows the count it carries; it runs on the main
     * thread because it touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkedTotal(ExhibitionWorkOrFolderBean.ArtworkListDTO exhibitionWorkOrFolderBean) {
        tv_selected_num.setText(exhibitionWorkOrFolderBean.getCheckNum() + "");
    }

    /**
     * Ignores the payload and shows only the picks held here, without adding selectCount as
     * onResume does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkedTotal2(AllFolderOrWorksBean exhibitionWorkOrFolderBean) {
        tv_selected_num.setText(selectBeanList.size() + "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared static lists so the next opening of this screen starts with no picks;
        // the list objects themselves are kept.
        if (selectBeanList != null && !selectBeanList.isEmpty()) selectBeanList.clear();
        if (workIdList != null && !workIdList.isEmpty()) workIdList.clear();
        if (folderIdList != null && !folderIdList.isEmpty()) folderIdList.clear();
        if (folderIdList2 != null && !folderIdList2.isEmpty()) folderIdList2.clear();
    }


    @Override
    public void onRefresh() {
        // Waits 1.5 s before reloading page 1. isRefresh stays true until a page-1 success or
        // failure resets it, which blocks load-more in the meantime.
        isRefresh = true;
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner is hidden when the request is sent, not when its answer arrives.
                sr_fresh.setRefreshing(false);
                pageNum = 1;
                mPresenter.getExhibitionWorksListFirst(pageNum, pageSize);
            }
        }, 1500);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Dropped while a refresh is pending, so a later page cannot be appended on top of the
        // page-1 reload.
        if (isRefresh) return;
        // The page number moves forward before the request, so the success handler sees a value
        // above 1 and appends; a failure steps it back.
        pageNum += 1;
        mPresenter.getExhibitionWorksListFirst(pageNum, pageSize);
    }


    /**
     * Lets other components ask for the next page by posting a bus event of this type; the payload
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(ExhibitionWorkOrFolderBean exhibitionWorkOrFolderBean) {
        onLoadMoreRequested();
    }

    //查看作品和文件夹网络请求
    @Override
    public void getExhibitionWorksListSuccess(ExhibitionWorkOrFolderBean exhibitionWorkOrFolderBean) {
        // Same body as getExhibitionWorksListFirstSuccess below; a null response leaves the grid
        // and paging unchanged.
        if (exhibitionWorkOrFolderBean != null) {
            //首次全部刷新，包括文件夹和作品，主要在第一页
            if (1 == pageNum) {
                // Each folder becomes a row with its id (narrowed to int), name, state, type 1 and
                // floadorworks 1. Rows are inserted at index i so folders lead the response's list
                // in server order; getArtworkList must be non-null.
                if (exhibitionWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < exhibitionWorkOrFolderBean.getFoldersList().size(); i++) {
                        ExhibitionWorkOrFolderBean.ArtworkListDTO workListDTO = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                        workListDTO.setFoldersId(exhibitionWorkOrFolderBean.getFoldersList().get(i).getId().intValue());
                        workListDTO.setFoldersName(exhibitionWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        workListDTO.setType(1);
                        workListDTO.setState(exhibitionWorkOrFolderBean.getFoldersList().get(i).getState());
                        workListDTO.setFloadorworks(1);
                        exhibitionWorkOrFolderBean.getArtworkList().add(i, workListDTO);
                    }
                }
                // setNewData replaces all rows, then isRefresh is cleared so load-more is allowed
                // again.
                workOrFolderAdapter.setNewData(exhibitionWorkOrFolderBean.getArtworkList());
                isRefresh = false;
                allBeanList.clear();
                for (int i = 0; i < exhibitionWorkOrFolderBean.getArtworkList().size(); i++) {
                    AllFolderOrWorksBean allFolderOrWorksBean = new AllFolderOrWorksBean();
                    allFolderOrWorksBean.setListDTO(exhibitionWorkOrFolderBean.getArtworkList().get(i));
                    allBeanList.add(i, allFolderOrWorksBean);
                }
            } else {
                if (exhibitionWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < exhibitionWorkOrFolderBean.getFoldersList().size(); i++) {
                        ExhibitionWorkOrFolderBean.ArtworkListDTO workListDTO = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                        workListDTO.setFoldersId(exhibitionWorkOrFolderBean.getFoldersList().get(i).getId().intValue());
                        workListDTO.setFoldersName(exhibitionWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        workListDTO.setType(1);
                        workListDTO.setState(exhibitionWorkOrFolderBean.getFoldersList().get(i).getState());
                        workListDTO.setFloadorworks(1);
                        exhibitionWorkOrFolderBean.getArtworkList().add(i, workListDTO);
                    }
                }
                // Appends the page, then posts it as a sticky event so subscribers that register
                // later still receive the latest page.
                workOrFolderAdapter.addData(exhibitionWorkOrFolderBean.getArtworkList());
                EventBus.getDefault().postSticky(exhibitionWorkOrFolderBean.getArtworkList());
                for (int i = 0; i < exhibitionWorkOrFolderBean.getArtworkList().size(); i++) {
                    AllFolderOrWorksBean allFolderOrWorksBean = new AllFolderOrWorksBean();
                    allFolderOrWorksBean.setListDTO(exhibitionWorkOrFolderBean.getArtworkList().get(i));
                    // Inserting at index i puts each later page at the front of allBeanList: rows
                    // [A, B] plus page [C, D] give [C, D, A, B], unlike the grid, which appends.
                    allBeanList.add(i, allFolderOrWorksBean);
                }
            }
            //空布局显示
            if (1 == pageNum && exhibitionWorkOrFolderBean.getArtworkList().size() == 0) {
                // Shown only when page 1 holds no folders and no works.
                View inflate_no_data = View.inflate(this, R.layout.empty_layout, null);
                ImageView iv_describe = inflate_no_data.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.no_works);
                TextView tv_describe = inflate_no_data.findViewById(R.id.tv_describe);
                tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
                inflate_no_data.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                workOrFolderAdapter.setEmptyView(inflate_no_data);
            }
            //数据全部加载完毕
            if (pageSize > exhibitionWorkOrFolderBean.getArtworkList().size()) {
                // The size tested includes inserted folder rows. With pageSize 20, 18 works plus 3
                // folders count 21, so loadMoreComplete is chosen and another page can be
                // requested; 19 rows in total end loading.
                workOrFolderAdapter.loadMoreEnd();
            } else {
                //成功获取更多数据
                workOrFolderAdapter.loadMoreComplete();
            }
        }
    }

    //查看作品和文件夹网络请求
    @Override
    public void getExhibitionWorksListFirstSuccess(ExhibitionWorkOrFolderBean exhibitionWorkOrFolderBean) {
        // Body is identical to getExhibitionWorksListSuccess; the two must change together to keep
        // paging consistent whichever one the presenter calls.
        if (exhibitionWorkOrFolderBean != null) {
            //首次全部刷新，包括文件夹和作品，主要在第一页
            if (1 == pageNum) {
                // Same folder-to-row conversion as above, prepending folders ahead of the page's
                // works.
                if (exhibitionWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < exhibitionWorkOrFolderBean.getFoldersList().size(); i++) {
                        ExhibitionWorkOrFolderBean.ArtworkListDTO workListDTO = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                        workListDTO.setFoldersId(exhibitionWorkOrFolderBean.getFoldersList().get(i).getId().intValue());
                        workListDTO.setFoldersName(exhibitionWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        workListDTO.setType(1);
                        workListDTO.setState(exhibitionWorkOrFolderBean.getFoldersList().get(i).getState());
                        workListDTO.setFloadorworks(1);
                        exhibitionWorkOrFolderBean.getArtworkList().add(i, workListDTO);
                    }
                }
                workOrFolderAdapter.setNewData(exhibitionWorkOrFolderBean.getArtworkList());
                isRefresh = false;
                allBeanList.clear();
                for (int i = 0; i < exhibitionWorkOrFolderBean.getArtworkList().size(); i++) {
                    AllFolderOrWorksBean allFolderOrWorksBean = new AllFolderOrWorksBean();
                    allFolderOrWorksBean.setListDTO(exhibitionWorkOrFolderBean.getArtworkList().get(i));
                    allBeanList.add(i, allFolderOrWorksBean);
                }
            } else {
                if (exhibitionWorkOrFolderBean.getFoldersList() != null) {
                    for (int i = 0; i < exhibitionWorkOrFolderBean.getFoldersList().size(); i++) {
                        ExhibitionWorkOrFolderBean.ArtworkListDTO workListDTO = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                        workListDTO.setFoldersId(exhibitionWorkOrFolderBean.getFoldersList().get(i).getId().intValue());
                        workListDTO.setFoldersName(exhibitionWorkOrFolderBean.getFoldersList().get(i).getFoldersName());
                        workListDTO.setType(1);
                        workListDTO.setState(exhibitionWorkOrFolderBean.getFoldersList().get(i).getState());
                        workListDTO.setFloadorworks(1);
                        exhibitionWorkOrFolderBean.getArtworkList().add(i, workListDTO);
                    }
                }
                workOrFolderAdapter.addData(exhibitionWorkOrFolderBean.getArtworkList());
                // Sticky post of the appended page, as in the other success handler.
                EventBus.getDefault().postSticky(exhibitionWorkOrFolderBean.getArtworkList());
                for (int i = 0; i < exhibitionWorkOrFolderBean.getArtworkList().size(); i++) {
                    AllFolderOrWorksBean allFolderOrWorksBean = new AllFolderOrWorksBean();
                    allFolderOrWorksBean.setListDTO(exhibitionWorkOrFolderBean.getArtworkList().get(i));
                    // Same front insertion into allBeanList as in the other success handler.
                    allBeanList.add(i, allFolderOrWorksBean);
                }
            }
            //空布局显示
            if (1 == pageNum && exhibitionWorkOrFolderBean.getArtworkList().size() == 0) {
                View inflate_no_data = View.inflate(this, R.layout.empty_layout, null);
                ImageView iv_describe = inflate_no_data.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.no_works);
                TextView tv_describe = inflate_no_data.findViewById(R.id.tv_describe);
                tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
                inflate_no_data.findViewById(R.id.vw_height).setVisibility(View.VISIBLE);
                workOrFolderAdapter.setEmptyView(inflate_no_data);
            }
            //数据全部加载完毕
            if (pageSize > exhibitionWorkOrFolderBean.getArtworkList().size()) {
                // Folder rows count toward this size test here too.
                workOrFolderAdapter.loadMoreEnd();
            } else {
                //成功获取更多数据
                workOrFolderAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void getExhibitionWorksListFail(String msg) {

    }

    /**
     * A failed first load keeps the list; it ends a pending refresh, or steps a load-more page
     * back and marks the load-more row failed.
     */
    @Override
    public void getExhibitionWorksListFirstFail(String msg) {
        // A refresh failure only clears the flag; pageNum is already 1 from the refresh.
        if (isRefresh) {
            isRefresh = false;
        } else if (pageNum > 1) {
            // Example: a failed request for page 3 resets pageNum to 2, so the next load-more asks
            // for page 3 again; page 1 is never stepped below.
            pageNum--;
        }
        // Also runs after a failed refresh, which puts the load-more row into its failed state
        // while the grid keeps its rows.
        workOrFolderAdapter.loadMoreFail();
    }

    /**
     * Fills the picture-selector style with dark title, status and navigation bars, white text and
     * orange preview and complete text. A crop style is then built from the same palette.
     */
    private void getDefaultStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // The last argument reuses the status-bar font flag so crop and selection screens treat
        // status-bar text alike.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Clears the drag listener's delete and drag flags when a listener is set, and resets the
     * upward-drag flag.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Deletes the picture selector's cache files when storage write permission is granted;
     * otherwise requests it with request code 1 and deletes nothing on this call.
     */
    private void clearCache() {
        // 清空图片缓存，没有存储权限时先申请
        if (PermissionChecker.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Tells the base class not to fit content to system windows and to use a transparent
     * status-bar color resource.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    /**
     * Empty override: orientation requests made through this method on this activity are ignored.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }


    public void getSelectList() {
    }

    /**
     * Returns the activity itself, used as the Context for colors, the selector style and cache
     * access.
     */
    public Context getContext() {
        return this;

    }

    /**
     * Picture-selector result callback; a static nested class holding only a weak reference to the
     * adapter, so a pending callback does not keep the adapter or this activity reachable.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<ProductionAdapter> mAdapterWeakReference;

        public MyResultCallback(ProductionAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each returned media's compression, crop, original and Android Q paths,
            // dimensions and size under TAG.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            // If the adapter is still reachable, its list is replaced with the result and redrawn;
            // otherwise the result is dropped.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancel only logs; the adapter is left unchanged.
         */
        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


}
