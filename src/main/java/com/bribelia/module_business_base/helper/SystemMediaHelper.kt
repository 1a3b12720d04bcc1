package com.bribelia.module_business_base.helper

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.bribelia.module_business_base.widget.photo_picker.event.AfterPhotoPickEvent
import org.greenrobot.eventbus.EventBus

/**
 * The system photo picker for the photo-picker widget: the picked images go back to it through
 * AfterPhotoPickEvent, with the local file path of each one that has one, and the picking activity
 * finishes.
 */
object SystemMediaHelper {

    private var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Registers the picker on the activity; call it before the activity is started. A count above 1
     * allows that many images, otherwise one.
     */
    fun registerContracts(count: Int, activity: ComponentActivity) {
        val onPicked: (List<Uri>) -> Unit = { uris ->
            EventBus.getDefault().post(AfterPhotoPickEvent(uris, convertUriMap(uris, findUriInLocalPath(uris, activity))))
            activity.finish()
        }
        launcher = if (count > 1) {
            activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(count), onPicked)
        } else {
            activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                onPicked(listOfNotNull(uri))
            }
        }
    }

    /** Opens the picker registered last, for images only. */
    fun pickImageByCount(count: Int) {
        launcher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /** The local file path of each uri, in order; null where it has none. */
    fun findUriInLocalPath(uriList: List<Uri>, context: Context): List<String?> =
        uriList.map { uri -> UriPathHelper.getRealPathFromUri(context, uri)?.takeIf { it.isNotEmpty() } }

    /** Pairs each uri with the local path at the same place, leaving out those without one. */
    fun convertUriMap(uriList: List<Uri>, localPaths: List<String?>): Map<Uri, String> =
        uriList.zip(localPaths).mapNotNull { (uri, path) -> path?.let { uri to it } }.toMap()
}
