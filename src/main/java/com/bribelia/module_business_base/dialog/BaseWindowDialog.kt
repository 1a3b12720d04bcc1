/*
 * Shows an overlay inside the activity's own decor view instead of a separate window. A root
 * layout with top, center and bottom containers gets its background color at construction. On
 * show, the subclass's content binding goes into the one container that fillType picks, and the
 * subclass then binds its views. The root is then added to the decor view, and a click on it
 * either hides the overlay or is swallowed. hide removes the root again.
 */
package com.bribelia.module_business_base.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import com.bribelia.module_base.ktextention.resColor
import com.bribelia.module_business_base.databinding.BbcWindowRootBinding
import com.bribelia.module_resource.R

/**
 * The currentFillType passed here is replaced on each show by fillType(), with CENTER used when
 * that returns null.
 */
abstract class BaseWindowDialog(val activity: Activity,  @ColorRes val backgroundColorRes: Int? = R.color.mr_color_60_block,
                                private var currentFillType: DialogFillType? = DialogFillType.CENTER
) {
    /**
     * The init block's background call is the first access, so the root is inflated during
     * construction.
     */
    private val binding by lazy {
        BbcWindowRootBinding.inflate(activity.layoutInflater)
    }

    init {
        applyBackgroundColor()
    }

    /**
     * A null resource falls back to the same color as the default argument.
     */
    private fun applyBackgroundColor() {
        binding.root.setBackgroundColor(if (backgroundColorRes != null) {
            backgroundColorRes.resColor(activity)
        } else {
            R.color.mr_color_60_block.resColor(activity)
        })
    }

    abstract fun fillType(): DialogFillType?

    abstract fun outSideTouch(): Boolean?

    abstract fun bindContentView()

    abstract fun setContentView(): ViewBinding

    /**
     * Hiding all three containers first means only the chosen one is visible, even if a later show
     * picks a different fill type.
     */
    private fun hideAllContainers() {
        binding.bbcFlWindowTop.visibility = View.GONE
        binding.bbcFlWindowCenter.visibility = View.GONE
        binding.bbcFlWindowBottom.visibility = View.GONE
    }

    private fun attachContentView() {
        val contentBinding = setContentView()
        // 先隐藏所有容器
        hideAllContainers()

        // 获取填充类型，默认为CENTER
        currentFillType = fillType() ?: DialogFillType.CENTER

        // 根据填充类型控制对应容器的显示
        when (currentFillType) {
            DialogFillType.TOP -> {
                binding.bbcFlWindowTop.visibility = View.VISIBLE
                // Clearing the container first keeps content from an earlier show from stacking
                // under the new view. The other two branches do the same.
                binding.bbcFlWindowTop.removeAllViews()
                binding.bbcFlWindowTop.addView(contentBinding.root)
            }

            DialogFillType.BOTTOM -> {
                binding.bbcFlWindowBottom.visibility = View.VISIBLE
                binding.bbcFlWindowBottom.removeAllViews()
                binding.bbcFlWindowBottom.addView(contentBinding.root)
            }

            else -> {
                binding.bbcFlWindowCenter.visibility = View.VISIBLE
                binding.bbcFlWindowCenter.removeAllViews()
                binding.bbcFlWindowCenter.addView(contentBinding.root)
            }
        }
    }

    fun show() {
        val decorView = activity.window.decorView
        attachContentView()
        // This runs after the content is attached, so the subclass binds views that are already in
        // the overlay.
        bindContentView()
        // The root is added only when the decor view is a FrameLayout; otherwise nothing appears.
        if (decorView is FrameLayout) {
            decorView.addView(binding.root)
        }
        // Both null and true let an outside tap hide the overlay; only an explicit false disables
        // it.
        if (outSideTouch() != false) {
            binding.root.setOnClickListener {
                hide()
            }
        } else {
            // The empty listener still makes the root clickable, so it consumes taps and keeps
            // them from reaching the activity's views beneath.
            binding.root.setOnClickListener {

            }
        }
    }

    /**
     * Removes the root from the decor view; calling it when the overlay is not attached changes
     * nothing.
     */
    fun hide() {
        val decorView = activity.window.decorView
        if (decorView is FrameLayout) {
            decorView.removeView(binding.root)
        }
    }
}
