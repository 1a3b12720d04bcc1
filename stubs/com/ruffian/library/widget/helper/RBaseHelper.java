// Stand-in for RWidgetHelper's view helper (com.ruffian.library.widget): keeps the corner radii, the
// normal background colour and the border colour that code sets on an R* view, and draws them as the
// view's background (a rounded GradientDrawable). A border colour without a width gets a 1dp stroke.
// The plain colour that the layout gives as the view's background is its normal colour until code sets one.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T mView;
    private final float[] mRadii = new float[4]; // top-left, top-right, bottom-right, bottom-left
    private int mBackgroundColorNormal;
    private int mBorderColorNormal;
    private int mBorderWidthNormal;

    public RBaseHelper(T view) {
        mView = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mBackgroundColorNormal = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            mBackgroundColorNormal = ((GradientDrawable) background).getColor().getDefaultColor();
        }
    }

    public RBaseHelper<T> setCornerRadius(float radius) {
        return setCornerRadius(radius, radius, radius, radius);
    }

    public RBaseHelper<T> setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mRadii[0] = topLeft;
        mRadii[1] = topRight;
        mRadii[2] = bottomRight;
        mRadii[3] = bottomLeft;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusTopLeft(float radius) {
        mRadii[0] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusTopRight(float radius) {
        mRadii[1] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusBottomRight(float radius) {
        mRadii[2] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusBottomLeft(float radius) {
        mRadii[3] = radius;
        return applyBackground();
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        applyBackground();
    }

    public int getBorderColorNormal() {
        return mBorderColorNormal;
    }

    public void setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        if (mBorderWidthNormal == 0) {
            mBorderWidthNormal = Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density));
        }
        applyBackground();
    }

    private RBaseHelper<T> applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[] {mRadii[0], mRadii[0], mRadii[1], mRadii[1],
                mRadii[2], mRadii[2], mRadii[3], mRadii[3]});
        drawable.setColor(mBackgroundColorNormal);
        if (mBorderWidthNormal > 0) drawable.setStroke(mBorderWidthNormal, mBorderColorNormal);
        mView.setBackground(drawable);
        return this;
    }
}
