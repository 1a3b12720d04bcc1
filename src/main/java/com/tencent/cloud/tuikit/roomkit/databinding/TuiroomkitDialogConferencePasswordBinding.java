/*
 * Binds the conference-password dialog layout, a LinearLayout root with a title, a password
 * EditText, a clear icon, and cancel and confirm Buttons. Both inflate overloads end in bind,
 * which resolves the five children by id in a fixed order. The holder is created only when all
 * five are found; otherwise bind throws an exception naming the first missing id. The holder adds
 * no listeners or text handling, so callers must wire the buttons, the clear icon and the input
 * themselves.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogConferencePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancelInputPassword;

    @NonNull
    public final Button btnConfirmInputPassword;

    /**
     * A view with this id that is not an EditText fails at its assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final EditText etConferencePassword;

    @NonNull
    public final ImageView imgClearPassword;

    @NonNull
    public final TextView tvConferencePasswordTitle;

    @NonNull
    public static TuiroomkitDialogConferencePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogConferencePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. The view is attached
        // afterwards by addView, and only when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_conference_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TuiroomkitDialogConferencePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancelInputPassword, @NonNull Button btnConfirmInputPassword,
            @NonNull EditText etConferencePassword, @NonNull ImageView imgClearPassword,
            @NonNull TextView tvConferencePasswordTitle) {
        this.rootView = rootView;
        this.btnCancelInputPassword = btnCancelInputPassword;
        this.btnConfirmInputPassword = btnConfirmInputPassword;
        this.etConferencePassword = etConferencePassword;
        this.imgClearPassword = imgClearPassword;
        this.tvConferencePasswordTitle = tvConferencePasswordTitle;
    }

    @NonNull
    public static TuiroomkitDialogConferencePasswordBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on a break it holds the id of the view that
        // could not be found.
        int id;
        missingId: {
            // Views are looked up in this order: cancel, confirm, password field, clear icon,
            // title. Once one is missing, none of the later views are looked up.
            id = R.id.btn_cancel_input_password;
            Button btnCancelInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelInputPassword == null) {
                break missingId;
            }

            id = R.id.btn_confirm_input_password;
            Button btnConfirmInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmInputPassword == null) {
                break missingId;
            }

            id = R.id.et_conference_password;
            EditText etConferencePassword = ViewBindings.findChildViewById(rootView, id);
            if (etConferencePassword == null) {
                break missingId;
            }

            id = R.id.img_clear_password;
            ImageView imgClearPassword = ViewBindings.findChildViewById(rootView, id);
            if (imgClearPassword == null) {
                break missingId;
            }

            id = R.id.tv_conference_password_title;
            TextView tvConferencePasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConferencePasswordTitle == null) {
                break missingId;
            }

            // This line is reached only when all five views were found. The cast to LinearLayout
            // rejects any other root type with ClassCastException.
            return new TuiroomkitDialogConferencePasswordBinding((LinearLayout) rootView, btnCancelInputPassword,
                    btnConfirmInputPassword, etConferencePassword, imgClearPassword, tvConferencePasswordTitle);
        }
        // For example, if the two buttons are found but the password field is missing, id equals
        // R.id.et_conference_password, and the message ends with that name. getResourceName itself
        // throws Resources.NotFoundException for an id with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
