/*
 * Shows the empty comment-list layout for a String item; the string's value is never read, so
 * every such item renders the same view.
 */
package com.bribelia.module_func_service.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_func_service.databinding.ServiceEmptyTutorCommentListBinding

class ServiceTutorCommentListEmptyVH : ItemViewBinder<String, ServiceTutorCommentListEmptyVH.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ServiceEmptyTutorCommentListBinding.inflate(inflater, parent, false))
    }

    /**
     * Binding does nothing because no view in the inflated layout depends on the item.
     */
    override fun onBindViewHolder(holder: VH, item: String) = Unit


    //region VH
    inner class VH(viewBinding: ServiceEmptyTutorCommentListBinding) : RecyclerView.ViewHolder(viewBinding.root)
    //endregion

}
