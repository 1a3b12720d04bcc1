// Stand-in for PhotoView's tap listener (com.github.chrisbanes.photoview): told where the photo was
// tapped, as fractions (0..1) of the view's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
