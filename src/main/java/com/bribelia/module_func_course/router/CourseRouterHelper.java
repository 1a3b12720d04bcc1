/*
 * Opens the course module's assistant page by building a navigation request for its route path
 * through the router and running it.
 */
package com.bribelia.module_func_course.router;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;

public final class CourseRouterHelper {

    public static final @NotNull CourseRouterHelper INSTANCE = new CourseRouterHelper();

    public final void routeAssistantPage() {
        TheRouter.build("/course/assistant_page").navigation();
    }
}
