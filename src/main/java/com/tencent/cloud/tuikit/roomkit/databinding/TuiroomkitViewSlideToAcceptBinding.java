/*
 * Inflates and binds the slide-to-accept layout, a FrameLayout root holding one required
 * ImageView. Both inflate overloads reach bind, which finds img_slide beneath the root and throws
 * NullPointerException naming it when it is absent. Otherwise bind hands the root and the image to
 * the private constructor.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewSlideToAcceptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSlide;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final FrameLayout viewSlideToAcceptRoot;

  private TuiroomkitViewSlideToAcceptBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSlide, @NonNull FrameLayout viewSlideToAcceptRoot) {
    this.rootView = rootView;
    this.imgSlide = imgSlide;
    this.viewSlideToAcceptRoot = viewSlideToAcceptRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewSlideToAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewSlideToAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching to parent, when
    // asked, is done separately.
    View root = inflater.inflate(R.layout.tuiroomkit_view_slide_to_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewSlideToAcceptBinding bind(@NonNull View rootView) {
    // Only one id is checked here, so id always holds img_slide when the error path runs.
    int id;
    missingId: {
      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      FrameLayout viewSlideToAcceptRoot = (FrameLayout) rootView;

      return new TuiroomkitViewSlideToAcceptBinding((FrameLayout) rootView, imgSlide,
          viewSlideToAcceptRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
