/*
 * Binds the views of bbc_activity_base to typed fields. inflate creates the layout and hands its
 * root to bind. bind looks up each required child by id and then builds the binding. If a child is
 * missing, it throws instead, naming the first id that was not found. The root ConstraintLayout is
 * stored twice, as rootView and as bbcMain.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribelia.module_business_base.R;

/** View binding of bbc_activity_base.xml. */
public final class BbcActivityBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bbcMain;

  @NonNull
  public final FrameLayout bbcFlContentRoot;

  @NonNull
  public final Group bbcGroupTitle;

  @NonNull
  public final AppCompatImageView bbcIvBack;

  @NonNull
  public final AppCompatTextView bbcTvPageTitle;

  @NonNull
  public final AppCompatImageView ivFirstButton;

  @NonNull
  public final AppCompatImageView ivSecondButton;

  @NonNull
  public final AppCompatTextView tvFirstButtonDesc;

  @NonNull
  public final AppCompatTextView tvSecondButtonDesc;

  /**
   * Private, so the only way to get an instance is through bind, and bind has already found every
   * view before calling this.
   */
  private BbcActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bbcMain, @NonNull FrameLayout bbcFlContentRoot, @NonNull Group bbcGroupTitle, @NonNull AppCompatImageView bbcIvBack, @NonNull AppCompatTextView bbcTvPageTitle, @NonNull AppCompatImageView ivFirstButton, @NonNull AppCompatImageView ivSecondButton, @NonNull AppCompatTextView tvFirstButtonDesc, @NonNull AppCompatTextView tvSecondButtonDesc) {
    this.rootView = rootView;
    this.bbcMain = bbcMain;
    this.bbcFlContentRoot = bbcFlContentRoot;
    this.bbcGroupTitle = bbcGroupTitle;
    this.bbcIvBack = bbcIvBack;
    this.bbcTvPageTitle = bbcTvPageTitle;
    this.ivFirstButton = ivFirstButton;
    this.ivSecondButton = ivSecondButton;
    this.tvFirstButtonDesc = tvFirstButtonDesc;
    this.tvSecondButtonDesc = tvSecondButtonDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, so the parent is used only to build
    // layout params. The root is then added by hand when the caller asks for that.
    View root = inflater.inflate(R.layout.bbc_activity_base, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup uses break to leave the labelled block on failure. The failure path below
    // therefore always sees the id of the first view that was missing.
    missingId: {
      id = R.id.bbc_fl_content_root;
      FrameLayout bbcFlContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bbcFlContentRoot == null) {
        break missingId;
      }

      id = R.id.bbc_group_title;
      Group bbcGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbcGroupTitle == null) {
        break missingId;
      }

      id = R.id.bbc_iv_back;
      AppCompatImageView bbcIvBack = ViewBindings.findChildViewById(rootView, id);
      if (bbcIvBack == null) {
        break missingId;
      }

      id = R.id.bbc_tv_page_title;
      AppCompatTextView bbcTvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvPageTitle == null) {
        break missingId;
      }

      id = R.id.iv_first_button;
      AppCompatImageView ivFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstButton == null) {
        break missingId;
      }

      id = R.id.iv_second_button;
      AppCompatImageView ivSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondButton == null) {
        break missingId;
      }

      id = R.id.tv_first_button_desc;
      AppCompatTextView tvFirstButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstButtonDesc == null) {
        break missingId;
      }

      id = R.id.tv_second_button_desc;
      AppCompatTextView tvSecondButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondButtonDesc == null) {
        break missingId;
      }

      // bbcMain is the root itself, not a child view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout bbcMain = (ConstraintLayout) rootView;

      return new BbcActivityBaseBinding((ConstraintLayout) rootView, bbcMain, bbcFlContentRoot, bbcGroupTitle, bbcIvBack, bbcTvPageTitle, ivFirstButton, ivSecondButton, tvFirstButtonDesc, tvSecondButtonDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
