// Stands in for the action of the presentation-model library me.soldavio.rxpm (not served by any
// registry); written from its callers in this project.
package me.soldavio.rxpm

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** An event that the view feeds in ([consumer]) and the model consumes ([observable]). */
class Action<T> internal constructor(internal val pm: PresentationModel) {

    private val relay = PublishRelay.create<T>()

    val consumer: Consumer<T> get() = relay

    val observable: Observable<T> = relay.hide()

    fun accept(value: T) = relay.accept(value!!)

    /** The view's input, dropping an event with no value (a cancelled pick). */
    fun input(): Consumer<T> = Consumer { value -> if (value != null) relay.accept(value) }
}

/**
 * An action of this model. [actionChain] turns its events into the model's work; it runs from the
 * model's creation to its destruction and is subscribed again after an error (a chain that
 * subscribes itself ends at its first error).
 */
fun <T> PresentationModel.action(actionChain: (Observable<T>.() -> Observable<*>)? = null): Action<T> {
    val action = Action<T>(this)
    if (actionChain != null) {
        whenCreated(this) {
            // A chain that this code's Java callers end in subscribe() hands back its subscription.
            when (val chain: Any? = (actionChain as Observable<T>.() -> Any?)(action.observable)) {
                is Observable<*> -> chain.retry().subscribe().untilDestroy()
                is Disposable -> chain.untilDestroy()
            }
        }
    }
    return action
}

/** Feeds the view's events into [action] while the model is bound. */
infix fun <T> Observable<T>.bindTo(action: Action<T>) {
    with(action.pm) { subscribe(action.consumer).untilUnbind() }
}

/** Feeds this value into [action]. */
infix fun <T> T.passTo(action: Action<T>) = action.consumer.accept(this)
