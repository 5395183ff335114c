/*
 * Shows an email input dialog for sending checks and passes the entered address to the
 * presentation model. Each Displayed state from the control builds a MaterialDialog prefilled with
 * that state's data, stores it in dialogRef and shows it. Closing the dialog reports to the
 * control, and an Absent state calls closeDialog, which works on the same dialogRef. The send
 * button feeds pm.dialogUploadClick.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.Dialog
import android.content.DialogInterface
import android.text.InputType

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

import me.soldavio.rxpm.widget.DialogControl

/**
 * Диалог выгрузки чеков на почту
 *
 * @param control контрол для диалога
 * @param dialogRef ссылка на диалог
 * @param closeDialog действие закрытия диалога
 * @param screen экран списка чеков
 * @param pm модель-представления списка чеков
 */
internal class UploadChecksDialogConsumer(
    private val control: DialogControl<String, Unit>,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val closeDialog: () -> Unit,
    private val screen: ChecksListScreen,
    private val pm: ChecksListPM
) : Consumer<DialogControl.Display> {

    override fun accept(display: DialogControl.Display?) {
        when (display) {

            is DialogControl.Display.Displayed<*> -> {

                // display.data is cast to String for the prefilled text, so any other data type
                // throws ClassCastException.
                dialogRef.element = MaterialDialog.Builder(screen.requireContext())
                        .title(R.string.upload_checks_title)
                        .content(R.string.upload_checks_message)
                        .positiveText(R.string.upload_checks_btn_send)
                        .input("", display.data as String) { dialog, input ->
                            val positive = dialog.getActionButton(DialogAction.POSITIVE)

                            // With alwaysCallInputCallback this runs on every edit, so Send is
                            // enabled only while the field holds at least one character. For
                            // example, clearing the field to an empty string disables Send.
                            positive.isEnabled = input.isNotEmpty()
                        }
                        .alwaysCallInputCallback()
                        .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .onPositive { dialog, _ ->
                            pm.dialogUploadClick.consumer
                                    .accept(dialog.inputEditText?.text.toString())
                            }
                        .positiveColorRes(R.color.orangeMain)
                        .negativeText(R.string.upload_check_btn_cancel)
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .negativeColorRes(R.color.orangeMain)
                        .cancelable(false)
                        .build()

                // cancelable(false) blocks back presses and outside taps, so this listener fires
                // on paths such as the Cancel button's dismiss call and tells the control the
                // dialog is gone.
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
