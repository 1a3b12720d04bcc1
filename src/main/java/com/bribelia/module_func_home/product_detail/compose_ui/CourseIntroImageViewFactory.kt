/*
 * Builds the view that shows the course intro bitmap and is handed to AndroidView as its factory
 * function. The view starts with panning and zoom off, double-tap quick scale on, a maximum scale
 * of 15 and center-crop as the minimum scale type. The bitmap is read from the shared state only
 * when the view is built, and if it is null the view starts with no image.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bribelia.module_business_base.widget.NoTouchSubsamplingScaleImageView

class CourseIntroImageViewFactory(
    private val imageBitmapState: MutableState<Bitmap?>
) : (Context) -> NoTouchSubsamplingScaleImageView {
    override fun invoke(context: Context): NoTouchSubsamplingScaleImageView {
        return NoTouchSubsamplingScaleImageView(context).apply {
            // 不允许平移和缩放
            isPanEnabled = false
            isZoomEnabled = false
            // 快速缩放(双击缩放)
            isQuickScaleEnabled = true
            // 最大缩放比例, 并非当前缩放比例
            maxScale = 15f
            // 默认优先填充全部, 保持比例, 会裁切图片
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            // 直接从 Bitmap 加载
            imageBitmapState.value?.let {
                setImage(ImageSource.bitmap(it))
            }
        }
    }
}
