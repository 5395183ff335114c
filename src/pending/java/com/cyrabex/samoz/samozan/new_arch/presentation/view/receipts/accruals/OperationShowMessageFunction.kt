/*
 * A one-argument function reference to ReceiptsForAccrualsPM.showMessage: invoke casts its
 * argument to OperationOutcome, calls showMessage on the receiver and returns Unit, so its result
 * carries nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OperationOutcome
import kotlin.Function1
import kotlin.Unit

internal class OperationShowMessageFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        val p0 = `object` as OperationOutcome
        (receiver as ReceiptsForAccrualsPM).showMessage(p0)
        return Unit
    }
}
