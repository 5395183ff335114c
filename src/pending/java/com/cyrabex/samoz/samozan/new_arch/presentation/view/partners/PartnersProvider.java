/*
 * Supplies, on demand, one of two values depending on caseIndex, casting receiver to the type that
 * case needs. Case 0 builds the PartnersPM item stream, and any other value builds Koin parameters
 * holding a reference to the screen's onItemClick. A receiver of the wrong type throws
 * ClassCastException at the cast.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners;

import unnamed.AppUtils;
import unnamed.FunctionMapper;
import unnamed.IndexedMapper;
import unnamed.ItemMapper;
import unnamed.PairCombiner;
import unnamed.PartnersFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class PartnersProvider implements Function0 {

    public final Object receiver;
    public final int caseIndex;

    @Override
    public Object invoke() {
           switch (caseIndex) {
               case 0:{
                   PartnersPM partnersPM = ((PartnersPM) receiver);
                   // selected tab and search text are combined into pairs
                   Observable observable = Observable.combineLatest(partnersPM.selectedTab.a(), partnersPM.searchControl.i.a(), PairCombiner.INSTANCE);
                   Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest…> { t1, t2 -> t1 to t2 })");
                   // Each pair is mapped by PartnersFunction bound to the model. The resulting
                   // list is then mapped to list items through the model's itemMapper.map.
                   ObservableMap partners = new ObservableMap<>(observable, new FunctionMapper(24, new PartnersFunction(partnersPM, 0)));
                   return new ObservableMap<>(partners, new IndexedMapper(19, new PartnersPM$items$1$2(1, partnersPM.itemMapper, ItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0)));
                   }
               default: {
                   PartnersScreen.Companion companion = PartnersScreen.companion;

                   return org.koin.core.parameter.ParametersHolderKt.parametersOf(new PartnersScreen$partnersAdapter$2$1(1, (PartnersScreen) receiver, PartnersScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/partners/adapter/PartnerItem;)V", 0));
               }
           }
    }

    public PartnersProvider(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }
}
