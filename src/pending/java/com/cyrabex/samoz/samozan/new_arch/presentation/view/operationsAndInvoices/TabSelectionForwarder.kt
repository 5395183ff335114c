package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices

import unnamed.FilterState
import unnamed.ValueConsumer

/**
 * Adapts a ValueConsumer to a Kotlin function; each selected tab is passed on unchanged.
 */
class TabSelectionForwarder(private val receiver: ValueConsumer<FilterState>) : Function1<FilterState, Unit> {
    override fun invoke(p1: FilterState) {
        receiver.accept(p1)
    }
}
