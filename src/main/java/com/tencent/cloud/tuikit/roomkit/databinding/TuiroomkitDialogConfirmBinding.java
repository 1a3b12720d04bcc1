/*
 * Binds the confirm dialog layout to typed fields, so callers reach its buttons, texts and
 * dividers without doing their own lookups. Both inflate overloads build the view tree from the
 * layout and pass its root to bind. Callers that already hold an inflated root can call bind
 * directly. bind finds each required child by id in a fixed order and builds an instance only when
 * all are present; otherwise it throws an exception naming the first missing id, so an instance
 * never holds a null field.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogConfirmBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the supplied view to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException before a
     * binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    /**
     * The positive control is typed as a LinearLayout rather than a Button, so only LinearLayout
     * and View methods are available on it.
     */
    @NonNull
    public final LinearLayout btnPositive;

    @NonNull
    public final ConstraintLayout clButtonPanel;

    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView textPositive;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final View viewDivide;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed its null
     * check by the time it arrives here.
     */
    private TuiroomkitDialogConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNegative,
            @NonNull LinearLayout btnPositive,
            @NonNull ConstraintLayout clButtonPanel,
            @NonNull View divideLine,
            @NonNull TextView textPositive,
            @NonNull TextView tvCountDown,
            @NonNull TextView tvMessage,
            @NonNull View viewDivide) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clButtonPanel = clButtonPanel;
        this.divideLine = divideLine;
        this.textPositive = textPositive;
        this.tvCountDown = tvCountDown;
        this.tvMessage = tvMessage;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below. Passing parent
        // still lets the inflater create layout params suited to it. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a failed lookup throws while the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static TuiroomkitDialogConfirmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, leaving id set to
        // the id that failed. Because the lookups run in this order, if both btn_negative and
        // tv_message were absent, only btn_negative would be reported.
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            LinearLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cl_button_panel;
            ConstraintLayout clButtonPanel = ViewBindings.findChildViewById(rootView, id);
            if (clButtonPanel == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.text_positive;
            TextView textPositive = ViewBindings.findChildViewById(rootView, id);
            if (textPositive == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, id);
            if (viewDivide == null) {
                break missingId;
            }

            // Reached only when all eight lookups have found a view.
            return new TuiroomkitDialogConfirmBinding((ConstraintLayout) rootView, btnNegative,
                    btnPositive, clButtonPanel, divideLine, textPositive, tvCountDown, tvMessage,
                    viewDivide);
        }
        // getResourceName turns the recorded int into the full resource name. If btn_positive were
        // the missing view, the message would end with the package name followed by
        // ":id/btn_positive".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
