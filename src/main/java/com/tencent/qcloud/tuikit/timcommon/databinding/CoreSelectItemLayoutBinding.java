/*
 * Gives typed access to a selectable list row: a LinearLayout root holding two TextViews and an
 * ImageView. Either inflate overload builds the row and passes it to bind. bind resolves the three
 * children in the order name, selected_icon, sub_name and fails on the first one that is absent,
 * so a built binding always holds all three.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class CoreSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView subName;

  @NonNull
  public static CoreSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.core_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CoreSelectItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectedIcon, @NonNull TextView subName) {
    this.rootView = rootView;
    this.name = name;
    this.selectedIcon = selectedIcon;
    this.subName = subName;
  }

  @NonNull
  public static CoreSelectItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups have passed. Binding a view of any
      // other type throws ClassCastException here.
      return new CoreSelectItemLayoutBinding((LinearLayout) rootView, name, selectedIcon, subName);
    }
    // getResourceName gives the full name in the form package:id/entry, ending in id/sub_name when
    // only that view is missing. An ID unknown to the resources makes this call itself throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
