/*
 * Shows a user's organization groups as a tree inside a header view above a RecyclerView, and
 * loads each group's artists only when the group is tapped. initData asks the grouping presenter
 * for the groups. getGroupingListByUserIdSuccess flattens up to four folder levels into
 * maxDataList, then message 1 on mHandler hands that list to the header tree. A tap in the tree
 * opens an artist's details, queues an artist request, or toggles a group. Artist replies are
 * matched to requestedGroups in order, appended to maxDataList under their group, and message 2
 * re-expands that group's row.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ArtistContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ArtistPresenter;
import com.elsalio.yiwei.version2.ui.home.activity.NewArtistDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.TreeListAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.OrganizationGroupingBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.OrganizationGroupingContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.OrganizationGroupingPresenter;
import com.elsalio.yiwei.version2.view.TreeView.NodeBean;
import com.elsalio.yiwei.version2.view.TreeView.Tree2HeaderView;
import com.elsalio.yiwei.version2.view.TreeView.TreeHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺术馆树形界面
 **/
public class NewArtistTreeListFragment extends BaseFragmnet implements OrganizationGroupingContract.View, ArtistContract.View {
    private RecyclerView rv_tree_list;
    private TreeListAdapter treeListAdapter;
    private OrganizationGroupingPresenter organizationGroupingPresenter;

    private Tree2HeaderView tree2HeaderView;

    /**
     * Flat list of every node: groups, "-1" placeholder children and artists. Nodes are linked by
     * the parent id passed as each NodeBean's second argument, not by position. The header tree is
     * built from this list, and expandOrCollapse reads it.
     */
    private List<NodeBean> maxDataList = new ArrayList<>();
    /**
     * treeAdapter is the header tree's adapter. mPosition is the row that message 2 expands: a tap
     * sets the tapped row, and arriving artists set the row of the group they were requested for.
     */
    private int mPosition;
    private BaseQuickAdapter treeAdapter;
    /**
     * Id of a group whose artists are loaded: set by the tap that requests them, and again by the
     * reply (or failure) to the group it belongs to. Returned artists are attached under it.
     */
    private String pidEmpty;
    /**
     * Groups whose artists were tapped for and have not come back yet, oldest first. Only the
     * oldest is being asked for, so the reply belongs to it and a tap on another row meanwhile
     * doesn't move the artists.
     */
    private List<NodeBean> requestedGroups = new ArrayList<>();
    private ArtistPresenter artistPresenter;
    /**
     * Ids of the artist nodes added from replies. A tapped leaf opens the details screen only if
     * its id is here, so any other leaf tap is ignored.
     */
    private List<String> artistIds = new ArrayList<>();

    /**
     * The user id goes in the arguments because getUserId reads it back from there. A fragment not
     * made through this factory has no arguments to read.
     */
    public static NewArtistTreeListFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        NewArtistTreeListFragment fragment = new NewArtistTreeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getUserId() {
        Bundle args = getArguments();
        return args.getString("userId");
    }

    @Override
    protected void initView() {
        // Both presenters are given this fragment as their view, so their results come back
        // through the Contract.View callbacks below.
        organizationGroupingPresenter = new OrganizationGroupingPresenter(this);
        artistPresenter = new ArtistPresenter(this);

        rv_tree_list = view.findViewById(R.id.rv_tree_list);
        // Starts with no rows. The tree lives in the header view added by message 1, so this
        // adapter's own data is only used to show the empty view.
        treeListAdapter = new TreeListAdapter(null);
        rv_tree_list.setAdapter(treeListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_tree_list.setLayoutManager(linearLayoutManager);

        // Tree2HeaderView holds its own RecyclerView with the tree rows. Taps are caught on that
        // inner list, not on rv_tree_list.
        tree2HeaderView = new Tree2HeaderView(getContext());
        RecyclerView mTreeHeaderViewRecy = tree2HeaderView.findViewById(R.id.mTreeHeaderViewRecy);
        // Tapping an artist opens the artist details. Tapping a group that still needs data requests
        // its artists. Tapping any other group toggles it open or closed.
        mTreeHeaderViewRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved on every tap, because message 2 and getArtistsListDataSuccess need the
                // header tree's adapter and a row position.
                mPosition = position;
                treeAdapter = adapter;
                NodeBean nodeBean = (NodeBean) adapter.getData().get(position);
                if (nodeBean != null) {
                    if (!nodeBean.isLeaf()) {
                        //当你想要展开某个node的时候 需要判断一个 子节点是否为空，如果为空 则新建
                        if (nodeBean.isNeedLoadData()) {
                            // Finds the group in maxDataList by id rather than by reference and
                            // clears its flag there. pidEmpty is set to that id.
                            for (int i = 0; i < maxDataList.size(); i++) {
                                if (maxDataList.get(i).getId().equals(nodeBean.getId())) {
                                    maxDataList.get(i).setNeedLoadData(false);
                                    pidEmpty = maxDataList.get(i).getId();
                                }
                            }
                            // Asks for page 1 of this group's artists. The result arrives in
                            // getArtistsListDataSuccess. A group tapped while another is loading
                            // is asked for when that one's reply is back.
                            requestedGroups.add(nodeBean);
                            // Example: tap A, then B before A's reply. The queue becomes [A], and
                            // A is requested. Then it becomes [A, B] with no new request. A's
                            // reply removes A and requests B.
                            if (requestedGroups.size() == 1) {
                                artistPresenter.getOrganizationListByGroupingId(nodeBean.getId(), 1, null, null, getUserId());
                            }
                        } else {
                            // Groups that are already loaded just open or close, using maxDataList
                            // as the source of their children.
                            tree2HeaderView.expandOrCollapse(adapter, position, maxDataList);
                        }
                    } else if (artistIds.contains(nodeBean.getId())) {
                        Intent intent_details = new Intent(mContext, NewArtistDetailsActivity.class);
                        // The details screen receives the id as a long, parsed from the string id
                        // built from the artist's numeric id.
                        intent_details.putExtra("id", Long.valueOf(nodeBean.getId()));
                        mContext.startActivity(intent_details);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        //如果是自己的uerid，请求时 需要传null
        if (getUserId().equals(getMyUserid())) {
            // The user id must be non-null and numeric text, because it is compared with equals
            // and parsed with Long.valueOf.
            organizationGroupingPresenter.getGroupingListByUserId(Long.valueOf(getUserId()), null);
        } else {
            organizationGroupingPresenter.getGroupingListByUserId(Long.valueOf(getUserId()), 1);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_artist_treelist;
    }


    @Override
    public void getGroupingListByUserIdSuccess(List<OrganizationGroupingBean> data) {

        // Walks at most four levels: group, subfolder, inner folder and items. Nothing below the
        // fourth level is read.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Ids and parent ids become strings through + "", so every id comparison in this
                // class uses equals on text.
                NodeBean parent = new NodeBean(data.get(i).getId() + "", data.get(i).getParentDirectory() + "", data.get(i).getFoldersName());
                List<OrganizationGroupingBean.GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOList = data.get(i).getGroupOrganizationFoldersBOList();
                if (groupOrganizationFoldersBOList != null && groupOrganizationFoldersBOList.size() > 0) {
                    for (int p = 0; p < groupOrganizationFoldersBOList.size(); p++) {
                        NodeBean fenzhi = new NodeBean(groupOrganizationFoldersBOList.get(p).getId() + "",
                                groupOrganizationFoldersBOList.get(p).getParentDirectory() + "", groupOrganizationFoldersBOList.get(p).getFoldersName());
                        List<OrganizationGroupingBean.GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOListBeans = groupOrganizationFoldersBOList.get(p).
                                getGroupOrganizationFoldersBOList();
                        if (groupOrganizationFoldersBOListBeans != null && groupOrganizationFoldersBOListBeans.size() > 0) {
                            for (int o = 0; o < groupOrganizationFoldersBOListBeans.size(); o++) {
                                NodeBean zuzhiyuan = new NodeBean(groupOrganizationFoldersBOListBeans.get(o).getId() + "",
                                        groupOrganizationFoldersBOListBeans.get(o).getParentDirectory() + "", groupOrganizationFoldersBOListBeans.get(o).getFoldersName());
                                List<OrganizationGroupingBean.GroupOrganizationFoldersBOListBean> groupOrganizationFoldersBOListBeans1 = groupOrganizationFoldersBOListBeans.get(o).getGroupOrganizationFoldersBOList();

                                if (groupOrganizationFoldersBOListBeans1 != null && groupOrganizationFoldersBOListBeans1.size() > 0) {
                                    for (int k = 0; k < groupOrganizationFoldersBOListBeans1.size(); k++) {
                                        NodeBean item = new NodeBean(groupOrganizationFoldersBOListBeans1.get(k).getId() + "",
                                                groupOrganizationFoldersBOListBeans1.get(k).getParentDirectory() + "", groupOrganizationFoldersBOListBeans1.get(k).getFoldersName());
                                        // Fourth-level items are added as they are, with no
                                        // placeholder and no load flag.
                                        maxDataList.add(item);
                                    }
                                } else {
                                    // A folder with no children gets a placeholder child with id
                                    // "-1" whose parent is this folder, and the folder is flagged
                                    // to load. Example: group 7 with no subfolders adds {-1,
                                    // parent 7} and then {7, parent of 7}.
                                    NodeBean temporaryItem = new NodeBean("-1", groupOrganizationFoldersBOListBeans.get(o).getId() + "",
                                            "\u6570\u636e\u52a0\u8f7d\u4e2d...");

                                    //将 isNeedLoadData设置为true，这样展开父节点时
                                    //会请求加载该分组的数据
                                    zuzhiyuan.setNeedLoadData(true);
                                    maxDataList.add(temporaryItem);
                                }
                                // Each node is appended after all of its children, so maxDataList
                                // is in child-before-parent order.
                                maxDataList.add(zuzhiyuan);
                            }
                        } else {
                            NodeBean temporaryItem = new NodeBean("-1", groupOrganizationFoldersBOList.get(p).getId() + "",
                                    "\u6570\u636e\u52a0\u8f7d\u4e2d...");

                            //将 isNeedLoadData设置为true，这样展开父节点时
                            //会请求加载该分组的数据
                            fenzhi.setNeedLoadData(true);
                            maxDataList.add(temporaryItem);
                        }
                        maxDataList.add(fenzhi);
                    }
                } else {
                    NodeBean temporaryItem = new NodeBean("-1", data.get(i).getId() + "",
                            "\u6570\u636e\u52a0\u8f7d\u4e2d...");

                    //将 isNeedLoadData设置为true，这样展开父节点时
                    //会请求加载该分组的数据
                    parent.setNeedLoadData(true);
                    maxDataList.add(temporaryItem);
                }
                maxDataList.add(parent);
            }

        } else {
            // With no groups, the outer list shows this empty view. Message 1 is still sent, so
            // the header is added with an empty tree.
            View inflateView = View.inflate(getContext(), R.layout.empty_layout, null);
            inflateView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflateView.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflateView.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("\u6ca1\u6709\u827a\u672f\u5bb6");
            treeListAdapter.setEmptyView(inflateView);
        }
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void getGroupingListByUserIdFail(String msg) {

    }

    @Override
    public void getArtistsDetailsSuccess(ArtistDetailsBean data) {

    }

    @Override
    public void getArtistsListDataSuccess(ArtistBean data) {
        // The reply belongs to the oldest queued group. pidEmpty is reset from it, because a tap
        // made while waiting may have changed pidEmpty.
        NodeBean group = requestedGroups.remove(0);
        pidEmpty = group.getId();
        List<String> heardList = new ArrayList<>();
        for (int i = 0; i < maxDataList.size(); i++) {
            heardList.add(maxDataList.get(i).getId());
        }
        //艺术家列表数据
        if (data.getOrganizationList() != null && data.getOrganizationList().size() > 0) {
            for (int i = 0; i < data.getOrganizationList().size(); i++) {
                // Each returned artist uses pidEmpty as its parent, so it lands under the group
                // it was requested for. The fourth argument carries the head portrait.
                NodeBean item = new NodeBean(data.getOrganizationList().get(i).getId() + "",
                        pidEmpty + "", data.getOrganizationList().get(i).getNickName(), data.getOrganizationList().get(i).getHeadPortrait());
                heardList.add(item.getId());
                // Recording the id is what makes a later tap on this artist open its details.
                artistIds.add(item.getId());
                // Artists are appended at the end of maxDataList and tied to the group only by
                // parent id. The group's "-1" placeholder is left in the list.
                maxDataList.add(item);
            }
        }
        // Re-expands the group's row, now with the artists included in the list. A group hidden
        // meanwhile under a closed folder has no row and is left as it is.
        mPosition = treeAdapter.getData().indexOf(group);
        if (mPosition != -1) {
            mHandler.sendEmptyMessage(2);
        }
        // Sends the next queued request, so at most one artist request is pending at a time.
        if (!requestedGroups.isEmpty()) {
            artistPresenter.getOrganizationListByGroupingId(requestedGroups.get(0).getId(), 1, null, null, getUserId());
        }
    }

    @Override
    public void getArtistsListDataFail(String msg) {
        // On failure the oldest queued group is dropped and flagged to load again, so tapping it
        // later repeats the request.
        pidEmpty = requestedGroups.remove(0).getId();
        for (int i = 0; i < maxDataList.size(); i++) {
            if (maxDataList.get(i).getId().equals(pidEmpty)) {
                maxDataList.get(i).setNeedLoadData(true);
            }
        }
        // The queue moves on even after a failure, so later groups are not stuck behind it.
        if (!requestedGroups.isEmpty()) {
            artistPresenter.getOrganizationListByGroupingId(requestedGroups.get(0).getId(), 1, null, null, getUserId());
        }
    }

    @Override
    public void getArtistsDetailsFail(String msg) {

    }

    private void addNewDataToGroup(NodeBean item, BaseQuickAdapter adapter) {
        List<NodeBean> data = getNewDataForGroup(item);
        if (data == null || data.isEmpty()) {
            return;
        }
        List<NodeBean> allData = adapter.getData();
        // Inserts the new rows directly below the group's row and refreshes the whole adapter. If
        // the group has no row, nothing is inserted.
        int parentIndex = allData.indexOf(item);
        if (parentIndex != -1) {
            allData.addAll(parentIndex + 1, data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a one-element list holding the given node itself.
     */
    private List<NodeBean> getNewDataForGroup(NodeBean item) {
        List<NodeBean> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.d("nodeBean", "handleMessage 1 \u6240\u6709\u7684\u5206\u7ec4\u4e0e\u827a\u672f\u5bb6\u6570\u91cf = " + maxDataList.size());
                    tree2HeaderView.setNewData(maxDataList);
                    // The header is added each time message 1 runs, which happens once per
                    // grouping reply.
                    treeListAdapter.addHeaderView(tree2HeaderView);
                    break;
                case 2:
                    Log.d("nodeBean", "handleMessage 2 \u6240\u6709\u7684\u5206\u7ec4\u4e0e\u827a\u672f\u5bb6\u6570\u91cf = " + maxDataList.size());
                    tree2HeaderView.expandOrCollapse(treeAdapter, mPosition, maxDataList);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tree2HeaderView != null) {
            // Resets the shared TreeHelper instance and drops the tree and node list, so a later
            // fragment starts with nothing from this one.
            TreeHelper.getInstance().setEmptyHelper();
            tree2HeaderView = null;
            treeAdapter = null;
            maxDataList.clear();
        }
    }
}
