/*
 * Closes the dialog in the shared reference without firing its dismiss listener, then empties the
 * reference, so repeated calls do nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DismissDialog16(val dialog: Ref.ObjectRef<Dialog?>) : Function0<Unit> {
    override fun invoke() {
        dialog.element?.setOnDismissListener(null)
        dialog.element?.dismiss()
        dialog.element = null
    }
}
