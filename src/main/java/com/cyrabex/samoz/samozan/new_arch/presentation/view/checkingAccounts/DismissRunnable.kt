/*
 * Adapts a Kotlin no-argument function to an RxJava Action that calls it on each run.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import io.reactivex.functions.Action

class DismissRunnable(
    private val action: () -> Unit
) : Action {

    override fun run() {
        action()
    }

}
