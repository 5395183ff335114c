/*
 * Turns a dialog control's display states into an information alert with a single OK button. On
 * Displayed the alert is built, stored in the shared reference and shown. On Absent the close
 * function runs. The control's data is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.AlertDialog
import android.app.Dialog

import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

class DisplayConsumer21(val control: DialogControl<*, *>, val dialogRef: Ref.ObjectRef<Dialog?>, val closeDialog: Function0<Unit>, val screen: ChecksListScreen) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display) {
        if (display is DialogControl.Display.Displayed<*>) {
            dialogRef.element = AlertDialog.Builder(screen.requireContext())
                    .setTitle(R.string.cancel_invoice_dialog_title)
                    .setMessage(R.string.denied_cancel_receipt_dialog_message)
                    .setPositiveButton(R.string.ok_text, DeniedCancelOkListener)
                    .create()
            // A dismissal by the user, whether through OK or the back key, calls
            // control.dismiss().
            dialogRef.element?.setOnDismissListener { control.dismiss() }
            dialogRef.element?.show()
        } else if (display == DialogControl.Display.Absent) {
            closeDialog()
        }
    }

}
