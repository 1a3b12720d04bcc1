/*
 * Binds one evaluation row and keeps references to its six child views under an RConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the children in a fixed order and
 * returns a binding only when all six exist. Otherwise bind throws a NullPointerException naming
 * the first id it could not find. A root of any other type fails the cast in bind.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

public final class HomeItemEvaluateBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView evaluateAvatar;

  @NonNull
  public final AppCompatTextView evaluateContent;

  @NonNull
  public final RImageView evaluateImgCover;

  @NonNull
  public final RecyclerView evaluateTagRecycler;

  @NonNull
  public final AppCompatTextView evaluateUserName;

  @NonNull
  public final RFrameLayout flMediaContainer;

  /**
   * Assigns the views without checks. Non-null views are guaranteed only when the binding comes
   * from bind.
   */
  public HomeItemEvaluateBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView evaluateAvatar, @NonNull AppCompatTextView evaluateContent,
      @NonNull RImageView evaluateImgCover, @NonNull RecyclerView evaluateTagRecycler,
      @NonNull AppCompatTextView evaluateUserName, @NonNull RFrameLayout flMediaContainer) {
    this.rootView = rootView;
    this.evaluateAvatar = evaluateAvatar;
    this.evaluateContent = evaluateContent;
    this.evaluateImgCover = evaluateImgCover;
    this.evaluateTagRecycler = evaluateTagRecycler;
    this.evaluateUserName = evaluateUserName;
    this.flMediaContainer = flMediaContainer;
  }

  /**
   * Returns the RConstraintLayout type, so its own methods are reachable without a cast.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent only on request. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the failure path can name the missing one.
    int id;
    // Lookups run from evaluate_avatar to fl_media_container. The first null breaks out with id
    // still set to that view, so for example a row missing both evaluate_content and
    // fl_media_container reports evaluate_content.
    missingId: {
      id = R.id.evaluate_avatar;
      RImageView evaluateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (evaluateAvatar == null) {
        break missingId;
      }

      id = R.id.evaluate_content;
      AppCompatTextView evaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.evaluate_img_cover;
      RImageView evaluateImgCover = ViewBindings.findChildViewById(rootView, id);
      if (evaluateImgCover == null) {
        break missingId;
      }

      id = R.id.evaluate_tag_recycler;
      RecyclerView evaluateTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTagRecycler == null) {
        break missingId;
      }

      id = R.id.evaluate_user_name;
      AppCompatTextView evaluateUserName = ViewBindings.findChildViewById(rootView, id);
      if (evaluateUserName == null) {
        break missingId;
      }

      id = R.id.fl_media_container;
      RFrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RConstraintLayout.
      return new HomeItemEvaluateBinding((RConstraintLayout) rootView, evaluateAvatar,
          evaluateContent, evaluateImgCover, evaluateTagRecycler, evaluateUserName,
          flMediaContainer);
    }
    // Converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
