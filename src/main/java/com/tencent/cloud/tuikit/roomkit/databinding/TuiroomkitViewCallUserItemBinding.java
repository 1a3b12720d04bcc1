/*
 * Binds the call-user list item, a ConstraintLayout root with a call button and a not-yet-entered
 * label. inflate builds the root view and passes it to bind, which finds both children by id
 * before calling the private constructor, so a returned binding never holds a null view.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewCallUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCallUser;

  @NonNull
  public final TextView tvNotEnterForNow;

  @NonNull
  public static TuiroomkitViewCallUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewCallUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the new root rather than parent; the
    // root is added to parent below only on request.
    View root = inflater.inflate(R.layout.tuiroomkit_view_call_user_item, parent, false);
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

  private TuiroomkitViewCallUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCallUser, @NonNull TextView tvNotEnterForNow) {
    this.rootView = rootView;
    this.btnCallUser = btnCallUser;
    this.tvNotEnterForNow = tvNotEnterForNow;
  }

  @NonNull
  public static TuiroomkitViewCallUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_call_user is checked before tv_not_enter_for_now, so when both are absent the
      // exception names the button.
      id = R.id.btn_call_user;
      AppCompatButton btnCallUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUser == null) {
        break missingId;
      }

      id = R.id.tv_not_enter_for_now;
      TextView tvNotEnterForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnterForNow == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException.
      return new TuiroomkitViewCallUserItemBinding((ConstraintLayout) rootView, btnCallUser,
          tvNotEnterForNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
