package com.bribelia.module_business_base.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports an AppBarLayout's state changes: expanded at offset 0, collapsed within endOffset pixels
 * of its full scroll range, idle between; and how far it has collapsed, from 0 to 1.
 */
abstract class AppBarStateChangeListener(private val endOffset: Int) : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        if (range > 0) offSetAbsPercentage(abs(verticalOffset).toFloat() / range)
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range - endOffset -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)

    abstract fun offSetAbsPercentage(absPercentage: Float)
}
