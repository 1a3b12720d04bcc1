/*
 * Gives typed access to the views of the profile_activity_feedback layout: the inflate overloads
 * build the view tree from that layout and pass its root to bind, which finds each required child
 * by ID and hands them all to the constructor. Every field is final and set once in the
 * constructor, so an instance always reflects the one tree it was bound to. Callers either inflate
 * a new tree or bind one that already exists. Either way, the root must be a ConstraintLayout
 * containing every ID listed in bind, or bind throws and no binding is returned.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.photo_picker.PhotoPickerView;
import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Exposes the root plus eighteen child views as public final fields, and implements ViewBinding so
 * a host can reach the tree through getRoot without knowing this class.
 */
public final class ProfileActivityFeedbackBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the same object that was passed to bind, and the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final REditText etInput;
  @NonNull
  public final RView etInputParent;
  @NonNull
  public final REditText etInputPhone;
  @NonNull
  public final PhotoPickerView photoPick;
  @NonNull
  public final RecyclerView rlvFeedbackType;
  @NonNull
  public final AppCompatTextView tvCount;
  @NonNull
  public final AppCompatTextView tvInputTitle;
  @NonNull
  public final AppCompatTextView tvPhoneTitle;
  @NonNull
  public final AppCompatTextView tvPicTitle;
  @NonNull
  public final RTextView tvSubimt;
  @NonNull
  public final AppCompatTextView tvTitle;
  @NonNull
  public final AppCompatTextView tvWarnContent;
  @NonNull
  public final AppCompatTextView tvWarnTitle;
  @NonNull
  public final View viewBottom;
  @NonNull
  public final RConstraintLayout viewInput;
  @NonNull
  public final RConstraintLayout viewInputPhone;
  @NonNull
  public final RLinearLayout viewType;
  @NonNull
  public final RLinearLayout viewWarn;

  /**
   * Stores each view as given and checks nothing itself. Only bind guarantees that none is null
   * and that all come from the same tree, so a direct caller must ensure both.
   */
  public ProfileActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etInput, @NonNull RView etInputParent, @NonNull REditText etInputPhone,
      @NonNull PhotoPickerView photoPick, @NonNull RecyclerView rlvFeedbackType,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvInputTitle,
      @NonNull AppCompatTextView tvPhoneTitle, @NonNull AppCompatTextView tvPicTitle,
      @NonNull RTextView tvSubimt, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWarnContent, @NonNull AppCompatTextView tvWarnTitle,
      @NonNull View viewBottom, @NonNull RConstraintLayout viewInput,
      @NonNull RConstraintLayout viewInputPhone, @NonNull RLinearLayout viewType,
      @NonNull RLinearLayout viewWarn) {
    this.rootLayout = rootView;
    this.etInput = etInput;
    this.etInputParent = etInputParent;
    this.etInputPhone = etInputPhone;
    this.photoPick = photoPick;
    this.rlvFeedbackType = rlvFeedbackType;
    this.tvCount = tvCount;
    this.tvInputTitle = tvInputTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvSubimt = tvSubimt;
    this.tvTitle = tvTitle;
    this.tvWarnContent = tvWarnContent;
    this.tvWarnTitle = tvWarnTitle;
    this.viewBottom = viewBottom;
    this.viewInput = viewInput;
    this.viewInputPhone = viewInputPhone;
    this.viewType = viewType;
    this.viewWarn = viewWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ProfileActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the root's XML
    // attributes. attachToRoot false makes the inflater return the layout's own root rather than
    // parent, and the attach, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.profile_activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing ID still throws even though the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, from et_input to view_warn, and
   * stops at the first one not found. Only when all are present does it build the binding.
   */
  @NonNull
  public static ProfileActivityFeedbackBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // A break from this labelled block skips the return and falls through to the exception below;
    // finishing the block normally always returns.
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view has the ID. A view of another class under that ID
      // fails the cast on assignment instead.
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_parent;
      RView etInputParent = ViewBindings.findChildViewById(rootView, id);
      if (etInputParent == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      REditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.photo_pick;
      PhotoPickerView photoPick = ViewBindings.findChildViewById(rootView, id);
      if (photoPick == null) {
        break missingId;
      }

      id = R.id.rlv_feedback_type;
      RecyclerView rlvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rlvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      AppCompatTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      AppCompatTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      AppCompatTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_subimt;
      RTextView tvSubimt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubimt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_content;
      AppCompatTextView tvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnContent == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      AppCompatTextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Declared as plain View, so a view of any class with this ID satisfies the lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_input;
      RConstraintLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.view_input_phone;
      RConstraintLayout viewInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewInputPhone == null) {
        break missingId;
      }

      id = R.id.view_type;
      RLinearLayout viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.view_warn;
      RLinearLayout viewWarn = ViewBindings.findChildViewById(rootView, id);
      if (viewWarn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-ID error.
      return new ProfileActivityFeedbackBinding((ConstraintLayout) rootView, etInput, etInputParent,
          etInputPhone, photoPick, rlvFeedbackType, tvCount, tvInputTitle, tvPhoneTitle, tvPicTitle,
          tvSubimt, tvTitle, tvWarnContent, tvWarnTitle, viewBottom, viewInput, viewInputPhone,
          viewType, viewWarn);
    }
    // Worked case: if et_input and et_input_parent are found but et_input_phone is not, id was
    // last set to R.id.et_input_phone. getResourceName then returns its full name, ending in
    // :id/et_input_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
