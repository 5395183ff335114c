/*
 * Maps each tab-selection event through ProductCatalogMapper bound to the catalog model. It then
 * pushes the mapped value into the consumer of pm.currentTab through a wrapper around that
 * consumer's accept.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog;

import me.soldavio.rxpm.PresentationModel;

import unnamed.FunctionAdapter;
import io.reactivex.functions.Consumer;
import unnamed.ProductCatalogMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter4;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class SelectTabAction implements Function1 {

    public final ProductCatalogPM pm;

    public SelectTabAction(ProductCatalogPM productCatalogPM) {
        this.pm = productCatalogPM;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action2 = (Observable) o;
        Intrinsics.checkNotNullParameter(action2, "$this$action");
        // No throttle is applied here, so every selection reaches currentTab. The consumer is
        // fetched once, when this chain is built, not per event.
        return new ObservableMap<>(action2, new FunctionAdapter(26, new ProductCatalogMapper(this.pm, 2))).doOnNext(new ConsumerAdapter4(18, new ProductCatalogPM$selectTabAction$1$2(1, PresentationModel.getConsumer(this.pm.currentTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0)));
    }
}
