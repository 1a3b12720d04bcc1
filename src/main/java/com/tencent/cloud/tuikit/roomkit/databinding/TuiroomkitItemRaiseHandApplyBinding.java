package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

// ViewBinding is a feature that allows you to more easily write code that interacts with views.
// Once ViewBinding is enabled in a module,
// it generates a binding class for each XML layout file present in that module.
// An instance of a binding class contains direct references to all views that have an ID in the corresponding layout.
public final class TuiroomkitItemRaiseHandApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreeApply;

  @NonNull
  public final Button btnDisagreeApply;

  @NonNull
  public final ConstraintLayout clApplyItemRoot;

  /**
   * img_head in the layout must be a CircleImageView; any other class fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvUserName;

  private TuiroomkitItemRaiseHandApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgreeApply, @NonNull Button btnDisagreeApply,
      @NonNull ConstraintLayout clApplyItemRoot, @NonNull CircleImageView imgHead,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAgreeApply = btnAgreeApply;
    this.btnDisagreeApply = btnDisagreeApply;
    this.clApplyItemRoot = clApplyItemRoot;
    this.imgHead = imgHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitItemRaiseHandApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemRaiseHandApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind receives the ConstraintLayout
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tuiroomkit_item_raise_hand_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitItemRaiseHandApplyBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    // Order of checks: agree button, disagree button, img_head, tv_user_name. The first one
    // missing is the id named in the exception.
    missingId: {
      id = R.id.btn_agree_apply;
      Button btnAgreeApply = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeApply == null) {
        break missingId;
      }

      id = R.id.btn_disagree_apply;
      Button btnDisagreeApply = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreeApply == null) {
        break missingId;
      }

      // The item root is the root itself and is cast between the lookups without a lookup of its
      // own. If the root is not a ConstraintLayout, this throws before img_head or tv_user_name
      // are checked.
      ConstraintLayout clApplyItemRoot = (ConstraintLayout) rootView;

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new TuiroomkitItemRaiseHandApplyBinding((ConstraintLayout) rootView, btnAgreeApply,
          btnDisagreeApply, clApplyItemRoot, imgHead, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
