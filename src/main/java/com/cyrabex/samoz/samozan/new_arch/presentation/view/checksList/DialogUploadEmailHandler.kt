/*
 * Validates an email entered in the upload dialog against Android's EMAIL_ADDRESS pattern. A
 * matching address goes to correctUploadClicks, while an empty or non-matching one opens the
 * incorrect-email dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.util.Patterns
import kotlin.Unit

internal class DialogUploadEmailHandler(
        private val pm: ChecksListPM
) : (String) -> Unit {
    override fun invoke(email: String) {
        if (
            email.isNotEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        )
            pm.accept(pm.correctUploadClicks, email)
        else
            pm.incorrectEmailDialog.show(Unit)
    }
}
