/*
 * A one-argument function reference to the NavCommand.NewSellSubmitted constructor: invoke casts
 * its argument to NewSellRequest and returns a new command wrapping it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.NavCommand
import kotlin.Function1

internal object NewSellSubmittedFactory : FunctionReferenceImpl(
    1,
    NavCommand.NewSellSubmitted::class.java,
    "<init>",
    "<init>(Lcom/cyrabex/samoz/samozan/data/server/request/NewSellRequest;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        // Any argument that is not a NewSellRequest, null included, throws here.
        val p0 = `object` as NewSellRequest
        return NavCommand.NewSellSubmitted(p0)
    }
}
