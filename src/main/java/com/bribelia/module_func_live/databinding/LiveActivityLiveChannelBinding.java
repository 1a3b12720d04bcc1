/*
 * Binds the live_activity_live_channel layout, holding its ConstraintLayout root, a RecyclerView
 * and a SmartRefreshLayout as final fields. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up both children in a fixed order, then either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find. The constructor
 * runs only after both lookups succeed.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveActivityLiveChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liveChannelRecycler;

  @NonNull
  public final SmartRefreshLayout liveChannelRefresh;

  public LiveActivityLiveChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liveChannelRecycler,
      @NonNull SmartRefreshLayout liveChannelRefresh) {
    this.rootView = rootView;
    this.liveChannelRecycler = liveChannelRecycler;
    this.liveChannelRefresh = liveChannelRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape the root's layout params; a true
    // flag then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.live_channel_recycler;
      // The recycler is looked up first, so if both children are absent the error names
      // live_channel_recycler, not the refresh layout.
      RecyclerView liveChannelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelRecycler == null) {
        break missingId;
      }

      id = R.id.live_channel_refresh;
      SmartRefreshLayout liveChannelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelRefresh == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded, and the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LiveActivityLiveChannelBinding((ConstraintLayout) rootView, liveChannelRecycler,
          liveChannelRefresh);
    }
    // The id that just failed becomes its full resource name, of the form package:id/name, so the
    // message points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
