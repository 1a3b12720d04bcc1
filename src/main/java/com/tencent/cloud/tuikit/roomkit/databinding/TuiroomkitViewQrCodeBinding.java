/*
 * Binds the views of the tuiroomkit_view_qr_code layout, whose root is a RelativeLayout, to typed
 * final fields. inflate creates the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up eleven child ids in order. It returns a
 * binding only when all of them are found, and otherwise throws with the name of the first missing
 * id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewQrCodeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is a different view from rlContainer, which is
   * found by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCopyRoomId;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTencentCloud;

  @NonNull
  public final LinearLayout llQrCodeContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This is the androidx appcompat Toolbar, so the view with this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarQrCodeView;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build an instance is through bind, after each view has been
   * checked for null.
   */
  private TuiroomkitViewQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCopyRoomId, @NonNull Button btnSave, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgTencentCloud, @NonNull LinearLayout llQrCodeContainer,
      @NonNull RelativeLayout rlContainer, @NonNull Toolbar toolbarQrCodeView,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopyRoomId = btnCopyRoomId;
    this.btnSave = btnSave;
    this.imgQrCode = imgQrCode;
    this.imgTencentCloud = imgTencentCloud;
    this.llQrCodeContainer = llQrCodeContainer;
    this.rlContainer = rlContainer;
    this.toolbarQrCodeView = toolbarQrCodeView;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, while parent can still
    // supply its layout params; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.tuiroomkit_view_qr_code, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to the missing view's id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.btn_copy_room_id;
      ImageButton btnCopyRoomId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyRoomId == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_tencent_cloud;
      ImageView imgTencentCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgTencentCloud == null) {
        break missingId;
      }

      id = R.id.ll_qr_code_container;
      LinearLayout llQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_qr_code_view;
      Toolbar toolbarQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQrCodeView == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is not checked until here, so a root that is not a RelativeLayout fails
      // with ClassCastException only after all lookups succeed.
      return new TuiroomkitViewQrCodeBinding((RelativeLayout) rootView, btnCopyRoomId, btnSave,
          imgQrCode, imgTencentCloud, llQrCodeContainer, rlContainer, toolbarQrCodeView, tvRoomId,
          tvRoomName, tvTip, tvTitle);
    }
    // Example: if the first nine lookups succeed and tv_tip is missing, id is R.id.tv_tip and
    // getResourceName yields its full name, in the form package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
