/*
 * Callback that receives a success flag and a possibly null list of URL strings.
 */
package com.bribelia.module_business_base.widget.photo_picker.listener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface UploadListener {

    void uploadResult(boolean success, @Nullable List<String> urlList);

}
