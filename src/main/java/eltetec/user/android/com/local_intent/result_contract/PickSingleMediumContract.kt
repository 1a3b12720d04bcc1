package eltetec.user.android.com.local_intent.result_contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickSingleMediumContract : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, medium: String): Intent {
        return Intent(
            if (Build.VERSION.SDK_INT >= 33) MediaStore.ACTION_PICK_IMAGES else Intent.ACTION_PICK
        ).setType(
            medium?.takeUnless { it.isEmpty() } ?: "image/*"
        )
    }

    /**
     * Returns null for any result code other than RESULT_OK, and also when no data URI came back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return intent?.data.takeIf { resultCode == Activity.RESULT_OK }
    }
}
