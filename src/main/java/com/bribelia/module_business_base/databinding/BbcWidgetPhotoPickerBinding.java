/*
 * Binds the bbc_widget_photo_picker layout, a ConstraintLayout root holding one RecyclerView with
 * id bbc_rlv_photo_picker. Both inflate overloads end in bind, which verifies that the child
 * exists before building the instance. Because the fields are final, the references stay fixed for
 * the life of the binding.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;

public final class BbcWidgetPhotoPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bbcRlvPhotoPicker;

  public BbcWidgetPhotoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bbcRlvPhotoPicker) {
    this.rootView = rootView;
    this.bbcRlvPhotoPicker = bbcRlvPhotoPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcWidgetPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcWidgetPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbc_widget_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcWidgetPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bbc_rlv_photo_picker;
      RecyclerView bbcRlvPhotoPicker = ViewBindings.findChildViewById(rootView, id);
      if (bbcRlvPhotoPicker == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new BbcWidgetPhotoPickerBinding((ConstraintLayout) rootView, bbcRlvPhotoPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
