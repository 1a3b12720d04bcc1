/*
 * Turns an inflated profile_order_item_practice layout into an object with its root and six
 * required children: an RTextView and five AppCompatTextViews, one of them proOrderPraTvNum. bind
 * finds each child by id in a fixed order and only then builds the binding. The inflate overloads
 * route through bind, and a missing child is reported as a NullPointerException with that child's
 * resource name.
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

public final class ProfileOrderItemPracticeBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout root;

  @NonNull
  public final RTextView proOrderPraBtn;

  @NonNull
  public final AppCompatTextView proOrderPraSeparator;

  @NonNull
  public final AppCompatTextView proOrderPraTvBuyDate;

  @NonNull
  public final AppCompatTextView proOrderPraTvNum;

  @NonNull
  public final AppCompatTextView proOrderPraTvSubTitle;

  @NonNull
  public final AppCompatTextView proOrderPraTvTitle;

  /**
   * Stores references without validation; bind is the path that guarantees each one came from the
   * layout.
   */
  public ProfileOrderItemPracticeBinding(@NonNull RConstraintLayout root,
      @NonNull RTextView proOrderPraBtn, @NonNull AppCompatTextView proOrderPraSeparator,
      @NonNull AppCompatTextView proOrderPraTvBuyDate,
      @NonNull AppCompatTextView proOrderPraTvNum,
      @NonNull AppCompatTextView proOrderPraTvSubTitle,
      @NonNull AppCompatTextView proOrderPraTvTitle) {
    this.root = root;
    this.proOrderPraBtn = proOrderPraBtn;
    this.proOrderPraSeparator = proOrderPraSeparator;
    this.proOrderPraTvBuyDate = proOrderPraTvBuyDate;
    this.proOrderPraTvNum = proOrderPraTvNum;
    this.proOrderPraTvSubTitle = proOrderPraTvSubTitle;
    this.proOrderPraTvTitle = proOrderPraTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileOrderItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned binding rooted at the item view
    // whether or not it is attached. A true attachToParent needs a non-null parent.
    View v = inflater.inflate(R.layout.profile_order_item_practice, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static ProfileOrderItemPracticeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id in this sequence is the one
      // named.
      id = R.id.pro_order_pra_btn;
      RTextView proOrderPraBtn = ViewBindings.findChildViewById(rootView, id);
      if (proOrderPraBtn == null) {
        break missingId;
      }

      id = R.id.pro_order_pra_separator;
      AppCompatTextView proOrderPraSeparator = ViewBindings.findChildViewById(rootView, id);
      if (proOrderPraSeparator == null) {
        break missingId;
      }

      id = R.id.pro_order_pra_tv_buy_date;
      AppCompatTextView proOrderPraTvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (proOrderPraTvBuyDate == null) {
        break missingId;
      }

      id = R.id.pro_order_pra_tv_num;
      AppCompatTextView proOrderPraTvNum = ViewBindings.findChildViewById(rootView, id);
      if (proOrderPraTvNum == null) {
        break missingId;
      }

      id = R.id.pro_order_pra_tv_sub_title;
      AppCompatTextView proOrderPraTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderPraTvSubTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_pra_tv_title;
      AppCompatTextView proOrderPraTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderPraTvTitle == null) {
        break missingId;
      }

      // Only reached when all six children exist; the cast assumes the layout root is an
      // RConstraintLayout and throws ClassCastException otherwise.
      return new ProfileOrderItemPracticeBinding((RConstraintLayout) rootView, proOrderPraBtn,
          proOrderPraSeparator, proOrderPraTvBuyDate, proOrderPraTvNum, proOrderPraTvSubTitle,
          proOrderPraTvTitle);
    }
    // For instance, if the buy date view is absent, id is R.id.pro_order_pra_tv_buy_date and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
