/*
 * Binds the tuiroomkit_dialog_video_frame_rate_choice layout, exposing its ConstraintLayout root
 * and six child views as typed final fields. Both inflate overloads end in bind. bind looks up
 * each child by ID and throws at the first absent one; only after all six are found does it cast
 * the root and call the private constructor.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogVideoFrameRateChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tuiroomkitChoiceFrameRateName;
    @NonNull
    public final ImageView tuiroomkitChoiceVideoFrameRateBack;
    /**
     * The 15 and 20 rows are separate ConstraintLayout containers, each with its own Checked
     * ImageView field. Nothing in this class links a row to its check mark; the pairing exists
     * only in the names.
     */
    @NonNull
    public final ConstraintLayout tuiroomkitVideoFrameRate15;
    @NonNull
    public final ImageView tuiroomkitVideoFrameRate15Checked;
    @NonNull
    public final ConstraintLayout tuiroomkitVideoFrameRate20;
    @NonNull
    public final ImageView tuiroomkitVideoFrameRate20Checked;

    private TuiroomkitDialogVideoFrameRateChoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tuiroomkitChoiceFrameRateName,
            @NonNull ImageView tuiroomkitChoiceVideoFrameRateBack,
            @NonNull ConstraintLayout tuiroomkitVideoFrameRate15,
            @NonNull ImageView tuiroomkitVideoFrameRate15Checked,
            @NonNull ConstraintLayout tuiroomkitVideoFrameRate20,
            @NonNull ImageView tuiroomkitVideoFrameRate20Checked) {
        this.rootView = rootView;
        this.tuiroomkitChoiceFrameRateName = tuiroomkitChoiceFrameRateName;
        this.tuiroomkitChoiceVideoFrameRateBack = tuiroomkitChoiceVideoFrameRateBack;
        this.tuiroomkitVideoFrameRate15 = tuiroomkitVideoFrameRate15;
        this.tuiroomkitVideoFrameRate15Checked = tuiroomkitVideoFrameRate15Checked;
        this.tuiroomkitVideoFrameRate20 = tuiroomkitVideoFrameRate20;
        this.tuiroomkitVideoFrameRate20Checked = tuiroomkitVideoFrameRate20Checked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitDialogVideoFrameRateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since true leads to parent.addView.
     * Inflating with false keeps the returned view as this layout's root while still letting
     * parent supply layout params.
     */
    @NonNull
    public static TuiroomkitDialogVideoFrameRateChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_video_frame_rate_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is taken as View but must really be a ConstraintLayout. The cast happens only at
     * the return, after all six lookups succeed.
     */
    @NonNull
    public static TuiroomkitDialogVideoFrameRateChoiceBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be reported.
        int id;
        // A null lookup breaks to the throw with id holding the failed ID. For example, if only
        // tuiroomkit_video_frame_rate_20_checked is absent, the first five lookups succeed and the
        // message names that ID.
        missingId: {
            id = R.id.tuiroomkit_choice_frame_rate_name;
            TextView tuiroomkitChoiceFrameRateName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChoiceFrameRateName == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_choice_video_frame_rate_back;
            ImageView tuiroomkitChoiceVideoFrameRateBack = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChoiceVideoFrameRateBack == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_frame_rate_15;
            ConstraintLayout tuiroomkitVideoFrameRate15 = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoFrameRate15 == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_frame_rate_15_checked;
            ImageView tuiroomkitVideoFrameRate15Checked = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoFrameRate15Checked == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_frame_rate_20;
            ConstraintLayout tuiroomkitVideoFrameRate20 = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoFrameRate20 == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_frame_rate_20_checked;
            ImageView tuiroomkitVideoFrameRate20Checked = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoFrameRate20Checked == null) {
                break missingId;
            }

            // Because the cast sits here, a root of another class passes every lookup and then
            // fails with a ClassCastException, not the missing-view NullPointerException.
            return new TuiroomkitDialogVideoFrameRateChoiceBinding((ConstraintLayout) rootView,
                    tuiroomkitChoiceFrameRateName, tuiroomkitChoiceVideoFrameRateBack,
                    tuiroomkitVideoFrameRate15, tuiroomkitVideoFrameRate15Checked,
                    tuiroomkitVideoFrameRate20, tuiroomkitVideoFrameRate20Checked);
        }
        // Resolves the failed numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
