/*
 * Makes the list's measured height the sum of every adapter item's measured height, so it reports
 * its full content height instead of the height it was offered; width still follows the incoming
 * spec.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义动态高度列表布局管理器，高度为全部子项测量高度之和
 */
public class DynamicHeightLinearLayoutManager extends LinearLayoutManager {

    public DynamicHeightLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);

        // 动态计算高度
        int height = 0;
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            // Each child is measured with no space marked as used before its height is added.
            measureChild(view, 0, 0);
            height += view.getMeasuredHeight();
        }

        // Width takes the spec's size whatever its mode, and heightSpec is ignored entirely; for
        // example, three items of 40, 60 and 50 px give a height of 150 px.
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);
    }
}
