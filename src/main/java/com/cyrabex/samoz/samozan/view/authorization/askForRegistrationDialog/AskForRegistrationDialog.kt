/*
 * Shows a registration prompt with yes and no buttons and reports the choice to its host. On
 * attach it takes the host from the parent fragment if there is one, otherwise from the activity,
 * and keeps it until detach. Each button dismisses the dialog, then calls onConfirm or onCancel.
 */
package com.cyrabex.samoz.samozan.view.authorization.askForRegistrationDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.cyrabex.samoz.samozan.R

class AskForRegistrationDialog : DialogFragment() {
    private var callbacks: AskForRegistrationDialogCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callbacks null when the host doesn't implement the interface, so
        // the buttons then only dismiss.
        callbacks =
            (parentFragment ?: activity) as? AskForRegistrationDialogCallbacks
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.ask_for_registration_title)
            .setMessage(R.string.ask_for_registration_description)
            .setPositiveButton(R.string.dialog_positive_answer) { dialog, _ ->
                dialog.dismiss()
                callbacks?.onConfirm()
            }
            .setNegativeButton(R.string.dialog_negative_answer) { dialog, _ ->
                dialog.dismiss()
                callbacks?.onCancel()
            }.create()
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }
}
