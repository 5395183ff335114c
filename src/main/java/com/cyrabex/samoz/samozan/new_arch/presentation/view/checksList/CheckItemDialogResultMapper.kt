/*
 * Pairs a dialog answer with the check and Int it was asked about, so the YES filter and the
 * cancel request receive both.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

internal class CheckItemDialogResultMapper(
    private val checkItemData: Pair<CheckResponse, Int>
) : (ChecksListPM.DialogResult) -> Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>> {

    override fun invoke(dialogResult: ChecksListPM.DialogResult) = dialogResult to checkItemData
}
