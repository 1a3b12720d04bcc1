/*
 * Binds the small profile_item_myclass_teacher layout, holding its ConstraintLayout root and three
 * typed child views. It follows the same inflate-then-bind path: the inflate overloads create the
 * views, and bind looks up the avatar, name and type IDs in that order. bind throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RImageView;

public final class ProfileItemMyclassTeacherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView classesTeacherAvatar;

  @NonNull
  public final AppCompatTextView classesTeacherName;

  @NonNull
  public final AppCompatTextView classesTeacherType;

  public ProfileItemMyclassTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView classesTeacherAvatar, @NonNull AppCompatTextView classesTeacherName,
      @NonNull AppCompatTextView classesTeacherType) {
    this.rootView = rootView;
    this.classesTeacherAvatar = classesTeacherAvatar;
    this.classesTeacherName = classesTeacherName;
    this.classesTeacherType = classesTeacherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemMyclassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemMyclassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. When
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.profile_item_myclass_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemMyclassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; any null result breaks out of the block with id naming the
    // absent view.
    missingId: {
      id = R.id.classes_teacher_avatar;
      RImageView classesTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (classesTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.classes_teacher_name;
      AppCompatTextView classesTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (classesTeacherName == null) {
        break missingId;
      }

      id = R.id.classes_teacher_type;
      AppCompatTextView classesTeacherType = ViewBindings.findChildViewById(rootView, id);
      if (classesTeacherType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if it is another type.
      // All three children are non-null by this point.
      return new ProfileItemMyclassTeacherBinding((ConstraintLayout) rootView, classesTeacherAvatar,
          classesTeacherName, classesTeacherType);
    }
    // getResourceName turns the failed ID into package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
