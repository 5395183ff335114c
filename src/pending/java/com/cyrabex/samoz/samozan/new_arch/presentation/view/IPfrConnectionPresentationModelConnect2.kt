/*
 * Wraps a PfrConnectionHandler as a function of one String, passing each String it receives to
 * handle.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view

import unnamed.PfrConnectionHandler

private class IPfrConnectionPresentationModelConnect2(private val receiver: PfrConnectionHandler) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.handle(p0)
    }
}
