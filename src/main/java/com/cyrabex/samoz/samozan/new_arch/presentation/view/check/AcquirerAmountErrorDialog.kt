/*
 * Fills a Material alert dialog builder with a fixed error title, the message given at
 * construction and one OK button whose callback wraps the String-to-Unit relay; nothing is shown
 * until a caller applies this function to a builder.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.positiveButton

class AcquirerAmountErrorDialog(
    private val relay: DialogControl<String, Unit>,
    private val message: String
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.acquirer_total_amount_error_title)
            setMessage(message)
            positiveButton(R.string.ok_text, DialogStringUnitCallback(relay))
        }
    }

}
