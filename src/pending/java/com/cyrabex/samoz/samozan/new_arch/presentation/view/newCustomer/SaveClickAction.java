/*
 * Handles a save click by calling the model's saveCustomerUseCase. The success value is mapped
 * with a FunctionAdapter around a PresentationLambda bound to the model. The mapped value is then
 * passed to the model's analytics tracker in doOnSuccess.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.functions.Function1;
import unnamed.AnalyticsTracker;
import unnamed.ConsumerAdapter;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PresentationLambda;
import io.reactivex.Single;
import kotlin.Unit;

public final class SaveClickAction implements Function1 {
    public final NewCustomerPM pm;

    public SaveClickAction(NewCustomerPM newCustomerPM) {
        this.pm = newCustomerPM;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit click argument is only null-checked, and each click calls the use case again.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        NewCustomerPM newCustomerPM = this.pm;
        Single save = newCustomerPM.saveCustomerUseCase.invoke();
        PresentationLambda presentationLambda = new PresentationLambda(newCustomerPM, 11);
        FunctionAdapter mapper = new FunctionAdapter(7, presentationLambda);
        Single single = new io.reactivex.internal.operators.single.SingleMap<>(save, mapper);
        // The tracker's invoke takes an AnalyticsEvent, so the mapped value is what gets tracked.
        // If the save fails, both the map and the tracking are skipped.
        NewCustomerPM$saveClick$1$3$2 newCustomerPM$saveClick$1$3$2 = new NewCustomerPM$saveClick$1$3$2(1, newCustomerPM.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        return single.doOnSuccess(new ConsumerAdapter(16, newCustomerPM$saveClick$1$3$2));
    }
}
