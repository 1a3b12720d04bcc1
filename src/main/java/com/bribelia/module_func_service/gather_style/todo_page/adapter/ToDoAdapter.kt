package com.bribelia.module_func_service.gather_style.todo_page.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.ToDoViewHolderFactory

class ToDoAdapter(
    val em: ExposureManager,
    val fragment: Fragment
) : RecyclerView.Adapter<BaseViewHolder<ToDoUiBean>>() {

    companion object {
        private fun createItemList() = mutableListOf<ToDoUiBean>()
    }

    private val items: MutableList<ToDoUiBean> by lazy { createItemList() }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ToDoUiBean> {
        return ToDoViewHolderFactory.createViewHolder(viewType, parent, fragment = fragment)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ToDoUiBean>, position: Int) {
        holder.bindHolderData(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindToDoList(productBeans: List<ToDoUiBean>?) {
        items.clear()
        productBeans?.let {
            items.addAll(productBeans)
        }

        // The whole list may change, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ToDoUiBean? {
        // Returns null when the position is out of range, where items[position] would throw.
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size


    override fun getItemViewType(position: Int): Int {
        return items[position].toDoPageUiType.type
    }

    fun removeTodoProductBean(toDoUiBean: ToDoUiBean, position: Int) {
        // The bean is removed by equality, but the animation uses position, so the caller must
        // pass the index the bean held.
        items.remove(toDoUiBean)
        notifyItemRemoved(position)
    }
}
