/*
 * Turns a dialog control's display states into a cancel-check alert. On Displayed it builds and
 * shows the alert and stores it in the shared reference. On Absent it runs the close function.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.AlertDialog
import android.app.Dialog

import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

class DisplayConsumer12(val control: DialogControl<*, *>, val dialogRef: Ref.ObjectRef<Dialog?>, val closeDialog: Function0<Unit>, val screen: ChecksListScreen) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display) {
        if (display is DialogControl.Display.Displayed<*>) {
            // The control's data becomes the message; a null shows none, and data of any
            // non-String type throws ClassCastException.
            dialogRef.element = AlertDialog.Builder(screen.requireContext())
                    .setTitle(R.string.cancel_check_dialog_title)
                    .setMessage(display.data as String?)
                    .setPositiveButton(R.string.check_dialog_positive, CancelCheckPositiveListener(control))
                    .setNegativeButton(R.string.check_dialog_cancel, CancelCheckNegativeListener(control))
                    .create()
            // Dismissal by the user, such as a back press, reports back through control.dismiss().
            dialogRef.element?.setOnDismissListener { control.dismiss() }
            dialogRef.element?.show()
        } else if (display == DialogControl.Display.Absent) {
            // Absent means the control has hidden the dialog; states other than Displayed and
            // Absent are ignored.
            closeDialog()
        }
    }

}
