/*
 * Hosts a list of photos in a RecyclerView that the user can add gallery photos to and then
 * upload. A caller first calls bindPhotoPicker, which stores the activity and the limit and posts
 * the adapter setup to the view's queue. Until that posted setup runs, adapter is null, so the
 * calls that go through it do nothing or return null. Picking and uploading both go through the
 * "/app/transfer_station" route, and their results come back as EventBus events, which reach this
 * view only while it is attached to a window. An upload result goes to the listener stored by the
 * latest compressAndUploadLocalPic call.
 */
package com.bribelia.module_business_base.widget.photo_picker

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.GridSpaceDecoration
import com.bribelia.module_business_base.adapter.LeftDecoration
import com.bribelia.module_business_base.databinding.BbcWidgetPhotoPickerBinding
import com.bribelia.module_business_base.widget.photo_picker.adapter.PhotoPickerAdapter
import com.bribelia.module_business_base.widget.photo_picker.event.AfterPhotoPickEvent
import com.bribelia.module_business_base.widget.photo_picker.event.UploadResultEvent
import com.bribelia.module_business_base.widget.photo_picker.listener.UploadListener
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能说明：可以选择并上传相册中的照片，可以选择多个，图片会显示在列表中
 */
class PhotoPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(
    context,
    attrs
) {
    /**
     * Inflated with no parent and added to this layout in initView, so the root is placed with the
     * default ConstraintLayout params that addView gives it, not with any layout_ attributes on
     * its root tag.
     */
    val binding = BbcWidgetPhotoPickerBinding.inflate(LayoutInflater.from(context), null, false)
    private var activity: AppCompatActivity? = null
    private var uploadListener: UploadListener? = null
    /**
     * Used only when the adapter is first created, so a later bindPhotoPicker with a new limit
     * does not reach an adapter that is already attached.
     */
    private var maxCount = defaultMaxCount
    /**
     * Set by the posted initAdapter; null before it runs or if no activity was stored.
     */
    private var adapter: PhotoPickerAdapter? = null

    init {
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while attached, so pick or upload results posted while the view
        // is off screen are not received.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val defaultMaxCount = 100  //默认的最大值

        /**
         * Private and static, so it takes the view explicitly and writes its adapter field from
         * outside.
         */
        private fun initAdapter(
            pickerView: PhotoPickerView,
            pickItemAtStart: Boolean?,
            pictureItemClick: (position: Int, recycleView: RecyclerView) -> Unit,  //图片点击事件
            useGridLayout: Boolean?,
            spanCount: Int?,
            activity: AppCompatActivity,
            customItemSize: Int?,
            preLoadUrlList: List<Any>?,
        ) {
            // Reads the stored activity field, not the activity parameter; that parameter is used
            // only as the context of the horizontal LinearLayoutManager.
            pickerView.activity?.apply {
                // A BaseActivity supplies its own image-loading context; any other activity falls
                // back to the application-wide AppKit.context.
                val mContext = if (this is BaseActivity) {
                    this.glideValidContext()
                } else {
                    AppKit.context
                }
                // A new adapter is built on every call, but the else branch below throws it away
                // when the list already has one.
                pickerView.adapter = PhotoPickerAdapter(
                    pickerView.binding.bbcRlvPhotoPicker,
                    mContext,
                    pickerView.maxCount,
                    pickItemAtStart,
                    pictureItemClick
                )
                //只能在第一次设置
                if (pickerView.binding.bbcRlvPhotoPicker.adapter == null) {
                    // Only an explicit true chooses the grid, so a null useGridLayout gives the
                    // horizontal row; a null spanCount gives 2 columns.
                    if (useGridLayout == true) {
                        // 网格布局
                        pickerView.binding.bbcRlvPhotoPicker.addItemDecoration(
                            GridSpaceDecoration(
                                spanCount ?: 2,
                                12f.dpToPx(),
                                12f.dpToPx(),
                                0f.dpToPx(),
                                true,
                            )
                        )
                    } else {
                        pickerView.binding.bbcRlvPhotoPicker.addItemDecoration(
                            LeftDecoration(
                                12f,
                                12f
                            )
                        )
                    }
                    pickerView.binding.bbcRlvPhotoPicker.layoutManager = if (useGridLayout == true) {
                        GridLayoutManager(pickerView.binding.bbcRlvPhotoPicker.context, spanCount ?: 2)
                    } else {
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    }
                    // The adapter is attached before the item size and preload list are set, and
                    // refreshPreLoadUrlList ends with a full redraw, so the first layout uses
                    // both.
                    pickerView.binding.bbcRlvPhotoPicker.adapter = pickerView.adapter
                    pickerView.adapter?.customItemSize = customItemSize
                    pickerView.adapter?.refreshPreLoadUrlList(preLoadUrlList, pickItemAtStart)
                } else {
                    // Later calls reuse the attached adapter, so the layout, decorations, item
                    // size and limit from the first call stay; only the preload list is applied
                    // again.
                    pickerView.adapter = pickerView.binding.bbcRlvPhotoPicker.adapter as? PhotoPickerAdapter
                    pickerView.adapter?.refreshPreLoadUrlList(
                        preLoadUrlList,
                        pickItemAtStart
                    )
                }
            }
        }
    }

    /**
     * 初始化
     * pictureItemClick 图片点击的回调
     * useGridLayout 是否用网格布局\一行或者纵向
     * spanCount 网格布局的列数，默认是2
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindPhotoPicker(
        activity: AppCompatActivity,
        maxCount: Int? = null,
        preLoadUrlList: List<Any>? = null,  //如果需要预先加载图片\可用于编辑操作，直接传入url
        useGridLayout: Boolean? = true,
        spanCount: Int? = null,
        customItemSize: Int? = null,  //自定义item的大小
        pickItemAtStart: Boolean? = true,
        pictureItemClick: (position: Int, recycleView: RecyclerView) -> Unit,
    ) {
        // Both values are stored before the post so that the posted initAdapter reads them.
        this.activity = activity
        this.maxCount = maxCount ?: defaultMaxCount
        // Posting defers setup until the view's message queue runs it, so getLocalUriList called
        // right after this returns null.
        this.post {
            initAdapter(
                pickerView = this,
                pickItemAtStart = pickItemAtStart,
                pictureItemClick = pictureItemClick,
                useGridLayout = useGridLayout,
                spanCount = spanCount,
                activity = activity,
                customItemSize = customItemSize,
                preLoadUrlList = preLoadUrlList,
            )
        }
    }

    private fun initView() {
        this.addView(binding.root)
    }

    /**
     * Appends the gallery result to the list on the main thread; a null event binds nothing and
     * only redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AfterPhotoPickEvent?) {
        adapter?.bindUriList(event?.uriList, event?.originLocalPathMap)
    }

    /**
     * 上传本地的图片，例如从相册中选择的
     */
    fun compressAndUploadLocalPic(uploadListener: UploadListener? = null) {
        // Each call replaces the previous listener. It is called when an UploadResultEvent
        // arrives, or at once when there is nothing to upload.
        this.uploadListener = uploadListener
        // If the adapter is not yet created, nothing is routed and the listener is never called.
        adapter?.apply {
            // With no local paths, nothing is routed. The listener is told of success with no new
            // urls, as preloaded photos are on the server already.
            this.getLocalPathList().takeIf { it.isNotEmpty() }?.apply {
                // Sends the local file paths to the transfer station for upload; the outcome
                // returns later as an UploadResultEvent.
                TheRouter.build("/app/transfer_station")
                    .withString("stationTypeValue", "type_for_uri_pic_upload")
                    .withObject("uriLocalPathList", this)
                    .navigation()
            } ?: uploadListener?.uploadResult(true, emptyList())
        }
    }

    /**
     * 收到了上传的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadResultEvent?) {
        // A null event or a null success is reported as failure, with a null url list.
        uploadListener?.uploadResult(event?.success ?: false, event?.urlList)
    }


    //获取当前新增的本地照片
    fun getLocalUriList(): List<Uri>? {
        // Null while the adapter is unset; otherwise every item backed by a uri, including uris
        // given in the preload list.
        return adapter?.getLocalUriList()
    }
}
