/*
 * Compound view that shows a NodeBean forest as an indented, non-scrolling list through
 * Tree2HeaderAdapter. mAllNodeBeans holds the full depth-first list built by TreeHelper, and
 * mNodeBeans holds the visible subset handed to the adapter. setNewData rebuilds both lists. The
 * expandOrCollapse overloads flip a node's expand flag and then refresh the adapter, either by
 * re-filtering the existing full list or by rebuilding it from fresh data. The shared TreeHelper
 * is reset before each rebuild so its id lists start empty.
 */
package com.elsalio.yiwei.version2.view.TreeView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class Tree2HeaderView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The adapter exists before any constructor body runs, so initView can attach it and register
     * this view as its click listener.
     */
    private Tree2HeaderAdapter adapter = new Tree2HeaderAdapter(null);
    private List<NodeBean> mAllNodeBeans=new ArrayList<>();
    private List<NodeBean> mNodeBeans=new ArrayList<>();

    public Tree2HeaderView(Context context) {
        super(context);
        initView(context);
    }

    public Tree2HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Tree2HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("NewApi")
    public Tree2HeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.tree_header_layout, this,
                true);//绑定到当前的布局,this不可省略
        // Vertical scrolling is disabled in the layout manager, so the RecyclerView does not
        // scroll its own content.
        LinearLayoutManager linearLayout = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView recyclerView = mView.findViewById(R.id.mTreeHeaderViewRecy);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initData() {
        // Fixed sample forest with six nodes (A to F) whose pid is "-1". Under A, a single chain
        // runs from id 12 down to id 34, deep enough to reach the adapter's indent cap.
        List<NodeBean> data = new ArrayList<>();
        data.add(new NodeBean("0", "-1", "A 1级节点"));
        data.add(new NodeBean("1", "-1", "B 1级节点"));
        data.add(new NodeBean("2", "-1", "C 1级节点"));
        data.add(new NodeBean("3", "0", "A 2级节点"));
        data.add(new NodeBean("4", "0", "A 2级节点"));
        data.add(new NodeBean("5", "0", "A 2级节点"));
        data.add(new NodeBean("6", "1", "B 2级节点"));
        data.add(new NodeBean("7", "1", "B 2级节点"));
        data.add(new NodeBean("8", "1", "B 2级节点"));
        data.add(new NodeBean("9", "2", "C 2级节点"));
        data.add(new NodeBean("10", "2", "C 2级节点"));
        data.add(new NodeBean("11", "2", "C 2级节点"));
        data.add(new NodeBean("12", "3", "A 3级节点"));
        data.add(new NodeBean("13", "3", "A 3级节点"));
        data.add(new NodeBean("14", "3", "A 3级节点"));
        data.add(new NodeBean("15", "4", "A 3级节点"));
        data.add(new NodeBean("16", "4", "A 3级节点"));
        data.add(new NodeBean("17", "4", "A 3级节点"));
        data.add(new NodeBean("18", "5", "A 3级节点"));
        data.add(new NodeBean("19", "5", "A 3级节点"));
        data.add(new NodeBean("20", "5", "A 3级节点"));
        data.add(new NodeBean("21", "12", "A 4级节点"));
        data.add(new NodeBean("22", "21", "A 5级节点"));
        data.add(new NodeBean("23", "22", "A 6级节点"));
        data.add(new NodeBean("24", "23", "A 7级节点"));
        data.add(new NodeBean("25", "24", "A 8级节点"));
        data.add(new NodeBean("26", "25", "A 9级节点"));
        data.add(new NodeBean("27", "26", "A 10级节点"));
        data.add(new NodeBean("28", "27", "A 11级节点"));
        data.add(new NodeBean("29", "28", "A 12级节点"));
        data.add(new NodeBean("30", "29", "A 13级节点"));
        data.add(new NodeBean("31", "30", "A 14级节点"));
        data.add(new NodeBean("32", "31", "A 15级节点"));
        data.add(new NodeBean("33", "32", "A 16级节点"));
        data.add(new NodeBean("34", "33", "A 17级节点"));
        data.add(new NodeBean("35", "-1", "D 1级节点"));
        data.add(new NodeBean("36", "-1", "E 1级节点"));
        data.add(new NodeBean("37", "-1", "F 1级节点"));
        data.add(new NodeBean("38", "35", "D 2级节点"));
        data.add(new NodeBean("39", "36", "E 2级节点"));
        data.add(new NodeBean("40", "37", "F 2级节点"));
        mAllNodeBeans = TreeHelper.getInstance().getSortedNodes(data, 0);
        mNodeBeans = TreeHelper.getInstance().filterVisibleNode(mAllNodeBeans);
        adapter.addData(mNodeBeans);
    }

    /**
     * Because the expand level passed is 0, the build itself marks nothing expanded; only flags
     * already set on the given objects make deeper rows visible.
     */
    public void setNewData(List<NodeBean> data) {//需要重新生成
        mAllNodeBeans.clear();
        mNodeBeans.clear();
        // Dropping the TreeHelper instance before getSortedNodes gives this rebuild fresh id
        // lists.
        TreeHelper.getInstance().setEmptyHelper();
        mAllNodeBeans = TreeHelper.getInstance().getSortedNodes(data, 0);
        mNodeBeans = TreeHelper.getInstance().filterVisibleNode(mAllNodeBeans);
        adapter.setNewData(mNodeBeans);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Reads the node from the adapter's current data, so position must index the visible list.
     * Leaves are ignored. For other nodes the flag flips and the visible list is recomputed from
     * the unchanged full list. For example, expanding a collapsed root with three children makes
     * those three rows appear right below it, since the full list is depth first.
     */
    public void expandOrCollapse(BaseQuickAdapter adapter, int position) {
        NodeBean nodeBean = (NodeBean) adapter.getData().get(position);
        if (nodeBean != null){
            if (!nodeBean.isLeaf()){//展开或关闭
                nodeBean.setExpand(!nodeBean.isExpand());
                mNodeBeans = TreeHelper.getInstance().filterVisibleNode(mAllNodeBeans);
                Log.d("nodeBean","expandOrCollapse 所有的分组与艺术家数量 = "+mAllNodeBeans.size()+"  所有可见的node的数量 = "+mNodeBeans.size());
                adapter.replaceData(mNodeBeans);
            }
        }
    }

    /**
     * Flips the node first and then rebuilds the whole tree from newData. addNode only ever sets
     * expand flags to true, so the flip, including a collapse, carries into the rebuilt list when
     * newData contains that same NodeBean object.
     */
    public void expandOrCollapse(BaseQuickAdapter adapter, int position,List<NodeBean> newData) {
        NodeBean nodeBean = (NodeBean) adapter.getData().get(position);
        if (nodeBean != null){
            if (!nodeBean.isLeaf()){//展开或关闭
                nodeBean.setExpand(!nodeBean.isExpand());

                TreeHelper.getInstance().setEmptyHelper();
                mNodeBeans.clear();
                mAllNodeBeans.clear();
                mAllNodeBeans = TreeHelper.getInstance().getSortedNodes(newData, 0);
                mNodeBeans = TreeHelper.getInstance().filterVisibleNode(mAllNodeBeans);


                Log.d("nodeBean","expandOrCollapse 所有的分组与艺术家数量 = "+mAllNodeBeans.size()+"  所有可见的node的数量 = "+mNodeBeans.size());
                adapter.replaceData(mNodeBeans);
            }
        }

    }

    private void addNewDataToGroup(NodeBean nodeBean, BaseQuickAdapter quickAdapter){//在子布局添加新的数据
        List<NodeBean> newDataForGroup = getNewDataForGroup(nodeBean);
        if (newDataForGroup != null && !newDataForGroup.isEmpty()){
            List list = quickAdapter.getData();
            int index = list.indexOf(nodeBean);
            if (index != -1){
                list.addAll(index + 1, newDataForGroup);
                quickAdapter.notifyDataSetChanged();
            }
        }
    }

    private List<NodeBean> getNewDataForGroup(NodeBean nodeBean) {
        List<NodeBean> mList = new ArrayList<>();
        return mList;
    }
}
