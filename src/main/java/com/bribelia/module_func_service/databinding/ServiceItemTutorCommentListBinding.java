/*
 * Gives typed access to the views of one service_item_tutor_comment_list entry: an avatar, a name,
 * content text, a StarProgressView score and a ConstraintLayout Flow helper for tags. bind looks
 * up five children by ID and takes the root itself, an RConstraintLayout, as serviceTCLIParent. As
 * a result, that field and rootView are one object. A missing child ends bind with an exception
 * naming its resource.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.bribelia.module_func_service.match_tutor.view.StarProgressView;
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceItemTutorCommentListBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView serviceTCLIAvatar;

  @NonNull
  public final AppCompatTextView serviceTCLIContent;

  @NonNull
  public final AppCompatTextView serviceTCLIName;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same view as rootView.
   */
  @NonNull
  public final RConstraintLayout serviceTCLIParent;

  @NonNull
  public final StarProgressView serviceTCLIScore;

  /**
   * A Flow is a ConstraintLayout helper; it positions the views it references by ID, which are not
   * its own children.
   */
  @NonNull
  public final Flow serviceTCLITags;

  public ServiceItemTutorCommentListBinding(@NonNull RConstraintLayout rootView,
      @NonNull ShapeableImageView serviceTCLIAvatar,
      @NonNull AppCompatTextView serviceTCLIContent, @NonNull AppCompatTextView serviceTCLIName,
      @NonNull RConstraintLayout serviceTCLIParent, @NonNull StarProgressView serviceTCLIScore,
      @NonNull Flow serviceTCLITags) {
    this.rootView = rootView;
    this.serviceTCLIAvatar = serviceTCLIAvatar;
    this.serviceTCLIContent = serviceTCLIContent;
    this.serviceTCLIName = serviceTCLIName;
    this.serviceTCLIParent = serviceTCLIParent;
    this.serviceTCLIScore = serviceTCLIScore;
    this.serviceTCLITags = serviceTCLITags;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTutorCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTutorCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the next step, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.service_item_tutor_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTutorCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's children and sets id first, so a failed lookup can be
      // reported by name after the labelled block.
      id = R.id.serviceTCLIAvatar;
      ShapeableImageView serviceTCLIAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceTCLIAvatar == null) {
        break missingId;
      }

      id = R.id.serviceTCLIContent;
      AppCompatTextView serviceTCLIContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceTCLIContent == null) {
        break missingId;
      }

      id = R.id.serviceTCLIName;
      AppCompatTextView serviceTCLIName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTCLIName == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root of another class throws ClassCastException
      // before the score and tags are checked, even if those are missing too.
      RConstraintLayout serviceTCLIParent = (RConstraintLayout) rootView;

      id = R.id.serviceTCLIScore;
      StarProgressView serviceTCLIScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceTCLIScore == null) {
        break missingId;
      }

      id = R.id.serviceTCLITags;
      Flow serviceTCLITags = ViewBindings.findChildViewById(rootView, id);
      if (serviceTCLITags == null) {
        break missingId;
      }

      return new ServiceItemTutorCommentListBinding((RConstraintLayout) rootView,
          serviceTCLIAvatar, serviceTCLIContent, serviceTCLIName, serviceTCLIParent,
          serviceTCLIScore, serviceTCLITags);
    }
    // Example: without serviceTCLIScore in the layout, id holds R.id.serviceTCLIScore, and the
    // message ends with package:id/serviceTCLIScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
