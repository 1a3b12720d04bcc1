/*
 * Binds a layout that is inflated straight into an existing parent, so the parent itself becomes
 * the root. inflate requires a non-null parent, adds the layout's content to it, and then calls
 * bind on that parent. bind finds the list, the indicator and the user display view by ID. A
 * missing child raises a NullPointerException naming its ID.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.videoseat.ui.view.CircleIndicator;
import com.tencent.cloud.tuikit.roomkit.view.main.videoseat.ui.view.UserDisplayView;

public final class TuivideoseatAnchorListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CircleIndicator simpleView;

  @NonNull
  public final UserDisplayView tuivideoseatUserTalkingVideoView;

  private TuivideoseatAnchorListViewBinding(@NonNull View rootView, @NonNull RecyclerView rvList,
      @NonNull CircleIndicator simpleView,
      @NonNull UserDisplayView tuivideoseatUserTalkingVideoView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.simpleView = simpleView;
    this.tuivideoseatUserTalkingVideoView = tuivideoseatUserTalkingVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TuivideoseatAnchorListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the binding's root is the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent and no attach flag, the inflater attaches the content to the parent;
    // bind then searches that parent for the children.
    inflater.inflate(R.layout.tuivideoseat_anchor_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TuivideoseatAnchorListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id holding the ID of the child that was not
    // found.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.simple_view;
      CircleIndicator simpleView = ViewBindings.findChildViewById(rootView, id);
      if (simpleView == null) {
        break missingId;
      }

      id = R.id.tuivideoseat_user_talking_video_view;
      UserDisplayView tuivideoseatUserTalkingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tuivideoseatUserTalkingVideoView == null) {
        break missingId;
      }

      // rootView is stored uncast, so whatever view bind was given becomes the root.
      return new TuivideoseatAnchorListViewBinding(rootView, rvList, simpleView,
          tuivideoseatUserTalkingVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
