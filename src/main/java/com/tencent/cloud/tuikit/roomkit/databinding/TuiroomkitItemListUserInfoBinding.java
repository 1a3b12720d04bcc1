package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

// ViewBinding is a feature that allows you to more easily write code that interacts with views.
// Once ViewBinding is enabled in a module, it generates a binding class for each XML layout file present in
// that module. An instance of a binding class contains direct references to all views that have an ID in the
// corresponding layout.
public final class TuiroomkitItemListUserInfoBinding implements ViewBinding {
  @NonNull
  // ConstraintLayout allows you to create large and complex layouts with a flat view hierarchy (no nested view
  // groups).
  private final ConstraintLayout rootView;

  //    “The top-level element of the corresponding layout file.”
  @NonNull
  public final ConstraintLayout clUserItemRoot;

  // The ImageView class can load images from various sources (such as resources or content providers), takes care
  // of computing its measurement from the drawable, and provides various scaling options such as tiling,
  // centering, scaling, and fitting.
  @NonNull
  public final ImageFilterView roomIfvListUserAvatar;

  @NonNull
  public final ImageFilterView roomIfvListUserRole;

  // TextView: A user interface element that displays text to the user
  @NonNull
  public final TextView roomTvListUserName;

  @NonNull
  public final TextView roomTvListUserRole;

  /**
   * bind passes the root in both as rootView and as clUserItemRoot, so the two fields always refer
   * to the same view.
   */
  private TuiroomkitItemListUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserItemRoot,
      @NonNull ImageFilterView roomIfvListUserAvatar,
      @NonNull ImageFilterView roomIfvListUserRole,
      @NonNull TextView roomTvListUserName,
      @NonNull TextView roomTvListUserRole) {
    this.rootView = rootView;
    this.clUserItemRoot = clUserItemRoot;
    this.roomIfvListUserAvatar = roomIfvListUserAvatar;
    this.roomIfvListUserRole = roomIfvListUserRole;
    this.roomTvListUserName = roomTvListUserName;
    this.roomTvListUserRole = roomTvListUserRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitItemListUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemListUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent, so bind can treat it as the
    // ConstraintLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tuiroomkit_item_list_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitItemListUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      // The item root is the root view itself, so it needs no lookup and can never be the id
      // reported missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout clUserItemRoot = (ConstraintLayout) rootView;

      // The four children are looked up in this order, and the first one absent is the id reported
      // below. A view with the right id but a different class passes the null check and then fails
      // the assignment with ClassCastException.
      id = R.id.room_ifv_list_user_avatar;
      ImageFilterView roomIfvListUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomIfvListUserAvatar == null) {
        break missingId;
      }

      id = R.id.room_ifv_list_user_role;
      ImageFilterView roomIfvListUserRole = ViewBindings.findChildViewById(rootView, id);
      if (roomIfvListUserRole == null) {
        break missingId;
      }

      id = R.id.room_tv_list_user_name;
      TextView roomTvListUserName = ViewBindings.findChildViewById(rootView, id);
      if (roomTvListUserName == null) {
        break missingId;
      }

      id = R.id.room_tv_list_user_role;
      TextView roomTvListUserRole = ViewBindings.findChildViewById(rootView, id);
      if (roomTvListUserRole == null) {
        break missingId;
      }

      return new TuiroomkitItemListUserInfoBinding((ConstraintLayout) rootView, clUserItemRoot,
          roomIfvListUserAvatar, roomIfvListUserRole, roomTvListUserName, roomTvListUserRole);
    }
    // id is always one of the R.id values assigned above, so resolving its name goes through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
