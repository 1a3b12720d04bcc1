/*
 * Exposes a pager's current page index and the offset from that page.
 */
package com.bribelia.module_widget_banner.utils;

public interface PagerStateBridge {
    float getCurrentPageOffset();

    int getCurrentPage();
}
