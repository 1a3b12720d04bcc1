/*
 * Backs the photo grid or row with a mutable itemList that starts with a single pick tile, and
 * draws each item with one of two view holders chosen by its uiType. Photos come from preloaded
 * urls or uris through refreshPreLoadUrlList and from gallery results through bindUriList; both
 * append to itemList and then redraw the whole list. The pick tile checks the room left under
 * maxCount before routing to the gallery, and editable photos can be removed in place.
 * getLocalPathList and getLocalUriList read back only the items that hold a uri.
 */
package com.bribelia.module_business_base.widget.photo_picker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.databinding.BbcWidgetPhotoPickerItemBinding
import com.bribelia.module_business_base.databinding.BbcWidgetPhotoPickerItemNoneBinding
import com.bribelia.module_business_base.glide.loadImageByUriWithDefaults
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_business_base.widget.photo_picker.entity.PhotoPickerInfo
import com.bribelia.module_business_base.widget.photo_picker.entity.PhotoUiType
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * 支持预加载网络图片，就是一开始显示已经上传的照片
 */
class PhotoPickerAdapter(
    @JvmField
    var recyclerView: RecyclerView,
    val context: Context,
    @JvmField
    var maxCount: Int,
    @JvmField
    var pickItemAtStart: Boolean? = true,   //就是是否在第一个选择？
    @JvmField
    var pictureItemClick: (position: Int, recycleView: RecyclerView) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder<PhotoPickerInfo>>() {
     var customItemSize: Int? = null
    /**
     * Index 0 is the pick tile until refreshPreLoadUrlList clears the list; photo positions are
     * counted after it when it is present.
     */
    val itemList = mutableListOf(PhotoPickerInfo(photoUri = null, uiType = PhotoUiType.TYPE_FOR_PICK_PHOTO))

    override fun onBindViewHolder(holder: BaseViewHolder<PhotoPickerInfo>, position: Int) {
        itemList[position].also {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PhotoPickerInfo> {
        // Only the normal-photo type gets the photo layout; every other type value is drawn as the
        // pick tile.
        return if (viewType == PhotoUiType.TYPE_FOR_NORMAL_PHOTO.type) {
            val itemBinding = BbcWidgetPhotoPickerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NormalPhotoViewHolder(itemBinding)
        } else {
            val itemBinding = BbcWidgetPhotoPickerItemNoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PickPhotoViewHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType.type
    }

    /**
     * 功能说明：选择的图片项的ui
     */
    private inner class NormalPhotoViewHolder(viewBinding: BbcWidgetPhotoPickerItemBinding) :
        BaseViewHolder<PhotoPickerInfo>(
            viewBinding
        ) {
        private val binding = viewBinding
        override fun bindHolderData(data: PhotoPickerInfo) {
            resizeView(binding.bbcRivPhotoPick)  //设置指定的宽度
            bindImage(data)
        }

        private fun bindImage(info: PhotoPickerInfo) {
            ShapeImageViewHelper.buildCornerMode(binding.bbcRivPhotoPick, 8f)
            binding.bbcRivPhotoPick.setOnClickListener {
                // With no pick tile in front, the adapter position is already the photo index.
                if (pickItemAtStart == false) {
                    pictureItemClick(bindingAdapterPosition, recyclerView)
                    return@setOnClickListener
                }
                // The pick tile takes index 0, so photo indexes are one less than adapter
                // positions, for example position 3 reports photo 2; the clamp keeps a click at
                // position 0 from reporting -1.
                pictureItemClick(
                    if (bindingAdapterPosition - 1 < 0) {
                        0
                    } else bindingAdapterPosition - 1, recyclerView
                )
            }
            // Items preloaded from a url have no uri, so they load from preLoadUrl; items built
            // from a uri load from that uri.
            if (info.photoUri == null) {
                binding.bbcRivPhotoPick.loadImageWithDefaults(info.preLoadUrl)
            } else {
                binding.bbcRivPhotoPick.loadImageByUriWithDefaults(info.photoUri)
            }
            bindDeleteButton(info)
        }

        private fun bindDeleteButton(info: PhotoPickerInfo) {
            // Only an explicit true shows the delete button; false or null hides it.
            if (info.canEdit == true) {
                binding.bbcIvDelete.setVisibility(true)
                binding.bbcIvDelete.setOnClickListener {
                    val position = bindingAdapterPosition
                    // Skips clicks that arrive while the holder has no adapter position.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    itemList.removeAt(position)
                    notifyItemRemoved(position)
                }
            } else {
                binding.bbcIvDelete.setVisibility(false)
            }
        }
    }

    /**
     * 功能说明：选择图片的ui
     */
    private inner class PickPhotoViewHolder(viewBinding: BbcWidgetPhotoPickerItemNoneBinding) :
        BaseViewHolder<PhotoPickerInfo>(
            viewBinding
        ) {
        val binding = viewBinding
        override fun bindHolderData(data: PhotoPickerInfo) {
            ShapeImageViewHelper.buildCornerMode(binding.bbcRivPhotoPick, 8f)
            resizeView(binding.bbcRivPhotoPick)  //设置指定的宽度
            binding.root.setOnClickListener {
                // Counts the items other than the pick tile, so it is correct only while exactly
                // one pick tile is in the list; with maxCount 9 and itemCount 4, 3 photos leave
                // room for 6.
                val currentPcitureCount = itemCount - 1
                val count = maxCount - currentPcitureCount
                if (count <= 0) {
                    Toaster.showShort("最多可选择${maxCount}项目")
                    return@setOnClickListener
                }
                // Asks the gallery for at most the remaining count; the chosen photos come back to
                // the view as an AfterPhotoPickEvent.
                TheRouter.build("/app/transfer_station")
                    .withInt("openGalleryCount", count)
                    .withString("stationTypeValue", "open_system_gallery")
                    .navigation()
            }
        }
    }


    fun getLocalPathList(): List<String> {
        val localPaths: MutableList<String> = ArrayList()
        for (info in itemList) {
            // Skips the pick tile and url-only preloads, which have no uri; uri items without a
            // recorded local path are also left out.
            if (info.uiType === PhotoUiType.TYPE_FOR_NORMAL_PHOTO && info.photoUri != null) {
                info.localPath?.let { localPaths.add(it) }
            }
        }
        return localPaths
    }
    fun getLocalUriList(): List<Uri>{
        val localUriList: MutableList<Uri> = ArrayList()
        for (info in itemList) {
            if (info.uiType === PhotoUiType.TYPE_FOR_NORMAL_PHOTO && info.photoUri != null) {
                info.photoUri?.let { localUriList.add(it) }
            }
        }
        return localUriList
    }
    /**
     * Appends to itemList without clearing it; a null uriList adds nothing but still redraws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindUriList(uriList: List<Uri>?, originLocalPathMap: Map<Uri, String>?) {
        // A uri missing from originLocalPathMap, or a null map, gives a null localPath, so
        // getLocalPathList leaves that item out.
        val uiDataList = uriList?.map {
            PhotoPickerInfo(
                photoUri = it,
                uiType = PhotoUiType.TYPE_FOR_NORMAL_PHOTO,
                localPath = originLocalPathMap?.get(it),
            )
        }
        uiDataList?.let { itemList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 如果指定了宽度
     */
    private fun resizeView(view: View) {
        // Null or 0 keeps the size from the item layout; any other value is applied as a square in
        // pixels.
        if (customItemSize != null && customItemSize != 0) {
            // The cast needs the image view's parent to be a ConstraintLayout in both item
            // layouts.
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = customItemSize!!
                this.height = customItemSize!!
            }
        }
    }

    /**
     * 如果是编辑页面传入true吧,那么就是可以edit
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshPreLoadUrlList(preLoadUrlList: List<Any>?, canEdit: Boolean? = true) {
        // Anything but true clears the whole list, including the pick tile, so only the preloaded
        // photos remain; true keeps existing items and appends, so repeated calls add the same
        // photos again.
        if (canEdit != true) {
            itemList.clear()
        }
        // Strings become url items and Uris become uri items; elements of any other type are
        // ignored.
        preLoadUrlList?.forEach {
            if (it is String) {
                itemList.add(
                    PhotoPickerInfo(
                        photoUri = null,
                        uiType = PhotoUiType.TYPE_FOR_NORMAL_PHOTO,
                        preLoadUrl = it, canEdit = canEdit
                    )
                )
            }
            if (it is Uri) {
                itemList.add(
                    PhotoPickerInfo(
                        uiType = PhotoUiType.TYPE_FOR_NORMAL_PHOTO,
                        photoUri = it, preLoadUrl = null, canEdit = canEdit
                    )
                )
            }
        }
        notifyDataSetChanged()
    }
}
