/*
 * Closes and forgets the dialog in a shared reference, if any. Clearing its dismiss listener first
 * keeps this dismissal from firing that listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DismissDialogAction(
    private val ref: Ref.ObjectRef<Dialog?>
) : () -> Unit {

    override fun invoke() {
        ref.element?.setOnDismissListener(null)
        ref.element?.dismiss()
        ref.element = null
    }

}
