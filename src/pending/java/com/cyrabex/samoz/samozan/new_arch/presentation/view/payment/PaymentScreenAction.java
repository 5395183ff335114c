/*
 * Holds two behaviours for the payment screen, chosen by variant. Variant 0 turns a pair of sum
 * bounds and payment method type into a Single that yields a navigation command or fails with an
 * error; the pay pipeline in PaymentScreenErrorAction runs it once for each pair. Any other
 * variant builds the help-tap pipeline: taps are throttled, mapped through a function bound to the
 * presentation model, and forwarded to its sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import unnamed.Bounds;
import unnamed.CallbackAdapter;
import unnamed.CallbackSingle;
import unnamed.CollectionHelpers;
import io.reactivex.Single;
import unnamed.ConsumerAdapter3;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappedSingle;
import unnamed.NavCommand;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PaymentCard;
import unnamed.PaymentMethodType;
import unnamed.PaymentScreenFunction;
import unnamed.ResultFunctionAdapter;
import unnamed.ScreenCallback;
import unnamed.SingleFunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class PaymentScreenAction implements Function1 {
    /**
     * 0 selects the pay decision branch; any other value selects the help-tap branch.
     */
    public final int variant;
    public final PaymentScreenPM $this_payAction;

    public PaymentScreenAction(PaymentScreenPM paymentScreenPM, int i) {
        this.variant = i;
        this.$this_payAction = paymentScreenPM;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    Object component1 = pair.getFirst();
                    Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                    Bounds bounds = (Bounds) component1;
                    PaymentMethodType type = (PaymentMethodType) pair.getSecond();
                    // Online and Pdf are singletons, so an equality check picks the method; a type
                    // that is neither of them throws NoWhenBranchMatchedException further down.
                    boolean online = Intrinsics.areEqual(type, PaymentMethodType.Online.INSTANCE);
                    PaymentScreenPM pm = this.$this_payAction;
                    Single single;
                    if (online) {
                        // A minimum below 1.0 gives an error Single, so the failure reaches
                        // subscribers through the stream rather than being thrown from invoke: a
                        // min of 0.5 yields LowSumException, while a min of exactly 1.0 goes on to
                        // navigation.
                        if (bounds.getMin() < 1.0) {
                            single = Single.error(new PaymentScreenPM.LowSumException());
                        } else {
                            PaymentPurposeArgs args;
                            // Ens bounds carry only min and max; Tax bounds also carry type,
                            // period and details. Any other Bounds subtype throws from invoke.
                            if (bounds instanceof Bounds.Ens) {
                                Bounds.Ens ens;
                                args = new PaymentPurposeArgs.Ens((ens = (Bounds.Ens) bounds).min, ens.max);
                            } else {
                                if (!(bounds instanceof Bounds.Tax)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Bounds.Tax tax;
                                args = new PaymentPurposeArgs.Tax((tax = (Bounds.Tax) bounds).min, tax.max, tax.type,
                                        tax.period, tax.details);
                            }
                            // The model's current items are copied at the moment each pair is
                            // handled, one PaymentCardArgs per card in the same order; an empty
                            // items list gives an empty argument list.
                            Iterable<PaymentCard> iterable = (Iterable) pm.items;
                            ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable));
                            for (PaymentCard card : iterable) {
                                Intrinsics.checkNotNullParameter(card, "item");
                                list.add(new PaymentCardArgs(card.cardId, card.pan, card.provider, card.enabledFlag,
                                        card.secondaryFlag));
                            }
                            // The command is already built, so Single.just emits it as soon as it
                            // is subscribed.
                            single = Single.just(new NavCommand.PaymentPurposeCards(args, list));
                        }
                    } else {
                        if (!Intrinsics.areEqual(type, PaymentMethodType.Pdf.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The use case is executed anew for each pair. Its result is then mapped,
                        // passed through a screen callback and mapped once more into the final
                        // result, with each step bound to this presentation model.
                        Single create = pm.useCase.execute();
                        PaymentScreenFunction function = new PaymentScreenFunction(pm, 3);
                        SingleFunctionAdapter functionAdapter = new SingleFunctionAdapter(21, function);
                        MappedSingle mapped = new MappedSingle<>(create, functionAdapter);
                        ScreenCallback callback = new ScreenCallback(6, pm);
                        CallbackAdapter callbackAdapter = new CallbackAdapter(3, callback);
                        CallbackSingle chained = new CallbackSingle<>(mapped, callbackAdapter);
                        PaymentScreenPM$payAction$1$4$4 resultFunction = PaymentScreenPM$payAction$1$4$4.INSTANCE;
                        ResultFunctionAdapter resultAdapter = new ResultFunctionAdapter(22, resultFunction);
                        single = new io.reactivex.internal.operators.single.SingleMap<>(chained, resultAdapter);
                    }
                    return single;
                }
            default:
                {
                    // Same throttling as the pay pipeline: only the first tap in each 300 ms
                    // window is kept.
                    Observable observable = (Observable) o;
                    Intrinsics.checkNotNullParameter(observable, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = observable.throttleFirst(300L, unit);
                    PaymentScreenPM pm;
                    PaymentScreenFunction function = new PaymentScreenFunction(pm = this.$this_payAction, 2);
                    CallbackAdapter adapter = new CallbackAdapter(2, function);
                    Observable mapped = new ObservableMap<>(throttled, adapter);
                    PaymentScreenPM$helpAction$1$2 sendMessage = new PaymentScreenPM$helpAction$1$2(1, pm,
                            PaymentScreenPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    // Each mapped item is sent to the presentation model's sendMessage and then
                    // continues downstream unchanged.
                    return mapped.doOnNext(new ConsumerAdapter3(13, sendMessage));
                }
        }
    }
}
