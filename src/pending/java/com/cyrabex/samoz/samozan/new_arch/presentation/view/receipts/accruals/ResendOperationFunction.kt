/*
 * Builds, for one Operation, a Maybe that sends it again. The Single from
 * operationRepository.observeCreate() is flat-mapped through ResendOperationLambda, which holds
 * the receiver model and the operation, wrapped in LambdaAdapter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import com.cyrabex.samoz.samozan.new_arch.data.Operation
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.LambdaAdapter
import unnamed.ResendOperationLambda
import kotlin.Function1

internal class ResendOperationFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(`object`: Any?): Any? {
        val p0 = `object` as Operation
        val presentationModel = receiver as ReceiptsForAccrualsPM
        val create = presentationModel.operationRepository.observeCreate()
        val resend = ResendOperationLambda(20, presentationModel, p0)
        val adapter = LambdaAdapter(20, resend)
        // The returned Maybe runs nothing until it is subscribed.
        return SingleFlatMapMaybe<Any, Any>(create, adapter)
    }
}
