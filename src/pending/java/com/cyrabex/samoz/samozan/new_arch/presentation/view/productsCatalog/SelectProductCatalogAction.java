/*
 * Turns catalog clicks into navigation messages. invoke only composes operators onto the given
 * stream and returns the result. Nothing is throttled, mapped or sent until something subscribes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchFunction;
import unnamed.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter4;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

/**
 * Throttles catalog clicks and maps each one with DispatchFunction. Each result is sent through
 * pm.sendMessage.
 */
public final class SelectProductCatalogAction implements Function1 {

    public final ProductCatalogPM pm;

    public SelectProductCatalogAction(ProductCatalogPM productCatalogPM) {
        this.pm = productCatalogPM;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action2 = (Observable) o;
        // Throws at once if the receiver stream is null, before any operator is attached.
        Intrinsics.checkNotNullParameter(action2, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst passes a click and then drops any others within the next 300 ms. For
        // example, clicks at 0, 120 and 350 ms let through those at 0 and 350. doOnNext sends each
        // mapped value before it reaches downstream subscribers.
        return new ObservableMap<>(action2.throttleFirst(300L, unit), new CallbackAdapter(23, new DispatchFunction(14))).doOnNext(new ConsumerAdapter4(19, new ProductCatalogPM$selectProductCatalogAction$1$2(1, this.pm, ProductCatalogPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
