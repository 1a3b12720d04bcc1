// Stand-in for RWidgetHelper's text helper (com.ruffian.library.widget): the background of
// RBaseHelper, plus the normal text colour set on the text view.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {
    private int mTextColorNormal;

    public RTextViewHelper(TextView view) {
        super(view);
        mTextColorNormal = view.getCurrentTextColor();
    }

    public int getTextColorNormal() {
        return mTextColorNormal;
    }

    public void setTextColorNormal(int color) {
        mTextColorNormal = color;
        mView.setTextColor(color);
    }
}
