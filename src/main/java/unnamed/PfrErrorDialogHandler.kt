package unnamed

import com.cyrabex.samoz.samozan.view.main.PfrWebActivity
import com.gnivts.selfemployed.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.HashMap

/**
 * The dialog PfrWebActivity shows when the PFR form returns an error that a new try may mend:
 * the user goes back, or the form loads again with the token (MultiActionFunction's case 5).
 */
class PfrErrorDialogHandler(
    val activity: PfrWebActivity,
    val token: String,
    val url: String
) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(showDialog: MaterialAlertDialogBuilder) {
        showDialog.setTitle(R.string.pfr_error_message)
        showDialog.setMessage(R.string.something_went_wrong_try_again)
        DialogFactory.positiveButton(showDialog, R.string.return_text, PfrWebClickHandler(activity, 1) as (Any?) -> Any?)
        DialogFactory.negativeButton(showDialog, R.string.repeat) {
                // The token travels in an Authorization Bearer header on this load rather than in
                // the URL.
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                activity.binding.webView.loadUrl(url, headers)
        }
        showDialog.setCancelable(false)
    }
}
