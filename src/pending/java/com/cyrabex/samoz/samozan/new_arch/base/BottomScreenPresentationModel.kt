package com.cyrabex.samoz.samozan.new_arch.base

import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import me.soldavio.rxpm.PresentationModel
import unnamed.BoundModelAction
import unnamed.DiComponent
import unnamed.DiContainer
import me.soldavio.rxpm.widget.DialogControl
import unnamed.EventCommand
import unnamed.MessageSourceOwner
import unnamed.ModelCloseAction
import unnamed.ScopedComponent
import unnamed.ScreenDependencies
import unnamed.ScreenMessage
import me.soldavio.rxpm.widget.dialogControl
import unnamed.messageCommand
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action

abstract class BottomScreenPresentationModel: PresentationModel(), DiComponent, MessageSourceOwner {

    /**
     * Always the default container; subclasses cannot override it.
     */
    final override val koinContext: DiContainer
        get() = DiComponent.Defaults.container()

    /**
     * Scoped components resolve from their own scope, others from the root scope, once, on first
     * access.
     */
    private val lazyService: ScreenDependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is ScopedComponent) scope else DiComponent.Defaults.container().scopeRegistry.rootScope)
            .get(ScreenDependencies::class, null, null)
    }

    open val enabledState = state(false)

    val messages: EventCommand = messageCommand()

    val secondaryMessages: EventCommand = messageCommand()

    /**
     * Only messages is exposed as the source; secondaryMessages is not.
     */
    final override val source: EventCommand
        get() = messages

    val messageDialogs: DialogControl<Pair<String, String>, Unit> = dialogControl()

    val confirmDialogs: DialogControl<Unit, Unit> = dialogControl()

    val boundAction = BoundModelAction(4, this)

    val backAction = action(BackActionChain(this, 0))

    val closeAction = ModelCloseAction(8, this)

    /**
     * Posts to messages, the same command exposed as source.
     */
    fun sendMessage(message: ScreenMessage) {
        PresentationModel.y(messages, message)
    }
}
