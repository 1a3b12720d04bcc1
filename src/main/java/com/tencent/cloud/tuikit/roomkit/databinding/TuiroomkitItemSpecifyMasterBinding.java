/*
 * Binds the tuiroomkit_item_specify_master layout: a ConstraintLayout row with a CircleImageView,
 * a selection ImageView and a user-name TextView. inflate builds the views and passes the root to
 * bind. bind casts the root first, then looks up the three children by ID, and either returns the
 * holding object or throws with the name of the missing ID. The root is kept twice, as rootView
 * and as clItemRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TuiroomkitItemSpecifyMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public static TuiroomkitItemSpecifyMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSpecifyMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root, which bind needs; parent, when
    // non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.tuiroomkit_item_specify_master, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it receives addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TuiroomkitItemSpecifyMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgSelected, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    // clItemRoot and rootView hold the same object, so getRoot() and clItemRoot give one view.
    this.clItemRoot = clItemRoot;
    this.imgHead = imgHead;
    this.imgSelected = imgSelected;
    this.tvUserName = tvUserName;
  }

  /**
   * The cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any missing child is checked. Lookups then run img_head,
   * img_selected, tv_user_name, and the first null ends the block with id on it.
   */
  @NonNull
  public static TuiroomkitItemSpecifyMasterBinding bind(@NonNull View rootView) {
    // The root view itself is the item root.
    ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_head;
      // The view under img_head must be a CircleImageView; a plain ImageView there throws
      // ClassCastException.
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and clItemRoot.
      return new TuiroomkitItemSpecifyMasterBinding((ConstraintLayout) rootView, clItemRoot, imgHead,
          imgSelected, tvUserName);
    }
    // The ID is reported by resource name, for example package:id/tv_user_name when only that
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
