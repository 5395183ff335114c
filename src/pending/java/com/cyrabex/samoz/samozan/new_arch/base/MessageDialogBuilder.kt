package com.cyrabex.samoz.samozan.new_arch.base

import com.gnivts.selfemployed.R
import unnamed.DialogBuilder
import unnamed.DialogButtonCallback
import unnamed.positiveButton

/**
 * Fills a dialog with the message text and a single OK button.
 */
class MessageDialogBuilder(
    private val message: String
): (DialogBuilder) -> Unit {

    override fun invoke(builder: DialogBuilder) {
        builder.params.f = message
        builder.positiveButton(R.string.ok_text, DialogButtonCallback(13))
    }
}
