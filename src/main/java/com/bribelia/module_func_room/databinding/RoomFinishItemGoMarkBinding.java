/*
 * Binds room_finish_item_go_mark, exposing its RConstraintLayout root plus a button, an intro text
 * and a title text. Both inflate overloads end in bind, which looks the three children up by id in
 * order and constructs the binding only when all are present. The field names and ids
 * recommendBtn, recommendIntro and recommendTitle also appear in the buy-item bindings, but this
 * layout has no avatar, price, tag or title container.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_room.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class RoomFinishItemGoMarkBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView recommendBtn;

  @NonNull
  public final AppCompatTextView recommendIntro;

  @NonNull
  public final AppCompatTextView recommendTitle;

  public RoomFinishItemGoMarkBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView recommendBtn, @NonNull AppCompatTextView recommendIntro,
      @NonNull AppCompatTextView recommendTitle) {
    this.rootView = rootView;
    this.recommendBtn = recommendBtn;
    this.recommendIntro = recommendIntro;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFinishItemGoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFinishItemGoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so bind receives the item root
    // rather than the parent, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.room_finish_item_go_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFinishItemGoMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind; for example, a missing
    // recommend_intro stops before recommend_title is searched.
    missingId: {
      id = R.id.recommend_btn;
      // A view with this id but a different class fails with ClassCastException here rather than
      // being reported as missing.
      RTextView recommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtn == null) {
        break missingId;
      }

      id = R.id.recommend_intro;
      AppCompatTextView recommendIntro = ViewBindings.findChildViewById(rootView, id);
      if (recommendIntro == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      AppCompatTextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      // All three lookups returned non-null; the root must be an RConstraintLayout or this cast
      // throws.
      return new RoomFinishItemGoMarkBinding((RConstraintLayout) rootView, recommendBtn,
          recommendIntro, recommendTitle);
    }
    // The numeric id is expanded to its package:type/entry name so the error identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
