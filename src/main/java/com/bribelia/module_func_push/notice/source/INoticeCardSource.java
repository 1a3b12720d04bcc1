package com.bribelia.module_func_push.notice.source;

import com.bribelia.module_func_push.notice.model.UnifiedNoticeCard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Parses a raw string into a {@link UnifiedNoticeCard}. */
public interface INoticeCardSource {

    /**
     * @param raw source-specific string.
     * @return parsed card, or null if {@code raw} cannot be parsed.
     */
    @Nullable
    UnifiedNoticeCard parse(@NotNull String raw);
}
