/*
 * Consumes DialogControl display events for cancelling an invoice with a receipt. Displayed builds
 * a CancelWithReceiptDialog around the Unit-to-Boolean relay, stores it in the shared reference,
 * attaches a listener and shows it. Absent calls onDismiss to close it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.Consumer
import unnamed.buildDialog

class ShowCheckDialogConsumer<T>(
    private val relay: DialogControl<Unit, Boolean>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val onDismiss: () -> Unit,
    private val screen: CheckScreen
) : Consumer<T> {

    override fun accept(value: T) {
        // The cast throws ClassCastException if the stream emits anything that is not an
        // DialogControl.Display.
        val event = value as DialogControl.Display

        when (event) {
            is DialogControl.Display.Displayed<*> -> {
                // Displayed data is ignored, since CancelWithReceiptDialog takes only the relay.
                dialogRef.element = screen.buildDialog(
                    R.style.AppTheme_M2_Dialog,
                    CancelWithReceiptDialog(relay)
                )
                // The listener receives this whole consumer rather than the dialog or relay.
                dialogRef.element?.setOnDismissListener(CheckDialogDismissListener(this))
                dialogRef.element?.show()
            }
            // When no dialog is stored, onDismiss has nothing to close.
            DialogControl.Display.Absent -> onDismiss()
        }
    }


}
