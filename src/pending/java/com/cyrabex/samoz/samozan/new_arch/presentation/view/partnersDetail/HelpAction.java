package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import unnamed.ActionFactory;
import unnamed.ConsumerAdapter3;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WT;
import kotlin.jvm.functions.Function1;
import unnamed.gU;
import unnamed.mU;
import unnamed.yz;

/**
 * Help action for PartnerInfoPM. The chain is built anew on each invoke.
 */
public final class HelpAction implements Function1 {

    public final PartnerInfoPM presentationModel;

    @Override
    public Object invoke(Object o) {
        WT actions = (WT) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        ObservableThrottleFirstTimed throttled = actions.z();
        // The ActionFactory stages with modes 1, 2 and 3 run in this order after throttling. Only
        // the last stage's output reaches sendMessage, so it must be a NavigationMessage.
        gU filtered = new gU<>(throttled, new FunctionWrapper(new ActionFactory(presentationModel, 1), 4));
        mU mapped = new mU<>(filtered, new FunctionWrapper(new ActionFactory(presentationModel, 2), 5));
        WT navigation = new mU<>(mapped, new FunctionWrapper(new ActionFactory(presentationModel, 3), 6));
        return navigation.k(new ConsumerAdapter3(6, new PartnerInfoPM$helpAction$1$4(1, presentationModel, PartnerInfoPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)), yz.d, yz.c);
    }

    public HelpAction(PartnerInfoPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
