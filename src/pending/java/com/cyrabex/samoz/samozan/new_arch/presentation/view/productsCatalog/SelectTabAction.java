package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog;

import me.soldavio.rxpm.PresentationModel;

import unnamed.FunctionAdapter;
import unnamed.ValueConsumer;
import unnamed.ProductCatalogMapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Observable2;
import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter4;
import unnamed.MapObservable;
import unnamed.Functions;

/**
 * Maps each tab selection through a ProductCatalogMapper and pushes the result into pm.currentTab
 * through its consumer.
 */
public final class SelectTabAction implements Function1 {

    public final ProductCatalogPM pm;

    public SelectTabAction(ProductCatalogPM productCatalogPM) {
        this.pm = productCatalogPM;
    }

    @Override
    public final Object invoke(Object o) {
        Observable2 action2 = (Observable2) o;
        Intrinsics.checkNotNullParameter(action2, "$this$action");
        // Unlike the click actions there is no throttling, so every selection reaches currentTab.
        return new MapObservable<>(action2, new FunctionAdapter(26, new ProductCatalogMapper(this.pm, 2))).doOnEach(new ConsumerAdapter4(18, new ProductCatalogPM$selectTabAction$1$2(1, PresentationModel.getConsumer(this.pm.currentTab), ValueConsumer.class, "accept", "accept(Ljava/lang/Object;)V", 0)), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
    }
}
