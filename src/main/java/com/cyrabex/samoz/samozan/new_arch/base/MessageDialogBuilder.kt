/*
 * Fills a dialog builder with the given message and a single OK positive button. No title is set.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import com.gnivts.selfemployed.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.DialogButtonCallback
import unnamed.positiveButton

class MessageDialogBuilder(
    private val message: String
): (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(message)
        builder.positiveButton(R.string.ok_text, DialogButtonCallback(13))
    }
}
