package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.State
import me.soldavio.rxpm.state

/** Makes the states of a presentation model whose values come from side effects. */
object PropertyFactory {
    /**
     * A state of [pm] whose values [onSideEffectsCreated] sends through the emitter it is handed,
     * once the model is created; the subscription it returns ends with the model.
     */
    fun <T> create(pm: PresentationModel, onSideEffectsCreated: (ObservableEmitter<T>) -> Disposable): State<T> =
        pm.state(null) { Observable.create<T> { emitter -> emitter.setDisposable(onSideEffectsCreated(emitter)) } }
}
