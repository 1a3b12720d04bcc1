/*
 * Gives typed access to the pop-up menu layout, a FrameLayout root that holds one ListView. Both
 * inflate overloads build the view tree and pass it to bind, which finds the list and builds the
 * holder. bind can also wrap a tree that was inflated elsewhere.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class CorePopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView menuPopList;

  @NonNull
  public static CorePopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorePopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.core_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private CorePopMenuBinding(@NonNull FrameLayout rootView, @NonNull ListView menuPopList) {
    this.rootView = rootView;
    this.menuPopList = menuPopList;
  }

  @NonNull
  public static CorePopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means a lookup returned null. id still holds that ID, and
    // it is turned into a resource name for the exception message.
    missingId: {
      id = R.id.menu_pop_list;
      ListView menuPopList = ViewBindings.findChildViewById(rootView, id);
      if (menuPopList == null) {
        break missingId;
      }

      return new CorePopMenuBinding((FrameLayout) rootView, menuPopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
