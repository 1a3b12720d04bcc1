/*
 * Exposes a node's own id and its parent's id; either may be null.
 */
package com.bribelia.module_widget_treeview.model;

import org.jetbrains.annotations.Nullable;

public interface NodeId {

    /**
     * 当前节点id
     */
    @Nullable
    String getNId();

    /**
     * 父节点id
     */
    @Nullable
    String getNPId();
}
