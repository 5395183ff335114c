/*
 * A one-argument function reference to ReceiptsPagingSource.loadPage: invoke casts its argument to
 * PageRequest and returns whatever loadPage returns on the receiver.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PageRequest
import unnamed.ReceiptsPagingSource
import kotlin.Function1

internal class PagingSourceFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        val p0 = `object` as PageRequest
        return (receiver as ReceiptsPagingSource).loadPage(p0)
    }
}
