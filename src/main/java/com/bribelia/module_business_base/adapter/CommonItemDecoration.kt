/*
 * Sets only the spacing around each RecyclerView item and draws nothing. Spacing between
 * neighbours is split in half, so each side gets spacing / 2. The outer edge of the first and last
 * item or row gets firstOffset or lastOffset instead, or 0 when that offset is not positive.
 * spanCount picks the layout: 1 is a vertical list, 0 a horizontal list, and 2 or more a grid
 * whose rows stack top to bottom and whose columns run left to right.
 */
package com.bribelia.module_business_base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommonItemDecoration(
    private val spanCount: Int = 1,
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0,
    /**
     * 针对第一个item的偏移
     */
    private val firstOffset: Int = 0,
    /**
     * 针对最后一个item的偏移
     */
    private val lastOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * 自定义Decoration类
     * 本方法只是设置Item的边框，不会绘制任何效果
     * @param outRect Rect
     * @param view View
     * @param parent RecyclerView
     * @param state State
     * 本例只针对纵向/横向滑动的情况进行，并且没有考虑同时出现横/纵的情况
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //当前Item的position索引
        val currentIndex = parent.getChildAdapterPosition(view)
        //当前RecyclerView的item总数
        val total = parent.adapter?.itemCount ?: 0
        // With no adapter or no items nothing is set, and a negative spanCount matches no branch
        // below; in both cases outRect is left as passed in.
        if (total > 0) {
            //间距使用半个来进行设置，默认第一个和最后一个没有任何offset
            when (spanCount) {
                1 -> {
                    //纵向滑动，1个span
                    //左右没有任何offset
                    outRect.left = 0
                    outRect.right = 0
                    //肯定是纵向的
                    if (total > 1) {
                        // getChildAdapterPosition can return -1 for a view that is no longer
                        // bound. That matches neither 0 nor total - 1 here, so it gets middle
                        // spacing.
                        if (currentIndex == 0) {
                            //第一个
                            if (firstOffset > 0) {
                                outRect.top = firstOffset
                            } else {
                                outRect.top = 0
                            }
                            // Integer division: with verticalSpacing 9 each side gets 4, so two
                            // neighbours end up 8 apart.
                            outRect.bottom = verticalSpacing / 2
                        } else if (currentIndex == total - 1) {
                            //最后一个
                            outRect.top = verticalSpacing / 2
                            if (lastOffset > 0) {
                                outRect.bottom = lastOffset
                            } else {
                                outRect.bottom = 0
                            }
                        } else {
                            //中间的
                            outRect.top = verticalSpacing / 2
                            outRect.bottom = verticalSpacing / 2
                        }
                    } else {
                        //总共只有一个的话，按照第一个和最后一个来进行处理
                        if (firstOffset > 0) {
                            // A lone item is both first and last, so it gets firstOffset above and
                            // lastOffset below with no half spacing.
                            outRect.top = firstOffset
                        } else {
                            outRect.top = 0
                        }
                        if (lastOffset > 0) {
                            outRect.bottom = lastOffset
                        } else {
                            outRect.bottom = 0
                        }
                    }
                }
                // spanCount 0 stands for a horizontal list; the same first, last and middle rules
                // apply to left and right instead of top and bottom.
                0 -> {
                    //横向滑动，1个span
                    //上下没有任何offset
                    outRect.top = 0
                    outRect.bottom = 0
                    //肯定是横向的
                    if (total > 1) {
                        if (currentIndex == 0) {
                            //第一个
                            if (firstOffset > 0) {
                                outRect.left = firstOffset
                            } else {
                                outRect.left = 0
                            }
                            outRect.right = horizontalSpacing / 2
                        } else if (currentIndex == total - 1) {
                            //最后一个
                            outRect.left = horizontalSpacing / 2
                            if (lastOffset > 0) {
                                outRect.right = lastOffset
                            } else {
                                outRect.right = 0
                            }
                        } else {
                            //中间的
                            outRect.left = horizontalSpacing / 2
                            outRect.right = horizontalSpacing / 2
                        }
                    } else {
                        //总共只有一个的话，按照第一个和最后一个来进行处理
                        if (firstOffset > 0) {
                            outRect.left = firstOffset
                        } else {
                            outRect.left = 0
                        }
                        if (lastOffset > 0) {
                            outRect.right = lastOffset
                        } else {
                            outRect.right = 0
                        }
                    }
                }
                in 2..Int.MAX_VALUE -> {
                    //两个或多个span的情况
                    //不管是纵向还是横向，都有一个索引，用行、列来表示
                    //对于纵向的排布来说，0列为第一列数据，0行为第一行数据
                    //1.自定义一个数组，例如{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},1~10为数据索引，注意这是自定义的
                    //2.以spanCount作为一行/一列的数量，采取顺序的方式填充以上数组，即存在{1,2,3,4,5,6,7,8,9,10}
                    //3.假设spanCount为2，存在某一项的索引为4，那么索引坐标为行：4/2=2，列：4%2=0
                    //横向的排布同理
                    val rowCount = if (total % spanCount == 0) {
                        // rowCount is total divided by spanCount, rounded up. 7 items over 3 spans
                        // gives 7 / 3 + 1 = 3 rows, while 6 items give exactly 2.
                        total / spanCount
                    } else {
                        total / spanCount + 1
                    }
                    //当前索引的行列数值
                    val rowIndex = currentIndex / spanCount
                    // Worked case with spanCount 3 and 7 items: index 4 is row 1, column 1, a
                    // middle row and middle column, so it gets half spacing on all four sides.
                    // Index 6 is row 2, the last row, and column 0. Its top is verticalSpacing /
                    // 2, its bottom is lastOffset or 0, its left is 0 and its right is
                    // horizontalSpacing / 2.
                    val columnIndex = currentIndex % spanCount
                    // Rows always take the top and bottom insets and columns the left and right
                    // ones, whatever the orientation of the layout manager.
                    if (rowCount > 1) {
                        if (rowIndex == 0) {
                            if (firstOffset > 0) {
                                outRect.top = firstOffset
                            } else {
                                outRect.top = 0
                            }
                            // Every item in the first row gets the same top inset, not just index
                            // 0.
                            outRect.bottom = verticalSpacing / 2
                        } else if (rowIndex == rowCount - 1) {
                            // Items of a partly filled last row are still treated as the last row.
                            outRect.top = verticalSpacing / 2
                            if (lastOffset > 0) {
                                outRect.bottom = lastOffset
                            } else {
                                outRect.bottom = 0
                            }
                        } else {
                            outRect.top = verticalSpacing / 2
                            outRect.bottom = verticalSpacing / 2
                        }
                    } else {
                        // A single row is both first and last, so it takes firstOffset on top and
                        // lastOffset below.
                        if (firstOffset > 0) {
                            outRect.top = firstOffset
                        } else {
                            outRect.top = 0
                        }
                        if (lastOffset > 0) {
                            outRect.bottom = lastOffset
                        } else {
                            outRect.bottom = 0
                        }
                    }
                    // The outermost columns get no outer inset, so the grid sits flush with the
                    // RecyclerView's left and right edges. Inner gaps add up to twice
                    // horizontalSpacing / 2.
                    if (columnIndex == 0) {
                        outRect.left = 0
                        outRect.right = horizontalSpacing / 2
                    } else if (columnIndex == spanCount - 1) {
                        outRect.left = horizontalSpacing / 2
                        outRect.right = 0
                    } else {
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing / 2
                    }
                }
            }
        }
    }

}
