/*
 * Function1 callback that receives an AlertDialog, ignores it, and runs the owning
 * ChooseImageFlow's imageUseCase. The Single's result is delivered on the main thread to
 * ChooseImageLambda in mode 0. Errors are only logged through Timber. The subscription is added to
 * the flow's cleanupHelper so the flow can dispose it with its others.
 */
package com.cyrabex.samoz.samozan.utils.chooseImageFlow;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ChooseImageLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import io.reactivex.Scheduler;
import kotlin.Unit;

public final class PopupDisplayHandler implements Function1 {
    public final ChooseImageFlow flow;

    public PopupDisplayHandler(ChooseImageFlow chooseImageFlow) {
        this.flow = chooseImageFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only cast and null-checked. A non-AlertDialog argument throws
        // ClassCastException, and a null one throws from the check.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        ChooseImageFlow chooseImageFlow = this.flow;
        io.reactivex.Single create = chooseImageFlow.imageUseCase.execute();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Disposable observer = SubscribersKt.subscribeBy(new SingleObserveOn<>(create, scheduler),
                (Function1<Throwable, Unit>) error -> { Timber.Forest.e(error); return Unit.INSTANCE; },
                (Function1) new ChooseImageLambda(chooseImageFlow, 0));
        chooseImageFlow.cleanupHelper.add(observer);
        // Returns Unit because Kotlin callers expect a Function1 result.
        return Unit.INSTANCE;
    }
}
