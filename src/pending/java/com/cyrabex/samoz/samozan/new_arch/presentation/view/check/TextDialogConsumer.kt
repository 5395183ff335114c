/*
 * Turns display-state events into a CancelInvoiceDialog. On Displayed it builds the dialog from
 * the event's String payload, keeps it in the shared ref and shows it. On Absent it hands the
 * closing to the dismiss action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import unnamed.DialogFactory
import io.reactivex.functions.Consumer

class TextDialogConsumer<T>(
    private val relay: DialogControl<String, CheckPM.DialogResult>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismissAction: DismissDialog4,
    private val screen: CheckScreen
) :
    Consumer<Any?> {
    override fun accept(value: Any?) {
        // A value that is not a Display throws a ClassCastException here.
        value as DialogControl.Display
        when (value) {
            is DialogControl.Display.Displayed<*> -> {
                // This fails with a ClassCastException unless the payload is a String, which the
                // dialog then receives.
                value.data as String
                dialogRef.element = DialogFactory.create(
                    screen,
                    R.style.AppTheme_M2_Dialog,
                    CancelInvoiceDialog(relay, value.data)
                )
                // The listener is attached before show() so that no dismissal is missed.
                dialogRef.element!!.setOnDismissListener(DismissHandlerForScreenP(this))
                dialogRef.element?.show()
            }
            DialogControl.Display.Absent -> dismissAction()
        }
    }
}
