/*
 * Adapts a Kotlin lambda to RxJava's Action so doFinally can run the dismiss callback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones

import io.reactivex.functions.Action as ActionRunnable

class DismissRunner(
    private val action: () -> Unit
) : ActionRunnable {

    override fun run() {
        action.invoke()
    }
}
