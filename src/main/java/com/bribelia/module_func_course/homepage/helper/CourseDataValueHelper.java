/*
 * Holds process-wide course tree data in static fields: lists and maps of top-level nodes, of all
 * flattened nodes and of flattened media leaves, plus the current progress node id and a
 * group-class flag. Each collection is created empty on first access through Kotlin Lazy and then
 * reused, so every caller shares and mutates the same instances; nothing here fills them. Node
 * lookups such as the progress child and the playing child read the flattened map by Integer id,
 * so that map must be populated before they can return non-null.
 */
package com.bribelia.module_func_course.homepage.helper;

import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 课程数据静态值
 */

final public class CourseDataValueHelper {
    @NotNull
    public static final CourseDataValueHelper INSTANCE = new CourseDataValueHelper();

    @NotNull
    public static final Lazy<List<CourseHomeResponse.Course.Children>> topChildNodeListLazy = LazyKt.lazy(() -> new ArrayList<>());
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating the map follows the order in which
     * nodes were put.
     */
    @NotNull
    public static final Lazy<Map<Integer, CourseHomeResponse.Course.Children>> topChildNodeMapLazy = LazyKt.lazy(() -> new LinkedHashMap<>());
    @NotNull
    public static final Lazy<List<CourseHomeResponse.Course.Children>> flattenAllChildNodeListLazy = LazyKt.lazy(() -> new ArrayList<>());
    @NotNull
    public static final Lazy<Map<Integer, CourseHomeResponse.Course.Children>> flattenAllChildNodeMapLazy = LazyKt.lazy(() -> new LinkedHashMap<>());
    @NotNull
    public static final Lazy<List<CourseHomeResponse.Course.Children>> flattenAllMediaLeafListLazy = LazyKt.lazy(() -> new ArrayList<>());

    @Nullable
    public static Integer courseProgressId = null;
    /**
     * clearData does not reset this, unlike courseProgressId, so it survives a data clear along
     * with groupClassStyle.
     */
    @Nullable
    public static Integer courseProgressIdOrigin = null;
    @Nullable
    public static CourseHomeResponse.Course.Children progressChild = null;

    public static boolean groupClassStyle = false;


    private CourseDataValueHelper() {
    }

    @NotNull
    public final List<CourseHomeResponse.Course.Children> getTopChildNodeList() {
        return topChildNodeListLazy.getValue();
    }

    @NotNull
    public final Map<Integer, CourseHomeResponse.Course.Children> getTopChildNodeMap() {
        return topChildNodeMapLazy.getValue();
    }

    @NotNull
    public final List<CourseHomeResponse.Course.Children> getFlattenAllChildNodeList() {
        return flattenAllChildNodeListLazy.getValue();
    }

    @NotNull
    public final Map<Integer, CourseHomeResponse.Course.Children> getFlattenAllChildNodeMap() {
        return flattenAllChildNodeMapLazy.getValue();
    }

    @NotNull
    public final List<CourseHomeResponse.Course.Children> getFlattenAllMediaLeafList() {
        return flattenAllMediaLeafListLazy.getValue();
    }

    @Nullable
    public final Integer getCourseProgressId() {
        return courseProgressId;
    }

    public final void setCourseProgressId(@Nullable Integer courseProgressId) {
        CourseDataValueHelper.courseProgressId = courseProgressId;
    }

    @Nullable
    public final Integer getCourseProgressIdOrigin() {
        return courseProgressIdOrigin;
    }

    public final void setCourseProgressIdOrigin(@Nullable Integer courseProgressIdOrigin) {
        CourseDataValueHelper.courseProgressIdOrigin = courseProgressIdOrigin;
    }

    @Nullable
    public final CourseHomeResponse.Course.Children getProgressChild() {
        // Recomputed on every call from the flattened map, overwriting the cached static; a null
        // id or an id absent from the map yields null.
        progressChild = getFlattenAllChildNodeMap().get(courseProgressId);
        return progressChild;
    }

    public final boolean getGroupClassStyle() {
        return groupClassStyle;
    }

    public final void setGroupClassStyle(boolean groupClassStyle) {
        CourseDataValueHelper.groupClassStyle = groupClassStyle;
    }

    /**
     * Empties the five shared collections in place, so other references to them see them empty,
     * and resets the progress id and node.
     */
    public final void clearData() {
        getTopChildNodeList().clear();
        getTopChildNodeMap().clear();

        getFlattenAllChildNodeList().clear();
        getFlattenAllChildNodeMap().clear();
        getFlattenAllMediaLeafList().clear();

        courseProgressId = null;
        progressChild = null;
    }

    @Nullable
    public final CourseHomeResponse.Course.Children currentPlayChild() {
        // Returns null when the play id is null or is not a key of the flattened map.
        return getFlattenAllChildNodeMap().get(CoursePlayDataHelper.INSTANCE.getCoursePlayId());
    }
}
