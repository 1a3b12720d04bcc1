/*
 * Binds the service_empty_service_layout view tree: an image, a text and two RTextView buttons
 * under a LinearLayoutCompat root. inflate builds the tree and hands it to bind. bind looks up the
 * four children in a fixed order and constructs the binding only if all are present, so callers
 * get either a fully populated object or an exception.
 */
package com.bribelia.module_func_service.databinding;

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

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceEmptyServiceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bbcEmptyImage;

  @NonNull
  public final AppCompatTextView bbcEmptyText;

  @NonNull
  public final RTextView serviceBtnFindDoctor;

  @NonNull
  public final RTextView serviceBtnFindTutor;

  public ServiceEmptyServiceLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bbcEmptyImage, @NonNull AppCompatTextView bbcEmptyText,
      @NonNull RTextView serviceBtnFindDoctor, @NonNull RTextView serviceBtnFindTutor) {
    this.rootView = rootView;
    this.bbcEmptyImage = bbcEmptyImage;
    this.bbcEmptyText = bbcEmptyText;
    this.serviceBtnFindDoctor = serviceBtnFindDoctor;
    this.serviceBtnFindTutor = serviceBtnFindTutor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEmptyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container; use
    // the three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEmptyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate from attaching, so the view returned is the layout's own root
    // rather than the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.service_empty_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEmptyServiceLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run image, text, doctor button, tutor button. When several views are missing, only
      // the first in this order is named in the exception; for example, with both buttons absent
      // the message names service_btn_find_doctor.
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

      id = R.id.service_btn_find_doctor;
      RTextView serviceBtnFindDoctor = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtnFindDoctor == null) {
        break missingId;
      }

      id = R.id.service_btn_find_tutor;
      RTextView serviceBtnFindTutor = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtnFindTutor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, else ClassCastException is
      // thrown instead of the missing-view message.
      return new ServiceEmptyServiceLayoutBinding((LinearLayoutCompat) rootView, bbcEmptyImage,
          bbcEmptyText, serviceBtnFindDoctor, serviceBtnFindTutor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
