// Stands in for the command of the presentation-model library me.soldavio.rxpm (not served by any
// registry); written from its callers in this project.
package me.soldavio.rxpm

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * A one-off order from the model to the view. Commands given while no view listens are kept
 * (the last [bufferSize] of them, all if null) and handed to the next view that binds.
 */
class Command<T> internal constructor(internal val pm: PresentationModel, private val bufferSize: Int?) : Consumer<T> {

    private val relay = PublishRelay.create<T>()
    private val pending = ArrayList<T>()
    private var listeners = 0

    val consumer: Consumer<T> get() = this

    val observable: Observable<T> = Observable.defer {
        val queued = synchronized(pending) {
            listeners++
            ArrayList(pending).also { pending.clear() }
        }
        Observable.fromIterable(queued).concatWith(relay)
            .doFinally { synchronized(pending) { listeners-- } }
    }

    override infix fun accept(value: T) {
        synchronized(pending) {
            if (listeners == 0) {
                pending.add(value)
                if (bufferSize != null && pending.size > bufferSize) pending.removeAt(0)
                return
            }
        }
        relay.accept(value!!)
    }
}

/** A command of this model. */
fun <T> PresentationModel.command(bufferSize: Int? = null): Command<T> = Command(this, bufferSize)

/** Hands each command to the view (on the main thread) while the model is bound. */
infix fun <T> Command<T>.bindTo(consumer: (T) -> Unit) {
    with(pm) { observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer).untilUnbind() }
}

infix fun <T> Command<T>.bindTo(consumer: Consumer<in T>) = bindTo { value: T -> consumer.accept(value) }
