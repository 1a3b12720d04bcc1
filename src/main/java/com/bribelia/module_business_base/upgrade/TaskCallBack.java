/*
 * Callback that receives a single string result when a task ends.
 */
package com.bribelia.module_business_base.upgrade;

public interface TaskCallBack {
    void onFinished(String result);
}
