/*
 * Turns an action stream into a stream that sends navigation messages through the held
 * PartnerProductsPM. Nothing is sent until the returned Observable is subscribed, because every
 * step here is lazy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import unnamed.ConsumerAdapter4;
import unnamed.DispatchFunction2;
import unnamed.FunctionMapper;
import unnamed.PartnerProductsFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class SelectProductAction implements Function1 {

    public final PartnerProductsPM presentationModel;

    @Override
    public Object invoke(Object o) {
        Observable actions = (Observable) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");

        // repeated taps are throttled, then each selection is mapped to a navigation message
        ObservableThrottleFirstTimed throttled = actions.z();
        // The first map applies PartnerProductsFunction bound to the model with argument 0. Its
        // output feeds the second map, which is built on DispatchFunction2(25).
        Observable navigation = new ObservableMap<>(new ObservableMap<>(throttled, new FunctionMapper(20, new PartnerProductsFunction(presentationModel, 0))), new FunctionMapper(21, new DispatchFunction2(25)));
        // doOnNext calls sendMessage as a side effect and still passes each message downstream
        // unchanged.
        return navigation.doOnNext(new ConsumerAdapter4(12, new PartnerProductsPM$selectProductAction$1$3(1, presentationModel, PartnerProductsPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));

    }

    public SelectProductAction(PartnerProductsPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
