/*
 * Callback that is invoked when a third-party operation is cancelled.
 */
package com.bribelia.module_thirdparty.wx;

public interface CancelCallBack {
    void onCancel();
}
