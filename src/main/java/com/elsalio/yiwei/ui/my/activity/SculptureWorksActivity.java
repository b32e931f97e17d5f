/*
 * Shows a paged two-column grid of folders and sculptures for one folder, fetched through
 * MyWorksPresenter. initView reads the title and folder id from the intent and requests page 1.
 * The presenter then calls getSculptureListSuccess or getSculptureListFail, which replace or
 * append the adapter's rows and tell it whether more pages remain. Pull-to-refresh resets pageNum
 * to 1 after a delay, and load-more increments it. The shared pageNum, isRefresh and
 * pageBeforeRefresh fields keep those two paths apart and let a failure roll the page back.
 * Tapping a folder row opens another copy of this screen, and tapping a sculpture opens the web
 * screen.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.adapter.MySculptrueAdapter;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SculptureWorksActivity extends BaseActivity implements MyWorksContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;
    @BindView(R.id.rv_works)
    RecyclerView rv_works;
    private MyWorksPresenter mPresent;
    private MySculptrueAdapter mySculptrueAdapter;
    /**
     * A 1-based page number. The success callback treats 1 as a replace of the list and any higher
     * page as an append.
     */
    int pageNum = 1;
    int pageSize = 15;
    Intent intent;//跳转意图
    private Long folderId;
    /**
     * Set when a delayed refresh fires and cleared when page 1 succeeds or fails. While it is set,
     * load-more requests are ignored.
     */
    private boolean isRefresh = false;
    /**
     * pageNum as it was when the current refresh fired; restored if that refresh fails.
     */
    private int pageBeforeRefresh = 1;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_works;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void initView() {
        StatusNavigationUtils.setFullScreen(SculptureWorksActivity.this);
        tv_Toolbar.setText(getIntent().getStringExtra("title"));
        // Falls back to 0 when no folderID extra was passed.
        folderId = getIntent().getLongExtra("folderID", 0L);

            mPresent = new MyWorksPresenter(this);
            mPresent.getSculptureList(pageNum, pageSize, folderId);
            mySculptrueAdapter = new MySculptrueAdapter(null);
            rv_works.setAdapter(mySculptrueAdapter);
            StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
            rv_works.setLayoutManager(mgr);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);
        mySculptrueAdapter.setOnLoadMoreListener(this);
        rv_works.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with floadorworks 1 are the folder rows built in getSculptureListSuccess,
                // and they open a new copy of this screen scoped to that folder. Every other row
                // opens the web screen with the item's id.
                if (1 == mySculptrueAdapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(SculptureWorksActivity.this, SculptureWorksActivity.class);
                    intent.putExtra("title", mySculptrueAdapter.getData().get(position).getFoldersName());
                    // Wrapped as a Long so the extra is stored as a long, which is what
                    // getLongExtra("folderID") in initView reads back.
                    Long folder = Long.valueOf(mySculptrueAdapter.getData().get(position).getFoldersId());
                    intent.putExtra("folderID", folder);
                    startActivity(intent);
                } else {
                    intent = new Intent(SculptureWorksActivity.this, SculptureWebActivity.class);
                    int sculptureId=mySculptrueAdapter.getData().get(position).getId();
                    intent.putExtra("sculptureId",sculptureId);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.title_back})
    public  void viewClick(View view){
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
        }

    }

    @Override
    public void getWorksListSuccess(WorksBean result) {

    }

    @Override
    public void getWorksListFail(String failStr) {

    }

    @Override
    public void deleteShareWorksSuccess(String successStr) {

    }

    @Override
    public void deleteShareWorksFail(String failStr) {

    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean result) {

    }

    @Override
    public void getUserOpenSculptureListFail(String failStr) {

    }

    @Override
    public void getSculptureListSuccess(SculptureBean result) {
        // On page 1 each folder from the response becomes a list row placed ahead of the
        // sculptures, and the result replaces the adapter's data. Later pages do the same
        // insertion but append instead. With 2 folders and 15 sculptures, page 1 shows folder0,
        // folder1 and then the 15 sculptures, 17 rows in all.
        if (1 == pageNum) {
            if (result.getFoldersList() != null) {
                for (int i = 0; i < result.getFoldersList().size(); i++) {
                    SculptureBean.SculptureListDTO.ListDTO listDTO = new SculptureBean.SculptureListDTO.ListDTO();
                    listDTO.setFoldersId(result.getFoldersList().get(i).getFoldersId());//文件夹id
                    listDTO.setFoldersName(result.getFoldersList().get(i).getFoldersName());//文件夹的名字
                    listDTO.setTotal(result.getFoldersList().get(i).getTotal());//文件夹的作品数
                    listDTO.setType(1);
                    listDTO.setInShow(result.getFoldersList().get(i).getInShow());//这个作品是否已经展览
                    listDTO.setFloadorworks(1);//判断此作品是文件夹还是作品 0为作品 1为文件夹
                    // Inserting at index i keeps the folders in response order at the head of the
                    // list. This changes the response's own list, which is the list the adapter
                    // then receives.
                    result.getSculptureList().getList().add(i, listDTO);
                }
            }

            mySculptrueAdapter.setNewData(result.getSculptureList().getList());
            isRefresh = false;
        } else {
            if (result.getFoldersList() != null) {
                for (int i = 0; i < result.getFoldersList().size(); i++) {
                    SculptureBean.SculptureListDTO.ListDTO listDTO = new SculptureBean.SculptureListDTO.ListDTO();
                    listDTO.setFoldersId(result.getFoldersList().get(i).getFoldersId());//文件夹id
                    listDTO.setFoldersName(result.getFoldersList().get(i).getFoldersName());//文件夹的名字
                    listDTO.setTotal(result.getFoldersList().get(i).getTotal());//文件夹的作品数
                    listDTO.setType(1);
                    listDTO.setInShow(result.getFoldersList().get(i).getInShow());//这个作品是否已经展览
                    listDTO.setFloadorworks(1);//判断此作品是文件夹还是作品 0为作品 1为文件夹
                    result.getSculptureList().getList().add(i, listDTO);
                }
            }

            mySculptrueAdapter.addData(result.getSculptureList().getList());
            // The appended page is also posted as a sticky event, so a subscriber that registers
            // later still gets the latest page.
            EventBus.getDefault().postSticky(result.getSculptureList().getList());

        }

        // The placeholder is shown only when page 1 has no rows at all, folders included.
        if (1 == pageNum && result.getSculptureList().getList().size() == 0) {
            View emptyView = View.inflate(this, R.layout.empty_layout, null);
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.no_works);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.no_have_sharedworks));
            View vw_height = emptyView.findViewById(R.id.vw_height);
            vw_height.setVisibility(View.VISIBLE);
            mySculptrueAdapter.setEmptyView(emptyView);
        }

        // The count leaves out the inserted folder rows, so only sculptures are compared with the
        // page size.
        int folderCount = result.getFoldersList() == null ? 0 : result.getFoldersList().size();
        // Example with pageSize 15 and 2 folders: 17 rows minus 2 gives 15, which is not less than
        // 15, so loadMoreComplete allows another page. With 9 sculptures, 9 < 15, so loadMoreEnd
        // stops further paging.
        if (pageSize > result.getSculptureList().getList().size() - folderCount) {//判断是否还有下一页
            mySculptrueAdapter.loadMoreEnd();
        } else {
            mySculptrueAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getSculptureListFail(String failStr) {
        // A failed refresh restores the page that was current before the pull. A failed load-more
        // undoes its increment so the same page is requested again. A failed page 1 stays at 1.
        if (isRefresh) {
            isRefresh = false;
            pageNum = pageBeforeRefresh;
        } else if (pageNum > 1) {
            pageNum--;
        }
        mySculptrueAdapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        // The request goes out 1.5 seconds after the pull, and the spinner is hidden at that
        // moment rather than when data arrives.
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                sr_fresh.setRefreshing(false);
                // Saved so getSculptureListFail can restore the earlier page if this refresh
                // fails.
                pageBeforeRefresh = pageNum;
                pageNum = 1;
                mPresent.getSculptureList(pageNum, pageSize, folderId);

            }
        }, 1500);

    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a refresh request is in flight, so load-more cannot move pageNum away from
        // the reset to page 1.
        if (isRefresh) {
            return;
        }
        pageNum++;
        mPresent.getSculptureList(pageNum, pageSize, folderId);

    }

    /**
     * When delivered, any SculptureBean event loads the next page, just as reaching the end of the
     * list does. The event's contents are not used, and ThreadMode.MAIN runs it on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void LoadMoreSculpture(SculptureBean result){
        onLoadMoreRequested();
    }


}
