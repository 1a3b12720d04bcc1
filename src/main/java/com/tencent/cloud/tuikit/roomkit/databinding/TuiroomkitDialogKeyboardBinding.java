/*
 * Binds the keyboard input dialog layout, exposing its edit field, name button and bottom
 * containers as fields. inflate creates the tree and passes its root to bind. bind finds five
 * children by id in order and uses the root itself for rvOutsideView, then builds the instance. A
 * missing child ends binding with an exception that names its id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogKeyboardBinding implements ViewBinding {
    /**
     * Unlike the other dialogs here, this root is a RelativeLayout; bind casts the given view to
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnModifyName;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final FrameLayout flKeyboardBottomPlaceholder;

    @NonNull
    public final ConstraintLayout llInputView;

    @NonNull
    public final LinearLayout llKeyboardBottom;

    /**
     * Holds the same object as rootView, because bind assigns the root here rather than looking up
     * a child, so getRoot and this field return one view.
     */
    @NonNull
    public final RelativeLayout rvOutsideView;

    /**
     * Called only from bind, after all five looked-up children have been checked for null.
     */
    private TuiroomkitDialogKeyboardBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnModifyName,
            @NonNull EditText editInput,
            @NonNull FrameLayout flKeyboardBottomPlaceholder,
            @NonNull ConstraintLayout llInputView,
            @NonNull LinearLayout llKeyboardBottom,
            @NonNull RelativeLayout rvOutsideView) {
        this.rootView = rootView;
        this.btnModifyName = btnModifyName;
        this.editInput = editInput;
        this.flKeyboardBottomPlaceholder = flKeyboardBottomPlaceholder;
        this.llInputView = llInputView;
        this.llKeyboardBottom = llKeyboardBottom;
        this.rvOutsideView = rvOutsideView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitDialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and without
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to parent itself; attachment happens below only when
        // attachToParent is true, and in that case a null parent makes addView throw.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitDialogKeyboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in order from btn_modify_name to ll_keyboard_bottom. The first null breaks
        // out with id holding that lookup's id, so a missing edit_input is reported even if later
        // views are also absent.
        missingId: {
            id = R.id.btn_modify_name;
            Button btnModifyName = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyName == null) {
                break missingId;
            }

            id = R.id.edit_input;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }

            id = R.id.fl_keyboard_bottom_placeholder;
            FrameLayout flKeyboardBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flKeyboardBottomPlaceholder == null) {
                break missingId;
            }

            id = R.id.ll_input_view;
            ConstraintLayout llInputView = ViewBindings.findChildViewById(rootView, id);
            if (llInputView == null) {
                break missingId;
            }

            id = R.id.ll_keyboard_bottom;
            LinearLayout llKeyboardBottom = ViewBindings.findChildViewById(rootView, id);
            if (llKeyboardBottom == null) {
                break missingId;
            }

            // No lookup is needed here because the field is the root cast to RelativeLayout. A
            // wrong root type therefore fails with a ClassCastException, not with the missing-view
            // error.
            RelativeLayout rvOutsideView = (RelativeLayout) rootView;

            return new TuiroomkitDialogKeyboardBinding((RelativeLayout) rootView, btnModifyName,
                    editInput, flKeyboardBottomPlaceholder, llInputView, llKeyboardBottom,
                    rvOutsideView);
        }
        // Only the five looked-up ids can reach this point. A missing ll_input_view, for example,
        // gives a message ending in the package name followed by ":id/ll_input_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
