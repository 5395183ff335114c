/*
 * Function1 that bundles several small lambdas for the partner details presentation model, with
 * actionId choosing the behaviour on each invoke. Some branches are predicates or mappers: the
 * online check, the required current view, its link and the Snapshot check. Branches 4 and 7 build
 * Rx chains that throttle taps and then filter, map and flatMap through further
 * PartnerInfoActions, ActionFactory and adapter objects. Branch 2 runs partnerSearchUseCase with a
 * string and routes its errors to branch 6. Presenter state is read on every call, not captured.
 */
package unnamed;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.ActivityNotFoundException;

import com.cyrabex.samoz.samozan.domain.model.OperationState;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartnerInfoActions implements Function1 {
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 9, including 10, falls to the
     * default branch.
     */
    public final int actionId;
    public final PartnerInfoPM presenter;

    public PartnerInfoActions(PartnerInfoPM presenter, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.actionId) {
            case 0: {
                Unit input1 = (Unit) input;
                Intrinsics.checkNotNullParameter(input1, "it");
                // Boxed Boolean, true only while appState.b() is a ConnectionState.Online.
                return presenter.appState.b() instanceof ConnectionState.Online;
            }
            case 1: {
                Unit input10 = (Unit) input;
                Intrinsics.checkNotNullParameter(input10, "it");
                PartnerDetailView partner = this.presenter.view;
                // Throws when there is no view or the view has no link, so null never travels
                // downstream.
                String result = partner != null ? partner.link : null;
                if (result != null) {
                    return result;
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
            case 2: {
                String input10 = (String) input;
                Intrinsics.checkNotNullParameter(input10, "it");
                PartnerInfoPM data = this.presenter;
                io.reactivex.Completable create = data.partnerSearchUseCase.execute(input10);
                // Search errors go to branch 6, which may post a message and then returns an empty
                // Completable, so the chain completes instead of erroring.
                PartnerInfoActions action = new PartnerInfoActions(data, 6);
                IndexedFunctionAdapter sv = new IndexedFunctionAdapter(15, action);
                return new CompletableResumeNext(create, sv);
            }
            case 3: {
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(pair, "it");
                PartnerDetailView view = this.presenter.view;
                // A null view gives false, because instanceof on null is false.
                return Boolean.valueOf((view != null ? view.operationState : null) instanceof OperationState.Snapshot);
            }
            case 4: {
                Observable obs = (Observable) input;
                Intrinsics.checkNotNullParameter(obs, "$this$action");
                TimeUnit tu = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first tap and drops the rest for 300 ms; taps at 0, 120
                // and 350 ms yield events at 0 and 350 ms only.
                io.reactivex.Observable timed = obs.throttleFirst(300L, tu);
                PartnerInfoActions action = new PartnerInfoActions(this.presenter, 9);
                IndexedFunctionAdapter flag = new IndexedFunctionAdapter(19, action);
                // Branch 9 drops taps while offline, branch 10 maps each remaining tap to the
                // current view, and ActionFactory 0 then builds the inner observable for each
                // view.
                ObservableFilter filtered = new ObservableFilter<>(timed, flag);
                PartnerInfoActions objectAction = new PartnerInfoActions(this.presenter, 10);
                FunctionAdapter func = new FunctionAdapter(objectAction, 2);
                ObservableMap mapped = new ObservableMap<>(filtered, func);
                ActionFactory factory = new ActionFactory(this.presenter, 0);
                FunctionAdapter func1 = new FunctionAdapter(factory, 3);
                Observable flat = mapped.flatMap(func1);
                Intrinsics.checkNotNullExpressionValue(flat, "flatMap(...)");
                return flat;
            }
            case 5: {
                Unit input101 = (Unit) input;
                Intrinsics.checkNotNullParameter(input101, "it");
                PartnerDetailView partner1 = this.presenter.view;
                if (partner1 != null) {
                    return partner1;
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
            case 6: {
                Throwable e = (Throwable) input;
                Intrinsics.checkNotNullParameter(e, "e");
                // Only a missing handler activity produces a user message, using the
                // no_third_party_app_found string and dismissEvents; every other error is
                // swallowed by the empty Completable returned below.
                if (e instanceof ActivityNotFoundException) {
                    PartnerInfoPM pm = this.presenter;
                    String error = pm.passportRepository.getString(com.gnivts.selfemployed.R.string.no_third_party_app_found);
                    PresentationModel.y(pm.dismissEvents, error);
                }
                return CompletableEmpty.INSTANCE;
            }
            case 7: {
                Observable observers = (Observable) input;
                Intrinsics.checkNotNullParameter(observers, "$this$action");
                TimeUnit time = TimeUnit.MILLISECONDS;
                // Same 300 ms throttle as branch 4, followed by two filters, branch 3 (view in
                // Snapshot state) and ModuleLambda 23, then two maps and a flatMapMaybe.
                io.reactivex.Observable firstTime = observers.throttleFirst(300L, time);
                PartnerInfoActions timer = new PartnerInfoActions(this.presenter, 3);
                FunctionAdapter timeout = new FunctionAdapter(timer, 7);
                ObservableFilter fi = new ObservableFilter<>(firstTime, timeout);
                ModuleLambda lam = new ModuleLambda(23);
                FunctionAdapter filterFunc = new FunctionAdapter(lam, 8);
                ObservableFilter filteredTwice = new ObservableFilter<>(fi, filterFunc);
                ActionFactory actionHolder = new ActionFactory(this.presenter, 6);
                FunctionAdapter mapFunc = new FunctionAdapter(actionHolder, 9);
                ObservableMap f = new ObservableMap<>(filteredTwice, mapFunc);
                ModuleLambda ml = new ModuleLambda(24);
                FunctionAdapter dw = new FunctionAdapter(ml, 10);
                ObservableMap m = new ObservableMap<>(f, dw);
                ActionFactory af = new ActionFactory(this.presenter, 7);
                FunctionAdapter dd = new FunctionAdapter(af, 11);
                Observable flats = new ObservableFlatMapMaybe<>(m, dd);
                ActionFactory cons = new ActionFactory(this.presenter, 4);
                IndexedConsumer nextConsumer = new IndexedConsumer(17, cons);
                io.reactivex.functions.Consumer empty = Functions.emptyConsumer();
                io.reactivex.functions.Action errors = Functions.EMPTY_ACTION;
                // For each emitted item the two doOnNext side effects run in the order attached:
                // ActionFactory 4 first, then ActionFactory 5.
                flats = flats.doOnNext(nextConsumer);
                ActionFactory factories = new ActionFactory(this.presenter, 5);
                IndexedCallback nextCallback = new IndexedCallback(26, factories);
                flats = flats.doOnNext(nextCallback);
                return flats.l(this.presenter.onShowHandler);
            }
            case 8:
                Intrinsics.checkNotNullParameter((Boolean) input, "needToDisable");
                return (boolean) input ? this.presenter.helpAction.O(Unit.INSTANCE) : Maybe.e(Unit.INSTANCE);
            case 9: {
                Unit input100 = (Unit) input;
                Intrinsics.checkNotNullParameter(input100, "it");
                // Same online check as branch 0; branch 4 wraps this one as its filter predicate.
                return this.presenter.appState.b() instanceof ConnectionState.Online;
            }
            // Reached for actionId 10, which branch 4 creates, and for any other unmatched id;
            // returns the current view or throws if there is none.
            default: {
                Unit input1001 = (Unit) input;
                Intrinsics.checkNotNullParameter(input1001, "it");
                PartnerDetailView partnerUI = this.presenter.view;
                if (partnerUI != null) {
                    return partnerUI;
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
        }
    }
}
