/*
 * Binds the room_finish_item_tutor layout, holding its root and nine required child views in final
 * public fields. Both inflate overloads pass the new tree to bind; bind is also the entry point
 * for a view that already exists. bind checks the ids one at a time in a fixed order and throws at
 * the first absent one, so a returned binding always has every field set. The fields reference the
 * views themselves, so updates through them change what the layout shows.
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
 * Instances are only as valid as the tree they wrap; after the views are discarded the fields
 * still point at them.
 */
public final class RoomFinishItemTutorBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView recommendTutorSubTitle;

  @NonNull
  public final AppCompatTextView recommendTutorTitle;

  /**
   * Takes all ten views positionally; argument order must match the parameter list, since several
   * share the AppCompatTextView type and a swap would compile.
   */
  public RoomFinishItemTutorBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView recommendAvatar, @NonNull RTextView recommendBtn,
      @NonNull RTextView recommendInfoTag, @NonNull AppCompatTextView recommendIntro,
      @NonNull AppCompatTextView recommendPrice, @NonNull AppCompatTextView recommendTitle,
      @NonNull LinearLayoutCompat recommendTitleView,
      @NonNull AppCompatTextView recommendTutorSubTitle,
      @NonNull AppCompatTextView recommendTutorTitle) {
    this.rootView = rootView;
    this.recommendAvatar = recommendAvatar;
    this.recommendBtn = recommendBtn;
    this.recommendInfoTag = recommendInfoTag;
    this.recommendIntro = recommendIntro;
    this.recommendPrice = recommendPrice;
    this.recommendTitle = recommendTitle;
    this.recommendTitleView = recommendTitleView;
    this.recommendTutorSubTitle = recommendTutorSubTitle;
    this.recommendTutorTitle = recommendTutorTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFinishItemTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no container layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFinishItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so the inflater
    // never attaches directly, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_finish_item_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFinishItemTutorBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the exception.
    int id;
    // The labeled block lets every lookup share one exit: a null result breaks out and leaves id
    // set to the view that was not found.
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

      // The two tutor text views are checked last, so they are named in the error only when every
      // earlier lookup succeeded.
      id = R.id.recommend_tutor_sub_title;
      AppCompatTextView recommendTutorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTutorSubTitle == null) {
        break missingId;
      }

      id = R.id.recommend_tutor_title;
      AppCompatTextView recommendTutorTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTutorTitle == null) {
        break missingId;
      }

      // All nine children were found; the cast throws ClassCastException if the layout root is not
      // an RConstraintLayout.
      return new RoomFinishItemTutorBinding((RConstraintLayout) rootView, recommendAvatar,
          recommendBtn, recommendInfoTag, recommendIntro, recommendPrice, recommendTitle,
          recommendTitleView, recommendTutorSubTitle, recommendTutorTitle);
    }
    // The id is turned into its full package:type/name string so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
