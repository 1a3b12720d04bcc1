// Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library.widget): a plain RelativeLayout whose
// helper draws the corner radius, background and border colours set in code as its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends RelativeLayout {
    private RBaseHelper<RRelativeLayout> mHelper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper<RRelativeLayout> getHelper() {
        if (mHelper == null) mHelper = new RBaseHelper<RRelativeLayout>(this);
        return mHelper;
    }
}
