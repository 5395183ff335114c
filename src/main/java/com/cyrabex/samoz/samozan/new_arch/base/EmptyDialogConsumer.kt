/*
 * Turns dialog-control events into a progress dialog. On Displayed it builds the dialog, stores it
 * in the shared ref, attaches a dismiss listener and shows it. On Absent it runs the dismiss
 * lambda, and it ignores other Display values.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.app.Dialog
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.Consumer
import unnamed.buildDialog

class EmptyDialogConsumer<T>(
    val model: DialogControl<*, *>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismiss: () -> Unit,
    private val activity: BaseRxActivity<*>
) : Consumer<DialogControl.Display> {

    override fun accept(it: DialogControl.Display) {
        if(it is DialogControl.Display.Displayed<*>) {
            // The displayed data is not read. NoCancelDialogBuilder makes the dialog
            // non-cancelable, so it stays until Absent arrives or the subscription ends.
            val dialog = activity.buildDialog(NoCancelDialogBuilder)
            dialogRef.element = dialog
            dialog.setOnDismissListener(BaseRxActivityGDismissListener(this))
            dialogRef.element?.show()
        } else if(it == DialogControl.Display.Absent) {
            dismiss()
        }
    }
}
