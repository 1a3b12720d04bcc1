// Stand-in for RWidgetHelper's RConstraintLayout (com.ruffian.library.widget): a plain ConstraintLayout whose
// helper draws the corner radius, background and border colours set in code as its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RConstraintLayout extends ConstraintLayout {
    private RBaseHelper<RConstraintLayout> mHelper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper<RConstraintLayout> getHelper() {
        if (mHelper == null) mHelper = new RBaseHelper<RConstraintLayout>(this);
        return mHelper;
    }
}
