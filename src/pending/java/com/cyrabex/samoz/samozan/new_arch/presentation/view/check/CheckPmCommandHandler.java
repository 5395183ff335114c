/*
 * Turns one input into a lazy RxJava Single built from a CheckPM presenter, with the selector
 * fixed at construction choosing which of four pipelines to build. Selectors 0 to 2 load an event
 * value from the presenter's eventDataSource, map it through a presenter-bound function and, on
 * success, hand the mapped value to a tracking function bound to the presenter's analytics. Any
 * other selector loads two payment-type lists and combines them. Nothing is loaded until the
 * caller subscribes to the returned Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.collections.EmptyList;

import unnamed.AnalyticsTracker;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import unnamed.CallbackDelegate;
import unnamed.CheckActionFunction;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import kotlin.Unit;
import unnamed.KindedFunction;
import unnamed.MultiplexedAdapter;
import unnamed.PresenterActionFunction;
import unnamed.PresenterFunction;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ValueTransform;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class CheckPmCommandHandler implements Function1 {
    /**
     * Set once in the constructor; 0, 1 and 2 pick their own cases and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int selector;
    public final CheckPM presenter;

    public CheckPmCommandHandler(CheckPM presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object input) {
        switch (selector) {
            case 0: {
                // Branch 0 takes a Boolean, branch 2 a DialogResult, and branch 1 and the default
                // an Unit; a mismatched input throws ClassCastException.
                Intrinsics.checkNotNullParameter((Boolean) input, "it");
                CheckPM pm = this.presenter;
                // load() is called afresh on each invoke rather than once per handler, so every
                // input starts from a new call to the data source.
                Single source = pm.eventDataSource.load();
                PresenterFunction act = new PresenterFunction(pm, 4);
                KindedFunction adapter = new KindedFunction(5, act);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                DispatchingConsumer adapter1 = new DispatchingConsumer(25, new PermissionGrantedTrackingFunction(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0));
                // doOnSuccess follows the map, so the tracker receives the mapped value, which the
                // recorded invoke signature types as an AnalyticsEvent; no singleTransformer is
                // composed on this branch.
                return single.doOnSuccess(adapter1);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                CheckPM pm = this.presenter;
                Single source = pm.eventDataSource.load();
                PresenterActionFunction act = new PresenterActionFunction(pm, 1);
                CallbackDelegate adapter = new CallbackDelegate(7, act);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                ConsumerAdapter2 adapter1 = new ConsumerAdapter2(21, new RepeatTrackingFunction(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0));
                // As in case 0, the tracker sees the mapped value only after a successful load; an
                // error from the source skips tracking and reaches the subscriber.
                return single.doOnSuccess(adapter1);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((CheckPM.DialogResult) input, "it");
                CheckPM pm = this.presenter;
                Single source = pm.eventDataSource.load();
                CheckActionFunction act = new CheckActionFunction(pm, 2);
                MultiplexedAdapter adapter = new MultiplexedAdapter(16, act);
                Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
                ConsumerAdapter2 adapter1 = new ConsumerAdapter2(18, new CancelCheckTrackingFunction(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0));
                // The DialogResult input is only null-checked; the pipeline built is the same
                // whichever result value arrives.
                return single.doOnSuccess(adapter1);
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                CheckPM pm = this.presenter;
                Single paymentTypes = pm.checkRepository.loadPaymentTypes();
                ObjectHelper.requireNonNull(EmptyList.INSTANCE, "value is null");
                // Each list source falls back to EmptyList on any error, so one failing load does
                // not fail the zip; e.g. if loadAvailablePaymentTypes errors, the combiner gets
                // the loaded payment types paired with an empty list.
                SingleOnErrorReturn primary = new SingleOnErrorReturn<>(paymentTypes, null, EmptyList.INSTANCE);
                SingleOnErrorReturn secondary = new SingleOnErrorReturn<>(pm.checkRepository.loadAvailablePaymentTypes(), null, EmptyList.INSTANCE);
                // zip emits once both sources emit, passing both lists to GetPaymentTypesFunction,
                // and singleTransformer is then applied to the whole combined chain.
                return Single.zip(primary, secondary, new ValueTransform(GetPaymentTypesFunction.INSTANCE, 0)).compose(pm.singleTransformer);
            }
        }
    }
}
