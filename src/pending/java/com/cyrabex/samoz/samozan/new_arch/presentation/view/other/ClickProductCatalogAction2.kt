/*
 * Turns a bound receiver into a (NavCommand) -> Unit. Each call casts the receiver to OtherPM,
 * throwing ClassCastException otherwise, and forwards the command to its navigateTo without
 * changing it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.NavCommand

internal class ClickProductCatalogAction2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (NavCommand) -> Unit {

    override fun invoke(command: NavCommand) {
        (receiver as OtherPM).navigateTo(command)
    }
}
