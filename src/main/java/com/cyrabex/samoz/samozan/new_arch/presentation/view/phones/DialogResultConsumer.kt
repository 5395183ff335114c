/*
 * Turns display events from the phone-deletion DialogControl into a dialog. A Displayed event
 * builds a confirmation dialog that shows the event data, with yes and cancel buttons that report
 * to the relay. An Absent event runs the dismiss callback, which shares the dialog reference so it
 * can close the same dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.Consumer
import unnamed.buildDialog
import unnamed.negativeButton
import unnamed.positiveButton

class DialogResultConsumer(
    val relay: DialogControl<String, PhonesPM.DialogResult>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismissDialog: () -> Unit,
    private val screen: PhonesScreen,
) : Consumer<DialogControl.Display> {

    override fun accept(event: DialogControl.Display) {
        when (event) {
            is DialogControl.Display.Displayed<*> -> {
                // The relay's data type is String, so the cast holds for its events.
                val title = event.data as String

                val dialog = screen.buildDialog(R.style.AppTheme_M2_Dialog) {
                    setTitle(R.string.delete_phone_title)
                    setMessage(title)
                    positiveButton(R.string.yes_text, PhonesDeleteAction(relay))
                    negativeButton(R.string.cancellation_text, PhonesCancelAction(relay))
                }
                // The dialog is stored before showing, so a later Absent event or the stream's end
                // can find and dismiss it.
                dialogRef.element = dialog
                dialog.setOnDismissListener(PhonesDismissListener(this))
                dialogRef.element?.show()
            }
            DialogControl.Display.Absent -> dismissDialog()
        }
    }
}
