/*
 * A function value that turns a raw list into formatted FAQ items through the bound
 * FaqItemsMapper.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FaqItemsMapper
import unnamed.FormattedItem
import kotlin.Function1

internal class FaqItemsFunction(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<List<*>, List<FormattedItem>> {
    override operator fun invoke(list: List<*>): List<FormattedItem> {
        // Element types are not checked here; all of the mapping is left to mapFaq.
        return (receiver as FaqItemsMapper).mapFaq(list)
    }
}
