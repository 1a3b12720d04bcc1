/*
 * Wraps the layout service_item_todo_wandian_report in a holder with typed access to seven child
 * views: a ruffian RTextView button and RView, a divider View, an icon and three text views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in the constructor's
 * parameter order and stops at the first absent one with a NullPointerException naming it. Every
 * field of a returned holder is therefore non-null, and the holder keeps no state beyond these
 * final references.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemTodoWandianReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be declared as an RTextView under service_tv_right_button; any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RTextView serviceTvRightButton;

  /**
   * Typed as plain View, so any view class under serviceViewLine is accepted.
   */
  @NonNull
  public final View serviceViewLine;

  /**
   * The ruffian RView under service_view_root; a different class under that id fails the typed
   * lookup.
   */
  @NonNull
  public final RView serviceViewRoot;

  @NonNull
  public final AppCompatImageView serviceWdIvIcon;

  /**
   * A text view looked up by service_wd_tutor_name; like every field, it is required for bind to
   * return.
   */
  @NonNull
  public final AppCompatTextView serviceWdTutorName;

  @NonNull
  public final AppCompatTextView serviceWdTvMainTitle;

  @NonNull
  public final AppCompatTextView serviceWdTvSubTitle;

  public ServiceItemTodoWandianReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView serviceTvRightButton, @NonNull View serviceViewLine,
      @NonNull RView serviceViewRoot, @NonNull AppCompatImageView serviceWdIvIcon,
      @NonNull AppCompatTextView serviceWdTutorName, @NonNull AppCompatTextView serviceWdTvMainTitle,
      @NonNull AppCompatTextView serviceWdTvSubTitle) {
    this.rootView = rootView;
    this.serviceTvRightButton = serviceTvRightButton;
    this.serviceViewLine = serviceViewLine;
    this.serviceViewRoot = serviceViewRoot;
    this.serviceWdIvIcon = serviceWdIvIcon;
    this.serviceWdTutorName = serviceWdTutorName;
    this.serviceWdTvMainTitle = serviceWdTvMainTitle;
    this.serviceWdTvSubTitle = serviceWdTvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTodoWandianReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoWandianReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens below when requested and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.service_item_todo_wandian_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoWandianReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The right button is checked first. If several views are missing, the message names the
      // earliest in this order, e.g. service_tv_right_button before service_wd_iv_icon.
      id = R.id.service_tv_right_button;
      RTextView serviceTvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRightButton == null) {
        break missingId;
      }

      // This id is spelled serviceViewLine, unlike the underscore form of the others, and must
      // match the layout exactly.
      id = R.id.serviceViewLine;
      View serviceViewLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewLine == null) {
        break missingId;
      }

      id = R.id.service_view_root;
      RView serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      id = R.id.service_wd_iv_icon;
      AppCompatImageView serviceWdIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceWdIvIcon == null) {
        break missingId;
      }

      id = R.id.service_wd_tutor_name;
      AppCompatTextView serviceWdTutorName = ViewBindings.findChildViewById(rootView, id);
      if (serviceWdTutorName == null) {
        break missingId;
      }

      id = R.id.service_wd_tv_main_title;
      AppCompatTextView serviceWdTvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceWdTvMainTitle == null) {
        break missingId;
      }

      // The seventh and last lookup; getting past it means every reference passed to the
      // constructor is non-null.
      id = R.id.service_wd_tv_sub_title;
      AppCompatTextView serviceWdTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceWdTvSubTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's top element, or it throws
      // ClassCastException.
      return new ServiceItemTodoWandianReportBinding((ConstraintLayout) rootView,
          serviceTvRightButton, serviceViewLine, serviceViewRoot, serviceWdIvIcon, serviceWdTutorName,
          serviceWdTvMainTitle, serviceWdTvSubTitle);
    }
    // id holds the failed lookup's resource id, which is resolved to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
