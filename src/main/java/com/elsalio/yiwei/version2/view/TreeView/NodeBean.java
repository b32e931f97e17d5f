package com.elsalio.yiwei.version2.view.TreeView;

import com.elsalio.yiwei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the tree: id and pid (parent id) link the flat list, TreeHelper fills parent and
 * children. A root has no parent; a leaf has no children.
 */
public class NodeBean<T> {
    public int iconExpand = R.mipmap.ic_triangle_down_gray;
    public int iconNoExpand = R.mipmap.ic_triangle_right_gray;

    private String id;
    private String pid;
    private String name;
    private String headPortrait;
    private int icon = -1;
    private boolean isExpand;
    private boolean needLoadData;
    private NodeBean parent;
    private List<NodeBean> children = new ArrayList<>();

    public NodeBean(String id, String pid, String name) {
        this.id = id;
        this.pid = pid;
        this.name = name;
    }

    public NodeBean(String id, String pid, String name, String headPortrait) {
        this(id, pid, name);
        this.headPortrait = headPortrait;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Collapsing a node collapses its subtree too, so no hidden row stays open. */
    public void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            for (NodeBean child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isNeedLoadData() {
        return needLoadData;
    }

    public void setNeedLoadData(boolean needLoadData) {
        this.needLoadData = needLoadData;
    }

    public void setParent(NodeBean parent) {
        this.parent = parent;
    }

    public List<NodeBean> getChildren() {
        return children;
    }

    public boolean isRootNode() {
        return parent == null;
    }

    public boolean isParentExpand() {
        return parent != null && parent.isExpand();
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    /** Depth in the tree: 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
