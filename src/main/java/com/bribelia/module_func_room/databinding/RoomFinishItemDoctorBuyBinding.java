/*
 * Binds the room_finish_item_doctor_buy layout, exposing its RConstraintLayout root, an avatar, a
 * button, an info tag, intro, price and title texts, and a title container. inflate creates the
 * view and hands it to bind, and bind finds all seven children by id before calling the
 * constructor. If any one is absent it throws, naming that id. The fields, types and lookup order
 * are the same as in RoomFinishItemGoodsBuyBinding; only the inflated layout resource differs.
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

public final class RoomFinishItemDoctorBuyBinding implements ViewBinding {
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
   * Assigns the views as given; only bind verifies that they came from the layout, so callers
   * building this directly carry that responsibility.
   */
  public RoomFinishItemDoctorBuyBinding(@NonNull RConstraintLayout rootView,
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
  public static RoomFinishItemDoctorBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFinishItemDoctorBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it; attach stays false so the
    // item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.room_finish_item_doctor_buy, parent, false);
    // attachToParent true with a null parent fails at addView, so callers using attach must pass a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the seven children up under rootView in order and constructs the binding only if all are
   * found; a root that is not an RConstraintLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static RoomFinishItemDoctorBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the most recent lookup, so when a null check breaks out it names
    // the first view not found; for example, a missing recommend_price means avatar, button, tag
    // and intro were all found.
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

      // Only reached when no lookup broke out, so every argument is non-null here.
      return new RoomFinishItemDoctorBuyBinding((RConstraintLayout) rootView, recommendAvatar,
          recommendBtn, recommendInfoTag, recommendIntro, recommendPrice, recommendTitle,
          recommendTitleView);
    }
    // getResourceName expands the numeric id into its package:type/entry name so the error message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
