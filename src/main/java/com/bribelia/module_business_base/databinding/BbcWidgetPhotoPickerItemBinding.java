/*
 * Binds the bbc_widget_photo_picker_item layout: a ConstraintLayout root with an
 * AppCompatImageView bbc_iv_delete and a ShapeableImageView bbc_riv_photo_pick. inflate builds the
 * tree detached, attaches it when asked, and passes it to bind. bind looks both views up in a
 * fixed order and throws, naming the first one that is absent. The result from bind has both child
 * fields set, and getRoot returns the same root that was passed to bind.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_business_base.R;

public final class BbcWidgetPhotoPickerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bbcIvDelete;

  @NonNull
  public final ShapeableImageView bbcRivPhotoPick;

  public BbcWidgetPhotoPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bbcIvDelete, @NonNull ShapeableImageView bbcRivPhotoPick) {
    this.rootView = rootView;
    this.bbcIvDelete = bbcIvDelete;
    this.bbcRivPhotoPick = bbcRivPhotoPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcWidgetPhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcWidgetPhotoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree, so bind is given the item root itself even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.bbc_widget_photo_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcWidgetPhotoPickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is checked first, so if both children are missing the exception names
      // bbc_iv_delete, not bbc_riv_photo_pick.
      id = R.id.bbc_iv_delete;
      AppCompatImageView bbcIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (bbcIvDelete == null) {
        break missingId;
      }

      id = R.id.bbc_riv_photo_pick;
      ShapeableImageView bbcRivPhotoPick = ViewBindings.findChildViewById(rootView, id);
      if (bbcRivPhotoPick == null) {
        break missingId;
      }

      return new BbcWidgetPhotoPickerItemBinding((ConstraintLayout) rootView, bbcIvDelete,
          bbcRivPhotoPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
