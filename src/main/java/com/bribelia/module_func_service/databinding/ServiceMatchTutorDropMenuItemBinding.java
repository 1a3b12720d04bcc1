/*
 * Holds typed references to the views of the service_match_tutor_drop_menu_item layout: a
 * ConstraintLayout root with an image view and a text view. An instance comes from inflate, which
 * builds the view tree and passes it to bind, or from bind called directly on a tree that already
 * exists. bind looks up each child by id and throws as soon as one is absent.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceMatchTutorDropMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTab;

  @NonNull
  public final RTextView tvTab;

  public ServiceMatchTutorDropMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTab, @NonNull RTextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceMatchTutorDropMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceMatchTutorDropMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below, so a null parent with attachToParent false returns a detached root.
    View root = inflater.inflate(R.layout.service_match_tutor_drop_menu_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceMatchTutorDropMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.ivTab;
      AppCompatImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      RTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // rootView is cast, so a root of another type throws ClassCastException.
      return new ServiceMatchTutorDropMenuItemBinding((ConstraintLayout) rootView, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
