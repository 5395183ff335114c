package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import unnamed.MaterialDialogBuilder
import unnamed.positiveButton

class AcquirerAmountErrorDialog(
    private val relay: DialogControl<String, Unit>,
    private val message: String
) : Function1<MaterialDialogBuilder, Unit> {

    /**
     * Error notice with one OK button. The message is supplied by the caller, and the relay
     * returns Unit.
     */
    override fun invoke(builder: MaterialDialogBuilder) {
        with(builder) {
            setTitleResource(R.string.acquirer_total_amount_error_title)
            background.message = message
            positiveButton(R.string.ok_text, DialogStringUnitCallback(relay))
        }
    }

}
