/*
 * Shows a one-button alert saying an invoice is cancelled without a receipt, driven by the states
 * of a dialog control. A Displayed state builds the dialog, keeps it in the shared dialogRef and
 * shows it, and closing the dialog reports back to the control. An Absent state hands cleanup to
 * closeDialog, which works on the same dialogRef.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface

import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

/**
 * Диалог при отмене счёта без чека
 *
 * @param control контрол для диалога
 * @param dialogRef ссылка на диалог
 * @param closeDialog действие закрытия диалога
 * @param screen экран списка чеков
 */
internal class CancelInvoiceDialogConsumer(
    private val control: DialogControl<Unit, Unit>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val closeDialog: () -> Unit,
    private val screen: ChecksListScreen
) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display?) {
        // A null display matches neither branch, so nothing happens.
        when (display) {

            is DialogControl.Display.Displayed<*> -> {
                dialogRef.element = AlertDialog.Builder(screen.requireContext())
                        .setTitle(R.string.cancel_invoice_dialog_title)
                        .setMessage(R.string.cancel_invoice_without_receipt_message)
                        .setPositiveButton(R.string.ok_text, CancelInvoiceOkClickListener)
                        .create()

                // This is attached before show, so any close, including one through the OK button,
                // calls control.dismiss and keeps the control in step with the screen.
                dialogRef.element?.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        control.dismiss()
                    }
                })

                dialogRef.element?.show()
            }

            DialogControl.Display.Absent -> closeDialog()

        }
    }

}
