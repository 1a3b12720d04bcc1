/*
 * Mutable holder for one picker photo: URI, display type, optional preload URL, local path and
 * edit flag.
 */
package com.bribelia.module_business_base.widget.photo_picker.entity

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class PhotoPickerInfo(
    var photoUri: Uri? = null,
    var uiType: PhotoUiType,
    var preLoadUrl: String? = null,
    var localPath: String? = null,
    var canEdit: Boolean? = true,
)
