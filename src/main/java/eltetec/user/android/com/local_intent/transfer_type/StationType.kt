package eltetec.user.android.com.local_intent.transfer_type

/**
 * What TransferStationActivity is opened for; `type` is the route's stationTypeValue.
 */
enum class StationType(val type: String) {
    TYPE_FOR_OPEN_GALLERY("open_gallery"),
    TYPE_FOR_OPEN_SYSTEM_GALLERY("open_system_gallery"),
    TYPE_FOR_SAVE_PIC_TO_ALBUM("save_pic_to_album"),
    TYPE_FOR_CHECK_CAPTURE_VIDEO_OUTPUT("check_capture_video_output"),
    TYPE_FOR_H5_ADDRESS_CHOICE("h5_address_choice"),
    TYPE_FOR_URI_PIC_UPLOAD("type_for_uri_pic_upload"),
}
