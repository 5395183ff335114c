/*
 * Closes the dialog held in the shared reference, if there is one, then empties the reference.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DismissDialogAction(val dialogRef: Ref.ObjectRef<Dialog?>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.let {
            // The listener is detached first, so this dismissal does not trigger it.
            it.setOnDismissListener(null)
            it.dismiss()
        }
        dialogRef.element = null
    }
}
