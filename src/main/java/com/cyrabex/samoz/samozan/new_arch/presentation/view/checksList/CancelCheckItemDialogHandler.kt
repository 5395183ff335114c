/*
 * Shows the cancel-check confirmation dialog with a message from string resources, then pairs the
 * user's answer with the check and its Int. This way the later filter and cancel request still
 * know which check was confirmed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import io.reactivex.MaybeSource

internal class CancelCheckItemDialogHandler(
    private val pm: ChecksListPM
) : (Pair<CheckResponse, Int>) -> MaybeSource<out Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>>> {

    override fun invoke(checkItemData: Pair<CheckResponse, Int>) =
        pm.cancelCheckItemDialog.showForResult(
            pm.resourceProvider.getString(R.string.cancel_check_dialog_message)
        ).map(CheckItemDialogResultMapper(checkItemData))
}
