/*
 * Builds a lazy RxJava Single from a CheckPM presenter for one input, choosing among four
 * pipelines by the selector fixed at construction. Selectors 0 to 2 load an event value from
 * eventDataSource, map it through a presenter-bound function and, on success, report the mapped
 * value to a tracking function bound to the presenter's analytics. Any other selector fetches the
 * PDF of the current check, maps the result and sends it to the presenter as a navigation message.
 * The returned Single does nothing until it is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AnalyticsTracker;
import unnamed.CheckActionFunction;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import kotlin.Unit;
import unnamed.IndexedMapper;
import unnamed.KindedFunction;
import unnamed.MultiplexedAdapter;
import unnamed.PresenterFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class CheckPmEventHandler implements Function1 {
    /**
     * Set once in the constructor; 0, 1 and 2 pick their own cases and every other value, negative
     * ones included, reaches the default branch.
     */
    public final int selector;
    public final CheckPM presenter;

    public CheckPmEventHandler(CheckPM presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object input) {
        switch (selector) {
            case 0: {
                // Branches 0 and 1 take a DialogResult and the others an Unit, so pairing a
                // selector with the wrong input throws ClassCastException.
                Intrinsics.checkNotNullParameter((CheckPM.DialogResult) input, "it");
                CheckPM pm = this.presenter;
                Single source = pm.eventDataSource.load();
                CheckActionFunction act = new CheckActionFunction(pm, 10);
                MultiplexedAdapter adapter = new MultiplexedAdapter(21, act);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                ConsumerAdapter2 adapter1 = new ConsumerAdapter2(20, new MakePaidTrackingFunction(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0));
                // The tracker receives the value produced by the map, which the recorded invoke
                // signature types as an AnalyticsEvent; no singleTransformer is composed on
                // branches 0 to 2.
                return single.doOnSuccess(adapter1);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((CheckPM.DialogResult) input, "it");
                CheckPM pm = this.presenter;
                Single source = pm.eventDataSource.load();
                PresenterFunction act = new PresenterFunction(pm, 0);
                KindedFunction adapter = new KindedFunction(3, act);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                DispatchingConsumer adapter1 = new DispatchingConsumer(24, new CreateIncomeTrackingFunction(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0));
                // Tracking fires only when the load and map succeed; an error skips it and goes
                // straight to the subscriber.
                return single.doOnSuccess(adapter1);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                CheckPM pm = this.presenter;
                Single source = pm.eventDataSource.load();
                CheckActionFunction act = new CheckActionFunction(pm, 9);
                KindedFunction adapter = new KindedFunction(6, act);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                DispatchingConsumer adapter1 = new DispatchingConsumer(26, new ShareUrlTrackingFunction(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0));
                // The Unit input is only null-checked and carries no data into the pipeline.
                return single.doOnSuccess(adapter1);
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                CheckPM pm = this.presenter;
                // The check id is read from checkHolder when invoke runs, not at subscription, so
                // a later change to the holder does not reach this Single.
                Single source = pm.checkRepository.loadPdf(pm.checkHolder.getValue().getId());
                IndexedMapper adapter = new IndexedMapper(2, GetPdfResultMapper.INSTANCE);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                // The mapped PDF result goes to the presenter's sendMessage, whose recorded
                // signature takes a NavigationMessage, so navigation happens only on success.
                ConsumerAdapter2 adapter1 = new ConsumerAdapter2(19, new GetPdfNavigationFunction(1, pm, CheckPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
                // singleTransformer wraps the chain after doOnSuccess, so the navigation send sits
                // inside whatever the transformer applies.
                return single.doOnSuccess(adapter1).compose(pm.singleTransformer);
            }
        }
    }
}
