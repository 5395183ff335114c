/*
 * Shows the cancel-check confirmation dialog with a localized message and hands back the user's
 * answer as a MaybeSource.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R

import io.reactivex.MaybeSource

class CancelCheckDialogShow(private val checkPM: CheckPM) : (Unit) -> MaybeSource<out CheckPM.DialogResult> {
    override fun invoke(it: Unit) = checkPM.cancelCheckDialog.showForResult(checkPM.resourceProvider.getString(R.string.cancel_check_dialog_message))
}
