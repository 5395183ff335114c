/*
 * Turns a builder into a single-choice list of the given reasons with Annul and Cancel buttons.
 * The same array goes to both the list and ItemSelectCallback, so both see the same item order.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.singleChoiceItems
import unnamed.negativeButton
import unnamed.positiveButton

class AnnulReasonDialog(
    private val relay: DialogControl<Unit, String>,
    private val reasons: Array<String>
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.choose_annul_reason)
            val getIndexItemCallback = reasons
            singleChoiceItems(getIndexItemCallback)
            positiveButton(R.string.annul, ItemSelectCallback(relay, getIndexItemCallback))
            negativeButton(R.string.cancel_text) {}
            // Not cancelable, so back presses and outside taps do not close the dialog.
            setCancelable(false)
        }
    }

}
