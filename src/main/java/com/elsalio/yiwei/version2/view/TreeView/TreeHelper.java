/*
 * Flattens a list of NodeBean objects into a display-ordered tree list and filters it down to
 * visible rows. getSortedNodes first links parents and children pairwise by id and pid in
 * convetData2Node. It then collects the roots and walks each one depth first through addNode, so
 * every node is followed by its subtree. filterVisibleNode keeps roots and nodes whose parent is
 * expanded, setting an icon on each kept node. One shared instance holds id lists that grow with
 * each addNode call; setEmptyHelper drops that instance so the next getInstance starts with empty
 * lists.
 */
package com.elsalio.yiwei.version2.view.TreeView;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TreeHelper {

    /**
     * Declared volatile so that the double-checked lazy creation in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile TreeHelper treeHelper;
    List<String> idList = new ArrayList<>();
    List<String> childIdList = new ArrayList<>();
    List<String> parentIdList = new ArrayList<>();

    /**
     * The field is checked once without locking and again inside the lock, so only one instance is
     * created when several threads arrive while it is null.
     */
    public static TreeHelper getInstance() {
        if (treeHelper == null) {
            synchronized (TreeHelper.class) {
                if (treeHelper == null) {
                    treeHelper = new TreeHelper();
                }
            }
        }
        return treeHelper;
    }

    /**
     * Callers still holding the earlier reference keep using the old instance; only later
     * getInstance calls receive a new one.
     */
    public void setEmptyHelper(){//重置单例
        treeHelper = null;
    }

    /**
     * 该方法是用来传进一个List<Node> 经过该方法排序后，拿到一个有序的List<Node>。
     */
    public List<NodeBean> getSortedNodes(List<NodeBean> data, int defaultExpandLevel) {
        List<NodeBean> result = new ArrayList<>();
        //将用户数据转化为List<Node>以及设置Node间关系
        List<NodeBean> nodes = convetData2Node(data);
        //拿到根节点
        List<NodeBean> rootNodes = getRootNodes(nodes);
        //排序以及设置Node间关系
        for (NodeBean node : rootNodes) {
            // Roots start at level 1, so with defaultExpandLevel 0, as Tree2HeaderView passes,
            // this walk marks nothing expanded.
            addNode(result, node, defaultExpandLevel, 1);
        }
        Log.d("nodeBean","TreeHelper 返回排序后的Node 的分组与艺术家数量 = "+result.size());
        return result;
    }
    /**
     * 过滤出所有可见的Node
     */
    public List<NodeBean> filterVisibleNode(List<NodeBean> nodes) {
        List<NodeBean> result = new ArrayList<>();
        // Input order is kept, so with the depth-first list from getSortedNodes each visible child
        // stays directly below its parent.
        for (NodeBean node : nodes) {
            // 如果为跟节点，或者上层目录为展开状态
            if (node.isRootNode() || node.isParentExpand()) {
                setNodeIcon(node);
                result.add(node);
            }
        }
        Log.d("nodeBean","TreeHelper 过滤出所有可见的Node 的分组与艺术家数量 = "+result.size());
        return result;
    }

    /**
     * 将我们的数据转化为树的节点
     */
    public List<NodeBean> convetData2Node(List<NodeBean> datas) {
        // Each unordered pair is compared once (j starts at i+1) and tested in both directions, so
        // a child may come before or after its parent in the input; 40 nodes give 780 comparisons.
        // The links are written into the input objects themselves, and that same list is returned.
        for (int i = 0; i < datas.size(); i++) {
            NodeBean n = datas.get(i);
            for (int j = i + 1; j < datas.size(); j++) {
                NodeBean m = datas.get(j);
                if (m.getPid() != null){
                    // childIdList is cleared for each pair and refilled with the prospective
                    // parent's current child ids, so a link already present, for example from an
                    // earlier call with the same objects, is not added twice.
                    childIdList.clear();
                    if (m.getPid().equals(n.getId())) {//父级的id等于子level的pid
                        for (int k = 0; k < n.getChildren().size(); k++){
                            NodeBean nodeBean = (NodeBean) n.getChildren().get(k);
                            childIdList.add(nodeBean.getId());
                        }
                        if (!(childIdList.contains(m.getId())&&m.getPid().equals(n.getId()))){//子list中包含父的id，说明这两个节点的关系已经确定
                            n.getChildren().add(m);
                            m.setParent(n);
                        }
                    } else if (m.getId().equals(n.getPid())) {//子levelpid等于父级的id
                        for (int k = 0; k < m.getChildren().size(); k++){
                            NodeBean nodeBean = (NodeBean) m.getChildren().get(k);
                            childIdList.add(nodeBean.getId());
                        }
                        if (!(childIdList.contains(n.getId())&&n.getPid().equals(m.getId()))){//子list中包含父的id，说明这两个节点的关系已经确定
                            m.getChildren().add(n);
                            n.setParent(m);
                        }
                    }
                }else {//m无Pid
                    if (m.getPid() == n.getId()) {//父级的id等于子level的pid
                        for (int k = 0; k < n.getChildren().size(); k++){
                            NodeBean nodeBean = (NodeBean) n.getChildren().get(k);
                            childIdList.add(nodeBean.getId());
                        }
                        if (!(childIdList.contains(m.getId())&&m.getPid().equals(n.getId()))){//子list中包含父的id，说明这两个节点的关系已经确定
                            n.getChildren().add(m);
                            m.setParent(n);
                        }
                    } else if (m.getId().equals(n.getPid())) {//子levelpid等于父级的id
                        for (int k = 0; k < m.getChildren().size(); k++){
                            NodeBean nodeBean = (NodeBean) m.getChildren().get(k);
                            childIdList.add(nodeBean.getId());
                        }
                        if (!(childIdList.contains(n.getId())&&n.getPid().equals(m.getId()))){//子list中包含父的id，说明这两个节点的关系已经确定
                            m.getChildren().add(n);
                            n.setParent(m);
                        }
                    }
                }
                Log.d("nodeBean","TreeHelper convetData2Node id列表idList： "+new Gson().toJson(idList));
            }
        }
        Log.d("nodeBean","TreeHelper 父子关系 的分组与艺术家数量 = "+datas.size());
        return datas;
    }


    /**
     * 过滤出跟节点，也就是根树所有的根节点
     */
    public List<NodeBean> getRootNodes(List<NodeBean> nodes) {
        List<NodeBean> root = new ArrayList<>();
        for (NodeBean node : nodes) {
            if (node.isRootNode()) {
                root.add(node);
            }
        }
        return root;
    }

    /**
     * 把一个节点上的所有的内容都挂上去
     */
    public <T> void addNode(List<NodeBean> nodes, NodeBean<T> node, int
            defaultExpandLeval, int currentLevel) {
        // Each visited node's id and pid are appended to the shared lists, which keep growing
        // across calls until setEmptyHelper replaces the instance.
        nodes.add(node);
        idList.add(node.getId());
        parentIdList.add(node.getPid());
        Log.d("nodeBean","TreeHelper addNode id列表idList： "+new Gson().toJson(idList));
        // Roots are level 1, so defaultExpandLeval 2 expands roots and their children, while 0
        // expands nothing; the flag is only ever set to true here, never cleared.
        if (defaultExpandLeval >= currentLevel) {//大于等于当前布局的位置，展开
            node.setExpand(true);
        }
        if (node.isLeaf()) return;
        for (int i = 0; i < node.getChildren().size(); i++) {
            // A child whose name equals this literal is skipped together with its whole subtree,
            // so none of those nodes appear in the flattened list.
            if (node.getChildren().get(i).getName().equals("数据加载中...")){
                continue;
            }else{
                addNode(nodes, node.getChildren().get(i), defaultExpandLeval, currentLevel + 1);
            }
        }
    }


    /**
     * A node with children gets iconExpand or iconNoExpand according to its expand flag; a node
     * without children gets -1.
     */
    private void setNodeIcon(NodeBean n) {
        if (n.getChildren().size() > 0 && n.isExpand()) {
            n.setIcon(n.iconExpand);
        } else if (n.getChildren().size() > 0 && !n.isExpand()) {
            n.setIcon(n.iconNoExpand);
        } else {
            n.setIcon(-1);
        }
    }
}
