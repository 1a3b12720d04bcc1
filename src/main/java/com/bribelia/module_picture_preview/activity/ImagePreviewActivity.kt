/*
 * Shows a full-screen, swipeable gallery with one ImagePreviewFragment per URL in mImageUrls,
 * opening at mCurrentPosition, with a "current / total" indicator and a save button. initData
 * expects both fields to be filled already; it builds one page provider per URL and hands them to
 * the ViewPager2 adapter. pageChangeListener keeps mCurrentPosition and the indicator in step with
 * swipes, so the save button always picks the URL of the page on screen. Saving loads the bitmap
 * on the IO dispatcher, inserts a MediaStore row, writes a JPEG into it and reports the outcome
 * with a toast on the main thread.
 */
package com.bribelia.module_picture_preview.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.glide.getImageFromNetWithDefaults
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_picture_preview.databinding.ActivityPreviewImageBinding
import com.bribelia.module_picture_preview.fragment.ImagePreviewFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException

/**
 * 图片预览页面
 */
class ImagePreviewActivity: BaseActivity() {

    /**
     * Each entry becomes one page in list order, and its size drives the indicator; a null or
     * empty list makes initData close the screen.
     */
    var mImageUrls: List<String>? = null

    /**
     * Starts as the requested page, then follows every swipe through pageChangeListener; the save
     * button reads it to choose the URL.
     */
    var mCurrentPosition: Int = 0

    /**
     * Holds one provider per URL; the adapter builds each page's fragment from its tabTargetPage
     * only when that page is needed.
     */
    private val pageProviders: MutableList<BasePagerAdapter.PageProvider> by lazy {
        mutableListOf()
    }

    private val binding by lazy {
        ActivityPreviewImageBinding.inflate(layoutInflater)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            mCurrentPosition = position

            updateIndicator(position)
        }
    }

    override fun initEvent() {
        binding.tvSave.setOnClickListener { _ ->
            // 保存当前显示的图片
            saveImage(mImageUrls!![mCurrentPosition])
        }
    }

    override fun setCustomContentBindingView() = binding.root

    override fun initData() {
        bindCommonTopVisibility(false)

        // 状态栏设置，使用亮色文字
        var immersionBar = ImmersionBar.with(this, false)
        bindCommonTopVisibility(false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        // 加载数据
        if (!mImageUrls.isNullOrEmpty()) {
            // Each provider captures its own imageUrl, so page i always shows mImageUrls[i].
            mImageUrls!!.forEach { imageUrl ->
                pageProviders.add(object : BasePagerAdapter.PageProvider {
                    override val tabTargetPage: () -> Fragment =
                        { ImagePreviewFragment.newInstance(imageUrl) }
                })
            }

            setupViewPager()
        } else {
            Toaster.showShort("图片地址不能为空")
            finish()
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * 初始化viewpager
     */
    private fun setupViewPager() {
        with(binding.viewPager) {
            // Keeps every page alive off-screen, e.g. 5 URLs give a limit of 5, so swiping back
            // does not rebuild fragments.
            offscreenPageLimit = pageProviders.size

            // 初始化适配器
            adapter = BasePagerAdapter(this@ImagePreviewActivity, pageProviders)
            registerOnPageChangeCallback(pageChangeListener)
            setCurrentItem(mCurrentPosition, false) // 设置初始位置
            // Called directly so the starting page shows its number whether or not the jump above
            // fires the callback.
            updateIndicator(mCurrentPosition)
        }
    }

    /**
     * 更新位置指示器
     */
    private fun updateIndicator(position: Int) {
        // A single image hides the indicator, since "1 / 1" tells nothing.
        if (mImageUrls!!.size == 1) {
            // 不显示指示器
            binding.tvIndicator.setVisibility(false)
        } else {
            // 显示指示器
            binding.tvIndicator.setVisibility(true)
            // Positions are 0-based, so the third of five images reads "3 / 5".
            binding.tvIndicator.text = "${position + 1} / ${mImageUrls!!.size}"
        }
    }

    /**
     * 保存图片
     */
    private fun saveImage(url: String) {
        // 在IO线程加载图片并存入系统媒体库
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Runs on the IO dispatcher; a null bitmap ends the job silently, with no toast at
                // all.
                val loadedBitmap = getImageFromNetWithDefaults(glideValidContext(), url)

                loadedBitmap?.let { bitmap ->
                    val uri = saveBitmapToMediaStore(this@ImagePreviewActivity, bitmap)
                    // Toasts must be shown on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        Toaster.showShort("图片已保存: $uri")
                    }
                }
            } catch (e: Exception) {
                // Any exception from the load, the insert or the write lands here and its message
                // is shown.
                withContext(Dispatchers.Main) {
                    Toaster.showShort("保存失败: ${e.message}")
                }
            }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            // Named after the current time in milliseconds, so two saves in the same millisecond
            // ask for the same name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/ExampleApp") // 保存到公共图片库
        }

        // A null row means nothing is written, and null is returned to the caller.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            // use closes the stream even if compress throws; JPEG quality is 90 out of 100.
            resolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            }
        }

        return uri
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener so the pager no longer holds a reference to it.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null
}
