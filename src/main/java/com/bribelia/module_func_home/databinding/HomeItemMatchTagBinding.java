/*
 * Gives typed access to the home_item_match_tag layout: a ConstraintLayout root holding a
 * RecyclerView and two text views. inflate builds the tree and passes it to bind, and bind can
 * also wrap an existing view. bind resolves the three children in order and throws on the first
 * one missing, so a returned binding carries no null references.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class HomeItemMatchTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRlvSubTag;

  @NonNull
  public final AppCompatTextView homeTvMatchMainTitle;

  @NonNull
  public final AppCompatTextView homeTvSubTagTitle;

  /**
   * Assigns the views directly; nothing here checks that they belong to rootView.
   */
  public HomeItemMatchTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRlvSubTag, @NonNull AppCompatTextView homeTvMatchMainTitle,
      @NonNull AppCompatTextView homeTvSubTagTitle) {
    this.rootView = rootView;
    this.homeRlvSubTag = homeRlvSubTag;
    this.homeTvMatchMainTitle = homeTvMatchMainTitle;
    this.homeTvSubTagTitle = homeTvSubTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMatchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMatchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose so bind gets the item root; a true attach flag is applied by
    // the next step instead.
    View root = inflater.inflate(R.layout.home_item_match_tag, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMatchTagBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves id set to the first lookup that came back null.
    missingId: {
      id = R.id.home_rlv_sub_tag;
      RecyclerView homeRlvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (homeRlvSubTag == null) {
        break missingId;
      }

      id = R.id.home_tv_match_main_title;
      AppCompatTextView homeTvMatchMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvMatchMainTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_sub_tag_title;
      AppCompatTextView homeTvSubTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvSubTagTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout.
      return new HomeItemMatchTagBinding((ConstraintLayout) rootView, homeRlvSubTag,
          homeTvMatchMainTitle, homeTvSubTagTitle);
    }
    // getResourceName yields the package:type/entry string, for example one ending in
    // ":id/home_rlv_sub_tag" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
