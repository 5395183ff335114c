package com.cyrabex.samoz.samozan.new_arch.base

import me.soldavio.rxpm.PresentationModel
import unnamed.LifecycleState
import unnamed.Provider2
import unnamed.ScreenSettings
import unnamed.ScreenSettingsOwner
import me.soldavio.rxpm.command
import me.soldavio.rxpm.action

abstract class DialogScreenPresentationModel : PresentationModel(), ScreenSettingsOwner,
    Provider2 {

    val closeRelay = command()

    val dismissRelay = command()

    /**
     * Back presses go through closeRelay, the same command exposed as the lifecycle source.
     */
    val backAction = action<Unit> {
        doOnNext(closeRelay::accept)
    }

    final override val source: LifecycleState
        get() = closeRelay

    /**
     * Final, so subclasses always use the default settings.
     */
    final override fun screenSettings(): ScreenSettings = ScreenSettingsOwner.defaults()
}
