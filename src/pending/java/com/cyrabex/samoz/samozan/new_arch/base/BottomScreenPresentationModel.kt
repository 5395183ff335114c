@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.base

import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import me.soldavio.rxpm.PresentationModel
import unnamed.BoundModelAction
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.Command
import unnamed.MessageSourceOwner
import unnamed.ModelCloseAction
import org.koin.android.scope.AndroidScopeComponent
import unnamed.ScreenDependencies
import unnamed.ScreenMessage
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action

abstract class BottomScreenPresentationModel: PresentationModel(), KoinComponent, MessageSourceOwner {

    /**
     * Always the default container; subclasses cannot override it.
     */
    final override fun getKoin(): Koin =
        GlobalContext.get()

    /**
     * Scoped components resolve from their own scope, others from the root scope, once, on first
     * access.
     */
    private val lazyService: ScreenDependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is AndroidScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get(ScreenDependencies::class, null, null)
    }

    open val enabledState = state(false)

    val messages: Command<ScreenMessage> = command()

    val secondaryMessages: Command<ScreenMessage> = command()

    /**
     * Only messages is exposed as the source; secondaryMessages is not.
     */
    final override val source: Command<ScreenMessage>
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
