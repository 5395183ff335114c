/*
 * Shows a non-cancelable Material dialog with an email field prefilled from an optional argument.
 * On Save it passes the trimmed text to the host activity. newInstance stores any previous input
 * in arguments. onAttach takes the activity as OnConfirmEmailListener. onCreateDialog inflates the
 * field and wires the positive button to that listener.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.google.android.material.textfield.TextInputEditText
import timber.log.Timber

class EmailInputDialog : DialogFragment() {

    companion object {

        private const val INPUT_KEY = "INPUT KEY"

        /**
         * Arguments are set only for non-null input. Otherwise setText receives null and the field
         * starts empty.
         */
        fun newInstance(previousInput: String? = null) = EmailInputDialog().apply {
            previousInput?.let { arguments = bundleOf(INPUT_KEY to it) }
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("use navigation messages instead")
    interface OnConfirmEmailListener {

        fun onConfirmEmail(input: String)
    }

    private lateinit var confirmListener: OnConfirmEmailListener
    private lateinit var editText: EditText

    override fun onAttach(context: Context) {

        super.onAttach(context)
        try {
            // The host activity must implement OnConfirmEmailListener. A ClassCastException here
            // is caught and only logged at debug level.
            confirmListener = requireActivity() as OnConfirmEmailListener
        } catch (e: ClassCastException) {
            Timber.d(e, "parent activity has to implement OnConfirmEmailListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = requireContext()
        val dialogBuilder = MaterialDialog.Builder(context)
            .title(R.string.specify_your_email)
            .titleGravity(GravityEnum.CENTER)
            .titleColorRes(R.color.darkBlue)

        @SuppressLint("InflateParams")
        val customView = LayoutInflater.from(context)
            .inflate(R.layout.view_input_email, null)

        // Kept in a property so the positive callback reads the field's text at click time.
        editText = customView.findViewById<TextInputEditText>(R.id.email_input_edit_text)
            .apply { setText(arguments?.getString(INPUT_KEY)) }

        // With cancelable(false) the dialog closes only through its buttons. Save trims
        // surrounding whitespace before handing the text on.
        return dialogBuilder
            .customView(customView, true)
            .positiveText(R.string.save_text)
            .positiveColorRes(R.color.orangeMain)
            .onPositive { _, _ ->
                confirmListener.onConfirmEmail(editText.text.trim().toString())
            }
            .negativeText(R.string.cancel_text)
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
    }
}
