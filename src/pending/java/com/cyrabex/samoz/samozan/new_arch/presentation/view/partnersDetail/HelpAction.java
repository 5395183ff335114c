/*
 * Builds the help action chain for PartnerInfoPM. The action stream goes through a timed
 * throttle-first stream, a filter and two maps, then reaches the model's sendMessage. Each step is
 * built from an ActionFactory bound to the model with its own case number.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import unnamed.ActionFactory;
import unnamed.ConsumerAdapter3;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class HelpAction implements Function1 {

    public final PartnerInfoPM presentationModel;

    @Override
    public Object invoke(Object o) {
        Observable actions = (Observable) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        ObservableThrottleFirstTimed throttled = actions.z();
        // Items for which ActionFactory case 1 returns false are dropped. Its result is cast to
        // Boolean and unboxed, so it must be a non-null Boolean.
        ObservableFilter filtered = new ObservableFilter<>(throttled, v -> (Boolean) new ActionFactory(presentationModel, 1).invoke(v));
        ObservableMap mapped = new ObservableMap<>(filtered, new unnamed.MappingFunction(5, new ActionFactory(presentationModel, 2)));
        Observable navigation = new ObservableMap<>(mapped, new unnamed.MappingFunction(6, new ActionFactory(presentationModel, 3)));
        return navigation.doOnNext(new ConsumerAdapter3(6, new PartnerInfoPM$helpAction$1$4(1, presentationModel, PartnerInfoPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }

    public HelpAction(PartnerInfoPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
