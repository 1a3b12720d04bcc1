/*
 * Abstract click listener that adds nothing beyond passing its interval, in milliseconds, to
 * IntervalClickListener.
 */
package com.bribelia.module_api_login.listener;

import com.bribelia.module_base.util.IntervalClickListener;

/**
 * 防抖点击监听
 */
public abstract class DebouncedClickListener extends IntervalClickListener {
    public DebouncedClickListener(long intervalInMillis) {
        super(intervalInMillis);
    }
}
