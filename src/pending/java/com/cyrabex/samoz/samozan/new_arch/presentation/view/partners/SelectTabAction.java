/*
 * Returns the action stream unchanged, except that each item is first handed to accept on the
 * Consumer that PresentationModel.D gives for the model's selectedTab. Emitted tabs therefore
 * reach that state only while the returned stream is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter4;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;

public final class SelectTabAction implements Function1 {

    public final PartnersPM presentationModel;

    @Override
    public Object invoke(Object o) {
        Observable actions = (Observable) o;
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        return actions.doOnNext(new ConsumerAdapter4(13, new PartnersPM$selectTab$1$1(1, PresentationModel.D(presentationModel.selectedTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0)));
    }

    public SelectTabAction(PartnersPM presentationModel) {
        this.presentationModel = presentationModel;
    }
}
