// Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library.widget): a plain FrameLayout whose
// helper draws the corner radius, background and border colours set in code as its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {
    private RBaseHelper<RFrameLayout> mHelper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper<RFrameLayout> getHelper() {
        if (mHelper == null) mHelper = new RBaseHelper<RFrameLayout>(this);
        return mHelper;
    }
}
