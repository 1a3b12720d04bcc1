package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

// ViewBinding is a feature that allows you to more easily write code that interacts with views.
// Once ViewBinding is enabled in a module, it generates a binding class for each XML layout file present in
// that module. An instance of a binding class contains direct references to all views that have an ID in the
// corresponding layout.
public final class TuiroomkitFragmentShareSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final Button tuiroomkitBtnScreenShare;

  private TuiroomkitFragmentShareSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQr, @NonNull Button tuiroomkitBtnScreenShare) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.tuiroomkitBtnScreenShare = tuiroomkitBtnScreenShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitFragmentShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitFragmentShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent, so bind can cast it to
    // LinearLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tuiroomkit_fragment_share_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitFragmentShareSettingBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    // Lookups run img_qr first, then the screen-share button. If both are absent, only img_qr is
    // reported, because the first failed check leaves the block at once.
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_btn_screen_share;
      Button tuiroomkitBtnScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitBtnScreenShare == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new TuiroomkitFragmentShareSettingBinding((LinearLayout) rootView, imgQr,
          tuiroomkitBtnScreenShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
