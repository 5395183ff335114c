/*
 * Wraps a Kotlin no-argument function as an RxJava Action that calls it when run.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import io.reactivex.functions.Action

class CloseDialogAction23(val closeDialog: Function0<Unit>) : Action {
    override fun run() {
        closeDialog()
    }
}
