/*
 * Binds the bottom bar layout, a RelativeLayout root holding the main button strip, an extension
 * area, an expand control with icon and text, and a raise-hand tip. inflate builds the root and
 * delegates to bind, which resolves eight child ids in a fixed order and throws on the first
 * absent one. Only after all eight are found does the private constructor store them. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomExtensionView;

  @NonNull
  public final LinearLayout bottomMain;

  @NonNull
  public final RelativeLayout bottomMainView;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final RelativeLayout llItemExpand;

  @NonNull
  public final LinearLayout llRaiseHandTip;

  /**
   * Found by a lookup of R.id.ll_root rather than taken from the root by a cast, unlike rootView.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public static TuiroomkitViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate because with attachToRoot true LayoutInflater
    // returns parent instead of the new view, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.tuiroomkit_view_bottom, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, the same object bind received.
    return rootView;
  }

  private TuiroomkitViewBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomExtensionView, @NonNull LinearLayout bottomMain,
      @NonNull RelativeLayout bottomMainView, @NonNull TextView expandText,
      @NonNull ImageView imageExpand, @NonNull RelativeLayout llItemExpand,
      @NonNull LinearLayout llRaiseHandTip, @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.bottomExtensionView = bottomExtensionView;
    this.bottomMain = bottomMain;
    this.bottomMainView = bottomMainView;
    this.expandText = expandText;
    this.imageExpand = imageExpand;
    this.llItemExpand = llItemExpand;
    this.llRaiseHandTip = llRaiseHandTip;
    this.llRoot = llRoot;
  }

  @NonNull
  public static TuiroomkitViewBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so on a break id holds the failing one: if
      // bottom_main_view is absent, the message names it and expand_text through ll_root are never
      // searched.
      id = R.id.bottom_extension_view;
      RelativeLayout bottomExtensionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtensionView == null) {
        break missingId;
      }

      id = R.id.bottom_main;
      LinearLayout bottomMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomMain == null) {
        break missingId;
      }

      id = R.id.bottom_main_view;
      RelativeLayout bottomMainView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMainView == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.ll_item_expand;
      RelativeLayout llItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (llItemExpand == null) {
        break missingId;
      }

      id = R.id.ll_raise_hand_tip;
      LinearLayout llRaiseHandTip = ViewBindings.findChildViewById(rootView, id);
      if (llRaiseHandTip == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new TuiroomkitViewBottomBinding((RelativeLayout) rootView, bottomExtensionView, bottomMain,
          bottomMainView, expandText, imageExpand, llItemExpand, llRaiseHandTip, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
