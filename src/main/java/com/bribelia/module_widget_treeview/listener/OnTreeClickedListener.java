/*
 * Receives click callbacks for tree nodes, with a separate method for leaf nodes; the parent view
 * and node are nullable, so implementations must check them before use.
 */
package com.bribelia.module_widget_treeview.listener;

import android.view.View;

import com.bribelia.module_widget_treeview.model.NodeId;
import com.bribelia.module_widget_treeview.model.TreeNode;

import org.jetbrains.annotations.Nullable;

public interface OnTreeClickedListener<T extends NodeId> {

    /**
     * 点击节点回调
     */
    void onNodeClicked(@Nullable View parent, @Nullable TreeNode<T> node, int position);

    /**
     * 点击叶子节点回调
     */
    void onLeafClicked(@Nullable View parent,@Nullable TreeNode<T> node, int position);


}
