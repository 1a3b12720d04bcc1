/*
 * Pairs a member count with a nullable group id and a nullable key, all set once in the
 * constructor and read through final fields or getters.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class GroupMemberCountEvent {
    public static final int $stable = 0;
    @Nullable
    public final String groupID;
    @Nullable
    public final String key;
    /**
     * The count is a primitive long, so it always holds a number, and 0 cannot be told apart from
     * an unknown count.
     */
    public final long count;

    public GroupMemberCountEvent(@Nullable String groupID, @Nullable String key, long count) {
        this.groupID = groupID;
        this.key = key;
        this.count = count;
    }

    public final long getCount() {
        return count;
    }

    @Nullable
    public final String getGroupID() {
        return groupID;
    }

    @Nullable
    public final String getKey() {
        return key;
    }
}
