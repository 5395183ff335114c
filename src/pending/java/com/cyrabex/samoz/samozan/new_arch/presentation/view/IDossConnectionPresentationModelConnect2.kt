/*
 * Wraps a DossConnectionHandler as a function of one String, passing each String it receives to
 * handle.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view

import unnamed.DossConnectionHandler

private class IDossConnectionPresentationModelConnect2(private val receiver: DossConnectionHandler) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.handle(p0)
    }
}
