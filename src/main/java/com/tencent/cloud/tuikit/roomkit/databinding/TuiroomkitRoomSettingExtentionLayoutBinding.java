/*
 * Binds a layout whose root is a LinearLayout holding one LineControllerView from the timcommon
 * component library. inflate builds the view tree from the layout resource and calls bind. bind
 * finds that single child by id, then either wraps root and child in a new instance or throws with
 * the missing id's resource name.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public final class TuiroomkitRoomSettingExtentionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView tuiroomkitExtensionSetting;

  @NonNull
  public static TuiroomkitRoomSettingExtentionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller is then responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitRoomSettingExtentionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is this layout's root, which bind then casts. A
    // non-null parent only contributes layout params, and adding it to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.tuiroomkit_room_setting_extention_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TuiroomkitRoomSettingExtentionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView tuiroomkitExtensionSetting) {
    this.rootView = rootView;
    this.tuiroomkitExtensionSetting = tuiroomkitExtensionSetting;
  }

  @NonNull
  public static TuiroomkitRoomSettingExtentionLayoutBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tuiroomkit_extension_setting;
      // The result is checked against LineControllerView only at this assignment, so a view of
      // another class under this id throws ClassCastException.
      LineControllerView tuiroomkitExtensionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitExtensionSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Passing a view of another type, such as a
      // ConstraintLayout, fails this cast even when the child id was found.
      return new TuiroomkitRoomSettingExtentionLayoutBinding((LinearLayout) rootView,
          tuiroomkitExtensionSetting);
    }
    // Reached only through the break, with id still holding the setting view's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
