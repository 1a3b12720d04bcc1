/*
 * View binding for the banner card layout. Inflation always runs with attach disabled, and the new
 * root is then added to the parent by hand if asked. bind then finds the single banner image
 * inside it, so callers get typed access to the root and the image without further lookups.
 */
package om.gxlabj.module_func_course_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;

import om.gxlabj.module_func_course_content.R;

public final class ItemBanerCardBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final RImageView homeIvBannerPic;

   @NonNull
   public static ItemBanerCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemBanerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching here would make inflate return the parent rather than the card root, and bind
      // needs the card root.
      View root = inflater.inflate(R.layout.item_baner_card, parent, false);
      if (attachToParent) {
         // The parent must be non-null whenever attachToParent is true.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public ItemBanerCardBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView homeIvBannerPic) {
      this.rootView = rootView;
      this.homeIvBannerPic = homeIvBannerPic;
   }

   @NonNull
   public static ItemBanerCardBinding bind(@NonNull View rootView) {
      int id = R.id.home_iv_banner_pic;
      RImageView homeIvBannerPic = (RImageView)ViewBindings.findChildViewById(rootView, id);
      if (homeIvBannerPic == null) {
         String resourceName = rootView.getResources().getResourceName(id);
         // A layout without the image fails at once, naming the missing resource, rather than
         // returning a half-filled binding.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The cast assumes the layout's root element is a ConstraintLayout.
         return new ItemBanerCardBinding((ConstraintLayout)rootView, homeIvBannerPic);
      }
   }
}
