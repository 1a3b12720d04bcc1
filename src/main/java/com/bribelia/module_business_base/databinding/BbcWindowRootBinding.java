/*
 * Binds the bbc_window_root layout, a ConstraintLayout root with three FrameLayout children whose
 * ids are bbc_fl_window_bottom, bbc_fl_window_center and bbc_fl_window_top. inflate creates the
 * tree and defers to bind, which resolves the three children in that order and stops at the first
 * one that is absent. The resulting binding exposes the three containers as final fields, next to
 * the root returned by getRoot.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;

public final class BbcWindowRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bbcFlWindowBottom;

  @NonNull
  public final FrameLayout bbcFlWindowCenter;

  @NonNull
  public final FrameLayout bbcFlWindowTop;

  /**
   * The constructor does no lookups or checks, so building an instance directly bypasses the
   * missing-view check that bind performs.
   */
  public BbcWindowRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bbcFlWindowBottom, @NonNull FrameLayout bbcFlWindowCenter,
      @NonNull FrameLayout bbcFlWindowTop) {
    this.rootView = rootView;
    this.bbcFlWindowBottom = bbcFlWindowBottom;
    this.bbcFlWindowCenter = bbcFlWindowCenter;
    this.bbcFlWindowTop = bbcFlWindowTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcWindowRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcWindowRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbc_window_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcWindowRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottom, then center, then top. If only the top container is absent, the first
      // two succeed and the exception names bbc_fl_window_top.
      id = R.id.bbc_fl_window_bottom;
      FrameLayout bbcFlWindowBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbcFlWindowBottom == null) {
        break missingId;
      }

      id = R.id.bbc_fl_window_center;
      FrameLayout bbcFlWindowCenter = ViewBindings.findChildViewById(rootView, id);
      if (bbcFlWindowCenter == null) {
        break missingId;
      }

      id = R.id.bbc_fl_window_top;
      FrameLayout bbcFlWindowTop = ViewBindings.findChildViewById(rootView, id);
      if (bbcFlWindowTop == null) {
        break missingId;
      }

      return new BbcWindowRootBinding((ConstraintLayout) rootView, bbcFlWindowBottom,
          bbcFlWindowCenter, bbcFlWindowTop);
    }
    // id still holds the value assigned before the failed lookup, so the message points at the
    // exact missing container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
