/*
 * Binds the activity_preview_image layout to typed fields for an indicator text, a save text and a
 * ViewPager2. inflate creates the view tree and passes its root to bind. bind resolves the three
 * views in order and, on the first one missing, throws a NullPointerException carrying that view's
 * resource name. The root is cast to ConstraintLayout rather than looked up.
 */
package com.bribelia.module_picture_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribelia.module_picture_preview.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvIndicator;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvIndicator, @NonNull RTextView tvSave, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters here. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run tv_indicator, tv_save, then view_pager. If tv_save is absent, for example,
    // the block is left with id equal to R.id.tv_save, and getResourceName below turns that into
    // the full id name used in the message.
    missingId: {
      id = R.id.tv_indicator;
      RTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPreviewImageBinding((ConstraintLayout) rootView, tvIndicator, tvSave,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
