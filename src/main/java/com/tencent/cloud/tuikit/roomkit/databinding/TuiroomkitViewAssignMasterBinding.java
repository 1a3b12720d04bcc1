/*
 * Binds the assign-master layout, a ConstraintLayout root with a toolbar, title, search field,
 * user list and confirm button. inflate creates the root and hands it to bind, which resolves the
 * five child ids in a fixed order and stops at the first absent one. tuiroomkitClTransferMaster is
 * not looked up but is the root itself, so it and getRoot return the same object. All fields are
 * final and set once in the private constructor.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewAssignMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSpecifyAndLeave;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout tuiroomkitClTransferMaster;

  @NonNull
  public static TuiroomkitViewAssignMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static TuiroomkitViewAssignMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; adding to parent is done below on
    // request.
    View root = inflater.inflate(R.layout.tuiroomkit_view_assign_master, parent, false);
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

  private TuiroomkitViewAssignMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSpecifyAndLeave, @NonNull EditText etSearch, @NonNull TextView mainTitle,
      @NonNull RecyclerView rvUserList, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout tuiroomkitClTransferMaster) {
    this.rootView = rootView;
    this.btnSpecifyAndLeave = btnSpecifyAndLeave;
    this.etSearch = etSearch;
    this.mainTitle = mainTitle;
    this.rvUserList = rvUserList;
    this.toolbar = toolbar;
    this.tuiroomkitClTransferMaster = tuiroomkitClTransferMaster;
  }

  @NonNull
  public static TuiroomkitViewAssignMasterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with btn_specify_and_leave present but
      // et_search missing, id stays R.id.et_search, the message names it, and main_title,
      // rv_user_list and toolbar are never checked.
      id = R.id.btn_specify_and_leave;
      Button btnSpecifyAndLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecifyAndLeave == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Taken from the root after every lookup succeeds, so it never causes the missing-view
      // error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout tuiroomkitClTransferMaster = (ConstraintLayout) rootView;

      return new TuiroomkitViewAssignMasterBinding((ConstraintLayout) rootView, btnSpecifyAndLeave,
          etSearch, mainTitle, rvUserList, toolbar, tuiroomkitClTransferMaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
