/*
 * Binds the profile_item_homework layout: an RConstraintLayout root with three AppCompatTextViews
 * and one RTextView for the status tag. The two inflate overloads end in bind, which resolves the
 * four children in declaration order and builds the instance only after all are found, so the
 * public final fields are never null. If a child is missing, bind throws NullPointerException
 * naming the first absent ID instead of returning.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ProfileItemHomeworkBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvWorkClassName;

  @NonNull
  public final AppCompatTextView tvWorkClassTime;

  /**
   * Typed as RTextView, so a view of another class under tv_work_status_tag fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RTextView tvWorkStatusTag;

  @NonNull
  public final AppCompatTextView tvWorkTitle;

  public ProfileItemHomeworkBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView tvWorkClassName, @NonNull AppCompatTextView tvWorkClassTime,
      @NonNull RTextView tvWorkStatusTag, @NonNull AppCompatTextView tvWorkTitle) {
    this.rootView = rootView;
    this.tvWorkClassName = tvWorkClassName;
    this.tvWorkClassTime = tvWorkClassTime;
    this.tvWorkStatusTag = tvWorkStatusTag;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the three-argument
    // overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards gives root the parent's layout parameters while
    // bind still receives the layout root itself; inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.profile_item_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemHomeworkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_work_class_name;
      AppCompatTextView tvWorkClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkClassName == null) {
        break missingId;
      }

      id = R.id.tv_work_class_time;
      AppCompatTextView tvWorkClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkClassTime == null) {
        break missingId;
      }

      // A missing tv_work_status_tag is reported even if tv_work_title is also absent, since
      // lookups stop at the first null.
      id = R.id.tv_work_status_tag;
      RTextView tvWorkStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      AppCompatTextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      return new ProfileItemHomeworkBinding((RConstraintLayout) rootView, tvWorkClassName,
          tvWorkClassTime, tvWorkStatusTag, tvWorkTitle);
    }
    // Builds the message from the resource name of the failing ID, so the exception names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
