/*
 * Gives typed access to an image-selection item laid out in a RelativeLayout, holding a
 * SynthesizedImageView, a Button, a RoundCornerImageView and an inner RelativeLayout. inflate
 * builds the tree and defers to bind, which looks up those four children in order and throws on
 * the first one that is absent. The root itself is exposed twice: once through getRoot() and once
 * as itemContent.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

public final class CoreSelectImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SynthesizedImageView contentImage;

  @NonNull
  public final Button defaultImageLayout;

  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RoundCornerImageView selectBorder;

  @NonNull
  public final RelativeLayout selectedBorderArea;

  @NonNull
  public static CoreSelectImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSelectImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and added afterwards only when asked, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.core_select_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CoreSelectImageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView contentImage, @NonNull Button defaultImageLayout,
      @NonNull RelativeLayout itemContent, @NonNull RoundCornerImageView selectBorder,
      @NonNull RelativeLayout selectedBorderArea) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.defaultImageLayout = defaultImageLayout;
    this.itemContent = itemContent;
    this.selectBorder = selectBorder;
    this.selectedBorderArea = selectedBorderArea;
  }

  @NonNull
  public static CoreSelectImageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so when a lookup returns null and breaks out, id
    // names that view. For example, a missing select_border leaves id at R.id.select_border, and
    // the exception message ends with that view's resource name.
    missingId: {
      id = R.id.content_image;
      SynthesizedImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.default_image_layout;
      Button defaultImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageLayout == null) {
        break missingId;
      }

      // itemContent is the root view itself rather than a child lookup, so it cannot be missing.
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      id = R.id.select_border;
      RoundCornerImageView selectBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectBorder == null) {
        break missingId;
      }

      id = R.id.selected_border_area;
      RelativeLayout selectedBorderArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorderArea == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every view handed to the private
      // constructor is non-null.
      return new CoreSelectImageItemLayoutBinding((RelativeLayout) rootView, contentImage,
          defaultImageLayout, itemContent, selectBorder, selectedBorderArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
