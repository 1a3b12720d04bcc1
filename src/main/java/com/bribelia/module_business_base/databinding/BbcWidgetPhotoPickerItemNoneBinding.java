/*
 * Binds the bbc_widget_photo_picker_item_none layout, whose ConstraintLayout root must contain a
 * ShapeableImageView with id bbc_riv_photo_pick. The item layout's binding uses the same id, but
 * each class inflates its own layout resource, so their views are distinct objects. bind checks
 * the one child and either wraps it or throws.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_business_base.R;

public final class BbcWidgetPhotoPickerItemNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bbcRivPhotoPick;

  public BbcWidgetPhotoPickerItemNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bbcRivPhotoPick) {
    this.rootView = rootView;
    this.bbcRivPhotoPick = bbcRivPhotoPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcWidgetPhotoPickerItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcWidgetPhotoPickerItemNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbc_widget_photo_picker_item_none, parent, false);
    // With attachToParent true, addView gives the parent one more child; the parent must not be
    // null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcWidgetPhotoPickerItemNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A lookup that finds a view of another class fails with ClassCastException at this
      // assignment, rather than with the NullPointerException below.
      id = R.id.bbc_riv_photo_pick;
      ShapeableImageView bbcRivPhotoPick = ViewBindings.findChildViewById(rootView, id);
      if (bbcRivPhotoPick == null) {
        break missingId;
      }

      return new BbcWidgetPhotoPickerItemNoneBinding((ConstraintLayout) rootView, bbcRivPhotoPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
