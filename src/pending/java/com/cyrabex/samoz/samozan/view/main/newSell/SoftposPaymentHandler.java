package com.cyrabex.samoz.samozan.view.main.newSell;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.NavCommand;
import unnamed.SoftPosErrorMessageSource;
import unnamed.SoftposFailureAction;
import unnamed.SoftposPaymentAction;
import unnamed.SoftposResult;
import unnamed.SoftposSuccessAction;
import kotlin.Unit;

/**
 * Handles the result returned from a SoftPOS payment. Success creates the sell, and failure tracks
 * the error and shows its text.
 */
public final class SoftposPaymentHandler implements Function1 {
    public final NewSellActivity activity;
    public final SoftposService softposService;
    public final BigDecimal amount;

    public SoftposPaymentHandler(NewSellActivity activity, SoftposService softposService, BigDecimal amount) {
        this.activity = activity;
        this.softposService = softposService;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object value) {
        SoftposResult result = (SoftposResult)value;
        Intrinsics.checkNotNull(result);
        NewSellActivity activity = this.activity;
        // All tracking subscriptions here join resumeDisposables.
        CompositeDisposable disposables = activity.resumeDisposables;
        boolean isSuccess = result.isSuccess;
        int resultCode = result.resultCode;
        SoftposService softposService = this.softposService;
        BigDecimal amount = this.amount;
        if (isSuccess) {
            // While the activity is stopped, no dialog is shown and needsRetry is set instead.
            if (!activity.isStopped) {
                activity.showLoadingDialog();
            } else {
                activity.needsRetry = true;
            }

            // toPlainString avoids exponent notation, so an amount of 1E+3 is sent as "1000".
            String amountText = amount.toPlainString();
            Intrinsics.checkNotNullExpressionValue(amountText, "toPlainString(...)");
            Disposable observer = SubscribersKt.subscribeBy(activity.getCheckUseCase().execute(),
                    NewSellActivity$trackAcceptSoftposPaymentSuccess$1.a, new SoftposSuccessAction(activity, amountText, softposService, 2));
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.add(observer);
            // The sell is created right after subscribing, without waiting for the tracking call
            // to finish.
            activity.createNewSell(softposService.id);
        } else {
            String errorMessage = ((SoftPosErrorMessageSource)((Lazy)activity.onboardingUseCase).getValue()).getMessage(resultCode);
            // Codes 9000 to 9029 inclusive go to the error tracker without the amount. Any other
            // code, such as 9030, is tracked as a failed payment together with the amount.
            if (9000 <= resultCode && resultCode < 9030) {
                Disposable observer = SubscribersKt.subscribeBy(activity.getCheckUseCase().execute(), NewSellActivity$trackSoftposError$1.a,
                        new SoftposPaymentAction(activity, softposService, resultCode, errorMessage));
                Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
                disposables.add(observer);
            } else {
                String amountText = amount.toPlainString();
                Intrinsics.checkNotNullExpressionValue(amountText, "toPlainString(...)");
                int failedCode = result.resultCode;
                Disposable observer = SubscribersKt.subscribeBy(activity.getCheckUseCase().execute(),
                        NewSellActivity$trackAcceptSoftposPaymentFailed$1.a, new SoftposFailureAction(activity, amountText, softposService, failedCode, errorMessage));
                Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
                disposables.add(observer);
            }

            // The error text is shown in both failure branches.
            activity.getRouter().navigate(new NavCommand.TextPair(null, errorMessage, 1));
        }

        return Unit.INSTANCE;
    }
}
