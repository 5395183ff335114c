/*
 * Turns a dialog control's display states into a cancel-invoice alert with fixed title and
 * message. On Displayed the alert is built, kept in the shared reference and shown; on Absent the
 * close function runs. The control's data is not shown to the user but is passed to both button
 * listeners.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.AlertDialog
import android.app.Dialog

import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

class DisplayConsumer15(val control: DialogControl<*, *>, val dialogRef: Ref.ObjectRef<Dialog?>, val closeDialog: Function0<Unit>, val screen: ChecksListScreen) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display) {
        if (display is DialogControl.Display.Displayed<*>) {
            // Both listeners get the same data, cast to a nullable String; non-String data throws
            // here, before any dialog exists.
            dialogRef.element = AlertDialog.Builder(screen.requireContext())
                    .setTitle(R.string.cancel_invoice_dialog_title)
                    .setMessage(R.string.cancel_invoice_with_receipt_dialog_message)
                    .setPositiveButton(R.string.cancel_invoice_with_receipt_dialog_positive_result,
                            CancelInvoiceReceiptPositiveListener(control, display.data as String?))
                    .setNegativeButton(R.string.cancel_invoice_with_receipt_dialog_negative_result,
                            CancelInvoiceReceiptNegativeListener(control, display.data as String?))
                    .create()
            // Any user dismissal is reported to the control.
            dialogRef.element?.setOnDismissListener { control.dismiss() }
            dialogRef.element?.show()
        } else if (display == DialogControl.Display.Absent) {
            // Any state that is neither Displayed nor Absent leaves the dialog as it is.
            closeDialog()
        }
    }

}
