/*
 * Keeps a dialog answer paired with its check only when the answer is YES; any other DialogResult
 * yields false.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

internal object IsDialogResultYes :
    (Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>>) -> Boolean {

    override fun invoke(
        checkItemData: Pair<ChecksListPM.DialogResult, Pair<CheckResponse, Int>>
    ) = checkItemData.first == ChecksListPM.DialogResult.YES
}
