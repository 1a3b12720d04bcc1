/*
 * Exposes the live recommend item layout as typed fields: an RConstraintLayout root holding an
 * avatar image, two RTextViews, four AppCompatTextViews and a LinearLayoutCompat. Creation always
 * ends in bind, whether through inflate or by a caller handing over an existing root. bind
 * resolves eight children by id in a fixed order and throws on the first one absent, so no binding
 * it returns has a null field. Nothing here fills the views; callers write content through the
 * public fields.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemLiveRecommendBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView recommendAvatar;

  @NonNull
  public final RTextView recommendBtn;

  @NonNull
  public final AppCompatTextView recommendDoctorName;

  @NonNull
  public final RTextView recommendInfoTag;

  @NonNull
  public final AppCompatTextView recommendIntro;

  @NonNull
  public final AppCompatTextView recommendPrice;

  @NonNull
  public final AppCompatTextView recommendTitle;

  @NonNull
  public final LinearLayoutCompat recommendTitleView;

  /**
   * The constructor does no checks of its own, and only bind verifies that the views exist, so
   * code calling it directly must pass non-null views.
   */
  public ServiceItemLiveRecommendBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView recommendAvatar, @NonNull RTextView recommendBtn,
      @NonNull AppCompatTextView recommendDoctorName, @NonNull RTextView recommendInfoTag,
      @NonNull AppCompatTextView recommendIntro, @NonNull AppCompatTextView recommendPrice,
      @NonNull AppCompatTextView recommendTitle,
      @NonNull LinearLayoutCompat recommendTitleView) {
    this.rootView = rootView;
    this.recommendAvatar = recommendAvatar;
    this.recommendBtn = recommendBtn;
    this.recommendDoctorName = recommendDoctorName;
    this.recommendInfoTag = recommendInfoTag;
    this.recommendIntro = recommendIntro;
    this.recommendPrice = recommendPrice;
    this.recommendTitle = recommendTitle;
    this.recommendTitleView = recommendTitleView;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root
    // comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the value handed to bind is always the
    // layout's own root, never the parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.service_item_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemLiveRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // recommend_avatar is checked first, so a layout lacking both recommend_avatar and
      // recommend_title_view reports recommend_avatar.
      id = R.id.recommend_avatar;
      RImageView recommendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recommendAvatar == null) {
        break missingId;
      }

      id = R.id.recommend_btn;
      RTextView recommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtn == null) {
        break missingId;
      }

      id = R.id.recommend_doctor_name;
      AppCompatTextView recommendDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (recommendDoctorName == null) {
        break missingId;
      }

      id = R.id.recommend_info_tag;
      RTextView recommendInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (recommendInfoTag == null) {
        break missingId;
      }

      id = R.id.recommend_intro;
      AppCompatTextView recommendIntro = ViewBindings.findChildViewById(rootView, id);
      if (recommendIntro == null) {
        break missingId;
      }

      id = R.id.recommend_price;
      AppCompatTextView recommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendPrice == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      AppCompatTextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend_title_view;
      LinearLayoutCompat recommendTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleView == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout; otherwise ClassCastException is thrown even after
      // all eight lookups succeeded.
      return new ServiceItemLiveRecommendBinding((RConstraintLayout) rootView, recommendAvatar,
          recommendBtn, recommendDoctorName, recommendInfoTag, recommendIntro, recommendPrice,
          recommendTitle, recommendTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
