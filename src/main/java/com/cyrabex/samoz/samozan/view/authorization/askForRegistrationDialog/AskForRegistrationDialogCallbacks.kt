/*
 * Lets the dialog's host react to each of the registration dialog's two answers.
 */
package com.cyrabex.samoz.samozan.view.authorization.askForRegistrationDialog

interface AskForRegistrationDialogCallbacks {
    fun onConfirm()
    fun onCancel()
}
