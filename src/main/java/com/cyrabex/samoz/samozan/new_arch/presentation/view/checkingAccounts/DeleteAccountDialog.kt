/*
 * Sets up a builder to confirm deleting a checking account, with a caller-supplied message and Yes
 * and Cancel buttons.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.negativeButton
import unnamed.positiveButton

class DeleteAccountDialog(
    private val relay: DialogControl<String, CheckingAccountsPM.DialogResult>,
    private val message: String
) : Function1<MaterialAlertDialogBuilder, Unit> {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.delete_checking_account_dialog_title)
            setMessage(message)
            // Both handlers wrap the same relay producing CheckingAccountsPM.DialogResult, so the
            // only difference between the buttons is which handler class holds it.
            positiveButton(R.string.yes_text, CheckingAccountsDeleteHandler(relay))
            negativeButton(R.string.cancellation_text, CheckingAccountsCancelHandler(relay))
        }
    }

}
