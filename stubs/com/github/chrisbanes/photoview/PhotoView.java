// Stand-in for PhotoView (com.github.chrisbanes.photoview): an image view without zoom that reports a
// single tap to its OnPhotoTapListener.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike PhotoView, this stub has no pinch zoom, and a confirmed single tap reports fractions of
 * the view's size where PhotoView measures against the shown drawable.
 */
public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener mListener;
    private final GestureDetector mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mListener == null || getWidth() == 0 || getHeight() == 0) return false;
            mListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
            return true;
        }
    });

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
