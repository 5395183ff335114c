package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.gnivts.selfemployed.R

/**
 * Ready-made dialogs of the authorization screens.
 */
object CustomDialogs {

    /**
     * The error dialog with an OK button that closes it; block fills in the rest (the message),
     * and the dialog is returned not yet shown.
     */
    @JvmStatic
    fun createOverallErrorDialog(context: Context, block: (AlertDialog.Builder) -> Any?): AlertDialog =
        DialogFactory.create(context) {
            DialogFactory.positiveButton(this, R.string.ok_text)
            block(this)
        }
}
