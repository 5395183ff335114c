/*
 * Closes and forgets the Dialog in a shared ref; an empty ref makes this a no-op.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import kotlin.jvm.internal.Ref
import kotlin.Function0
import kotlin.Unit

class DismissDialog13(private val dialogRef: Ref.ObjectRef<Dialog?>): Function0<Any?> {

    override fun invoke(): Any {
        // The listener is removed first so that dismiss() runs no dismiss callback.
        dialogRef.element?.setOnDismissListener(null)
        dialogRef.element?.dismiss()
        dialogRef.element = null
        return Unit
    }
}
