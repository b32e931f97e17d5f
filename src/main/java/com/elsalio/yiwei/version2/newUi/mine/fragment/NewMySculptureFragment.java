/*
 * Shows the user's sculptures in a two-column staggered grid, fetched page by page through
 * MyWorksPresenter, which answers through the MyWorksContract.View callbacks. The first load, the
 * retry panel, pull-to-refresh and load-more all call getSculptureList with the current page
 * number. The success callback puts folder cards in front of page 1's sculptures and decides
 * whether more pages remain, while the failure callback rolls the page back. Tapping a card opens
 * either a folder screen or a sculpture web page. Only the sculpture-list callbacks of the
 * contract do any work here.
 */
package com.elsalio.yiwei.version2.newUi.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.ui.my.activity.SculptureWorksActivity;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.mvp.contract.MyWorksContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyWorksPresenter;
import com.elsalio.yiwei.version2.ui.zone.adapter.ZoneSculptureAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewMySculptureFragment extends BaseFragmnet implements MyWorksContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    RecyclerView         mRecyclerview;
    SwipeRefreshLayout   sr_refresh;
    RelativeLayout       rl_net_error;
    private             Intent          intent;
    private             MyWorksPresenter sculpturePresenter;
    /**
     * Page to request, starting at 1: load-more raises it before fetching, refresh sets it back to
     * 1, and a failed later page lowers it again so the next attempt asks for the same page.
     */
    private             int              intPage     = 1;            //数据页数
    private             int              pageSize    = 20;           //数据条数
    private             ZoneSculptureAdapter sculptureAdapter;
    /**
     * Last successful response, kept so the failure callback can tell whether anything has loaded
     * yet.
     */
    private SculptureBean mSculptureBean;

    public static NewMySculptureFragment newInstance() {
        return new NewMySculptureFragment();

    }


    @Override
    protected void initView() {
        rl_net_error = view.findViewById(R.id.rl_net_error);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        sr_refresh = view.findViewById(R.id.sr_refresh);


        sculpturePresenter = new MyWorksPresenter(this);
        intPage = 1;
        // Starts with no data; the first successful response fills it through setNewData.
        sculptureAdapter = new ZoneSculptureAdapter(null);
        mRecyclerview.setAdapter(sculptureAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void initData() {
        // Runs with intPage at 1, so the first response goes through the page-1 branch that adds
        // folder cards.
        sculpturePresenter.getSculptureList(intPage, pageSize, null);

    }

    @Override
    protected void initEvent() {
        sr_refresh.setOnRefreshListener(this);
        sculptureAdapter.setOnLoadMoreListener(this);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Folder cards are the entries built in getSculptureListSuccess with floadorworks
                // set to 1, so they open the folder's works with its name and id; every other
                // entry is a sculpture and opens the web page by its int id.
                if (1 == sculptureAdapter.getData().get(position).getFloadorworks()) {
                    intent = new Intent(getActivity(), SculptureWorksActivity.class);
                    intent.putExtra("title", sculptureAdapter.getData().get(position).getFoldersName());
                    long folderId = sculptureAdapter.getData().get(position).getFoldersId();
                    intent.putExtra("folderID", folderId);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), SculptureWebActivity.class);
                    int intValue = sculptureAdapter.getData().get(position).getId();
                    intent.putExtra("sculptureId", intValue);
                    startActivity(intent);
                }

            }
        });


        // Fetches the current page again and disables the panel until the failure callback enables
        // it, so repeated taps do not start overlapping requests.
        rl_net_error.setOnClickListener(view -> {
            sculpturePresenter.getSculptureList(intPage, pageSize, null);
            rl_net_error.setEnabled(false);

        });


    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_public_recyclerview_refresh;
    }

    @Override
    public void deleteShareWorksSuccess(String msg) {

    }

    @Override
    public void deleteShareWorksFail(String msg) {

    }

    @Override
    public void getSculptureListSuccess(SculptureBean mSculptureBean) {
        rl_net_error.setVisibility(View.GONE);
        // Only page 1 gets folder cards and replaces the adapter data; later pages are appended as
        // they come.
        if (1 == intPage) {
            if (null != mSculptureBean.getFoldersList()) {
                for (int i = 0; i < mSculptureBean.getFoldersList().size(); i++) {
                    SculptureBean.SculptureListDTO.ListDTO listDTO = new SculptureBean.SculptureListDTO.ListDTO();
                    listDTO.setFoldersId(mSculptureBean.getFoldersList().get(i).getFoldersId());
                    listDTO.setFoldersName(mSculptureBean.getFoldersList().get(i).getFoldersName());
                    listDTO.setTotal(mSculptureBean.getFoldersList().get(i).getTotal());
                    listDTO.setType(1);
                    listDTO.setInShow(mSculptureBean.getFoldersList().get(i).getInShow());
                    listDTO.setFloadorworks(1);
                    // Inserting at index i keeps the folders at the front in their returned order:
                    // the first goes to 0 and the second to 1, ahead of all sculptures. This
                    // changes the response's own list, which is the list then handed to the
                    // adapter.
                    mSculptureBean.getSculptureList().getList().add(i, listDTO);
                }
            }
            sculptureAdapter.setNewData(mSculptureBean.getSculptureList().getList());
        } else {
            sculptureAdapter.addData(mSculptureBean.getSculptureList().getList());
        }
        this.mSculptureBean = mSculptureBean;
        // The size includes the folder cards added above, so the empty view is set only when page
        // 1 has neither folders nor sculptures.
        if (1 == intPage && 0 == mSculptureBean.getSculptureList().getList().size()) {
            View empty_layout = View.inflate(getActivity(), R.layout.empty_layout, null);
            empty_layout.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = empty_layout.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);

            TextView textView = empty_layout.findViewById(R.id.tv_describe);
            textView.setTextColor(Color.parseColor("#FF8B8B8B"));
            textView.setText("没有上传作品");
            sculptureAdapter.setEmptyView(empty_layout);
        }
        // The count leaves out the inserted folder cards, so only sculptures are compared with the
        // page size.
        int folderCount = mSculptureBean.getFoldersList() == null ? 0 : mSculptureBean.getFoldersList().size();
        // Example with pageSize 20: page 1 returns 3 folders and 18 sculptures, the list holds 21,
        // and 21 - 3 = 18 < 20, so load-more ends.
        if (pageSize > mSculptureBean.getSculptureList().getList().size() - folderCount) {
            sculptureAdapter.loadMoreEnd();
        } else {
            sculptureAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getSculptureListFail(String msg) {
        // The error panel appears only when no response has loaded yet; once the grid has content,
        // a failure leaves it on screen.
        if (mSculptureBean == null || mSculptureBean.getSculptureList() == null) {
            rl_net_error.setVisibility(View.VISIBLE);
            rl_net_error.setEnabled(true);
        }
        // A failed load-more page is undone so the adapter's retry asks for the same page number.
        if (intPage > 1) {
            intPage--;
            sculptureAdapter.loadMoreFail();
        }
    }

    @Override
    public void getUserOpenSculptureListSuccess(OpenSculptureBean mOpenSculptureBean) {

    }

    @Override
    public void getUserOpenSculptureListFail(String msg) {

    }

    @Override
    public void getWorksListSuccess(WorksBean mWorksBean) {

    }

    @Override
    public void getWorksListFail(String msg) {

    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, hides the spinner, then reloads from page 1; the page-1 success branch
        // replaces all shown data.
        sr_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_refresh.setRefreshing(false);
                intPage = 1;
                sculpturePresenter.getSculptureList(intPage, pageSize, null);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; getSculptureListFail lowers it again if this page
        // fails.
        intPage++;
        sculpturePresenter.getSculptureList(intPage, pageSize, null);
    }
}
