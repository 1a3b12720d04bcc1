package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

// ViewBinding is a feature that allows you to more easily write code that interacts with views.
// Once ViewBinding is enabled in a module,
// it generates a binding class for each XML layout file present in that module.
// An instance of a binding class contains direct references to all views that have an ID in the corresponding layout
public final class TuiroomkitFragmentCommonSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;
    // NonNull: this parameter cannot be null. void method(@NonNull String example)
  @NonNull
  public final LinearLayout itemContent;

  private TuiroomkitFragmentCommonSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

    // “The top-level element of the corresponding layout file.”
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitFragmentCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    // inflate: generate a {@link View} hierarchy from an XML layout file.
  @NonNull
  public static TuiroomkitFragmentCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent; that lets bind cast the root to ScrollView. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.tuiroomkit_fragment_common_setting, parent, false);
    // Passing attachToParent as true requires a non-null parent, because the view is added by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitFragmentCommonSettingBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The root must be a ScrollView; a layout with any other top-level type fails this cast with
      // ClassCastException.
      return new TuiroomkitFragmentCommonSettingBinding((ScrollView) rootView, itemContent);
    }
    // id still holds the value whose lookup failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
