/*
 * Builds the rows of a RecyclerView list of RoomFinishRecommendBean items, where each item's
 * itemType picks one of seven layout-and-holder pairs keyed by RecommendType. All pairs are
 * registered in the constructor. For each row, the library asks onItemViewType for the type. It
 * then calls that pair's onCreate to inflate a binding and wrap it in a holder, and onBind to hand
 * the bean to the holder's bindHolderData. Separately, correctOutSideTextView shows or hides a
 * title view that sits outside the list, using the adapter's current items and a type string, so
 * it reflects the list only as it stands when called.
 */
package com.bribelia.module_func_room.finish_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_func_room.databinding.RoomFinishItemDoctorBuyBinding
import com.bribelia.module_func_room.databinding.RoomFinishItemEmptyBinding
import com.bribelia.module_func_room.databinding.RoomFinishItemGoMarkBinding
import com.bribelia.module_func_room.databinding.RoomFinishItemGoodsBuyBinding
import com.bribelia.module_func_room.databinding.RoomFinishItemPrescriptionBinding
import com.bribelia.module_func_room.databinding.RoomFinishItemTutorApplyBinding
import com.bribelia.module_func_room.databinding.RoomFinishItemTutorBinding
import com.bribelia.module_func_room.finish_page.adapter.holder.DoctorBuyViewHolder
import com.bribelia.module_func_room.finish_page.adapter.holder.EmptyViewHolder
import com.bribelia.module_func_room.finish_page.adapter.holder.GoMarkViewHolder
import com.bribelia.module_func_room.finish_page.adapter.holder.GoodsBuyViewHolder
import com.bribelia.module_func_room.finish_page.adapter.holder.PrescriptionBuyViewHolder
import com.bribelia.module_func_room.finish_page.adapter.holder.TutorApplyViewHolder
import com.bribelia.module_func_room.finish_page.adapter.holder.TutorBuyViewHolder
import com.bribelia.module_func_room.finish_page.adapter.type.RecommendType
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean

@StabilityInferred(parameters = 0)
class RoomFinishBottomAdapter : BaseMultiItemAdapter<RoomFinishRecommendBean>() {
    /**
     * Registration runs once per adapter instance. Each addItemType returns the adapter, which
     * lets the seven calls chain, and the chain ends with onItemViewType setting the row-to-type
     * lookup.
     */
    init {
        // Seven view types are registered, one per RecommendType. The onItemViewType lambda at the
        // end of this chain returns list[position].itemType, so every bean must report one of
        // these seven values. A bean with any other value has no listener here to create or bind
        // its row.
        addItemType(
            RecommendType.GO_APPLY.itemType,
            object : OnMultiItemAdapterListener<RoomFinishRecommendBean, TutorApplyViewHolder> {
                // onCreate is called only when RecyclerView needs a new holder of this type.
                // Holders are reused across rows of the same type, so creation does no per-item
                // work.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TutorApplyViewHolder {
                    // Inflating with the parent but attachToParent false resolves the layout's
                    // root parameters against the list while leaving attachment to RecyclerView.
                    // Attaching here would make RecyclerView's own add of the view fail.
                    return TutorApplyViewHolder(
                        RoomFinishItemTutorApplyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                // onBind runs for every row shown, including rows on reused holders, so everything
                // a row displays must be set from the item by bindHolderData.
                override fun onBind(
                    holder: TutorApplyViewHolder,
                    position: Int,
                    item: RoomFinishRecommendBean?
                ) {
                    // A null item returns before binding, so a reused holder keeps the content
                    // from the row it last showed.
                    if (item == null) return
                    holder.bindHolderData(item)
                }
            }).addItemType(
            RecommendType.GO_MARK.itemType,
            object : OnMultiItemAdapterListener<RoomFinishRecommendBean, GoMarkViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): GoMarkViewHolder {
                    // GO_MARK rows use the go-mark layout. The binding class and holder must stay
                    // paired, because the holder is constructed from that exact binding type.
                    return GoMarkViewHolder(
                        RoomFinishItemGoMarkBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: GoMarkViewHolder,
                    position: Int,
                    item: RoomFinishRecommendBean?
                ) {
                    if (item == null) return
                    holder.bindHolderData(item)
                }
            }).addItemType(
            RecommendType.TUTOR.itemType,
            object : OnMultiItemAdapterListener<RoomFinishRecommendBean, TutorBuyViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TutorBuyViewHolder {
                    // TUTOR rows pair RoomFinishItemTutorBinding with TutorBuyViewHolder, while
                    // GO_APPLY above is the separate tutor-apply layout. correctOutSideTextView
                    // looks for GO_APPLY items when the type is TUTOR.
                    return TutorBuyViewHolder(
                        RoomFinishItemTutorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: TutorBuyViewHolder,
                    position: Int,
                    item: RoomFinishRecommendBean?
                ) {
                    if (item == null) return
                    holder.bindHolderData(item)
                }
            }).addItemType(
            RecommendType.DOCTOR.itemType,
            object : OnMultiItemAdapterListener<RoomFinishRecommendBean, DoctorBuyViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DoctorBuyViewHolder {
                    // DOCTOR rows follow the same create-and-bind pattern with the doctor-buy
                    // layout.
                    return DoctorBuyViewHolder(
                        RoomFinishItemDoctorBuyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: DoctorBuyViewHolder,
                    position: Int,
                    item: RoomFinishRecommendBean?
                ) {
                    if (item == null) return
                    holder.bindHolderData(item)
                }
            })
            .addItemType(RecommendType.PRESCRIPTION.itemType,
                object :
                    OnMultiItemAdapterListener<RoomFinishRecommendBean, PrescriptionBuyViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): PrescriptionBuyViewHolder {
                        // PRESCRIPTION rows are bound by PrescriptionBuyViewHolder over the
                        // prescription layout.
                        return PrescriptionBuyViewHolder(
                            RoomFinishItemPrescriptionBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: PrescriptionBuyViewHolder,
                        position: Int,
                        item: RoomFinishRecommendBean?
                    ) {
                        if (item == null) return
                        holder.bindHolderData(item)
                    }
                }).addItemType(
                RecommendType.GOODS.itemType,
                object : OnMultiItemAdapterListener<RoomFinishRecommendBean, GoodsBuyViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): GoodsBuyViewHolder {
                        // GOODS rows go to GoodsBuyViewHolder over the goods-buy layout.
                        return GoodsBuyViewHolder(
                            RoomFinishItemGoodsBuyBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: GoodsBuyViewHolder,
                        position: Int,
                        item: RoomFinishRecommendBean?
                    ) {
                        if (item == null) return
                        holder.bindHolderData(item)
                    }
                }).addItemType(
                RecommendType.NORMAL.itemType,
                object : OnMultiItemAdapterListener<RoomFinishRecommendBean, EmptyViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): EmptyViewHolder {
                        // NORMAL maps to the empty layout, so a bean of that type still takes a
                        // row position and is passed to EmptyViewHolder like any other.
                        return EmptyViewHolder(
                            RoomFinishItemEmptyBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(
                        holder: EmptyViewHolder,
                        position: Int,
                        item: RoomFinishRecommendBean?
                    ) {
                        if (item == null) return
                        holder.bindHolderData(item)
                    }
                }
            ).onItemViewType { position: Int, list: List<RoomFinishRecommendBean> ->
                list[position].itemType
            }
    }


    // Hides the outside title when there are no items; for the tutor type it is shown only if an apply item exists.
    @SuppressLint("SetTextI18n")
    fun correctOutSideTextView(
        tvTitle: AppCompatTextView? = null,
        type: String?
    ) {
        // The empty check comes first, so an empty list hides the title whatever the type. Items
        // are read at call time, so calling this before the list is filled hides the title.
        if (items.isEmpty()) {
            // tvTitle defaults to null. With no title the method changes nothing, yet it still
            // walks the same branches.
            if (tvTitle != null) {
                tvTitle.setVisibility(false)
            }
            return
        }

        // The type string is compared literally and case-sensitively, so a null type or any value
        // other than TUTOR falls to the else branch and shows the title. Example: items of [GOODS,
        // DOCTOR] with type TUTOR hides the title, while the same items with type GOODS show it.
        if ("TUTOR" == type) {
            // Matches the bean's type field against GO_APPLY.type, not its itemType. find stops at
            // the first match, and only whether one exists is used.
            val item = items.find { it.type==RecommendType.GO_APPLY.type  }
            if (item != null) {
                if (tvTitle != null) {
                    tvTitle.setVisibility(true)
                }
            } else {
                if (tvTitle != null) {
                    tvTitle.setVisibility(false)
                }
            }
        }else{
            // Any non-empty list outside the TUTOR case shows the title.
            if (tvTitle != null) {
                tvTitle.setVisibility(true)
            }
        }


    }
}
