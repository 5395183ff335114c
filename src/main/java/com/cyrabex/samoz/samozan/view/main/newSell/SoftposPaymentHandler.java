/*
 * Handles the result of a SoftPOS card payment for a new sale. On success it shows progress, logs
 * the accepted amount with the tracking parameters and calls createNewSell with the service id. On
 * failure it maps the error code to a message, logs it either as a not-configured case or as a
 * payment error, and navigates to a screen showing that message. Each analytics subscription is
 * added to the activity's resume disposables.
 */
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
import com.cyrabex.samoz.samozan.new_arch.data.SoftposOperationResult;
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics;
import kotlin.Unit;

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
        SoftposOperationResult result = (SoftposOperationResult)value;
        Intrinsics.checkNotNull(result);
        NewSellActivity activity = this.activity;
        CompositeDisposable disposables = activity.getResumeDisposables();
        boolean isSuccess = result.isSuccess();
        int resultCode = result.getErrorCode();
        SoftposService softposService = this.softposService;
        BigDecimal amount = this.amount;
        if (isSuccess) {
            // While the activity is stopped the dialog is not shown; setProcessing(true) records
            // the busy state instead.
            if (!activity.isStopped()) {
                activity.showLoadingDialog();
            } else {
                activity.setProcessing(true);
            }

            // toPlainString keeps exponent notation out of the logged amount, e.g. a BigDecimal of
            // 1E+3 is sent as "1000".
            String amountText = amount.toPlainString();
            Intrinsics.checkNotNullExpressionValue(amountText, "toPlainString(...)");
            // A failed tracking-parameter lookup is only printed and does not stop createNewSell,
            // which runs right after subscribing.
            Disposable observer = activity.getTrackingUseCase().getTrackingParams().subscribe(
                    p -> Analytics.Softpos.INSTANCE.acceptPaymentSuccess(amountText, p.getInn(), p.getPhone(), p.getDeviceId(), softposService.name), Throwable::printStackTrace);
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.add(observer);
            activity.createNewSell(softposService.id);
        } else {
            String errorMessage = activity.getSoftposErrorMapper().getMessage(resultCode);
            // Codes from 9000 up to 9029 count as not configured, e.g. 9029 is logged by
            // isNotConfigured while 9030 is logged as a payment error.
            if (9000 <= resultCode && resultCode < 9030) {
                Disposable observer = activity.getTrackingUseCase().getTrackingParams().subscribe(
                        p -> Analytics.Softpos.INSTANCE.isNotConfigured(p.getInn(), p.getPhone(), p.getDeviceId(), softposService.name, resultCode), Throwable::printStackTrace);
                Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
                disposables.add(observer);
            } else {
                String amountText = amount.toPlainString();
                Intrinsics.checkNotNullExpressionValue(amountText, "toPlainString(...)");
                int failedCode = result.getErrorCode();
                Disposable observer = activity.getTrackingUseCase().getTrackingParams().subscribe(
                        p -> Analytics.Softpos.INSTANCE.acceptPaymentError(amountText, p.getInn(), p.getPhone(), p.getDeviceId(), softposService.name, failedCode, errorMessage), Throwable::printStackTrace);
                Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
                disposables.add(observer);
            }

            // Both failure branches end here with the mapped message.
            activity.navigateTo(new NavCommand.TextPair(null, errorMessage, 1));
        }

        return Unit.INSTANCE;
    }
}
