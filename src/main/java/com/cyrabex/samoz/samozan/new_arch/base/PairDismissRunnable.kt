/*
 * Adapts a Kotlin function to an RxJava Action used as a doFinally step.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import io.reactivex.functions.Action as CompletionAction

class PairDismissRunnable (
    private val action: () -> Unit
): CompletionAction {

    override fun run() {
        action()
    }
}
