/*
 * Binds the room_finish_item_goods_buy layout and exposes its RConstraintLayout root with seven
 * children: avatar, button, info tag, intro, price, title and a title container. The inflate
 * overloads create the view and pass it to bind. bind resolves every child by id in a fixed order
 * and calls the constructor only after all are found, otherwise it throws naming the first missing
 * id. The member set and lookup order match RoomFinishItemDoctorBuyBinding; only the layout
 * resource inflated here differs.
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

public final class RoomFinishItemGoodsBuyBinding implements ViewBinding {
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
   * Keeps the given views unchecked; bind is where their presence is guaranteed, so a direct
   * caller must pass non-null views from the matching layout.
   */
  public RoomFinishItemGoodsBuyBinding(@NonNull RConstraintLayout rootView,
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
  public static RoomFinishItemGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFinishItemGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced false yields layout params for that parent while still
    // returning the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.room_finish_item_goods_buy, parent, false);
    // Attaching manually after inflation means attachToParent true requires a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every one of the seven ids to resolve under rootView, and rootView to be an
   * RConstraintLayout; the first missing id ends the search and is reported.
   */
  @NonNull
  public static RoomFinishItemGoodsBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path with id still set to the lookup that returned null, for example
    // R.id.recommend_title_view if only the container is absent.
    missingId: {
      id = R.id.recommend_avatar;
      // A view found under this id but of another class causes ClassCastException at this
      // assignment, not the missing-view error below.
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

      // Every lookup succeeded to get here, so all seven constructor arguments are non-null.
      return new RoomFinishItemGoodsBuyBinding((RConstraintLayout) rootView, recommendAvatar,
          recommendBtn, recommendInfoTag, recommendIntro, recommendPrice, recommendTitle,
          recommendTitleView);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the thrown message
    // names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
