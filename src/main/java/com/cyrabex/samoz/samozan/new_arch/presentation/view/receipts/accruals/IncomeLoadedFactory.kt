/*
 * A one-argument function reference to the NavCommand.IncomeLoaded constructor: invoke casts its
 * argument to the income response type and wraps it in a new command.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import com.cyrabex.samoz.samozan.server.model.Income as IncomeResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.NavCommand
import kotlin.Function1

internal object IncomeLoadedFactory : FunctionReferenceImpl(
    1,
    NavCommand.IncomeLoaded::class.java,
    "<init>",
    "<init>(Lcom/cyrabex/samoz/samozan/data/server/response/IncomeResponse;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        // A null argument, or one of another type, throws here.
        val p0 = `object` as IncomeResponse
        return NavCommand.IncomeLoaded(p0)
    }
}
