// Stand-in for RWidgetHelper's RRadioButton (com.ruffian.library.widget): a plain AppCompatRadioButton whose
// helper draws the corner radius, background and border colours set in code as its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RRadioButton extends AppCompatRadioButton {
    private RTextViewHelper mHelper;

    public RRadioButton(Context context) {
        this(context, null);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RTextViewHelper getHelper() {
        if (mHelper == null) mHelper = new RTextViewHelper(this);
        return mHelper;
    }
}
