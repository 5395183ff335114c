/*
 * Wraps the interactor's confirmJobs as a one-argument function: the receiver is cast to the
 * interactor, and any other receiver throws ClassCastException.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.JobEntry
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor

internal class ConfirmSelectedJobs(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags
), (List<JobEntry>) -> Any {
    override operator fun invoke(p1: List<JobEntry>) = (receiver as JobsInteractor).confirmJobs(p1)
}
