package com.bribelia.module_business_base.widget.photo_picker.entity

/** The two cells of the photo picker: a picked photo, or the "add a photo" cell; type is the view type. */
enum class PhotoUiType(val type: Int) {
    TYPE_FOR_NORMAL_PHOTO(0),
    TYPE_FOR_PICK_PHOTO(1),
}
