/*
 * Lets observers watch a camera state held in a MutableLiveData, with each observer called on its
 * own executor through an ObserverWrapper. Observers are kept in a map keyed by the observer and
 * guarded by the map's own lock. Adding or removing one clears the affected wrapper's active flag
 * and then posts a task to CipherUtil.mainThreadExecutor.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import androidx.camera.core.impl.CameraInternal;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StateObservable<T> implements ValueObservable<T> {

    public final MutableLiveData<StateObservable.StateValue<T>> stateHolder = new MutableLiveData<>();
    public final HashMap observers = new HashMap<>();

    @Override
    public final void addObserver(Executor executor, ValueObservable.Observer<? super T> observer) {
        synchronized (observers) {
            ObserverWrapper prevWrapper = (ObserverWrapper) observers.get(observer);
            // Adding the same observer again replaces its wrapper: the previous one is
            // deactivated, and both are passed to the posted task.
            if (prevWrapper != null) {
                prevWrapper.active.set(false);
            }

            ObserverWrapper newWrapper = new ObserverWrapper<>(executor, (androidx.camera.view.a) observer);
            observers.put(observer, newWrapper);
            CipherUtil.mainThreadExecutor().execute(new CameraTask(this, prevWrapper, newWrapper, 11));
        }
    }

    @Override
    public final void removeObserver(ValueObservable.Observer<? super T> observer) {
        synchronized (observers) {
            ObserverWrapper wrapper = (ObserverWrapper) observers.remove(observer);
            if (wrapper != null) {
                // Deactivated under the lock before the task is posted, so the flag is already
                // false when that task runs.
                wrapper.active.set(false);
                CipherUtil.mainThreadExecutor().execute(new DispatchRunnable(20, this, wrapper));
            }
        }
    }

    public static final class StateValue<T> {

        public final CameraInternal.State state;

        public StateValue(CameraInternal.State state) {
            this.state = state;
        }

        @Override
        public final String toString() {
            // Formats as [Result: <Value: STATE>], with STATE being the state's own string form.
            String valStr = "Value: " + this.state;
            return "[Result: <" + valStr + ">]";
        }
    }

    public static final class ObserverWrapper<T> implements Consumer {

        /**
         * Starts true and is set false when this wrapper is replaced or removed.
         */
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;
        public final androidx.camera.view.a observer;

        public ObserverWrapper(Executor executor, androidx.camera.view.a observer) {
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public final void accept(Object obj) {
            // A state is not delivered inline; it is handed to a task run on this observer's
            // executor.
            StateValue state = (StateValue) obj;
            ObserverDispatchTask task = new ObserverDispatchTask(15, this, state);
            this.executor.execute(task);
        }
    }

}
