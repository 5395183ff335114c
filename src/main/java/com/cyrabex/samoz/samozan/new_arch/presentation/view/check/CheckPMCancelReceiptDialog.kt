/*
 * Shows CheckPM's cancel-receipt dialog and returns the user's Boolean answer as a MaybeSource, so
 * the answer can be chained as a reactive step.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import io.reactivex.MaybeSource

/** Команда для AlertDialog (аннулирование чека, ожидание ответа) */
internal class CheckPMCancelReceiptDialog(private val checkPm: CheckPM) :
    (Unit) -> MaybeSource<out Boolean> {
    override fun invoke(it: Unit): MaybeSource<out Boolean> = with(checkPm) {
        cancelReceiptDialog.showForResult(Unit)
    }
}
