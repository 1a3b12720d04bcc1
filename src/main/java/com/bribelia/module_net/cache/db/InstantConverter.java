/*
 * Room type converters between kotlinx Instant and epoch milliseconds stored as Long, mapping null
 * to null in both directions.
 */
package com.bribelia.module_net.cache.db;

import androidx.room.TypeConverter;

import kotlinx.datetime.Instant;

import org.jetbrains.annotations.Nullable;

public final class InstantConverter {
    public InstantConverter() {
    }

    @TypeConverter
    @Nullable
    public final Long instantToLong(@Nullable Instant instant) {
        // Precision below one millisecond is dropped: an Instant 1.5009 s after the epoch is
        // stored as 1500 and reads back as exactly 1.5 s.
        return instant != null ? instant.toEpochMilliseconds() : null;
    }

    @TypeConverter
    @Nullable
    public final Instant longToInstant(@Nullable Long value) {
        return value != null ? Instant.Companion.fromEpochMilliseconds(value) : null;
    }
}
