/*
 * Binds the speech-to-text screen layout, a ConstraintLayout root that holds a back Button and a
 * title TextView. Both inflate overloads end in bind, which looks up each child by id within the
 * root's subtree. It builds the holder only when every lookup succeeds; otherwise it throws an
 * exception naming the first id it could not find.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitActivitySpeechToTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button tuiroomkitSpeechToTextBack;

    @NonNull
    public final TextView tuiroomkitSpeechToTextTitle;

    @NonNull
    public static TuiroomkitActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitActivitySpeechToTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to size the root's layout params; the view is added to it
        // afterwards, and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.tuiroomkit_activity_speech_to_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TuiroomkitActivitySpeechToTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button tuiroomkitSpeechToTextBack, @NonNull TextView tuiroomkitSpeechToTextTitle) {
        this.rootView = rootView;
        this.tuiroomkitSpeechToTextBack = tuiroomkitSpeechToTextBack;
        this.tuiroomkitSpeechToTextTitle = tuiroomkitSpeechToTextTitle;
    }

    @NonNull
    public static TuiroomkitActivitySpeechToTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it still holds
        // the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.tuiroomkit_speech_to_text_back;
            // A view with this id but of a type other than Button fails with ClassCastException at
            // this assignment instead of yielding null.
            Button tuiroomkitSpeechToTextBack = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSpeechToTextBack == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_speech_to_text_title;
            TextView tuiroomkitSpeechToTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSpeechToTextTitle == null) {
                break missingId;
            }

            // This line is reached only when both children exist. Casting the root to
            // ConstraintLayout means a layout with another root type fails here.
            return new TuiroomkitActivitySpeechToTextBinding((ConstraintLayout) rootView, tuiroomkitSpeechToTextBack,
                    tuiroomkitSpeechToTextTitle);
        }
        // For example, if the back button is found but the title is not, id is still
        // R.id.tuiroomkit_speech_to_text_title, and the message ends with that view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
