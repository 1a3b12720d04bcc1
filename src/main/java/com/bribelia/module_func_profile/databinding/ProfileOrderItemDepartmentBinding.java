/*
 * Keeps typed references to the root and seven child views of the profile_order_item_department
 * layout. Its shape matches the consult binding, with depart-prefixed ids. inflate creates the
 * tree and bind resolves each id in a fixed order. bind returns the binding only when every view
 * is present and otherwise throws, naming the first id it could not find. All fields are final and
 * set once in the constructor.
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

public final class ProfileOrderItemDepartmentBinding implements ViewBinding {
  /**
   * Typed as RConstraintLayout so getRoot can return the root without a cast. bind casts whatever
   * root it is given to this type.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView proOrderDepartBtnBuy;

  @NonNull
  public final AppCompatTextView proOrderDepartSeparator;

  @NonNull
  public final AppCompatTextView proOrderDepartTvBuyDate;

  @NonNull
  public final AppCompatTextView proOrderDepartTvNum;

  @NonNull
  public final AppCompatTextView proOrderDepartTvPrice;

  @NonNull
  public final AppCompatTextView proOrderDepartTvSubTitle;

  @NonNull
  public final AppCompatTextView proOrderDepartTvTitle;

  /**
   * Stores the views as given. Only bind checks that each one exists, so direct callers must pass
   * non-null views from one tree.
   */
  public ProfileOrderItemDepartmentBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView proOrderDepartBtnBuy, @NonNull AppCompatTextView proOrderDepartSeparator,
      @NonNull AppCompatTextView proOrderDepartTvBuyDate,
      @NonNull AppCompatTextView proOrderDepartTvNum,
      @NonNull AppCompatTextView proOrderDepartTvPrice,
      @NonNull AppCompatTextView proOrderDepartTvSubTitle,
      @NonNull AppCompatTextView proOrderDepartTvTitle) {
    this.rootView = rootView;
    this.proOrderDepartBtnBuy = proOrderDepartBtnBuy;
    this.proOrderDepartSeparator = proOrderDepartSeparator;
    this.proOrderDepartTvBuyDate = proOrderDepartTvBuyDate;
    this.proOrderDepartTvNum = proOrderDepartTvNum;
    this.proOrderDepartTvPrice = proOrderDepartTvPrice;
    this.proOrderDepartTvSubTitle = proOrderDepartTvSubTitle;
    this.proOrderDepartTvTitle = proOrderDepartTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params. The returned root has to be placed in a
   * container by the caller.
   */
  @NonNull
  public static ProfileOrderItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching the root while still using parent to size
    // its layout params. The manual addView that follows runs only when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_order_item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an RConstraintLayout root. A root of another class fails at the cast with
   * ClassCastException after all lookups have already passed.
   */
  @NonNull
  public static ProfileOrderItemDepartmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup once control leaves the
    // block.
    int id;
    missingId: {
      id = R.id.pro_order_depart_btn_buy;
      RTextView proOrderDepartBtnBuy = ViewBindings.findChildViewById(rootView, id);
      // On the first null lookup control leaves the block, so later ids such as the title are
      // never searched in that call.
      if (proOrderDepartBtnBuy == null) {
        break missingId;
      }

      id = R.id.pro_order_depart_separator;
      AppCompatTextView proOrderDepartSeparator = ViewBindings.findChildViewById(rootView, id);
      if (proOrderDepartSeparator == null) {
        break missingId;
      }

      id = R.id.pro_order_depart_tv_buy_date;
      AppCompatTextView proOrderDepartTvBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (proOrderDepartTvBuyDate == null) {
        break missingId;
      }

      id = R.id.pro_order_depart_tv_num;
      AppCompatTextView proOrderDepartTvNum = ViewBindings.findChildViewById(rootView, id);
      if (proOrderDepartTvNum == null) {
        break missingId;
      }

      id = R.id.pro_order_depart_tv_price;
      AppCompatTextView proOrderDepartTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (proOrderDepartTvPrice == null) {
        break missingId;
      }

      id = R.id.pro_order_depart_tv_sub_title;
      AppCompatTextView proOrderDepartTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderDepartTvSubTitle == null) {
        break missingId;
      }

      id = R.id.pro_order_depart_tv_title;
      AppCompatTextView proOrderDepartTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (proOrderDepartTvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, in the order buy button, separator, buy
      // date, number, price, subtitle, title.
      return new ProfileOrderItemDepartmentBinding((RConstraintLayout) rootView,
          proOrderDepartBtnBuy, proOrderDepartSeparator, proOrderDepartTvBuyDate,
          proOrderDepartTvNum, proOrderDepartTvPrice, proOrderDepartTvSubTitle,
          proOrderDepartTvTitle);
    }
    // Example: with pro_order_depart_tv_price missing, id holds that id and the exception message
    // ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
