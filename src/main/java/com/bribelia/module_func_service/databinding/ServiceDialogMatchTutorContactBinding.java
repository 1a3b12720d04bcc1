/*
 * Binds the service_dialog_match_tutor_contact layout, rooted at an RConstraintLayout, to eight
 * typed child fields: an RTextView, an REditText, an RView, a close image, a RecyclerView, a
 * constraint Group, and two text views. inflate builds the tree and calls bind. bind resolves each
 * child by id in a fixed order and throws, naming the first id it cannot find. Because every field
 * is final and all eight are required, a binding that exists always has every reference set.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceDialogMatchTutorContactBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView btn;

  @NonNull
  public final REditText etInput;

  @NonNull
  public final RView etInputParent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to all the views it
   * references, so changing it shows or hides them together. bind still requires it like any other
   * child.
   */
  @NonNull
  public final Group serviceGroupContactDialogInput;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ServiceDialogMatchTutorContactBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView btn, @NonNull REditText etInput, @NonNull RView etInputParent,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rv,
      @NonNull Group serviceGroupContactDialogInput, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.etInput = etInput;
    this.etInputParent = etInputParent;
    this.ivClose = ivClose;
    this.rv = rv;
    this.serviceGroupContactDialogInput = serviceGroupContactDialogInput;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogMatchTutorContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogMatchTutorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while returning the layout
    // root itself. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.service_dialog_match_tutor_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogMatchTutorContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting. Example: if btn and et_input resolve but et_input_parent
      // does not, the exception names et_input_parent, and iv_close through tv_title are never
      // searched.
      id = R.id.btn;
      RTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et_input;
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_parent;
      RView etInputParent = ViewBindings.findChildViewById(rootView, id);
      if (etInputParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.service_group_contact_dialog_input;
      Group serviceGroupContactDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroupContactDialogInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-id error.
      return new ServiceDialogMatchTutorContactBinding((RConstraintLayout) rootView, btn, etInput,
          etInputParent, ivClose, rv, serviceGroupContactDialogInput, tvCount, tvTitle);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
