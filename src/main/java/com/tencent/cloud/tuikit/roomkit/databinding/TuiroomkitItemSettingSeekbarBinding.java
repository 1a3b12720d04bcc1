/*
 * Binds the tuiroomkit_item_setting_seekbar layout: a ConstraintLayout root with a SeekBar and two
 * TextViews under it. inflate builds the tree and passes its root to bind. bind finds the three
 * children by ID and either returns the object that holds them or throws when one is missing.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitItemSettingSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public static TuiroomkitItemSettingSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSettingSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated root for bind; when attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.tuiroomkit_item_setting_seekbar, parent, false);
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

  private TuiroomkitItemSettingSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbItem, @NonNull TextView title, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.sbItem = sbItem;
    this.title = title;
    this.tvTips = tvTips;
  }

  @NonNull
  public static TuiroomkitItemSettingSeekbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go sb_item, title, tv_tips, and the first null leaves id on that view; if title and
    // tv_tips are both absent, the message names title.
    missingId: {
      id = R.id.sb_item;
      SeekBar sbItem = ViewBindings.findChildViewById(rootView, id);
      if (sbItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new TuiroomkitItemSettingSeekbarBinding((ConstraintLayout) rootView, sbItem, title,
          tvTips);
    }
    // The failing ID becomes a name of the form package:id/tv_tips for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
