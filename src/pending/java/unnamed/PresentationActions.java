/*
 * Static helpers that connect reactive streams to actions of a presentation model. createAction
 * wraps the model in a ValueHolder4 and, when given a function, waits for the first lifecycle
 * event that CreatedLifecycleFilter lets through, then applies the function to the holder's relay
 * and subscribes the resulting chain. bindTo, passTo and passValue are the entry points that push
 * values into such an action, either from a stream or directly.
 */
package unnamed;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableRetryPredicate;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresentationActions {

    @SuppressLint({"CheckResult"})
    public static <T> ValueHolder4 createAction(PresentationModel presentationModel, Function1<? super Observable<T>, ? extends Observable<?>> function1) {
        Intrinsics.checkNotNullParameter(presentationModel, "$this$action");
        // The holder keeps the model, which is how bindTo later finds the set that stores its
        // subscription.
        final ValueHolder4 action = new ValueHolder4(presentationModel);
        // With no function the action is returned bare, and nothing is subscribed.
        if (function1 != null) {
            // Builds the action chain once, when the model is created
            new ObservableFilter<>(presentationModel.g_2, CreatedLifecycleFilter.INSTANCE)
                    .take(1L)
                    .subscribe(new Consumer() {
                        @Override
                        public final void accept(Object value) {
                            // The function receives the holder's relay as its input stream, so
                            // values pushed into the action flow into the chain it builds.
                            EventRelay relay = (EventRelay) action.relay;
                            Observable observable2 = (Observable) function1.invoke(relay);
                            Disposable subscription = new ObservableRetryPredicate(observable2).subscribe();
                            // The subscription is kept in a_4 of the model that owns the action.
                            presentationModel.a_4.add(subscription);
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
        return action;
    }

    public static <T> void bindTo(Observable<T> observable2, ValueHolder4 valueHolder4) {
        Intrinsics.checkNotNullParameter(observable2, "$this$bindTo");
        Intrinsics.checkNotNullParameter(valueHolder4, "action");
        PresentationModel presentationModel = (PresentationModel) valueHolder4.model;

        // Values are delivered on the Android main thread, whatever thread the source emits on; an
        // upstream error goes to RxJava's missing-error handler.
        LambdaObserver bind = observable2
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valueHolder4.asConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);

        // This stores the subscription in b_3, a different set from the a_4 that createAction
        // uses.
        presentationModel.b_3.add(bind);
    }

    public static void passTo(Unit $this$passTo, ValueHolder4 action) {
        Intrinsics.checkNotNullParameter($this$passTo, "$this$passTo");
        Intrinsics.checkNotNullParameter(action, "action");
        // The receiver is ignored; Unit.INSTANCE is always passed on.
        action.asConsumer().accept(Unit.INSTANCE);
    }

    public static <T> void passValue(T value, ValueHolder4 action) {
        // Only the action is null-checked; value is passed as given.
        Intrinsics.checkNotNullParameter(action, "action");
        // The value is delivered at once on the caller's thread, unlike bindTo, which switches to
        // the main thread first.
        action.asConsumer().accept(value);
    }
}
