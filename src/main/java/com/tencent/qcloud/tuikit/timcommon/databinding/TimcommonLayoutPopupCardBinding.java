/*
 * Wraps the popup card layout, holding its LinearLayout root and five named views: a close image,
 * a title, a description, an edit field and a positive button. Both inflate overloads pass the
 * inflated tree to bind, which callers can also use directly. bind looks the five views up in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding has every field set.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

/**
 * The constructor is private, so instances come only from bind. getRoot returns the view bind
 * received, cast to LinearLayout.
 */
public final class TimcommonLayoutPopupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView popupCardDescription;

  @NonNull
  public final EditText popupCardEdit;

  @NonNull
  public final Button popupCardPositiveBtn;

  @NonNull
  public final TextView popupCardTitle;

  private TimcommonLayoutPopupCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView popupCardDescription,
      @NonNull EditText popupCardEdit, @NonNull Button popupCardPositiveBtn,
      @NonNull TextView popupCardTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.popupCardDescription = popupCardDescription;
    this.popupCardEdit = popupCardEdit;
    this.popupCardPositiveBtn = popupCardPositiveBtn;
    this.popupCardTitle = popupCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimcommonLayoutPopupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimcommonLayoutPopupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only supplies layout parameters, and
    // the view is added by hand. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.timcommon_layout_popup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimcommonLayoutPopupCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so a break leaves it
    // holding the ID that was not found.
    int id;
    missingId: {
      // Checks run from close_btn down to popup_card_title. If popup_card_edit is absent, the
      // first two lookups succeed, id becomes R.id.popup_card_edit, and the block exits. The
      // button and title are never checked.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_description;
      TextView popupCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupCardDescription == null) {
        break missingId;
      }

      id = R.id.popup_card_edit;
      EditText popupCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupCardEdit == null) {
        break missingId;
      }

      id = R.id.popup_card_positive_btn;
      Button popupCardPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCardPositiveBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_title;
      TextView popupCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupCardTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TimcommonLayoutPopupCardBinding((LinearLayout) rootView, closeBtn,
          popupCardDescription, popupCardEdit, popupCardPositiveBtn, popupCardTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the exception message names the view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
