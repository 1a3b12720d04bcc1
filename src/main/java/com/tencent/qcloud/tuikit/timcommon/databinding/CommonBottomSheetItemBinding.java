/*
 * Binds the bottom sheet item layout, a FrameLayout root wrapping one TextView, to typed fields,
 * either from a fresh inflate or from an existing root passed to bind.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class CommonBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sheetItem;

  @NonNull
  public static CommonBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, through addView. attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.common_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private CommonBottomSheetItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sheetItem) {
    this.rootView = rootView;
    this.sheetItem = sheetItem;
  }

  @NonNull
  public static CommonBottomSheetItemBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: a missing sheet_item throws at once,
    // naming its resource.
    int id = R.id.sheet_item;
    TextView sheetItem = ViewBindings.findChildViewById(rootView, id);
    if (sheetItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new CommonBottomSheetItemBinding((FrameLayout) rootView, sheetItem);
  }
}
