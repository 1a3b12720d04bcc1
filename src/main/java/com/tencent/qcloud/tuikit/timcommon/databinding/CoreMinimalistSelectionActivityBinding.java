/*
 * Binds the minimalist selection screen layout to typed fields: a LinearLayout root holding an
 * EditText, a MinimalistTitleBar and a RecyclerView list. Both inflate overloads pass the new root
 * to bind, which checks all three children by id in a fixed order. bind returns a binding only
 * when every child is present and otherwise throws, naming the first absent one. The binding's
 * fields are final, so it stays tied to the view tree it was built from.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

public final class CoreMinimalistSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContentEt;

  @NonNull
  public final MinimalistTitleBar editTitleBar;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public static CoreMinimalistSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMinimalistSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it afterwards. That means attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.core_minimalist_selection_activity, parent, false);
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

  private CoreMinimalistSelectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContentEt, @NonNull MinimalistTitleBar editTitleBar,
      @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.editContentEt = editContentEt;
    this.editTitleBar = editTitleBar;
    this.selectList = selectList;
  }

  @NonNull
  public static CoreMinimalistSelectionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is edit_content_et, edit_title_bar, then select_list. If the EditText
    // exists but the title bar does not, the break leaves id as edit_title_bar and the message
    // names it.
    missingId: {
      id = R.id.edit_content_et;
      EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.edit_title_bar;
      MinimalistTitleBar editTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have already succeeded.
      return new CoreMinimalistSelectionActivityBinding((LinearLayout) rootView, editContentEt,
          editTitleBar, selectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
