/*
 * A function value that hands a list of formatted items to the bound PermissionChecker's
 * submitList.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FormattedItem
import kotlin.Function1
import unnamed.PermissionChecker

internal class FaqSubmitListFunction(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<List<FormattedItem>, Unit> {
    /**
     * The receiver must be a PermissionChecker, or the cast throws; the list is passed on
     * unchanged.
     */
    override fun invoke(p0: List<FormattedItem>) {
        (receiver as PermissionChecker).submitList(p0)
    }
}
