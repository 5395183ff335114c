/*
 * Shows a non-cancelable error dialog when the email entered for the check upload is rejected. On
 * a Displayed state the control's data is not used: the MaterialDialog is built, stored in the
 * shared dialogRef and shown, and closing it reports to the control. An Absent state calls
 * closeDialog, which clears the same reference.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.Dialog
import android.content.DialogInterface

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

/**
 * Диалог ошибки при указании неправильного email-адреса в выгрузке чеков
 *
 * @param control контрол для диалога
 * @param dialogRef ссылка на диалог
 * @param closeDialog действие закрытия диалога
 * @param screen экран списка чеков
 */
internal class UploadEmailErrorDialogConsumer(
    private val control: DialogControl<Unit, Unit>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val closeDialog: () -> Unit,
    private val screen: ChecksListScreen
) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display?) {
        when (display) {

            is DialogControl.Display.Displayed<*> -> {
                // cancelable(false) means back presses and outside taps leave the dialog open, so
                // the user closes it through OK.
                dialogRef.element = MaterialDialog.Builder(screen.requireContext())
                    .content(R.string.upload_check_email_error)
                    .positiveText(android.R.string.ok)
                    .onPositive { _, _ ->  }
                    .positiveColorRes(R.color.orangeMain)
                    .cancelable(false)
                    .build()

                // This keeps the control's state matching the screen after the dialog closes.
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
