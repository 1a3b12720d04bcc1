/*
 * Inflates and binds one speech-to-text item layout, a LinearLayout root with two required
 * TextViews for content and title. Either inflate overload ends in bind, which looks up both views
 * by id and throws NullPointerException naming the first one missing. After both lookups succeed,
 * bind casts the root to LinearLayout. The root is exposed only through getRoot, with no separate
 * public field for it.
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

public final class TuiroomkitViewSpeechToTextItemBinding implements ViewBinding {
  /**
   * The only handle on the root; getRoot returns it, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tuiroomkitSpeechToTextItemContent;

  @NonNull
  public final TextView tuiroomkitSpeechToTextItemTitle;

  private TuiroomkitViewSpeechToTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tuiroomkitSpeechToTextItemContent,
      @NonNull TextView tuiroomkitSpeechToTextItemTitle) {
    this.rootView = rootView;
    this.tuiroomkitSpeechToTextItemContent = tuiroomkitSpeechToTextItemContent;
    this.tuiroomkitSpeechToTextItemTitle = tuiroomkitSpeechToTextItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewSpeechToTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params;
    // params must be set when the item is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewSpeechToTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root itself is returned for binding; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.tuiroomkit_view_speech_to_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewSpeechToTextItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Content is searched before title, so when both are missing the message names the content id.
    missingId: {
      id = R.id.tuiroomkit_speech_to_text_item_content;
      TextView tuiroomkitSpeechToTextItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitSpeechToTextItemContent == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_speech_to_text_item_title;
      TextView tuiroomkitSpeechToTextItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitSpeechToTextItemTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new TuiroomkitViewSpeechToTextItemBinding((LinearLayout) rootView,
          tuiroomkitSpeechToTextItemContent, tuiroomkitSpeechToTextItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
