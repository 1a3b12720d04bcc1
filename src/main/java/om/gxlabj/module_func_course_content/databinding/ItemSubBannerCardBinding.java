/*
 * View binding for the sub-banner layout, whose root element is itself the Banner. No child lookup
 * happens, so bind only casts the root, and both the rootView and banner fields hold that same
 * object. inflate adds the root to the parent itself instead of letting the inflater do it.
 */
package om.gxlabj.module_func_course_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import om.gxlabj.module_func_course_content.R;

public final class ItemSubBannerCardBinding implements ViewBinding {
   @NonNull
   public final Banner rootView;
   @NonNull
   public final Banner banner;

   @NonNull
   public static ItemSubBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemSubBannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_sub_banner_card, parent, false);
      // The parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public Banner getRoot() {
      return this.rootView;
   }

   public ItemSubBannerCardBinding(@NonNull Banner rootView, @NonNull Banner banner) {
      this.rootView = rootView;
      this.banner = banner;
   }

   @NonNull
   public static ItemSubBannerCardBinding bind(@NonNull View rootView) {
      // Fails with the name rootView when given null, instead of failing later on the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The cast throws ClassCastException if the layout's root element is not a Banner.
         Banner banner = (Banner)rootView;
         return new ItemSubBannerCardBinding((Banner)rootView, banner);
      }
   }
}
