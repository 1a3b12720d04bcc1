/*
 * Inflates and binds the room-encryption settings layout: a SwitchCompat, an EditText, a nested
 * ConstraintLayout and two labels, all exposed as public fields. Either inflate overload leads to
 * bind, which finds five children by id beneath the root and casts the root to ConstraintLayout.
 * If an id is absent, bind throws NullPointerException naming the first one it cannot find. The
 * private constructor only records the views bind located.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewSetConferenceEncryptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, a different object from the root.
   */
  @NonNull
  public final ConstraintLayout clRoomPassword;

  /**
   * Editable field; bind only requires it to exist and sets no content on it.
   */
  @NonNull
  public final EditText editRoomPassword;

  @NonNull
  public final SwitchCompat switchRoomEncryption;

  /**
   * Same reference as rootView, produced by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout tuiroomkitSetConferenceEncrypt;

  @NonNull
  public final TextView tvRoomEncrypt;

  @NonNull
  public final TextView tvRoomPassword;

  private TuiroomkitViewSetConferenceEncryptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomPassword, @NonNull EditText editRoomPassword,
      @NonNull SwitchCompat switchRoomEncryption,
      @NonNull ConstraintLayout tuiroomkitSetConferenceEncrypt, @NonNull TextView tvRoomEncrypt,
      @NonNull TextView tvRoomPassword) {
    this.rootView = rootView;
    this.clRoomPassword = clRoomPassword;
    this.editRoomPassword = editRoomPassword;
    this.switchRoomEncryption = switchRoomEncryption;
    this.tuiroomkitSetConferenceEncrypt = tuiroomkitSetConferenceEncrypt;
    this.tvRoomEncrypt = tvRoomEncrypt;
    this.tvRoomPassword = tvRoomPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewSetConferenceEncryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewSetConferenceEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, comes back for binding; a non-null
    // parent still provides layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.tuiroomkit_view_set_conference_encrypt, parent, false);
    // Passing true with a null parent reaches addView on that null reference, so true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewSetConferenceEncryptBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id holding that lookup. For
    // example, if cl_room_password is absent, the very first lookup breaks out and the message
    // names it without the other four being searched.
    missingId: {
      id = R.id.cl_room_password;
      ConstraintLayout clRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (clRoomPassword == null) {
        break missingId;
      }

      id = R.id.edit_room_password;
      EditText editRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRoomPassword == null) {
        break missingId;
      }

      id = R.id.switch_room_encryption;
      SwitchCompat switchRoomEncryption = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomEncryption == null) {
        break missingId;
      }

      // Needs no null check, but a root of any type other than ConstraintLayout throws
      // ClassCastException here, after the first three lookups.
      ConstraintLayout tuiroomkitSetConferenceEncrypt = (ConstraintLayout) rootView;

      id = R.id.tv_room_encrypt;
      TextView tvRoomEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomEncrypt == null) {
        break missingId;
      }

      id = R.id.tv_room_password;
      TextView tvRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPassword == null) {
        break missingId;
      }

      return new TuiroomkitViewSetConferenceEncryptBinding((ConstraintLayout) rootView,
          clRoomPassword, editRoomPassword, switchRoomEncryption, tuiroomkitSetConferenceEncrypt,
          tvRoomEncrypt, tvRoomPassword);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
