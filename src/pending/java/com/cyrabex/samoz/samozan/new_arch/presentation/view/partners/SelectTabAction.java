package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter4;
import io.reactivex.functions.Consumer;
import unnamed.VI;
import io.reactivex.Observable;
import unnamed.Xy;
import io.reactivex.internal.functions.Functions;

public final class SelectTabAction implements Xy {

    public final PartnersPM presentationModel;

    @Override
    public Object invoke(Object o) {
        Observable actions = (Observable) o;
        VI.f(actions, "$this$action");
        // Unlike the navigation actions, tab selections are not throttled. Every emitted tab is
        // accepted into the consumer built from selectedTab.
        return actions.doOnNext(new ConsumerAdapter4(13, new PartnersPM$selectTab$1$1(1, PresentationModel.D(presentationModel.selectedTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0)));
    }

    public SelectTabAction(PartnersPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
