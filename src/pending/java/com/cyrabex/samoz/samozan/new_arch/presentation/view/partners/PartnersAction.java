/*
 * Builds one of two action chains for PartnersPM, chosen by caseIndex. Case 0 gives the chain
 * whose messages go through the helpAction sender, and any other value gives the itemClickAction
 * one. Both take the action stream through a timed throttle-first stream, map each item once, and
 * send each mapped value through the model's sendMessage while still emitting it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import unnamed.ConsumerAdapter3;
import unnamed.DispatchFunction;
import unnamed.FunctionWrapper;
import unnamed.PartnersActionFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class PartnersAction implements Function1 {

    /**
     * Only 0 is matched explicitly. Every other value, negative ones included, takes the default
     * branch.
     */
    public final int caseIndex;
    public final PartnersPM presentationModel;


    @Override
    public Object invoke(Object o) {
        Observable actions = (Observable) o;
        switch (caseIndex) {
            case 0:{
                Intrinsics.checkNotNullParameter(actions, "$this$action");
                ObservableThrottleFirstTimed throttled = actions.z();
                // Case 0 maps with PartnersActionFunction bound to the model with argument 1.
                Observable navigation = new ObservableMap<>(throttled, new unnamed.MappingFunction(22, new PartnersActionFunction(presentationModel, 1)));
                return navigation.doOnNext(new ConsumerAdapter3(9, new PartnersPM$helpAction$1$2(1, presentationModel, PartnersPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }

            default:{
                Intrinsics.checkNotNullParameter(actions, "$this$action");
                ObservableThrottleFirstTimed throttled = actions.z();
                // The default case maps with DispatchFunction(0), which is not bound to the model,
                // so only the sending step uses it.
                Observable navigation = new ObservableMap<>(throttled, new unnamed.MappingFunction(25, new DispatchFunction(0)));
                return navigation.doOnNext(new ConsumerAdapter3(10, new PartnersPM$itemClickAction$1$2(1, presentationModel, PartnersPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
        }
    }

    public PartnersAction(PartnersPM presentationModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presentationModel = presentationModel;
    }
}
