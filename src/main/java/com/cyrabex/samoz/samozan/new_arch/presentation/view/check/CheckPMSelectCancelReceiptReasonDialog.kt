/*
 * Shows the cancel-reason selection dialog and returns the chosen reason as a MaybeSource of
 * String, the same type CheckPMCancelReceiptReason takes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import io.reactivex.MaybeSource

/** Команда для AlertDialog выбора причины аннулирования чека */
internal class CheckPMSelectCancelReceiptReasonDialog(private val checkPm: CheckPM) :
    (Unit) -> MaybeSource<out String> {
    override fun invoke(it: Unit): MaybeSource<out String> = with(checkPm) {
        selectCancelReceiptReasonDialog.showForResult(Unit)
    }
}
