/*
 * Binds the tuiroomkit_item_speech_to_text_float_subtitle layout, a LinearLayout root with two
 * TextViews for a subtitle message and its user. inflate builds the views and passes the root to
 * bind. bind treats the root as the subtitle container, looks up the two text views by ID, and
 * returns the object holding them. It throws with the missing ID's name if either text view is
 * absent.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitItemSpeechToTextFloatSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tuiroomkitLlSpeechToTextFloatSubtitle;

  @NonNull
  public final TextView tuiroomkitTvSpeechToTextFloatSubtitleMsg;

  @NonNull
  public final TextView tuiroomkitTvSpeechToTextFloatSubtitleUser;

  @NonNull
  public static TuiroomkitItemSpeechToTextFloatSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSpeechToTextFloatSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's LinearLayout root, not parent; that
    // root is what bind reads from.
    View root = inflater.inflate(R.layout.tuiroomkit_item_speech_to_text_float_subtitle, parent,
        false);
    if (attachToParent) {
      // Calling addView here requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the interface's View return to LinearLayout.
    return rootView;
  }

  private TuiroomkitItemSpeechToTextFloatSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tuiroomkitLlSpeechToTextFloatSubtitle,
      @NonNull TextView tuiroomkitTvSpeechToTextFloatSubtitleMsg,
      @NonNull TextView tuiroomkitTvSpeechToTextFloatSubtitleUser) {
    this.rootView = rootView;
    this.tuiroomkitLlSpeechToTextFloatSubtitle = tuiroomkitLlSpeechToTextFloatSubtitle;
    this.tuiroomkitTvSpeechToTextFloatSubtitleMsg = tuiroomkitTvSpeechToTextFloatSubtitleMsg;
    this.tuiroomkitTvSpeechToTextFloatSubtitleUser = tuiroomkitTvSpeechToTextFloatSubtitleUser;
  }

  @NonNull
  public static TuiroomkitItemSpeechToTextFloatSubtitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The container field is the root itself, cast before any lookup; a non-LinearLayout root
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout tuiroomkitLlSpeechToTextFloatSubtitle = (LinearLayout) rootView;

      // The message view is looked up before the user view, so if both are missing, id is left on
      // the message view and that is the name reported.
      id = R.id.tuiroomkit_tv_speech_to_text_float_subtitle_msg;
      TextView tuiroomkitTvSpeechToTextFloatSubtitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvSpeechToTextFloatSubtitleMsg == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_tv_speech_to_text_float_subtitle_user;
      TextView tuiroomkitTvSpeechToTextFloatSubtitleUser = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvSpeechToTextFloatSubtitleUser == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and tuiroomkitLlSpeechToTextFloatSubtitle refer to
      // one object.
      return new TuiroomkitItemSpeechToTextFloatSubtitleBinding((LinearLayout) rootView, tuiroomkitLlSpeechToTextFloatSubtitle, tuiroomkitTvSpeechToTextFloatSubtitleMsg, tuiroomkitTvSpeechToTextFloatSubtitleUser);
    }
    // getResourceName yields text such as
    // package:id/tuiroomkit_tv_speech_to_text_float_subtitle_user for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
