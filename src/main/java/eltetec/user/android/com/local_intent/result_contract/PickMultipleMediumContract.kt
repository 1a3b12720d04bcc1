/*
 * Builds a chooser that offers a gallery pick of several images next to a camera capture, then
 * turns the result into a list of URIs. createIntent first inserts a JPEG row into MediaStore for
 * the camera to write into, and stores that row's URI and the application context on the instance.
 * parseResult later reads the same state, so both calls must run on one object and in that order.
 * A cancel, or a gallery pick that does not include the camera row, deletes the pre-inserted row.
 */
package eltetec.user.android.com.local_intent.result_contract

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import eltetec.user.android.com.local_intent.MultipleLauncherOptions

class PickMultipleMediumContract : ActivityResultContract<MultipleLauncherOptions, List<Uri>>() {
    /**
     * Set by createIntent and cleared by deleteImageUri. It is null when the MediaStore insert
     * returned null.
     */
    var imageUri: Uri? = null
    /**
     * Kept because parseResult receives no context, yet deleteImageUri still needs a
     * ContentResolver.
     */
    private var appContext: Context? = null

    override fun createIntent(context: Context, options: MultipleLauncherOptions): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        appContext = context.applicationContext
        imageUri = createImageUri(context)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        val galleryIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val realMaxCount = options?.maxCount ?: 0
            // Example: with a limit of 100, maxCount 5 gives 5, while maxCount 0 or 150 gives 100,
            // so the system limit is never exceeded.
            val max = MediaStore.getPickImagesMaxLimit().takeIf { maxLimit ->
                realMaxCount == 0 || realMaxCount >= maxLimit
            } ?: realMaxCount

            Intent(MediaStore.ACTION_PICK_IMAGES).setType(
                options?.mimeType?.takeUnless { it.isNullOrBlank() } ?: "image/*")
                .apply { if (max > 1) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max) }
        } else {
            // Before API 33 multiple selection is allowed without a cap, so maxCount has no effect
            // there.
            Intent(Intent.ACTION_PICK).setType(
                options?.mimeType?.takeUnless { it.isNullOrBlank() } ?: "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        val chooserIntent = Intent.createChooser(galleryIntent, "选择照片")
        // The camera intent appears as an extra choice beside the gallery apps.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        return chooserIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        return when {
            resultCode != Activity.RESULT_OK -> {
                deleteImageUri()
                emptyList()
            }
            // A data or clipData result means the gallery answered, so the camera row is removed
            // unless its URI came back among the picks.
            intent?.data != null || intent?.clipData != null -> {
                intent!!.getClipDataUris().also { uris ->
                    if (uris.none { it == imageUri }) deleteImageUri()
                }
            }

            // An OK result carrying no data is taken as a camera capture written into imageUri.
            imageUri != null -> listOf(imageUri!!)
            else -> emptyList()
        }
    }

    /**
     * data is added first, then the clip items in order. The set drops duplicates, such as data
     * repeated as the first clip item.
     */
    private fun Intent.getClipDataUris(): List<Uri> {
        // Use a LinkedHashSet to maintain any ordering that may be
        // present in the ClipData
        val resultSet = LinkedHashSet<Uri>()
        data?.let { data ->
            resultSet.add(data)
        }
        val clipData = clipData
        if (clipData == null && resultSet.isEmpty()) {
            return emptyList()
        } else if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                if (uri != null) {
                    resultSet.add(uri)
                }
            }
        }
        return ArrayList(resultSet)
    }

    private fun deleteImageUri() {
        val uri = imageUri ?: return
        appContext?.contentResolver?.delete(uri, null, null)
        // Cleared so a later call cannot delete the same row twice.
        imageUri = null
    }

    fun createImageUri(context: Context): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }
}
