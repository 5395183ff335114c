/*
 * Holds two behaviours for the payment screen, chosen by variant. Variant 0 turns an error into a
 * user-facing text and passes it to the model's showError. Any other variant builds the pay-button
 * pipeline: taps are throttled, mapped, filtered and turned into pairs, then each pair goes
 * through PaymentScreenAction variant 0 as a Single. Each resulting navigation message is sent
 * through sendMessage, and errors are handed to variant 0 of this class.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment;

import android.content.ActivityNotFoundException;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.CallbackAdapter;
import unnamed.ConsumerAdapter4;
import io.reactivex.internal.functions.Functions;
import unnamed.ErrorHandlerAdapter;
import unnamed.ErrorTexts;
import io.reactivex.internal.operators.observable.ObservableFilter;
import unnamed.FlatMapFunctionAdapter;
import io.reactivex.internal.operators.observable.ObservableMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PaymentScreenFunction;
import unnamed.PaymentScreenMapper;
import unnamed.ResourceProvider2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaymentScreenErrorAction implements Function1 {
    /**
     * 0 selects the error-to-message branch; any other value builds the pay-button pipeline.
     */
    public final int variant;
    public final PaymentScreenPM $this_payAction;

    public PaymentScreenErrorAction(PaymentScreenPM paymentScreenPM, int i) {
        this.variant = i;
        this.$this_payAction = paymentScreenPM;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    PaymentScreenPM pm = this.$this_payAction;
                    ResourceProvider2 resources = pm.resourceProvider;
                    Throwable error = (Throwable) o;
                    String message;
                    // ActivityNotFoundException gets the text for a missing PDF app.
                    // LowSumException, raised by PaymentScreenAction when the minimum is below
                    // 1.0, gets the minimum-sum text.
                    if (error instanceof ActivityNotFoundException) {
                        message = resources.getString(com.gnivts.selfemployed.R.string.pdf_app_not_found_message);
                    } else if (error instanceof PaymentScreenPM.LowSumException) {
                        message = resources.getString(
                                com.gnivts.selfemployed.R.string.min_sum_for_online_payment_error_message);
                    } else {
                        // An empty result is not reported to the user.
                        if (error instanceof NoSuchElementException) {
                            return Unit.INSTANCE;
                        }
                        // A null error throws here rather than reaching showError.
                        Intrinsics.checkNotNull(error);
                        // Only errors that AppUtils judges user facing get a text; for any other
                        // error showError receives null.
                        message = AppUtils.isUserFacing(error) ? ErrorTexts.messageOf(error) : null;
                    }
                    pm.showError(message);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Observable observable = (Observable) o;
                    Intrinsics.checkNotNullParameter(observable, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Keeps only the first tap in each 300 ms window, so rapid taps do not start
                    // several payments.
                    io.reactivex.Observable throttled = observable.throttleFirst(300L, unit);
                    PaymentScreenPM pm;
                    PaymentScreenMapper mapper = new PaymentScreenMapper(pm = this.$this_payAction, 1);
                    CallbackAdapter mapAdapter = new CallbackAdapter(4, mapper);
                    ObservableMap mapped = new ObservableMap<>(throttled, mapAdapter);
                    // Drops any mapped tap for which this function returns false, before a pair is
                    // built.
                    PaymentScreenFunction filterFunction = new PaymentScreenFunction(pm, 5);
                    CallbackAdapter filterAdapter = new CallbackAdapter(0, filterFunction);
                    ObservableFilter filtered = new ObservableFilter<>(mapped, filterAdapter);
                    PaymentScreenFunction pairFunction = new PaymentScreenFunction(pm, 1);
                    CallbackAdapter pairAdapter = new CallbackAdapter(1, pairFunction);
                    ObservableMap paired = new ObservableMap<>(filtered, pairAdapter);
                    // flatMapSingle subscribes to each pair's Single as it arrives, so results
                    // reach sendMessage in the order they finish, not the order of the taps.
                    PaymentScreenAction payAction = new PaymentScreenAction(pm, 0);
                    FlatMapFunctionAdapter flatMapAdapter = new FlatMapFunctionAdapter(28, payAction);
                    Observable results = new ObservableFlatMapSingle<>(paired, flatMapAdapter);
                    PaymentScreenPM$payAction$1$5 sendMessage = new PaymentScreenPM$payAction$1$5(1, pm,
                            PaymentScreenPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    // Each navigation result is sent to the presentation model's sendMessage
                    // before it moves downstream.
                    Observable navigated = results.doOnNext(new ConsumerAdapter4(14, sendMessage));
                    PaymentScreenErrorAction errorAction = new PaymentScreenErrorAction(pm, 0);
                    // Errors from the stream are handed to variant 0 of this class, which turns
                    // them into messages on the screen.
                    return navigated.handleError(new ErrorHandlerAdapter(29, errorAction));
                }
        }
    }
}
