/*
 * Base presentation model that takes its Koin instance from the global context and exposes to a
 * bound view: message commands, two dialog controls, an enabled state, and back and close actions.
 * Messages emitted on messages are forwarded to the superclass's sendMessage by the subscription
 * made in init. boundAction turns a Throwable into a message dialog that shows the exception's
 * message, or a fixed fallback text when that message is null. backAction drops rapid repeats
 * before forwarding back events to closeAction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.base

import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import me.soldavio.rxpm.PresentationModel
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.Command
import unnamed.Provider2 as MessageSourceOwner
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Consumer
import org.koin.android.scope.AndroidScopeComponent
import unnamed.ResourceProvider2 as ScreenDependencies
import unnamed.AmountRangeSpec as ScreenMessage
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action

abstract class BottomScreenPresentationModel: PresentationModel(), KoinComponent, MessageSourceOwner {

    /**
     * Final, and it always returns the global Koin, so every lookup through this component uses
     * the app-wide container.
     */
    final override fun getKoin(): Koin =
        GlobalContext.get()

    private val lazyService: ScreenDependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (if (this is AndroidScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get(ScreenDependencies::class, null, null)
    }

    /**
     * Starts false; it is open so subclasses can override it.
     */
    open val enabledState = state(false)

    final override val messages: Command<ScreenMessage> = command()

    val secondaryMessages: Command<ScreenMessage> = command()

    /**
     * Only an alias: reading source returns the same messages command.
     */
    val source: Command<ScreenMessage>
        get() = messages

    val messageDialogs: DialogControl<Pair<String, String>, Unit> = dialogControl()

    val confirmDialogs: DialogControl<Unit, Unit> = dialogControl()

    // Shows a failed request's message (the sheets' errorConsumer).
    val boundAction: Consumer<Throwable> = Consumer { messageDialogs.show(Pair("", it.message ?: "Unknown error")) }

    /**
     * throttleFirst passes the first event, then drops others for 300 ms. Taps at 0, 100 and 350
     * ms forward at 0 and 350 ms only.
     */
    val backAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext(closeAction::accept) }

    val closeAction = command<Unit>()

    init {
        // The messages reach the bound view's navigation handlers, as ScreenPresentationModel's do.
        messages.observable.subscribe { super.sendMessage(it) }
    }

    fun sendMessage(message: ScreenMessage) {
        PresentationModel.y(messages, message)
    }
}
