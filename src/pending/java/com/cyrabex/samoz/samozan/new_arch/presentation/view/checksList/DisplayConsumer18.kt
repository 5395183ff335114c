/*
 * Turns a dialog control's display states into a material single-choice dialog for picking an
 * annulment reason. On Displayed it builds the dialog with two reason items, keeps it in the
 * shared reference and shows it. On Absent it runs the close function. The control's data, cast to
 * a nullable String, goes to the choice listener along with the picked item.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.Dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

class DisplayConsumer18(val control: DialogControl<*, *>, val dialogRef: Ref.ObjectRef<Dialog?>, val closeDialog: Function0<Unit>, val screen: ChecksListScreen) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display) {
        if (display is DialogControl.Display.Displayed<*>) {
            // Index 0, the first reason, is preselected, so a choice exists even if the user taps
            // nothing.
            dialogRef.element = MaterialDialog.Builder(screen.requireContext())
                    .title(screen.getString(R.string.choose_annul_reason))
                    .items(arrayListOf(screen.getString(R.string.annul_reason_by_mistake),
                            screen.getString(R.string.annul_reason_return)))
                    .itemsCallbackSingleChoice(0, AnnulReasonChoiceListener(control,
                            display.data as String?))
                    .positiveText(screen.getString(R.string.annul))
                    .positiveColorRes(R.color.orangeMain)
                    .negativeText(screen.getString(R.string.cancel_text))
                    .negativeColorRes(R.color.orangeMain)
                    .onNegative(AnnulReasonCancelListener)
                    .cancelable(false)
                    .build()
            // The dismiss listener still reports closing to the control.
            dialogRef.element?.setOnDismissListener { control.dismiss() }
            dialogRef.element?.show()
        } else if (display == DialogControl.Display.Absent) {
            closeDialog()
        }
    }

}
