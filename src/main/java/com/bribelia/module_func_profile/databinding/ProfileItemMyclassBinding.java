/*
 * Binds the profile_item_myclass layout. It holds a typed, non-null reference to the
 * RConstraintLayout root and to each of nine children, including five RTextView fields and one
 * RecyclerView. Callers get an instance either from an inflate overload, which creates the tree
 * and passes it to bind, or by calling bind on a tree they already hold. bind checks each ID in a
 * fixed order and then either constructs the binding or throws for the first ID it cannot find.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ProfileItemMyclassBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView profileClassBtnCourse;

  @NonNull
  public final RTextView profileClassBtnPaper;

  @NonNull
  public final RTextView profileClassBtnPoll;

  @NonNull
  public final RTextView profileClassBtnWork;

  @NonNull
  public final RTextView profileClassTag;

  /**
   * Nothing in this class configures the RecyclerView; it is stored exactly as bind found it in
   * the tree.
   */
  @NonNull
  public final RecyclerView profileClassTeacherRsv;

  @NonNull
  public final RView profileClassTeacherView;

  @NonNull
  public final AppCompatTextView profileClassTvDate;

  @NonNull
  public final AppCompatTextView profileClassTvTitle;

  /**
   * The five RTextView parameters come first, in the same order bind passes them. Swapping two
   * would still compile but attach a field to the wrong view.
   */
  public ProfileItemMyclassBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView profileClassBtnCourse, @NonNull RTextView profileClassBtnPaper,
      @NonNull RTextView profileClassBtnPoll, @NonNull RTextView profileClassBtnWork,
      @NonNull RTextView profileClassTag, @NonNull RecyclerView profileClassTeacherRsv,
      @NonNull RView profileClassTeacherView, @NonNull AppCompatTextView profileClassTvDate,
      @NonNull AppCompatTextView profileClassTvTitle) {
    this.rootView = rootView;
    this.profileClassBtnCourse = profileClassBtnCourse;
    this.profileClassBtnPaper = profileClassBtnPaper;
    this.profileClassBtnPoll = profileClassBtnPoll;
    this.profileClassBtnWork = profileClassBtnWork;
    this.profileClassTag = profileClassTag;
    this.profileClassTeacherRsv = profileClassTeacherRsv;
    this.profileClassTeacherView = profileClassTeacherView;
    this.profileClassTvDate = profileClassTvDate;
    this.profileClassTvTitle = profileClassTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemMyclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemMyclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own RConstraintLayout root,
    // which bind casts; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.profile_item_myclass, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemMyclassBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it still identifies the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block, skipping the return; the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.profile_class_btn_course;
      // The typed local forces a cast of the generic lookup result, so a view of the wrong class
      // under this ID throws ClassCastException rather than returning null.
      RTextView profileClassBtnCourse = ViewBindings.findChildViewById(rootView, id);
      if (profileClassBtnCourse == null) {
        break missingId;
      }

      id = R.id.profile_class_btn_paper;
      RTextView profileClassBtnPaper = ViewBindings.findChildViewById(rootView, id);
      if (profileClassBtnPaper == null) {
        break missingId;
      }

      id = R.id.profile_class_btn_poll;
      RTextView profileClassBtnPoll = ViewBindings.findChildViewById(rootView, id);
      if (profileClassBtnPoll == null) {
        break missingId;
      }

      id = R.id.profile_class_btn_work;
      RTextView profileClassBtnWork = ViewBindings.findChildViewById(rootView, id);
      if (profileClassBtnWork == null) {
        break missingId;
      }

      id = R.id.profile_class_tag;
      RTextView profileClassTag = ViewBindings.findChildViewById(rootView, id);
      if (profileClassTag == null) {
        break missingId;
      }

      id = R.id.profile_class_teacher_rsv;
      RecyclerView profileClassTeacherRsv = ViewBindings.findChildViewById(rootView, id);
      if (profileClassTeacherRsv == null) {
        break missingId;
      }

      id = R.id.profile_class_teacher_view;
      RView profileClassTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (profileClassTeacherView == null) {
        break missingId;
      }

      id = R.id.profile_class_tv_date;
      AppCompatTextView profileClassTvDate = ViewBindings.findChildViewById(rootView, id);
      if (profileClassTvDate == null) {
        break missingId;
      }

      id = R.id.profile_class_tv_title;
      AppCompatTextView profileClassTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileClassTvTitle == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded. The root must be an RConstraintLayout, or this
      // cast throws.
      return new ProfileItemMyclassBinding((RConstraintLayout) rootView, profileClassBtnCourse,
          profileClassBtnPaper, profileClassBtnPoll, profileClassBtnWork, profileClassTag,
          profileClassTeacherRsv, profileClassTeacherView, profileClassTvDate, profileClassTvTitle);
    }
    // Resolves the failed ID to its package:type/entry name so the error points at the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
