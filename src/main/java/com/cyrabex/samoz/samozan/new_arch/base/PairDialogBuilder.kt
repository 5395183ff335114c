/*
 * Fills a dialog builder with the pair's first element as title, its second as message, and an OK
 * positive button.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import com.gnivts.selfemployed.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.DialogButtonCallback
import unnamed.positiveButton

class PairDialogBuilder(
    private val pair: Pair<String, String>
): (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setTitle(pair.first)
        builder.setMessage(pair.second)
        builder.positiveButton(R.string.ok_text, DialogButtonCallback(13))
    }
}
