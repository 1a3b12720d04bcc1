/*
 * Binds the live_adapter_live_channel layout, whose root is an RConstraintLayout holding seven
 * required children: two RTextViews, two RImageViews, an AppCompatImageView, an AppCompatTextView
 * and a nested RConstraintLayout. inflate builds the tree and passes its root to bind. bind looks
 * each child up by id in a fixed order and constructs the binding only when all are found. The
 * first missing id ends the search and is reported by its resource name.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_live.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class LiveAdapterLiveChannelBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView liveApplyBtn;

  @NonNull
  public final AppCompatImageView liveGifSvg;

  @NonNull
  public final RImageView liveIcon;

  @NonNull
  public final AppCompatTextView liveStatus;

  @NonNull
  public final RImageView speakerAvatar;

  @NonNull
  public final RTextView speakerShare;

  /**
   * This field shares its type with rootView but is a separate view, found by id below the root
   * rather than reusing the root itself.
   */
  @NonNull
  public final RConstraintLayout topLiveContainer;

  public LiveAdapterLiveChannelBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView liveApplyBtn, @NonNull AppCompatImageView liveGifSvg,
      @NonNull RImageView liveIcon, @NonNull AppCompatTextView liveStatus,
      @NonNull RImageView speakerAvatar, @NonNull RTextView speakerShare,
      @NonNull RConstraintLayout topLiveContainer) {
    this.rootView = rootView;
    this.liveApplyBtn = liveApplyBtn;
    this.liveGifSvg = liveGifSvg;
    this.liveIcon = liveIcon;
    this.liveStatus = liveStatus;
    this.speakerAvatar = speakerAvatar;
    this.speakerShare = speakerShare;
    this.topLiveContainer = topLiveContainer;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; when attachToParent is true the root
    // is added to it afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.live_adapter_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterLiveChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of lookups decides the reported id: if live_apply_btn and live_status were both
      // absent, the message would name live_apply_btn.
      id = R.id.live_apply_btn;
      RTextView liveApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveApplyBtn == null) {
        break missingId;
      }

      id = R.id.live_gif_svg;
      AppCompatImageView liveGifSvg = ViewBindings.findChildViewById(rootView, id);
      if (liveGifSvg == null) {
        break missingId;
      }

      id = R.id.live_icon;
      RImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_status;
      AppCompatTextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.speaker_avatar;
      RImageView speakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speakerAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_share;
      RTextView speakerShare = ViewBindings.findChildViewById(rootView, id);
      if (speakerShare == null) {
        break missingId;
      }

      id = R.id.top_live_container;
      RConstraintLayout topLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLiveContainer == null) {
        break missingId;
      }

      // The root is cast to RConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here even when every child was found.
      return new LiveAdapterLiveChannelBinding((RConstraintLayout) rootView, liveApplyBtn,
          liveGifSvg, liveIcon, liveStatus, speakerAvatar, speakerShare, topLiveContainer);
    }
    // Only one id is reported, the one whose lookup just failed, and the ids after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
