/*
 * Presentation model base in which each back action event is forwarded to the close command, and
 * that same command is also exposed as source.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.Command
import unnamed.Provider2
import me.soldavio.rxpm.command
import me.soldavio.rxpm.action

abstract class DialogScreenPresentationModel : PresentationModel() {

    val closeRelay = command<Unit>()

    val dismissRelay = command<Unit>()

    val backAction = action<Unit> {
        doOnNext(closeRelay::accept)
    }

    val source: Command<Unit>
        get() = closeRelay
}
