/*
 * Shows an alert announcing that the check upload finished, with the message text taken from the
 * control's Displayed data. The built dialog is kept in dialogRef and shown, and an Absent state
 * calls closeDialog on that same reference.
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
 * Диалог выгрузки чеков завершен
 *
 * @param control контрол для диалога
 * @param dialogRef ссылка на диалог
 * @param closeDialog действие закрытия диалога
 * @param screen экран списка чеков
 */
internal class UploadCompletedDialogConsumer(
    private val control: DialogControl<String, Unit>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val closeDialog: () -> Unit,
    private val screen: ChecksListScreen
) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display?) {
        when (display) {

            is DialogControl.Display.Displayed<*> -> {
                // The data must be a String, or the cast throws ClassCastException.
                dialogRef.element = AlertDialog.Builder(screen.requireContext())
                        .setTitle(screen.resources.getString(R.string.upload_completed_title))
                        .setMessage(display.data as String)
                        .setPositiveButton(R.string.upload_completed_positive) { _, _ ->  }
                        .create()

                // The positive button's listener does nothing itself. The AlertDialog closes on
                // the click, which lands here and calls control.dismiss.
                dialogRef.element?.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        control.dismiss()
                    }
                })

                dialogRef.element?.show()
            }

            // A null display matches no branch and is ignored.
            DialogControl.Display.Absent -> closeDialog()

        }
    }

}
