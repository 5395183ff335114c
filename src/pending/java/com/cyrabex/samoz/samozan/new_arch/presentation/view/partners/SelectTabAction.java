package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter4;
import unnamed.Nl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WT;
import kotlin.jvm.functions.Function1;
import unnamed.yz;

public final class SelectTabAction implements Function1 {

    public final PartnersPM presentationModel;

    @Override
    public Object invoke(Object o) {
        WT actions = (WT) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        // Unlike the navigation actions, tab selections are not throttled. Every emitted tab is
        // accepted into the consumer built from selectedTab.
        return actions.k(new ConsumerAdapter4(13, new PartnersPM$selectTab$1$1(1, PresentationModel.D(presentationModel.selectedTab), Nl.class, "accept", "accept(Ljava/lang/Object;)V", 0)), yz.d, yz.c);
    }

    public SelectTabAction(PartnersPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
