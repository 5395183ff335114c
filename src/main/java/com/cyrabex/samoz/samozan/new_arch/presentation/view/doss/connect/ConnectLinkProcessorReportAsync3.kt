/*
 * Prints the stack trace of any throwable it is given, as a reusable function object.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

internal object ConnectLinkProcessorReportAsync3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
