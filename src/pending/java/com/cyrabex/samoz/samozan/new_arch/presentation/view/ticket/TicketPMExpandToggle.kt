/*
 * Hands each Boolean to the wrapped RxJava Consumer, as a plain Kotlin function.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import io.reactivex.functions.Consumer

private class TicketPMExpandToggle(
    private val consumer: Consumer<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = consumer.accept(it)
}
