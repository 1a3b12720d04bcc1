// Stand-in for PickerView's WheelView (com.contrarywind.view): a view that shows itemsVisibleCount
// items of its adapter around the current one, which is drawn larger and darker; dragging scrolls the
// items, and on release the wheel settles on the nearest item and reports it to the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private int mCurrentItem;
    private int mGravity = Gravity.CENTER;
    private int mTextXOffset;
    private float mScrollOffset; // pixels dragged since the current item, positive upwards
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = clamp(mCurrentItem);
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public final int getCurrentItem() {
        return mCurrentItem;
    }

    public final void setCurrentItem(int currentItem) {
        mCurrentItem = clamp(currentItem);
        mScrollOffset = 0;
        invalidate();
    }

    public final boolean isCyclic() {
        return mCyclic;
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public int getItemsVisibleCount() {
        return mItemsVisibleCount;
    }

    public void setItemsVisibleCount(int count) {
        mItemsVisibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public int getGravity() {
        return mGravity;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        mTextXOffset = textXOffset;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count <= 0) return 0;
        return mCyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return mTextSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count <= 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int half = mItemsVisibleCount / 2 + 1;
        int shift = Math.round(mScrollOffset / itemHeight);
        float rest = mScrollOffset - shift * itemHeight;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + shift + i;
            if (mCyclic) index = clamp(index);
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * itemHeight - rest;
            boolean center = i == 0;
            mPaint.setTextSize(center ? mTextSize : mTextSize * 0.85f);
            mPaint.setColor(center ? Color.parseColor("#222222") : Color.parseColor("#A8A8A8"));
            String text = String.valueOf(mAdapter.getItem(index));
            float width = mPaint.measureText(text);
            int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT || horizontal == Gravity.START ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? getWidth() - getPaddingRight() - width
                    : (getWidth() - width) / 2f;
            canvas.drawText(text, x + mTextXOffset, y - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += mLastY - event.getY();
                mLastY = event.getY();
                if (!mCyclic) {
                    float itemHeight = itemHeight();
                    mScrollOffset = Math.max(-mCurrentItem * itemHeight,
                            Math.min((count() - 1 - mCurrentItem) * itemHeight, mScrollOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int selected = clamp(mCurrentItem + Math.round(mScrollOffset / itemHeight()));
                boolean changed = selected != mCurrentItem;
                setCurrentItem(selected);
                if (changed && mListener != null) mListener.onItemSelected(selected);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
