/*
 * The confirm dialog's answer; only Cancel, with the receipt id, opens the reason dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

sealed class CancelResult {
    object NotCancel : CancelResult()
    data class Cancel(val id: String) : CancelResult()
}
