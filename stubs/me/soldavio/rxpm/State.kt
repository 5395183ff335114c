// Stands in for the state of the presentation-model library me.soldavio.rxpm (not served by any
// registry); written from its callers in this project.
package me.soldavio.rxpm

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * A value of the model that the view shows, under the short name that this code's decompiled
 * callers use ([State] is the same state under its own name). It keeps its last value and replays
 * it to each view that binds; every value reaches the view, a changed object sent again too (an
 * input control re-sends its one mask object after each change). [b] reads its value,
 * [a] gives its values.
 */
open class a<T> internal constructor(
    internal val pm: PresentationModel,
    initialValue: T?,
    stateSource: (() -> Observable<T>)?
) : Consumer<T> {

    @JvmField
    val relay: BehaviorRelay<T> =
        if (initialValue != null) BehaviorRelay.createDefault(initialValue) else BehaviorRelay.create()

    val observable: Observable<T> = relay.hide()

    val consumer: Consumer<T> get() = this

    /** The current value; throws if the state has none yet. */
    val value: T get() = relay.value ?: throw UninitializedPropertyAccessException("The state has no value yet")

    val valueOrNull: T? get() = relay.value

    fun hasValue(): Boolean = relay.hasValue()

    fun b(): T = value

    /** The values of the state (as [observable]). */
    fun a(): Observable<T> = observable

    override infix fun accept(value: T) = relay.accept(value!!)

    init {
        if (stateSource != null) {
            whenCreated(pm) { stateSource().subscribe(relay).apply { with(pm) { untilDestroy() } } }
        }
    }
}

/** A value of the model that the view shows (see [a]). */
class State<T> internal constructor(pm: PresentationModel, initialValue: T?, stateSource: (() -> Observable<T>)?) :
    a<T>(pm, initialValue, stateSource)

/** A state of this model, filled from [stateSource] (if given) while the model lives. */
fun <T> PresentationModel.state(initialValue: T? = null, stateSource: (() -> Observable<T>)? = null): State<T> =
    State(this, initialValue, stateSource)

/** Shows each value of the state in the view (on the main thread) while the model is bound. */
@SuppressLint("CheckResult")
infix fun <T> a<T>.bindTo(consumer: (T) -> Unit) {
    with(pm) { observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer).untilUnbind() }
}

infix fun <T> a<T>.bindTo(consumer: Consumer<in T>) = bindTo { value: T -> consumer.accept(value) }

/** Runs [block] once the model is created, at once if it already is. */
fun whenCreated(pm: PresentationModel, block: () -> Unit) {
    if (pm.currentLifecycleState != null) {
        block()
    } else {
        with(pm) {
            pm.lifecycleObservable.filter { it == PresentationModel.Lifecycle.CREATED }.take(1)
                .subscribe { block() }.untilDestroy()
        }
    }
}
