/*
 * Binds the room_finish_item_tutor_apply layout: the inflate overloads build the view tree, and
 * bind resolves the root plus seven required children into final fields. A caller holding an
 * existing view calls bind directly, and one starting from a layout inflater calls inflate; both
 * reach the same checks. Construction succeeds only when every child id is present, so code using
 * an instance can touch any field without a null check.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_room.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Each field points at a live view in the bound tree, not a copy, so changes made through it show
 * on screen.
 */
public final class RoomFinishItemTutorApplyBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView recommendAvatar;

  @NonNull
  public final RTextView recommendBtn;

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
   * Assigns each argument to its field unchecked; callers outside bind must supply non-null views
   * themselves.
   */
  public RoomFinishItemTutorApplyBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView recommendAvatar, @NonNull RTextView recommendBtn,
      @NonNull RTextView recommendInfoTag, @NonNull AppCompatTextView recommendIntro,
      @NonNull AppCompatTextView recommendPrice, @NonNull AppCompatTextView recommendTitle,
      @NonNull LinearLayoutCompat recommendTitleView) {
    this.rootView = rootView;
    this.recommendAvatar = recommendAvatar;
    this.recommendBtn = recommendBtn;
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
  public static RoomFinishItemTutorApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are left for
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFinishItemTutorApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that container;
    // attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.room_finish_item_tutor_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFinishItemTutorApplyBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the exception.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still holding the view that was not found.
    missingId: {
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

      id = R.id.recommend_info_tag;
      RTextView recommendInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (recommendInfoTag == null) {
        break missingId;
      }

      // recommend_intro sits between the info tag and the price in the lookup order; if the intro
      // and the title are both absent, the message names recommend_intro.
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not an RConstraintLayout.
      return new RoomFinishItemTutorApplyBinding((RConstraintLayout) rootView, recommendAvatar,
          recommendBtn, recommendInfoTag, recommendIntro, recommendPrice, recommendTitle,
          recommendTitleView);
    }
    // The resource name, in package:type/name form, is easier to trace back to the layout than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
