/*
 * Decides what a setup check result needs when the screen is created. A result already marked
 * completed is wrapped unchanged in Single.just, so the use case never runs for it. Otherwise the
 * model's use case runs. Its value is mapped with both the model and the original result, then
 * handed to a callback bound to the router whose invoke takes an analytics event. It is then
 * mapped again with the original result to form the final value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.ActionLambda;
import unnamed.ActionHandler;
import unnamed.AnalyticsTracker;
import io.reactivex.Single;
import unnamed.ConsumerAdapter2;
import unnamed.DoOnSuccessSingle;
import unnamed.FunctionAdapter2;
import unnamed.FunctionAdapter4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SetupCheckResult;

public final class OnCreateAction implements Function1 {
    public final SoftposSetupCheckingPm pm;

    public OnCreateAction(SoftposSetupCheckingPm softposSetupCheckingPm) {
        this.pm = softposSetupCheckingPm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        final SetupCheckResult result = (SetupCheckResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (!result.completed) {
            SoftposSetupCheckingPm softposSetupCheckingPm = this.pm;
            Single create = softposSetupCheckingPm.useCase.execute();
            ActionLambda actionLambda = new ActionLambda(21, softposSetupCheckingPm, result);
            FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(4, actionLambda);
            // The map and doOnSuccess steps run only on success; an error from execute() skips
            // them and reaches the subscriber unchanged.
            Single single = new io.reactivex.internal.operators.single.SingleMap<>(create, functionAdapter2);
            SoftposSetupCheckingPm$onCreate$1$2 softposSetupCheckingPm$onCreate$1$2 = new SoftposSetupCheckingPm$onCreate$1$2(1, softposSetupCheckingPm.router, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
            Single doOnSuccessSingle = single.doOnSuccess(new ConsumerAdapter2(5, softposSetupCheckingPm$onCreate$1$2));
            ActionHandler errorHandler = new ActionHandler(19, result);
            FunctionAdapter4 functionAdapter4 = new FunctionAdapter4(29, errorHandler);
            return new io.reactivex.internal.operators.single.SingleMap<>(doOnSuccessSingle, functionAdapter4);
        }
        return Single.just(result);
    }
}
