/*
 * Lets the user browse one folder level of exhibition works, tick works to add to a shared
 * selection, and descend into subfolders, each in a new instance of this screen. initData reads
 * the folder id, path and current selection from the intent and asks the presenter for page 1. The
 * presenter calls back getExhibitionWorksListSuccess or getExhibitionWorksListFail, which fill the
 * grid adapter and drive paging through pageNum and isRefresh. Checkbox taps edit selectList
 * against the booth limit held in ChooseArtworkActivity's static fields. Submit copies selectList
 * into those statics, rebuilds their id lists with refreshlIdList and opens ChooseArtworkActivity.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.adapter.ExhibitionWorkOrFolderAdapter;
import com.elsalio.yiwei.ui.exhibition.entity.AllFolderOrWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.mvp.contract.ExhibitionWorkOrFolderContract;
import com.elsalio.yiwei.ui.exhibition.mvp.presenter.ExhibitionWorkOrFolderPresenter;
import com.elsalio.yiwei.ui.my.activity.PicActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseFolderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ExhibitionWorkOrFolderContract.View {

    ExhibitionWorkOrFolderPresenter mPresenter;

    ExhibitionWorkOrFolderAdapter mAdapter;

    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_folders)
    RecyclerView rv_folders;
    @BindView(R.id.tv_folder_path)
    TextView tv_folder_path;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Page index sent to the presenter; it is reset to 1 on refresh, incremented by load-more and
     * stepped back when a later page fails.
     */
    private int pageNum = 1;
    private boolean isRefresh = false;
    /**
     * Folder being browsed, read from the intent; it is 0 when the extra is missing.
     */
    private Long folderId;
    private String folderPath;
    public static boolean isSubmit = false;
    /**
     * Selection carried between screens: it starts as the list passed in the intent, is handed to
     * each child folder screen, and on submit becomes ChooseArtworkActivity.selectBeanList.
     */
    ArrayList<AllFolderOrWorksBean> selectList = new ArrayList<>();
    /**
     * Created on the first over-limit tap and reused afterwards with its title set again.
     */
    private DefaultDialog defaultDialog;
    private ExhibitionWorkOrFolderBean workOrFolderBeanList;

    /**
     * 将数据暂存至 文件夹Id列表 和 作品Id列表
     */
    public void refreshlIdList() {
        //将作品的Id存入列表
        ChooseArtworkActivity.workIdList.clear();
        // The id lists are rebuilt from ChooseArtworkActivity.selectBeanList, not from selectList,
        // so a caller that wants the local selection reflected must assign it first, as the submit
        // branch does.
        for (int i = 0; i < ChooseArtworkActivity.selectBeanList.size(); i++) {
            int workId = ChooseArtworkActivity.selectBeanList.get(i).getListDTO().getId();
            ChooseArtworkActivity.workIdList.add(workId);
            Log.d("Check_workIdList", "文件夹中的 workIdList：" + ChooseArtworkActivity.workIdList);
        }
        //将文件夹的Id存入列表
        ChooseArtworkActivity.folderIdList.clear();
        // Each selected work adds two entries, its parent directory and the folder it was picked
        // in, with duplicates kept; three selections give six entries.
        for (int p = 0; p < ChooseArtworkActivity.selectBeanList.size(); p++) {
            Long parentId = (long) ChooseArtworkActivity.selectBeanList.get(p).getListDTO().getParentDirectory();
            Long firstFolderId = ChooseArtworkActivity.selectBeanList.get(p).getFirstFolderId();
            ChooseArtworkActivity.folderIdList.add(parentId);
            ChooseArtworkActivity.folderIdList.add(firstFolderId);
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_choose_folder;
    }

    @Override
    protected void initView() {
        mPresenter = new ExhibitionWorkOrFolderPresenter(this);
        mAdapter = new ExhibitionWorkOrFolderAdapter(null);
        // Six-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false);
        rv_folders.setLayoutManager(gridLayoutManager);
        // The EventBus registration below is paired with the unregister in onDestroy and lets
        // LoadMoreData receive events.
        rv_folders.setAdapter(mAdapter);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Each screen opened in the chain also appends its folder id to
        // ChooseArtworkActivity.folderIdList2.
        folderId = getIntent().getLongExtra("folderId", 0);
        ChooseArtworkActivity.folderIdList2.add(folderId); //暂存folderId

        folderPath = getIntent().getStringExtra("folderPath");
        // The intent must carry selectBeanList, since a null extra makes addAll throw. The entries
        // go into this screen's own list, so adding or removing here leaves the incoming list
        // object unchanged until submit.
        ArrayList<AllFolderOrWorksBean> selectBeanList = (ArrayList<AllFolderOrWorksBean>) getIntent().getSerializableExtra("selectBeanList");
        selectList.addAll(selectBeanList); //得到选中的作品的列表
        // refreshlIdList reads the static list, so here it refreshes the ids for the selection
        // ChooseArtworkActivity currently holds.
        refreshlIdList(); //刷新已选中的的列表

        tv_folder_path.setText(folderPath);
        Log.d("FolderIdInChoose", "进入选择文件夹界面的 folderID = " + folderId);
        // Requests page 1 with a page size of 20; the same 20 is the threshold in
        // getExhibitionWorksListSuccess for ending load-more.
        mPresenter.getExhibitionWorksList(pageNum, 20, folderId); //调用接口，获得文件夹或作品
    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_rl_work_folder:
                        //跳转文件夹界面
                        Long clickedFolderId = mAdapter.getData().get(position).getFoldersId();
                        //拼接文件夹地址
                        String clickedFolderPath = folderPath + mAdapter.getData().get(position).getFoldersName();
                        Log.d("FolderIdInChoose", "点击文件夹的 folderID = " + String.valueOf(clickedFolderId));
                        // Folder entries carry their real folder id, set in
                        // getExhibitionWorksListSuccess, while an id of 0 marks a work, which
                        // opens a viewer chosen by type instead.
                        if (clickedFolderId != 0) {
                            //folderId不等于0，即点击的是文件夹
                            Intent intent = new Intent(ChooseFolderActivity.this, ChooseFolderActivity.class);
                            intent.putExtra("folderId", clickedFolderId); //把选中文件夹的iD传过去
                            // The trailing " >" lets the child append the next folder name
                            // directly, e.g. "A >" plus "B" then " >" gives "A >B >".
                            intent.putExtra("folderPath", clickedFolderPath + " >"); //弹选择作品界面时，传递文件夹地址，使其能显示文件夹地址,并在拼接地址时能被接收
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("selectBeanList", selectList);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            //folderId = 0,即点击的是作品,则跳转到作品查看界面
                            int type = mAdapter.getData().get(position).getType();
                            switch (type) {
                                case 1://点击的是图片，则进入图片查看界面
                                    Intent pic_intent = new Intent(ChooseFolderActivity.this, PicActivity.class);
                                    //获取图片对应的URL
                                    String url = mAdapter.getData().get(position).getUrl();
                                    // An empty URL opens nothing. A URL without the storage host
                                    // marker gets the gallery host prefix. One without "http" then
                                    // gets "https:" in front and a query asking for a
                                    // 512-pixel-wide, auto-oriented image. A full http URL passes
                                    // unchanged.
                                    if (!url.isEmpty()) {
                                        if (!url.contains("aliyuncs.com/")) {
                                            url = "//images.gallery.example/" + url;
                                        }
                                        if (!url.contains("http")) {
                                            url = "https:" + url + "?x-oss-process=image/resize,w_512/auto-orient,0";
                                        }
                                        pic_intent.putExtra("pic_url", url);
                                        startActivity(pic_intent);
                                    }
                                    break;
                                case 2://点击的是视频，则进入视频播放界面
                                    String video_url = mAdapter.getData().get(position).getUrl();
                                    Intent video_intent = new Intent(ChooseFolderActivity.this, VideoActivity.class);
                                    // Video URLs are passed as given, with no host or scheme
                                    // added.
                                    if (!video_url.isEmpty()) {
                                        video_intent.putExtra("video", video_url);
                                        startActivity(video_intent);
                                    }
                                    break;
                            }
                        }
                        break;
                    case R.id.item_cb:
                        //加入选择框
                        CheckBox checkBox = view.findViewById(R.id.item_cb);
                        // statusBean wraps the tapped item so it can sit in selectList alongside
                        // picks made in other folders.
                        AllFolderOrWorksBean statusBean = new AllFolderOrWorksBean();
                        statusBean.setListDTO(mAdapter.getItem(position));

                        if (checkBox.isChecked()) {
                            //选中
                            if (ChooseArtworkActivity.boothCount - selectList.size() - ChooseArtworkActivity.selectCount <= 0) {
                                checkBox.setChecked(false);
                                if (defaultDialog == null) {
                                    String title = "该展厅最多选中" + ChooseArtworkActivity.boothCount + "张作品";
                                    defaultDialog = new DefaultDialog(ChooseFolderActivity.this,
                                            R.style.dialog, title);
                                } else {
                                    defaultDialog.setTitle("该展厅最多选中" + ChooseArtworkActivity.boothCount + "张作品");
                                }
                                defaultDialog.show();
                                return;
                            }
                            checkBox.setChecked(true);
                            mAdapter.getData().get(position).setCheck(true);
                            // Records the folder this screen was opened with, which refreshlIdList
                            // later stores as the pick's folder.
                            Long firstFolderId = getIntent().getLongExtra("folderId", 0);
                            statusBean.setFirstFolderId(firstFolderId);
                            selectList.add(statusBean);
                        } else {
                            mAdapter.getData().get(position).setCheck(false);
                            // Unticking removes entries from selectList whose work id matches the
                            // tapped item.
                            int removeId = mAdapter.getData().get(position).getId();
                            for (int i = 0; i < selectList.size(); i++) {
                                if (removeId == selectList.get(i).getListDTO().getId()) {
                                    selectList.remove(i);
                                }
                            }
                        }
                        break;
                }

            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.tv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                //点击了提交按钮
                ChooseArtworkActivity.selectBeanList = selectList;
                refreshlIdList();
                Intent intent = new Intent(this, ChooseArtworkActivity.class); //开始跳转
                startActivity(intent);
                finish();
                break;
            case R.id.tv_back:
                //直接点击了返回按钮
                selectList = null;
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Blocks load-more until the page-1 response or its failure clears this flag.
        isRefresh = true;
        // After a 1.5-second delay the spinner is hidden and page 1 is requested again.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                pageNum = 1;
                mPresenter.getExhibitionWorksList(pageNum, 20, folderId);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ignored during a refresh so a later-page request cannot move pageNum before page 1 comes
        // back.
        if (isRefresh) {
            return;
        }
        pageNum++;
        mPresenter.getExhibitionWorksList(pageNum, 20, folderId);
    }

    //EventBus 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(WorkOrFolderBean workOrFolderBean) {
        // Any posted WorkOrFolderBean triggers the next page on the main thread; the event's
        // contents are not read.
        onLoadMoreRequested(); //执行加载更多的数据
    }

    @Override
    protected void onResume() {
        super.onResume();
        //这里是界面由跳转的界面回到当前界面初始化的地方
        if (mAdapter != null) {
            // Rebinds every item when the screen comes back from a child screen or viewer.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the registration in initView.
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 从接口中获取数据
     */
    @Override
    public void getExhibitionWorksListSuccess(ExhibitionWorkOrFolderBean bean) {
        // Null responses are ignored, leaving pageNum and isRefresh as they were.
        if (null == bean) {
            return;
        }
        workOrFolderBeanList = bean;
        // Page 1 turns each folder into a grid entry of type 1 and inserts it at index i, so
        // folders keep server order ahead of the works; e.g. two folders and three works become
        // folder, folder, work, work, work.
        if (1 == pageNum) {
            if (bean.getFoldersList() != null) {
                for (int i = 0; i < bean.getFoldersList().size(); i++) {
                    ExhibitionWorkOrFolderBean.ArtworkListDTO sortBean = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                    sortBean.setFoldersId(bean.getFoldersList().get(i).getId().intValue());
                    sortBean.setFoldersName(bean.getFoldersList().get(i).getFoldersName());
                    sortBean.setType(1);
                    sortBean.setState(bean.getFoldersList().get(i).getState());
                    sortBean.setFloadorworks(1);
                    bean.getArtworkList().add(i, sortBean);
                }
            }
            // setNewData replaces the list, dropping any earlier pages, and clearing isRefresh
            // re-enables load-more.
            mAdapter.setNewData(bean.getArtworkList());
            isRefresh = false;
        } else {
            mAdapter.addData(bean.getArtworkList());
            // Later pages are appended and also posted as a sticky event for subscribers.
            EventBus.getDefault().postSticky(bean.getArtworkList());
        }
        // On page 1 the count includes the inserted folders, so the empty view appears only when
        // there are neither folders nor works.
        if (1 == pageNum && bean.getArtworkList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.empty_layout, null);
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.no_works);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
            View vw_height = emptyView.findViewById(R.id.vw_height);
            vw_height.setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(emptyView);
        }
        // Fewer than 20 entries ends paging; on page 1 folders count too, so 3 folders plus 17
        // works make 20 and keep load-more on.
        if (20 > bean.getArtworkList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getExhibitionWorksListFirstSuccess(ExhibitionWorkOrFolderBean bean) {

    }

    @Override
    public void getExhibitionWorksListFail(String msg) {
        // A failed refresh only clears the flag. A failed later page steps pageNum back so the
        // next load-more retries it: if page 3 fails, pageNum returns to 2 and the next request is
        // for page 3 again.
        if (isRefresh) {
            isRefresh = false;
        } else if (pageNum > 1) {
            pageNum--;
        }
        mAdapter.loadMoreFail();
    }

    @Override
    public void getExhibitionWorksListFirstFail(String msg) {

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //		 Activity禁止横竖屏切换
    }
}
