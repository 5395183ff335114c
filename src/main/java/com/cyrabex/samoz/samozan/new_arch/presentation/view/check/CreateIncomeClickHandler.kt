/*
 * Shows the create-income confirmation dialog with its message and returns the dialog's result as
 * a MaybeSource for the caller to chain.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import io.reactivex.MaybeSource

internal class CreateIncomeClickHandler(
        private val pm: CheckPM
) : (Unit) -> MaybeSource<out CheckPM.DialogResult> {
    override fun invoke(it: Unit): MaybeSource<out CheckPM.DialogResult> =
            pm.createIncomeDialog.showForResult(
                    pm.resourceProvider.getString(
                            R.string.create_income_dialog_message
                    )
            )
}
