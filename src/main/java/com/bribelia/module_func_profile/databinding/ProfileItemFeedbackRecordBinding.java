/*
 * Wraps the profile_item_feedback_record layout as public final fields: a root RConstraintLayout
 * holding a PhotoPickerView, an RLinearLayout named replyContainer and five text views. The
 * inflate overloads build the view tree and pass its root to bind, which resolves the seven
 * children in a fixed order and only then calls the constructor. An instance returned by bind
 * therefore has no null fields. Callers that already hold an inflated view skip inflate and call
 * bind directly.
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

import com.bribelia.module_business_base.widget.photo_picker.PhotoPickerView;
import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ProfileItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final PhotoPickerView pickerView;

  @NonNull
  public final RLinearLayout replyContainer;

  @NonNull
  public final AppCompatTextView tvFeedContent;

  @NonNull
  public final AppCompatTextView tvFeedFunc;

  @NonNull
  public final AppCompatTextView tvFeedTime;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyTime;

  /**
   * Assigns the references as passed; bind is the path that checks each one exists before calling
   * here.
   */
  public ProfileItemFeedbackRecordBinding(@NonNull RConstraintLayout rootView,
      @NonNull PhotoPickerView pickerView, @NonNull RLinearLayout replyContainer,
      @NonNull AppCompatTextView tvFeedContent, @NonNull AppCompatTextView tvFeedFunc,
      @NonNull AppCompatTextView tvFeedTime, @NonNull AppCompatTextView tvReplyContent,
      @NonNull AppCompatTextView tvReplyTime) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.replyContainer = replyContainer;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedFunc = tvFeedFunc;
    this.tvFeedTime = tvFeedTime;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than parent; when attachToParent
    // is true the view is added afterwards with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: if picker_view and tv_reply_time are
      // both absent, only picker_view appears in the exception.
      id = R.id.picker_view;
      PhotoPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.reply_container;
      RLinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.tv_feed_content;
      AppCompatTextView tvFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_func;
      AppCompatTextView tvFeedFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedFunc == null) {
        break missingId;
      }

      id = R.id.tv_feed_time;
      AppCompatTextView tvFeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      AppCompatTextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // The root is cast to RConstraintLayout, so a view with another root type fails with
      // ClassCastException even after all seven lookups pass.
      return new ProfileItemFeedbackRecordBinding((RConstraintLayout) rootView, pickerView,
          replyContainer, tvFeedContent, tvFeedFunc, tvFeedTime, tvReplyContent, tvReplyTime);
    }
    // id still holds the value set just before the failing lookup, because each break leaves the
    // block before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
