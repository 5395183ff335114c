/*
 * Supplies the registration approval presentation model with four functions, and the mode chooses
 * among them. Mode 0 maps a Unit to the model's registration method, and mode 1 yields a Unit
 * after the help flow. Mode 2 turns an observable of inputs into one that emits a Unit after all
 * the input work ends, and any other mode runs the input use case for one string. Mode 2 builds a
 * mode-3 instance to handle each item, so these two modes work as a pair.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AprooveRegistrationLambda implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the default branch,
     * which casts its argument to String.
     */
    public final int mode;
    public final AprooveRegistrationPM presentationModel;

    public AprooveRegistrationLambda(AprooveRegistrationPM pm, int mode) {
        this.mode = mode;
        this.presentationModel = pm;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.mode) {
            case 0:
                // The Unit argument is only checked; the result wraps the model's
                // registrationMethod as it is at call time, not at construction.
                Intrinsics.checkNotNull((Unit)value, "it");
                return new RegistrationMethodWrapper(this.presentationModel.registrationMethod);
            case 1: {
                Intrinsics.checkNotNull((Unit)value, "it");
                SingleResult result;
                // While a restart is pending, the help use case is skipped and a Unit is
                // emitted at once.
                if (WorkflowStatusCheckHelper.isRestartPending) {
                    result = SingleResult.just(Unit.INSTANCE);
                } else {
                    AprooveRegistrationPM pm = this.presentationModel;
                    io.reactivex.Completable help = pm.helpUseCase.build();
                    Unit completionValue = Unit.INSTANCE;
                    ObjectChecks.requireNonNull(completionValue, "completionValue is null");
                    // Otherwise the help completable runs first and Unit is emitted only
                    // after it completes, on the model's scheduler.
                    result = ViewFinder.withScheduler(new CompletableWithValue<>(help, completionValue), pm.scheduler);
                }

                return result;
            }
            case 2: {
                // Unlike the other modes, this one receives the whole upstream observable rather
                // than one item.
                Observable observable = (Observable)value;
                Intrinsics.checkNotNull(observable, "$this$action");
                // Each upstream item is handled by a mode-3 instance of this lambda. One Unit
                // is emitted only after the upstream and every inner completable have completed.
                AprooveRegistrationLambda inputHandler = new AprooveRegistrationLambda(this.presentationModel, 3);
                MappingFunction mapper = new MappingFunction(9, inputHandler);
                ObservableFlatMapCompletableCompletable completable = new ObservableFlatMapCompletableCompletable<>(observable, mapper);
                io.reactivex.Observable next = Observable.just(Unit.INSTANCE);
                return new CompletableAndThenObservable<>(completable, next);
            }
            default: {
                String text = (String)value;
                Intrinsics.checkNotNull(text, "it");
                AprooveRegistrationPM pm = this.presentationModel;
                // The input use case runs with the received text, and its errors go to a callback
                // built for the same model.
                RxCompletable input = pm.inputUseCase.execute(text);
                RegistrationCallbackLambda callback = new RegistrationCallbackLambda(pm, 3);
                RxCompletable handled = input.handleErrors(new IdDispatchConsumer(26, callback));
                PresenterActionRunnable onComplete = new PresenterActionRunnable(1, pm);
                // The two empty consumers add nothing, so onComplete is the only hook with
                // behaviour in the returned completable.
                io.reactivex.functions.Consumer noOp = Functions.emptyConsumer();
                return handled.peek(noOp, noOp, onComplete);
            }
        }
    }
}
