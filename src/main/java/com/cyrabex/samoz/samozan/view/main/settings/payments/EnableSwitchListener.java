/*
 * Applies a change of the SoftPOS enable switch to the service. Turning it on sets the enabled
 * flag and then activates the service, while turning it off only sets the flag. The combined work
 * is observed on the main thread and errors are logged through Timber. Completion runs an
 * EnabledChangedAction built with the fragment and the new checked state, and the subscription is
 * added to the fragment's composite disposable.
 */
package com.cyrabex.samoz.samozan.view.main.settings.payments;

import android.widget.CompoundButton;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxkotlin.SubscribersKt;

import timber.log.Timber;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.EnabledChangedAction;

public final class EnableSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SoftposPaymentFragment fragment;

    public EnableSwitchListener(SoftposPaymentFragment softposPaymentFragment) {
        this.fragment = softposPaymentFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SoftposPaymentFragment.Companion companion = SoftposPaymentFragment.COMPANION;
        SoftposPaymentFragment fragment = this.fragment;
        Completable setEnabled = fragment.getSoftposService().setEnabled(isChecked);
        Completable next;
        if (isChecked) {
            next = fragment.getSoftposService().activate();
        } else {
            // Switching off needs no second step, so an already-completed Completable keeps the
            // andThen chain the same shape in both cases.
            next = CompletableEmpty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(next, "complete(...)");
        }
        // andThen subscribes to the second step only after setEnabled completes, so if setEnabled
        // fails, activate is never called and the error goes straight to the logger.
        Completable completable = setEnabled.andThen(next);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Disposable disposable = SubscribersKt.subscribeBy(new CompletableObserveOn(completable, scheduler),
                new EnableErrorReference(1, Timber.Forest, Timber.Forest.class, "e", "e(Ljava/lang/Throwable;)V", 0),
                new EnabledChangedAction(fragment, isChecked, 1));
        CompositeDisposable compositeDisposable = fragment.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }
}
