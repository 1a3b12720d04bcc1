/*
 * Inflates R.layout.bbc_empty_warp_layout and binds its LinearLayoutCompat root plus three
 * children, an RTextView, an AppCompatImageView and an AppCompatTextView, to final fields. The
 * inflate overloads delegate to bind, which looks each child up in a fixed order. It builds the
 * binding only once all three are present; otherwise it throws, naming the first absent id.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;
import com.ruffian.library.widget.RTextView;

public final class BbcEmptyWarpLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView bbcEmptyBtn;

  @NonNull
  public final AppCompatImageView bbcEmptyImage;

  @NonNull
  public final AppCompatTextView bbcEmptyText;

  public BbcEmptyWarpLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView bbcEmptyBtn, @NonNull AppCompatImageView bbcEmptyImage,
      @NonNull AppCompatTextView bbcEmptyText) {
    this.rootView = rootView;
    this.bbcEmptyBtn = bbcEmptyBtn;
    this.bbcEmptyImage = bbcEmptyImage;
    this.bbcEmptyText = bbcEmptyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcEmptyWarpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcEmptyWarpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so a true value
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.bbc_empty_warp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcEmptyWarpLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bbc_empty_btn;
      RTextView bbcEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbcEmptyBtn == null) {
        break missingId;
      }

      id = R.id.bbc_empty_image;
      AppCompatImageView bbcEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (bbcEmptyImage == null) {
        break missingId;
      }

      id = R.id.bbc_empty_text;
      AppCompatTextView bbcEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (bbcEmptyText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new BbcEmptyWarpLayoutBinding((LinearLayoutCompat) rootView, bbcEmptyBtn, bbcEmptyImage,
          bbcEmptyText);
    }
    // Example: if only the text view is missing, the button and image lookups pass and id ends as
    // R.id.bbc_empty_text. The exception message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
