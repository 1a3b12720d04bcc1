/*
 * View binding for the course-card item layout. It holds typed references to the root
 * LinearLayoutCompat and thirteen child views: the course picture, the label icon, the text views
 * for amount, bottom description, detail and title, the title-label, type, free and new-tag
 * badges, the container and the two divider lines. inflate creates the layout and bind resolves
 * every child by resource id in a fixed order. Construction succeeds only if all thirteen are
 * found, so code that reads the fields never has to check for null.
 */
package om.gxlabj.module_func_course_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import om.gxlabj.module_func_course_content.R;

public final class ItemCourseCardBinding implements ViewBinding {
   /**
    * The root returned by getRoot; bind casts the inflated view to this type.
    */
   @NonNull
   public final LinearLayoutCompat rootView;
   @NonNull
   public final RImageView homeIvCoursePic;
   @NonNull
   public final AppCompatImageView homeIvLabel;
   @NonNull
   public final AppCompatTextView homeTvAmount;
   @NonNull
   public final AppCompatTextView homeTvBottomDesc;
   @NonNull
   public final AppCompatTextView homeTvCourseDetail;
   @NonNull
   public final AppCompatTextView homeTvCourseTitle;
   @NonNull
   public final RTextView homeTvCourseTitleLabel;
   @NonNull
   public final RTextView homeTvCourseType;
   @NonNull
   public final RTextView homeTvFree;
   @NonNull
   public final RTextView homeTvNewTag;
   @NonNull
   public final LinearLayout llContainer;
   @NonNull
   public final View viewEndLine;
   @NonNull
   public final View viewStartLine;

   /**
    * Shortcut with no parent and no attach, for callers that add the root themselves.
    */
   @NonNull
   public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Without a parent the layout parameters of the root element are not resolved, so pass the
      // parent whenever one exists.
      View root = inflater.inflate(R.layout.item_course_card, parent, false);
      // Adding the root by hand keeps the return value of inflate equal to the card root, which
      // bind then searches.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }

   /**
    * All fields are final and set only here, so a binding never changes which views it points to.
    */
   public ItemCourseCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull RImageView homeIvCoursePic, @NonNull AppCompatImageView homeIvLabel, @NonNull AppCompatTextView homeTvAmount, @NonNull AppCompatTextView homeTvBottomDesc, @NonNull AppCompatTextView homeTvCourseDetail, @NonNull AppCompatTextView homeTvCourseTitle, @NonNull RTextView homeTvCourseTitleLabel, @NonNull RTextView homeTvCourseType, @NonNull RTextView homeTvFree, @NonNull RTextView homeTvNewTag, @NonNull LinearLayout llContainer, @NonNull View viewEndLine, @NonNull View viewStartLine) {
      this.rootView = rootView;
      this.homeIvCoursePic = homeIvCoursePic;
      this.homeIvLabel = homeIvLabel;
      this.homeTvAmount = homeTvAmount;
      this.homeTvBottomDesc = homeTvBottomDesc;
      this.homeTvCourseDetail = homeTvCourseDetail;
      this.homeTvCourseTitle = homeTvCourseTitle;
      this.homeTvCourseTitleLabel = homeTvCourseTitleLabel;
      this.homeTvCourseType = homeTvCourseType;
      this.homeTvFree = homeTvFree;
      this.homeTvNewTag = homeTvNewTag;
      this.llContainer = llContainer;
      this.viewEndLine = viewEndLine;
      this.viewStartLine = viewStartLine;
   }

   /**
    * Each lookup reuses the one id variable. Once a lookup returns null, the nested checks fall
    * straight through to the throw below, and the error names that view. For example, if the title
    * text view is missing, id is home_tv_course_title at that point.
    */
   @NonNull
   public static ItemCourseCardBinding bind(@NonNull View rootView) {
      // Lookups run in the same order as the constructor parameters, which fixes which missing
      // view gets reported first.
      int id = R.id.home_iv_course_pic;
      // The casts assume the layout declares each id on a widget of the matching class; a mismatch
      // throws ClassCastException rather than the missing-view error.
      RImageView homeIvCoursePic = (RImageView)ViewBindings.findChildViewById(rootView, id);
      if (homeIvCoursePic != null) {
         id = R.id.home_iv_label;
         AppCompatImageView homeIvLabel = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (homeIvLabel != null) {
            id = R.id.home_tv_amount;
            AppCompatTextView homeTvAmount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (homeTvAmount != null) {
               id = R.id.home_tv_bottom_desc;
               AppCompatTextView homeTvBottomDesc = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (homeTvBottomDesc != null) {
                  id = R.id.home_tv_course_detail;
                  AppCompatTextView homeTvCourseDetail = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                  if (homeTvCourseDetail != null) {
                     id = R.id.home_tv_course_title;
                     AppCompatTextView homeTvCourseTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                     if (homeTvCourseTitle != null) {
                        id = R.id.home_tv_course_title_label;
                        RTextView homeTvCourseTitleLabel = (RTextView)ViewBindings.findChildViewById(rootView, id);
                        if (homeTvCourseTitleLabel != null) {
                           id = R.id.home_tv_course_type;
                           RTextView homeTvCourseType = (RTextView)ViewBindings.findChildViewById(rootView, id);
                           if (homeTvCourseType != null) {
                              id = R.id.home_tv_free;
                              RTextView homeTvFree = (RTextView)ViewBindings.findChildViewById(rootView, id);
                              if (homeTvFree != null) {
                                 id = R.id.home_tv_new_tag;
                                 RTextView homeTvNewTag = (RTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (homeTvNewTag != null) {
                                    id = R.id.ll_container;
                                    LinearLayout llContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (llContainer != null) {
                                       id = R.id.view_end_line;
                                       // The divider lines are used as plain Views, so their
                                       // lookups need no cast.
                                       View viewEndLine = ViewBindings.findChildViewById(rootView, id);
                                       if (viewEndLine != null) {
                                          id = R.id.view_start_line;
                                          View viewStartLine = ViewBindings.findChildViewById(rootView, id);
                                          if (viewStartLine != null) {
                                             // Reached only when all thirteen lookups have
                                             // returned a view.
                                             return new ItemCourseCardBinding((LinearLayoutCompat)rootView, homeIvCoursePic, homeIvLabel, homeTvAmount, homeTvBottomDesc, homeTvCourseDetail, homeTvCourseTitle, homeTvCourseTitleLabel, homeTvCourseType, homeTvFree, homeTvNewTag, llContainer, viewEndLine, viewStartLine);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id still holds the first view that was not found
      String resourceName = rootView.getResources().getResourceName(id);
      // A NullPointerException here means the inflated layout lacks a view this binding requires.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
