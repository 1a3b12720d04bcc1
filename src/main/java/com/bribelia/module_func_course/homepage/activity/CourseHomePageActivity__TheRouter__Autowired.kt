/*
 * Copies six String values (chapterId, classId, courseId, courseType, from, studentId) into a
 * CourseHomePageActivity's properties through TheRouter's registered autowired parsers. One entry
 * point, autowiredInject, checks the target's type, then asks each parser in TheRouter.parserList
 * for every key in the same fixed order. A parser's exceptions are swallowed per field, so one bad
 * value never blocks the rest. The only shared state read is TheRouter's parser list and debug
 * flag.
 */
package com.bribelia.module_func_course.homepage.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object CourseHomePageActivity__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    public val TAG: String = "Created by sampledev, and KSP Version is 1.3.2."

    /**
     * Takes Any so one call shape fits every target; for anything other than a
     * CourseHomePageActivity it does nothing.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is CourseHomePageActivity) {
            val activity: CourseHomePageActivity = obj
            // The parser list's order decides which parser wins, since the last non-null result is
            // the one kept.
            val parserList: MutableList<AutowiredParser> = com.therouter.TheRouter.parserList
            // Every parser fills all fields in turn; a later non-null value overrides an earlier one
            for (parser in parserList) {
                // Each key has its own try, so a failing parse or cast skips only this field and
                // the loop moves on to the next key.
                try {
                    val typename: String = "kotlin.String"
                    // parse returns an untyped value; a non-String result makes the cast throw,
                    // and the catch below handles it like any other parse failure.
                    val currentValue = parser.parse(typename, activity, AutowiredItem("kotlin.String", "chapterId", 0, "", "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity", "chapterId", false, "No desc.")) as String?
                    if (currentValue != null) {
                        // A null result leaves the property as it was, so a value set earlier, or
                        // the activity's default, survives parsers that don't supply this key.
                        activity.chapterId = currentValue
                    }
                } catch (e: Exception) {
                    // Outside debug builds failures are silent and the field simply keeps its
                    // previous value.
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val typename: String = "kotlin.String"
                    // Same lookup as above, for the key classId.
                    val currentValue = parser.parse(typename, activity, AutowiredItem("kotlin.String", "classId", 0, "", "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity", "classId", false, "No desc.")) as String?
                    if (currentValue != null) {
                        activity.classId = currentValue
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val typename: String = "kotlin.String"
                    val currentValue = parser.parse(typename, activity, AutowiredItem("kotlin.String", "courseId", 0, "", "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity", "courseId", false, "No desc.")) as String?
                    if (currentValue != null) {
                        activity.courseId = currentValue
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val typename: String = "kotlin.String"
                    // courseType is read as a plain String; no check on its content happens here.
                    val currentValue = parser.parse(typename, activity, AutowiredItem("kotlin.String", "courseType", 0, "", "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity", "courseType", false, "No desc.")) as String?
                    if (currentValue != null) {
                        activity.courseType = currentValue
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val typename: String = "kotlin.String"
                    val currentValue = parser.parse(typename, activity, AutowiredItem("kotlin.String", "from", 0, "", "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity", "from", false, "No desc.")) as String?
                    if (currentValue != null) {
                        activity.from = currentValue
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val typename: String = "kotlin.String"
                    // studentId is the last key asked of each parser before the loop moves on to
                    // the next parser.
                    val currentValue = parser.parse(typename, activity, AutowiredItem("kotlin.String", "studentId", 0, "", "com.bribelia.module_func_course.homepage.activity.CourseHomePageActivity", "studentId", false, "No desc.")) as String?
                    if (currentValue != null) {
                        activity.studentId = currentValue
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
