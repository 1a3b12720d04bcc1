/*
 * addLikeImages fills a list of drawable ids, and addFavor does nothing until that list holds at
 * least one id. Each addFavor call adds its own ImageView and plays a scale-in followed by a
 * combined rise, drift and fade on it. The view is removed when that sequence ends, so bubbles
 * from quick repeated calls run side by side without affecting each other.
 */
package com.bribelia.module_business_base.widget.like_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bribelia.module_business_base.R

/**
 * The live room's like bubbles: each addFavor floats one of the like images up from the bottom
 * and fades it out. Durations come from ksg_enter_duration and ksg_curve_duration.
 */
class LiveLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val likeImages = mutableListOf<Int>()
    private val enterDuration: Int
    private val curveDuration: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.KsgLikeView)
        // Without the attribute, scaling in takes 300 ms and rising takes 2000 ms.
        enterDuration = a.getInteger(R.styleable.KsgLikeView_ksg_enter_duration, 300)
        curveDuration = a.getInteger(R.styleable.KsgLikeView_ksg_curve_duration, 2000)
        // The TypedArray is released only after both values have been read out.
        a.recycle()
    }

    fun addLikeImages(images: List<Int>) {
        // Ids are appended and duplicates are kept, so an id added twice is twice as likely to be
        // picked by random().
        likeImages += images
    }

    fun addFavor() {
        // random() throws on an empty list, so this early return is needed.
        if (likeImages.isEmpty()) return
        val image = ImageView(context).apply { setImageResource(likeImages.random()) }
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        val enter = AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(image, SCALE_X, 0.2f, 1f), ObjectAnimator.ofFloat(image, SCALE_Y, 0.2f, 1f))
            duration = enterDuration.toLong()
        }
        // height and width are read when addFavor runs. The bubble climbs the full view height,
        // and its sideways drift lies within ±width/2. For a 400 px wide view and a random value
        // of 0.8, the drift is (0.8 − 0.5) × 400 = 120 px to the right.
        val rise = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(image, TRANSLATION_Y, 0f, -height.toFloat()),
                ObjectAnimator.ofFloat(image, TRANSLATION_X, 0f, (Math.random().toFloat() - 0.5f) * width),
                ObjectAnimator.ofFloat(image, ALPHA, 1f, 0f),
            )
            duration = curveDuration.toLong()
        }
        // The scale-in runs first and the rise only after it. Removing the view at the end keeps
        // finished bubbles from piling up as children.
        AnimatorSet().apply {
            playSequentially(enter, rise)
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also runs when the set is cancelled, so the image is removed in
                // that case too.
                override fun onAnimationEnd(animation: Animator) = removeView(image)
            })
            start()
        }
    }
}
