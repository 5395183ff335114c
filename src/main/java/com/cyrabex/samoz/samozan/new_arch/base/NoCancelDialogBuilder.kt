/*
 * Gives the builder progress content through setProgressContent and turns cancelling off, so back
 * presses and outside touches do not close the dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.setProgressContent

object NoCancelDialogBuilder : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setProgressContent()
        builder.setCancelable(false)
    }
}
