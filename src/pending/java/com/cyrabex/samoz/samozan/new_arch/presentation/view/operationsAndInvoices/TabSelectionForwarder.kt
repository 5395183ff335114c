package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices

import unnamed.FilterState
import io.reactivex.functions.Consumer

/**
 * Adapts a Consumer to a Kotlin function; each selected tab is passed on unchanged.
 */
class TabSelectionForwarder(private val receiver: Consumer<FilterState>) : Function1<FilterState, Unit> {
    override fun invoke(p1: FilterState) {
        receiver.accept(p1)
    }
}
