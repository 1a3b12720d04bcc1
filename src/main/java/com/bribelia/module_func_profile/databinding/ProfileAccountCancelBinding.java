/*
 * Binds the account cancel profile layout: a cancel button plus title, subtitle and sub-content
 * text views under a ConstraintLayout root. Either inflate overload inflates the layout and
 * delegates to bind. bind looks the four children up by id in a fixed order. It returns a binding
 * holding all of them, or throws a NullPointerException naming the first id not found.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RTextView;

public final class ProfileAccountCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView profileAccountCancelBtn;

  @NonNull
  public final AppCompatTextView profileAccountSubContent;

  @NonNull
  public final AppCompatTextView profileAccountSubTitle;

  @NonNull
  public final AppCompatTextView profileAccountTitle;

  public ProfileAccountCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView profileAccountCancelBtn,
      @NonNull AppCompatTextView profileAccountSubContent,
      @NonNull AppCompatTextView profileAccountSubTitle,
      @NonNull AppCompatTextView profileAccountTitle) {
    this.rootView = rootView;
    this.profileAccountCancelBtn = profileAccountCancelBtn;
    this.profileAccountSubContent = profileAccountSubContent;
    this.profileAccountSubTitle = profileAccountSubTitle;
    this.profileAccountTitle = profileAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root's own XML layout attributes
    // are lost rather than resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAccountCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      // The button is looked up first, so if it and any text view are both absent, the exception
      // names profile_account_cancel_btn.
      id = R.id.profile_account_cancel_btn;
      RTextView profileAccountCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountCancelBtn == null) {
        break missingId;
      }

      id = R.id.profile_account_sub_content;
      AppCompatTextView profileAccountSubContent = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountSubContent == null) {
        break missingId;
      }

      id = R.id.profile_account_sub_title;
      AppCompatTextView profileAccountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountSubTitle == null) {
        break missingId;
      }

      // Once this last lookup succeeds the block returns, so the code after the block is reached
      // only through a break.
      id = R.id.profile_account_title;
      AppCompatTextView profileAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountTitle == null) {
        break missingId;
      }

      return new ProfileAccountCancelBinding((ConstraintLayout) rootView, profileAccountCancelBtn,
          profileAccountSubContent, profileAccountSubTitle, profileAccountTitle);
    }
    // id still holds the failed lookup. For a layout lacking only profile_account_title, the
    // message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
