package com.bribelia.module_widget_treeview.model;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree that TreeLayoutAdapter shows: the wrapped data, its parent and children and
 * whether its children are shown. A level below 0 means the depth in the tree.
 */
public class TreeNode<T extends NodeId> {

    private final T data;
    private final int level;
    private final List<TreeNode<T>> children = new ArrayList<>();
    private TreeNode<T> parent;
    private boolean expand;

    public TreeNode(@Nullable T data, int level) {
        this.data = data;
        this.level = level;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public String getId() {
        return data == null ? null : data.getNId();
    }

    public String getPId() {
        return data == null ? null : data.getNPId();
    }

    public int getLevel() {
        if (level >= 0) return level;
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    public void setParent(TreeNode<T> parent) {
        this.parent = parent;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
