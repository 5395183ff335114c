/*
 * Forwards a cancellation failure to the presenter's error consumer without changing it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

class ShowCancelReceiptError(private val presenter: ChecksListPM) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        presenter.errorConsumer.accept(value)
    }
}
