/*
 * Binds the service_item_dialog_doctor_introduce layout: a ConstraintLayout root with a title and
 * a content AppCompatTextView, a plain bottom line View and an RView line. The inflate overloads
 * create the view and pass it to bind. bind looks up the four ids in a fixed order and throws on
 * the first one absent, so a returned binding always has every field set.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RView;

public final class ServiceItemDialogDoctorIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvInContent;

  @NonNull
  public final AppCompatTextView tvInTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final RView viewLine;

  public ServiceItemDialogDoctorIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvInContent, @NonNull AppCompatTextView tvInTitle,
      @NonNull View viewBottomLine, @NonNull RView viewLine) {
    this.rootView = rootView;
    this.tvInContent = tvInContent;
    this.tvInTitle = tvInTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemDialogDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDialogDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used so the inflated root, not the parent, comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.service_item_dialog_doctor_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDialogDoctorIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the id in hand at a break is exactly the
    // one not found. Lookup order is tv_in_content, tv_in_title, view_bottom_line, view_line.
    missingId: {
      id = R.id.tv_in_content;
      AppCompatTextView tvInContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInContent == null) {
        break missingId;
      }

      id = R.id.tv_in_title;
      AppCompatTextView tvInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInTitle == null) {
        break missingId;
      }

      // Declared as plain View, while view_line is an RView.
      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      RView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or a ClassCastException is thrown.
      return new ServiceItemDialogDoctorIntroduceBinding((ConstraintLayout) rootView, tvInContent,
          tvInTitle, viewBottomLine, viewLine);
    }
    // Reached only via break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
