/*
 * Wraps OperationListActivity.loadIncomes as a bound seven-argument function object. Callers pass
 * two dates, two integers, a callback that takes a GetIncomesResponse and two no-argument
 * callbacks, and each call is forwarded to the activity held as receiver.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function7
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadIncomesRef(receiver: Any?) :
    FunctionReferenceImpl(7, receiver, OperationListActivity::class.java, "loadIncomes", "loadIncomes(Ljava/util/Date;Ljava/util/Date;IILkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0),
    Function7<Date, Date, Int, Int, Function1<GetIncomesResponse, Unit>, Function0<Unit>, Function0<Unit>, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not an OperationListActivity
     * throws ClassCastException here, not when the object is built.
     */
    override fun invoke(p1: Date, p2: Date, p3: Int, p4: Int, p5: Function1<GetIncomesResponse, Unit>, p6: Function0<Unit>, p7: Function0<Unit>) {
        (receiver as OperationListActivity).loadIncomes(p1, p2, p3, p4, p5, p6, p7)
    }
}
