/*
 * Builds one of two action pipelines for the tax details screen, chosen by the index given at
 * construction. Index 0 maps tab selection events through a model-bound step and pushes each
 * result into selectedTab. Every other index builds the help pipeline: events are throttled,
 * mapped through a help step bound to the model, and sent through the model's sendMessage as
 * navigation. One class therefore serves both actions, and each instance keeps its chosen pipeline
 * for its whole life.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import unnamed.ConsumerAdapter3;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.TaxDetailLambda;
import unnamed.TaxDetailHelpLambda;
import unnamed.FunctionAdapter2;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ResultRegistration;
import io.reactivex.internal.functions.Functions;

public final class TaxDetailScreenAction implements Function1 {
    public final int actionIndex;
    public final TaxDetailScreePM pm;

    public TaxDetailScreenAction(TaxDetailScreePM taxDetailScreePM, int i) {
        // Only 0 is matched explicitly; any other value, such as 1 or 7, selects the help
        // pipeline.
        this.actionIndex = i;
        this.pm = taxDetailScreePM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.actionIndex;
        Observable observable2 = (Observable) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TaxDetailLambda taxDetailLambda = new TaxDetailLambda(this.pm, 1);
                FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(20, taxDetailLambda);
                // Tab events are not throttled, so each rapid tap updates the selected tab.
                Observable tabMapped = new ObservableMap<>(observable2, functionAdapter2);
                TaxDetailScreePM$selectTabAction$1$2 taxDetailScreePM$selectTabAction$1$2 = new TaxDetailScreePM$selectTabAction$1$2(1, PresentationModel.D(this.pm.selectedTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                return tabMapped.doOnNext(new ConsumerAdapter2(11, taxDetailScreePM$selectTabAction$1$2));
            default:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Only the first help tap in each 300 ms window survives, so taps at 0, 200 and
                // 400 ms send at most two messages.
                Observable throttled = observable2.throttleFirst(300L, timeUnit);
                TaxDetailHelpLambda taxDetailHelpLambda = new TaxDetailHelpLambda(this.pm, 0);
                ResultRegistration resultRegistration = new ResultRegistration(6, taxDetailHelpLambda);
                Observable helpMapped = new ObservableMap<>(throttled, resultRegistration);
                TaxDetailScreePM$helpAction$1$2 taxDetailScreePM$helpAction$1$2 = new TaxDetailScreePM$helpAction$1$2(1, this.pm, TaxDetailScreePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                return helpMapped.doOnNext(new ConsumerAdapter3(5, taxDetailScreePM$helpAction$1$2));
        }
    }
}
