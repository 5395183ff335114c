// Stands in for the presentation-model base class of the library me.soldavio.rxpm (not served by
// any registry); written from its callers in this project.
package me.soldavio.rxpm

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import me.soldavio.rxpm.navigation.NavigationMessage

/**
 * Holds a screen's states, actions and commands. The view moves it through [Lifecycle]: created
 * once, bound and unbound with each start and stop of the view, destroyed with the view.
 * Child models (controls) follow the lifecycle of the model they are attached to.
 */
abstract class PresentationModel {

    enum class Lifecycle { CREATED, BINDED, RESUMED, PAUSED, UNBINDED, DESTROYED }

    private val lifecycleRelay = BehaviorRelay.create<Lifecycle>()
    private val destroyDisposables = CompositeDisposable()
    val unbindDisposables = CompositeDisposable()
    private val pauseDisposables = CompositeDisposable()
    private var parent: PresentationModel? = null

    /** Lifecycle events; the last one is replayed to each new subscriber. */
    val lifecycleObservable: Observable<Lifecycle> = lifecycleRelay.hide()

    /** The last lifecycle event, null before the model is created. */
    val currentLifecycleState: Lifecycle? get() = lifecycleRelay.value

    /** Navigation messages of a model with no parent; the bound view hands them to a handler. */
    internal val navigationMessages: Command<NavigationMessage> = Command(this, null)

    protected open fun onCreate() {}
    protected open fun onBind() {}
    protected open fun onResume() {}
    protected open fun onPause() {}
    protected open fun onUnbind() {}
    protected open fun onDestroy() {}

    /** Sends the message up through the parent models to the view that is bound. */
    fun sendMessage(message: NavigationMessage) {
        parent?.sendMessage(message) ?: navigationMessages.accept(message)
    }

    /** Subscriptions of the model that are disposed when it is destroyed. */
    val disposables: CompositeDisposable get() = destroyDisposables

    /** Feeds [value] into a state, action or command of a model (this code's Kotlin callers). */
    @JvmName("acceptState")
    fun <T> accept(state: me.soldavio.rxpm.a<T>, value: T) = state.accept(value)

    @JvmName("acceptAction")
    fun <T> accept(action: Action<T>, value: T) = action.accept(value)

    @JvmName("acceptCommand")
    fun <T> accept(command: Command<T>, value: T) = command.accept(value)

    /** The values fed into an action (this code's Kotlin callers). */
    fun <T> getObservable(action: Action<T>): io.reactivex.Observable<T> = action.observable

    /** Disposes this subscription when the model is destroyed. */
    fun Disposable.untilDestroy() {
        destroyDisposables.add(this)
    }

    /** Disposes this subscription when the model is unbound from its view. */
    fun Disposable.untilUnbind() {
        unbindDisposables.add(this)
    }

    /** Disposes this subscription when the model is paused. */
    fun Disposable.untilPause() {
        pauseDisposables.add(this)
    }

    /** Makes this model follow the lifecycle of [parent] and send its messages through it. */
    fun attachToParent(parent: PresentationModel) {
        require(parent !== this) { "A presentation model can't be its own parent" }
        this.parent = parent
        parent.lifecycleObservable
            .filter { it != lifecycleRelay.value }
            .subscribe { event ->
                if (lifecycleRelay.value == null && event != Lifecycle.CREATED) {
                    if (event == Lifecycle.DESTROYED) return@subscribe
                    moveTo(Lifecycle.CREATED)
                }
                moveTo(event)
            }
            .untilDestroy()
    }

    internal fun moveTo(event: Lifecycle) {
        lifecycleRelay.accept(event)
        when (event) {
            Lifecycle.CREATED -> onCreate()
            Lifecycle.BINDED -> onBind()
            Lifecycle.RESUMED -> onResume()
            Lifecycle.PAUSED -> {
                pauseDisposables.clear()
                onPause()
            }
            Lifecycle.UNBINDED -> {
                unbindDisposables.clear()
                onUnbind()
            }
            Lifecycle.DESTROYED -> {
                onDestroy()
                destroyDisposables.clear()
            }
        }
    }

    /** Passes on the items that are the destroy event (used to end streams with the model). */
    class a private constructor() : Predicate<Any> {
        override fun test(event: Any) = event == Lifecycle.DESTROYED

        companion object {
            @JvmField
            val a = a()
        }
    }

    /** The short names under which this code's Java callers reach states, actions and commands. */
    companion object {
        @JvmStatic
        fun <T> A(state: me.soldavio.rxpm.a<T>, value: T) = state.accept(value)

        @JvmStatic
        fun <T> accept(state: me.soldavio.rxpm.a<T>, value: T) = state.accept(value)

        @JvmStatic
        fun <T> accept(command: Command<T>, value: T) = command.accept(value)

        @JvmStatic
        fun <T> D(state: me.soldavio.rxpm.a<T>): Consumer<T> = state.consumer

        @JvmStatic
        fun <T> getConsumer(state: me.soldavio.rxpm.a<T>): Consumer<T> = state.consumer

        @JvmStatic
        fun <T> C(action: Action<T>): Consumer<T> = action.consumer

        @JvmStatic
        fun <T> F(action: Action<T>): Observable<T> = action.observable

        @JvmStatic
        fun <T> y(command: Command<T>, value: T) = command.accept(value)

        @JvmStatic
        fun <T> z(value: T, action: Action<T>) = value passTo action

        @JvmStatic
        fun <T> subscribe(source: Observable<T>, state: me.soldavio.rxpm.a<T>): Disposable = source.subscribe(state)
    }
}
