/*
 * Prepares a RecyclerView to show course cards in two columns, with an optional full-width banner
 * row at the end. renderCourseContent merges the given states with any robot banner entries into
 * one list. It then detaches the adapter, removes decorations and turns off change animations
 * right away. setupAdapter is posted to run later on the view's queue, and it installs a grid
 * layout whose span lookup reads the same merged list.
 */
package om.gxlabj.module_func_course_content

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

object CourseContentRender {
    fun renderCourseContent(
        glideValidContext: Context,
        recyclerView: RecyclerView,
        list: List<CourseCardUiState>?,
        bean: RobotBean? = null
    ) {
        val tempData: MutableList<CourseCardUiState> = arrayListOf()
        tempData.clear()
        list?.let { tempData.addAll(list) }
        // All robot entries become UiBannerCards carrying only image and goto. Together they form
        // one extra CourseCardUiState at the end of the list, and its non-empty homeBottomBanner
        // makes it render as a banner row.
        bean?.robotData?.let { robotData ->
            if (!robotData.isNullOrEmpty() && robotData.size > 0) {
                val cardList = arrayListOf<UiBannerCard>().apply {
                    robotData.forEach { card ->
                        add(
                            UiBannerCard(
                                bannerId = null,
                                bannerPic = card.images,
                                bannerGoto = card.goto
                            )
                        )
                    }
                }
                tempData.add(CourseCardUiState(
                    recommendId = null,
                    courseCardMainTitle = "empty",
                    homeBottomBanner = cardList
                ))
            }
        }

        // With the adapter cleared here, the posted setupAdapter normally takes the branch that
        // builds a fresh layout manager and adapter.
        recyclerView.adapter = null
        val itemDecorationCount: Int = recyclerView.itemDecorationCount
        // Remove from the end so the remaining indices stay valid
        for (i in itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(i)
        }
        val itemAnimator: RecyclerView.ItemAnimator? = recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Setup is deferred until the view processes its message queue, after the reset above.
        recyclerView.post {
            setupAdapter(recyclerView, glideValidContext, tempData)
        }
    }

    private fun setupAdapter(vRecycler: RecyclerView, glideValidContext: Context, list: List<CourseCardUiState>) {
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Course cards take one of the two spans, and banner rows take both. Example: three
            // courses and then a banner give the rows [c, c], [c, empty] and [banner], because the
            // banner cannot fit beside the third card.
            override fun getSpanSize(position: Int): Int {
                val uiState = list[position]
                return if (uiState.homeBottomBanner.isNullOrEmpty() || (uiState.homeBottomBanner?.size ?: 0) <= 0) {
                    1
                } else 2
            }
        }
        // The layout manager and its span lookup are set before the adapter, so the first layout
        // already uses two columns.
        if (vRecycler.adapter == null) {
            vRecycler.layoutManager = null
            val gridLayoutManager = GridLayoutManager(vRecycler.context, 2)
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            vRecycler.setLayoutManager(gridLayoutManager)

            val adapter = CourseContentCardAdapter(glideValidContext)
            adapter.freshHomeCourseCard(list)
            vRecycler.setAdapter(adapter)
        } else {
            // An existing adapter is reused; its data and the span lookup are replaced.
            if (vRecycler.adapter is CourseContentCardAdapter) {
                val adapter = vRecycler.adapter
                (vRecycler.layoutManager as? GridLayoutManager)?.spanSizeLookup = spanSizeLookup
                (adapter as? CourseContentCardAdapter)?.freshHomeCourseCard(list)
            }
        }
    }
}
