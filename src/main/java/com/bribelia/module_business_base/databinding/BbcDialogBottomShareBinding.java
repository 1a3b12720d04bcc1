/*
 * Binds the bbc_dialog_bottom_share layout: a LinearLayout root holding one RecyclerView. inflate
 * inflates without attaching, adds the root to the parent only when asked, then calls bind. bind
 * throws a NullPointerException naming the ID when no view with bbc_share_rsv is found under the
 * root.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribelia.module_business_base.R;

/** View binding of bbc_dialog_bottom_share.xml. */
public final class BbcDialogBottomShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bbcShareRsv;

  private BbcDialogBottomShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bbcShareRsv) {
    this.rootView = rootView;
    this.bbcShareRsv = bbcShareRsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcDialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcDialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbc_dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcDialogBottomShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, while a found view returns from
    // inside it.
    missingId: {
      id = R.id.bbc_share_rsv;
      RecyclerView bbcShareRsv = ViewBindings.findChildViewById(rootView, id);
      if (bbcShareRsv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new BbcDialogBottomShareBinding((LinearLayout) rootView, bbcShareRsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
