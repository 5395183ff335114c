package com.cyrabex.samoz.samozan.view.main.settings.payments;

import android.view.View;

import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.NavigationHandler;
import timber.log.Timber;
import unnamed.ValueMaybe;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavCommand;
import unnamed.FunctionAdapter2;
import unnamed.DispatchFunction;
import unnamed.MaybeFactory;
import unnamed.AnalyticsEvent3;
import unnamed.SoftPosCheckStartEvent;
import unnamed.LazyValue;
import unnamed.SingleFilter2;

/**
 * Runs the SoftPOS setup check and turns its result into a navigation message.
 */
public final class CheckSetupClickListener implements View.OnClickListener {

    public final SoftposPaymentFragment fragment;

    public CheckSetupClickListener(SoftposPaymentFragment softposPaymentFragment) {
        this.fragment = softposPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SoftposPaymentFragment.Companion companion = SoftposPaymentFragment.COMPANION;
        SoftposPaymentFragment fragment = this.fragment;
        ((AnalyticsTracker) ((LazyValue) fragment.analyticsTrackerDelegate).getValue()).track(SoftPosCheckStartEvent.instance);
        io.reactivex.Maybe create = fragment.getSoftposService().checkSetup();
        DispatchFunction.ByKind firstFunction = new DispatchFunction.ByKind(13);
        FunctionAdapter2 firstAdapter = new FunctionAdapter2(1, firstFunction);
        // A result rejected by this filter leaves the chain empty, which triggers the fallback
        // below.
        SingleFilter2 filtered = new SingleFilter2<>(create, firstAdapter);
        DispatchFunction.ByKind secondFunction = new DispatchFunction.ByKind(14);
        FunctionAdapter2 secondAdapter = new FunctionAdapter2(2, secondFunction);
        MaybeMap mapped = new MaybeMap<>(filtered, secondAdapter);
        // Without a result, the "checking" message is shown instead
        ValueMaybe fallback = MaybeFactory.just(new NavCommand.TextPair(fragment.getString(R.string.softpos_payments_checking), null, 2));
        // Errors do not reach the fallback; they go to the error handler and are only logged.
        MaybeSwitchIfEmpty switched = new MaybeSwitchIfEmpty<>(mapped, fallback);
        // Whatever message comes out of the chain is passed to the navigation handler.
        SoftposPaymentFragment$onCheckSetup$3 onSuccess = new SoftposPaymentFragment$onCheckSetup$3(1,
                (NavigationHandler) ((LazyValue) fragment.navigationHandlerDelegate).getValue(), NavigationHandler.class, "handleNavigationMessage",
                "handleNavigationMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)Z", 8);
        MaybeCallbackObserver observer = SubscribersKt.subscribeBy(switched,
                new SoftposPaymentFragment$onCheckSetup$4(1, Timber.Forest, Timber.Forest.class, "e", "e(Ljava/lang/Throwable;)V", 0),
                onSuccess);
        CompositeDisposable compositeDisposable = fragment.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // Added to the fragment's composite so it is disposed along with the fragment's other
        // subscriptions.
        compositeDisposable.add(observer);
    }
}
