/*
 * Binds the profile_item_question layout, which has an RConstraintLayout root and three text
 * views. inflate creates the tree and defers to bind. bind looks up tv_question_class_time,
 * tv_question_more and tv_question_title in that order and throws NullPointerException naming the
 * first id it cannot find.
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

public final class ProfileItemQuestionBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvQuestionClassTime;

  @NonNull
  public final AppCompatTextView tvQuestionMore;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  public ProfileItemQuestionBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView tvQuestionClassTime, @NonNull AppCompatTextView tvQuestionMore,
      @NonNull AppCompatTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.tvQuestionClassTime = tvQuestionClassTime;
    this.tvQuestionMore = tvQuestionMore;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, so the layout root and not parent comes back. With attachToParent
    // true and a null parent, the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_question_class_time;
      AppCompatTextView tvQuestionClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionClassTime == null) {
        break missingId;
      }

      id = R.id.tv_question_more;
      AppCompatTextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMore == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not an
      // RConstraintLayout throws ClassCastException.
      return new ProfileItemQuestionBinding((RConstraintLayout) rootView, tvQuestionClassTime,
          tvQuestionMore, tvQuestionTitle);
    }
    // id still holds the failed lookup. With tv_question_more absent, the message ends in
    // id/tv_question_more even if tv_question_title is also missing, because that later id is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
