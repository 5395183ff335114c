package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.app.Dialog
import kotlin.jvm.internal.Ref
import unnamed.Supplier
import kotlin.Unit

class DismissDialog19(private val dialogRef: Ref.ObjectRef<Dialog?>): Supplier {

    override fun invoke(): Any {
        // Cleared first so this dismiss skips the dismiss handler.
        dialogRef.element?.setOnDismissListener(null)
        dialogRef.element?.dismiss()
        // Later calls then do nothing.
        dialogRef.element = null
        return Unit
    }
}
