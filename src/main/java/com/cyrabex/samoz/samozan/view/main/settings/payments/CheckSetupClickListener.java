/*
 * Starts a SoftPOS setup check when its view is clicked. An analytics event is tracked first. The
 * result of the service's checkSetup is then filtered to installed services and turned into a
 * setup-request navigation command, or replaced by a text message when nothing passes the filter.
 * The resulting command goes to the fragment's navigation handler and errors are logged through
 * Timber. The subscription joins the fragment's composite disposable, so it ends with the
 * fragment's other subscriptions.
 */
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
import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavCommand;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import unnamed.AnalyticsEvent3;
import unnamed.SoftPosCheckStartEvent;
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;

public final class CheckSetupClickListener implements View.OnClickListener {

    public final SoftposPaymentFragment fragment;

    public CheckSetupClickListener(SoftposPaymentFragment softposPaymentFragment) {
        this.fragment = softposPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SoftposPaymentFragment.Companion companion = SoftposPaymentFragment.COMPANION;
        SoftposPaymentFragment fragment = this.fragment;
        ((AnalyticsTracker) ((Lazy) fragment.analyticsTrackerDelegate).getValue()).track(SoftPosCheckStartEvent.instance);
        io.reactivex.Single<SoftposService> create = fragment.getSoftposService().checkSetup();
        // Only a service whose app is installed is checked.
        io.reactivex.functions.Predicate<SoftposService> firstAdapter = service -> service.isInstalled;
        // Filtering turns the Single into a Maybe: an installed service emits one value, and a
        // service that is not installed ends the stream empty.
        MaybeFilterSingle<SoftposService> filtered = new MaybeFilterSingle<>(create, firstAdapter);
        // Always asks for setup with the Default bottom-sheet behaviour.
        io.reactivex.functions.Function<SoftposService, NavCommand> secondAdapter = service -> new NavCommand.SoftposSetupRequested(service, SoftposSetupBottomSheetBehaviour.Default);
        MaybeMap mapped = new MaybeMap<>(filtered, secondAdapter);
        // Without a result, the "checking" message is shown instead
        Maybe fallback = Maybe.just(new NavCommand.TextPair(fragment.getString(R.string.softpos_payments_checking), null, 2));
        // With a fallback that always emits one value, a successful check ends with exactly one
        // command, unless checkSetup fails or the subscription is disposed first.
        MaybeSwitchIfEmpty switched = new MaybeSwitchIfEmpty<>(mapped, fallback);
        // Wraps the navigation handler's handleNavigationMessage as the success callback; the
        // handler instance is taken from its lazy delegate at click time.
        CheckSetupMessageReference onSuccess = new CheckSetupMessageReference(1,
                (NavigationHandler) ((Lazy) fragment.navigationHandlerDelegate).getValue(), NavigationHandler.class, "handleNavigationMessage",
                "handleNavigationMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)Z", 8);
        // The error branch passes the throwable to Timber's e; the completion branch is a no-op
        // because the fallback keeps the chain from finishing without a value.
        Disposable observer = SubscribersKt.subscribeBy(switched,
                new CheckSetupErrorReference(1, Timber.Forest, Timber.Forest.class, "e", "e(Ljava/lang/Throwable;)V", 0),
                () -> kotlin.Unit.INSTANCE, onSuccess);
        CompositeDisposable compositeDisposable = fragment.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(observer);
    }
}
