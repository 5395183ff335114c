/*
 * Builds a back action for a dialog screen. Given the action's Observable, it returns the same
 * stream with a side effect added for each item, and the items themselves pass through unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;

public final class DialogBackActionFunction implements Function1 {

    public final DialogScreenPresentationModel model;

    public DialogBackActionFunction(DialogScreenPresentationModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable action = (Observable) obj;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        // Binds Consumer.accept to the value that PresentationModel.C returns for the model's
        // dismissRelay. It then wraps that reference in a ConsumerAdapter2 for doOnNext.
        DialogScreenPresentationModel$backAction$1$1 function1 = new DialogScreenPresentationModel$backAction$1$1(1, PresentationModel.C(this.model.dismissRelay), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        return action.doOnNext(new ConsumerAdapter2(25, function1));
    }
}
