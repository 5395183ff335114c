package unnamed

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observer

/** A relay of events: each value accepted goes to the observers subscribed at that time. */
class EventRelay<T : Any> : Relay<T>() {

    private val relay = PublishRelay.create<T>()

    override fun accept(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
