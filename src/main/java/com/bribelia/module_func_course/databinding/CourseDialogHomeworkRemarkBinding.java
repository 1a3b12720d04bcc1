/*
 * Gives typed access to the views of the homework remark dialog layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up eight required
 * views by id in order and fails with a NullPointerException naming the first one absent. Found
 * views go into final fields through the constructor; nothing else is stored.
 */
package com.bribelia.module_func_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_course.R;
import com.ruffian.library.widget.RImageView;

public final class CourseDialogHomeworkRemarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMain;

  @NonNull
  public final AppCompatTextView tvRemarkDesc;

  @NonNull
  public final AppCompatTextView tvSub;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewHolder and viewLine are plain View, so they offer only View-level methods unless cast.
   */
  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewLine;

  public CourseDialogHomeworkRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull RImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMain, @NonNull AppCompatTextView tvRemarkDesc,
      @NonNull AppCompatTextView tvSub, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewHolder, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvMain = tvMain;
    this.tvRemarkDesc = tvRemarkDesc;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.viewHolder = viewHolder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogHomeworkRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogHomeworkRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; a given parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.course_dialog_homework_remark, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogHomeworkRemarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Setting id before each search means a break leaves id on the first missing view; later views
    // are not searched.
    missingId: {
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_main;
      AppCompatTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_remark_desc;
      AppCompatTextView tvRemarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all eight views were found; a root that is not a FrameLayout makes this
      // cast throw ClassCastException.
      return new CourseDialogHomeworkRemarkBinding((FrameLayout) rootView, ivAvatar, ivClose,
          tvMain, tvRemarkDesc, tvSub, tvTitle, viewHolder, viewLine);
    }
    // Example: with tv_sub absent, the four earlier lookups succeed, id is R.id.tv_sub, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
