/*
 * Immutable event that carries the id of a product card to close; the id is stored exactly as
 * given.
 */
package com.bribelia.module_func_service.gather_style.event;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 关闭商品卡片事件
 */
@StabilityInferred(parameters = 1)
public final class CloseProductCardEvent {
    public static final int $stable = 0;
    /**
     * Null is accepted without checks, so any receiver must handle a missing card id.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String cardId;
    
    public CloseProductCardEvent(@org.jetbrains.annotations.Nullable()
    java.lang.String cardId) {
        super();
        this.cardId = cardId;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCardId() {
        return cardId;
    }
}
