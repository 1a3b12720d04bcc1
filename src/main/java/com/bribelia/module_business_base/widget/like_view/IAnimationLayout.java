/*
 * Declares operations for a layout that animates like images: adding image resource ids one at a
 * time, from a list or as varargs, and starting a like animation.
 */
package com.bribelia.module_business_base.widget.like_view;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAnimationLayout {

    void addLikeImage(int likedResId);

    void addLikeImages(@Nullable List<Integer> allLikeResIds);

    void addLikeImages(@NotNull Integer... likeResIds);

    /**
     * 添加点赞动画
     */
    void addFavor();


}
