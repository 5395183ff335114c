/*
 * Turns dialog-control events into a titled message dialog. On Displayed it builds the dialog from
 * a pair, stores it in the shared ref, attaches a dismiss listener and shows it. On Absent it runs
 * the dismiss lambda.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.app.Dialog
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.Consumer
import unnamed.buildDialog

class PairDialogConsumer<T>(
    val model: DialogControl<*, *>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val dismiss: () -> Unit,
    private val activity: BaseRxActivity<*>
) : Consumer<DialogControl.Display> {

    override fun accept(it: DialogControl.Display) {
        if(it is DialogControl.Display.Displayed<*>) {
            // Because of erasure the cast checks only that the data is a Pair. Its element types
            // are checked only when PairDialogBuilder reads them as Strings.
            val pair = it.data as Pair<String, String>
            val dialog = activity.buildDialog(PairDialogBuilder(pair))
            dialogRef.element = dialog
            dialog.setOnDismissListener(BaseRxActivityEDismissListener(this))
            dialogRef.element?.show()
        } else if(it == DialogControl.Display.Absent) {
            dismiss()
        }
    }
}
