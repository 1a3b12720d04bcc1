/*
 * Binds the views of the tuiroomkit_view_raise_hand_applies layout to typed final fields, and
 * exposes the layout root both through getRoot and as tuiroomkitClRaiseHandPanel. inflate builds
 * the layout and passes its root to bind, which can also be called directly on a root that is
 * already inflated. bind resolves eight child ids in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it did not find.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewRaiseHandAppliesBinding implements ViewBinding {
  /**
   * Same object as tuiroomkitClRaiseHandPanel; bind assigns both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tuiroomkitClNoSeatRequests;

  @NonNull
  public final ConstraintLayout tuiroomkitClRaiseHandPanel;

  @NonNull
  public final ImageView tuiroomkitIvNoSeatRequests;

  /**
   * Held only as a plain View, so any view type in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View tuiroomkitPanelHide;

  /**
   * Only looked up here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tuiroomkitRvSeatApplyList;

  @NonNull
  public final TextView tuiroomkitTvAgreeAll;

  @NonNull
  public final TextView tuiroomkitTvNoSeatRequests;

  @NonNull
  public final TextView tuiroomkitTvRejectAll;

  @NonNull
  public final TextView tuiroomkitTvTitle;

  /**
   * Private, so instances exist only when bind has found every view.
   */
  private TuiroomkitViewRaiseHandAppliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tuiroomkitClNoSeatRequests,
      @NonNull ConstraintLayout tuiroomkitClRaiseHandPanel,
      @NonNull ImageView tuiroomkitIvNoSeatRequests, @NonNull View tuiroomkitPanelHide,
      @NonNull RecyclerView tuiroomkitRvSeatApplyList, @NonNull TextView tuiroomkitTvAgreeAll,
      @NonNull TextView tuiroomkitTvNoSeatRequests, @NonNull TextView tuiroomkitTvRejectAll,
      @NonNull TextView tuiroomkitTvTitle) {
    this.rootView = rootView;
    this.tuiroomkitClNoSeatRequests = tuiroomkitClNoSeatRequests;
    this.tuiroomkitClRaiseHandPanel = tuiroomkitClRaiseHandPanel;
    this.tuiroomkitIvNoSeatRequests = tuiroomkitIvNoSeatRequests;
    this.tuiroomkitPanelHide = tuiroomkitPanelHide;
    this.tuiroomkitRvSeatApplyList = tuiroomkitRvSeatApplyList;
    this.tuiroomkitTvAgreeAll = tuiroomkitTvAgreeAll;
    this.tuiroomkitTvNoSeatRequests = tuiroomkitTvNoSeatRequests;
    this.tuiroomkitTvRejectAll = tuiroomkitTvRejectAll;
    this.tuiroomkitTvTitle = tuiroomkitTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewRaiseHandAppliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params come from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewRaiseHandAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.tuiroomkit_view_raise_hand_applies, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewRaiseHandAppliesBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks out of this block with id holding the missing view's id,
    // which is then used in the exception message.
    missingId: {
      // This lookup runs before the root is cast, so a missing tuiroomkit_cl_no_seat_requests is
      // reported as a missing id even when the root has the wrong type.
      id = R.id.tuiroomkit_cl_no_seat_requests;
      ConstraintLayout tuiroomkitClNoSeatRequests = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitClNoSeatRequests == null) {
        break missingId;
      }

      // The root itself is the panel; this cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout tuiroomkitClRaiseHandPanel = (ConstraintLayout) rootView;

      id = R.id.tuiroomkit_iv_no_seat_requests;
      ImageView tuiroomkitIvNoSeatRequests = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitIvNoSeatRequests == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_panel_hide;
      View tuiroomkitPanelHide = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitPanelHide == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_rv_seat_apply_list;
      RecyclerView tuiroomkitRvSeatApplyList = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRvSeatApplyList == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_tv_agree_all;
      TextView tuiroomkitTvAgreeAll = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvAgreeAll == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_tv_no_seat_requests;
      TextView tuiroomkitTvNoSeatRequests = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvNoSeatRequests == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_tv_reject_all;
      TextView tuiroomkitTvRejectAll = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvRejectAll == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_tv_title;
      TextView tuiroomkitTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and tuiroomkitClRaiseHandPanel
      // refer to one object.
      return new TuiroomkitViewRaiseHandAppliesBinding((ConstraintLayout) rootView,
          tuiroomkitClNoSeatRequests, tuiroomkitClRaiseHandPanel, tuiroomkitIvNoSeatRequests,
          tuiroomkitPanelHide, tuiroomkitRvSeatApplyList, tuiroomkitTvAgreeAll,
          tuiroomkitTvNoSeatRequests, tuiroomkitTvRejectAll, tuiroomkitTvTitle);
    }
    // Example: if the first seven lookups succeed and tuiroomkit_tv_title is missing, id equals
    // R.id.tuiroomkit_tv_title and the thrown message names that resource in the form
    // package:id/tuiroomkit_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
