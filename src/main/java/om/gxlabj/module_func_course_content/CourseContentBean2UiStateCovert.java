/*
 * Turns course-card beans from the network into CourseCardUiState objects, one per bean and in the
 * same order, through the shared INSTANCE or a new instance.
 */
package om.gxlabj.module_func_course_content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CourseContentBean2UiStateCovert {
    @NotNull
    public static final CourseContentBean2UiStateCovert INSTANCE = new CourseContentBean2UiStateCovert();

    public CourseContentBean2UiStateCovert() {
    }

    @NotNull
    public final List<CourseCardUiState> convertCourseCard(@Nullable List<CourseCardBean> dataSource) {
        List<CourseCardUiState> data = new ArrayList<>();
        // A null source list gives an empty list, never null.
        if (dataSource != null) {
            Iterator<CourseCardBean> iterator = dataSource.iterator();

            while(iterator.hasNext()) {
                CourseCardBean bean = iterator.next();
                String cornerLabelText = bean.getCornerLabels();
                String courseId = String.valueOf(bean.getId());
                String courseDetail = bean.getSubTitle();
                String coursePic = bean.getImage();
                String courseTitle = bean.getTypeName();
                String bottomDesc = String.valueOf(bean.getUserCount());
                Integer it = bean.isFree();
                // Only an exact 0 counts as free; null, 1 or any other code gives false.
                boolean isFree = it != null && it == 0;
                String amount = bean.getProductName();
                String newPrice = bean.getPrice();
                String course_type = bean.getGotoX();
                // Arguments are positional: the bean's goto value goes in as the course type, the
                // product name as the amount, and every null slot is a field this conversion never
                // fills.
                CourseCardUiState uiState = new CourseCardUiState(courseId, coursePic, courseTitle, cornerLabelText, null,
                         bottomDesc, amount, null, courseDetail, null, null,
                         null, newPrice, isFree,course_type,null);
                data.add(uiState);
            }
        }
        return data;
    }
}
