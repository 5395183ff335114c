/*
 * Turns display-state events into a DeniedCancelReceiptDialog. On Displayed it builds the dialog,
 * which takes no payload, keeps it in the shared ref and shows it. On Absent it hands the closing
 * to the dismiss action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import unnamed.DialogFactory
import kotlin.Unit
import io.reactivex.functions.Consumer

class PlainDialogConsumer<T>(
    private val relay: DialogControl<Unit, Unit>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismissAction: DismissDialog13,
    private val screen: CheckScreen
) :
    Consumer<Any?> {
    override fun accept(value: Any?) {
        // A value that is not a Display throws a ClassCastException here.
        value as DialogControl.Display
        when (value) {
            is DialogControl.Display.Displayed<*> -> {
                // This only checks that the payload is Unit; nothing from it reaches the dialog.
                value.data as Unit
                dialogRef.element = DialogFactory.create(
                    screen,
                    R.style.AppTheme_M2_Dialog,
                    DeniedCancelReceiptDialog(relay)
                )
                // The listener is attached before show() so that no dismissal is missed.
                dialogRef.element!!.setOnDismissListener(DismissHandlerForScreenF(this))
                dialogRef.element?.show()
            }
            DialogControl.Display.Absent -> dismissAction()
        }
    }
}
