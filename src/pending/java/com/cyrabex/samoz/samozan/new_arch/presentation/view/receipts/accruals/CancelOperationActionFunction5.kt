package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import kotlin.jvm.internal.FunctionReferenceImpl
import me.soldavio.rxpm.widget.DialogControl
import kotlin.Function1

/**
 * Calls cancelOperation on the receiver relay. The receiver must be an DialogControl and the
 * argument a String.
 */
internal class CancelOperationActionFunction5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(`object`: Any?): Any? {
        val p0 = `object` as String
        return (receiver as DialogControl<String, *>).cancelOperation(p0)
    }
}
