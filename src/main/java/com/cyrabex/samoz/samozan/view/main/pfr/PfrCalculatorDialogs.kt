package com.cyrabex.samoz.samozan.view.main.pfr

import android.content.Intent
import android.net.Uri
import com.gnivts.selfemployed.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.DialogFactory

/**
 * The dialog the calculator shows when the fund's form returns an error that a new try may mend,
 * as PfrWebActivity's PfrErrorDialogHandler does for the registration form: the user goes back, or
 * the form loads again with the stored registration token.
 */
class PfrCalculatorRetryDialog(
    private val activity: PfrCalculatorActivity,
    private val url: String,
) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(showDialog: MaterialAlertDialogBuilder) {
        showDialog.setTitle(R.string.pfr_error_message)
        showDialog.setMessage(R.string.something_went_wrong_try_again)
        DialogFactory.positiveButton(showDialog, R.string.return_text) { activity.onBackPressedDispatcher.onBackPressed() }
        DialogFactory.negativeButton(showDialog, R.string.repeat) {
            val token = activity.getSharedPreferences("selfemployed", 0).getString("regtoken", null)
            activity.binding.webView.loadUrl(url, hashMapOf("Authorization" to "Bearer $token"))
        }
        showDialog.setCancelable(false)
    }
}

/**
 * The dialog the calculator shows when the fund finds the taxpayer's data inconsistent (as
 * PfrWebDialogHandler's case 0 does for the registration form): back, or the fund's page.
 */
class PfrCalculatorInconsistencyDialog(private val activity: PfrCalculatorActivity) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(showDialog: MaterialAlertDialogBuilder) {
        showDialog.setTitle(R.string.data_inconsistency_revealed)
        showDialog.setMessage(R.string.pfr_error_message)
        DialogFactory.positiveButton(showDialog, R.string.return_text) { activity.onBackPressedDispatcher.onBackPressed() }
        DialogFactory.negativeButton(showDialog, R.string.notification_follow_the_link) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.pfr_link))))
        }
        showDialog.setCancelable(false)
    }
}
