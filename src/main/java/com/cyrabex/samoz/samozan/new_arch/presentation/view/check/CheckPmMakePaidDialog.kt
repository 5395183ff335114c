/*
 * Shows the make-paid confirmation dialog, using a message read from resources, and returns the
 * user's answer as a MaybeSource.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM.DialogResult
import io.reactivex.MaybeSource

internal class CheckPmMakePaidDialog(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") Unit, MaybeSource<out DialogResult>> {
    override fun invoke(unit: Unit): MaybeSource<out DialogResult> {
        val message = presenter.resourceProvider.getString(R.string.make_paid_dialog_message)
        return presenter.makePaidDialog.showForResult(message)
    }
}
