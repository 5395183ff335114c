/*
 * Wires region selection events on the tax details screen into the selected tab state. Each event
 * is mapped by one model-bound step, observed by a second step as a side effect, and mapped again
 * by a third. The final value is pushed into the consumer obtained from the model's selectedTab.
 * Nothing here is throttled, so every selection passes through.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import unnamed.Mapper;
import unnamed.TaxDetailLambda;
import unnamed.FunctionAdapter2;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class SelectRegionAction implements Function1 {
    public final TaxDetailScreePM pm;

    public SelectRegionAction(TaxDetailScreePM taxDetailScreePM) {
        this.pm = taxDetailScreePM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TaxDetailLambda taxDetailLambda = new TaxDetailLambda(this.pm, 2);
        FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(22, taxDetailLambda);
        Observable mapped = new ObservableMap<>(observable2, functionAdapter2);
        TaxDetailLambda taxDetailLambda2 = new TaxDetailLambda(this.pm, 3);
        Mapper mapper = new Mapper(24, taxDetailLambda2);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // The side effect sees the value from the first map, before the second map replaces it;
        // moving it later would change what it receives.
        Observable withSideEffect = mapped.doOnNext(mapper);
        TaxDetailLambda taxDetailLambda3 = new TaxDetailLambda(this.pm, 0);
        FunctionAdapter2 functionAdapter22 = new FunctionAdapter2(19, taxDetailLambda3);
        Observable remapped = new ObservableMap<>(withSideEffect, functionAdapter22);
        // The bound accept pushes each final value into selectedTab, so the tab is updated on
        // every region event once the stream is subscribed.
        TaxDetailScreePM$selectRegionAction$1$4 taxDetailScreePM$selectRegionAction$1$4 = new TaxDetailScreePM$selectRegionAction$1$4(1, PresentationModel.D(this.pm.selectedTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        return remapped.doOnNext(new ConsumerAdapter2(10, taxDetailScreePM$selectRegionAction$1$4));
    }
}
