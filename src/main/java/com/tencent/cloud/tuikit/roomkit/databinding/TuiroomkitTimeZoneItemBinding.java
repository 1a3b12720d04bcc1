/*
 * Binds the time-zone list item layout: a LinearLayout root that is also exposed as
 * llTimeZoneItem, plus a TextView for the zone text. inflate creates the root view and hands it to
 * bind, which checks the single required child id and builds the instance, after which getRoot and
 * llTimeZoneItem return the same object.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitTimeZoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeZoneItem;

  @NonNull
  public final TextView tvTimeZoneContent;

  @NonNull
  public static TuiroomkitTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params here; the view is attached below, and only
    // on request.
    View root = inflater.inflate(R.layout.tuiroomkit_time_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TuiroomkitTimeZoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeZoneItem, @NonNull TextView tvTimeZoneContent) {
    this.rootView = rootView;
    this.llTimeZoneItem = llTimeZoneItem;
    this.tvTimeZoneContent = tvTimeZoneContent;
  }

  @NonNull
  public static TuiroomkitTimeZoneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llTimeZoneItem is the root itself, so it needs no lookup and never triggers the
      // missing-view error; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout llTimeZoneItem = (LinearLayout) rootView;

      id = R.id.tv_time_zone_content;
      TextView tvTimeZoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneContent == null) {
        break missingId;
      }

      return new TuiroomkitTimeZoneItemBinding((LinearLayout) rootView, llTimeZoneItem, tvTimeZoneContent);
    }
    // Reached only when tv_time_zone_content is absent, the sole id checked, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
