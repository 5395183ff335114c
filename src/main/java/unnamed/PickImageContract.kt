package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * The image flow's camera step: the camera app writes the photo into the file Uri it is given,
 * and that Uri comes back when a photo was taken (null when the camera was left without one).
 */
class PickImageContract : ActivityResultContract<Uri, Uri?>() {

    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}
