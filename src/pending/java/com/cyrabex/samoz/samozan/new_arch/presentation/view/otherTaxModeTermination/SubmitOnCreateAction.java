/*
 * Builds the Single run when the screen is created. initUseCase loads from the args, the loaded
 * value goes to a dataState consumer and is then mapped, errors fall back through the model, and a
 * final action runs. Nothing happens until the returned Single is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleResumeNext;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaFunction;
import unnamed.ReferenceConsumer;
import io.reactivex.Single;
import unnamed.SingleDoOnSuccess;
import unnamed.SinglePeek;
import unnamed.StatelessLambda;
import unnamed.SubmitTerminationLambda;
import unnamed.SubmitTerminationResumeLambda;
import unnamed.TaggedAction;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class SubmitOnCreateAction implements Function1 {
    public final SubmitTerminationOtherTaxRegimePM pm;

    public SubmitOnCreateAction(SubmitTerminationOtherTaxRegimePM submitTerminationOtherTaxRegimePM) {
        this.pm = submitTerminationOtherTaxRegimePM;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        SubmitTerminationOtherTaxRegimePM pm = this.pm;
        Single request = pm.initUseCase.execute(pm.args);
        SubmitTerminationLambda peekLambda = new SubmitTerminationLambda(pm, 2);
        ConsumerAdapter peekConsumer = new ConsumerAdapter(21, peekLambda);
        Single peeked = new SinglePeek<>(request, peekConsumer);
        // Function reference to Consumer.accept, bound to the receiver obtained from dataState;
        // the name and descriptor strings only describe that reference.
        SubmitTerminationOtherTaxRegimePM$onCreate$2$2 accept = new SubmitTerminationOtherTaxRegimePM$onCreate$2$2(1,
                PresentationModel.D(pm.dataState), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        // doOnSuccess sits before the map, so the consumer receives the raw loaded value, not the
        // mapped one.
        SingleDoOnSuccess loaded = peeked.doOnSuccess(new ReferenceConsumer(3, accept));
        StatelessLambda mapping = new StatelessLambda(16);
        LambdaFunction mapper = new LambdaFunction(9, mapping);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(loaded, mapper);
        SubmitTerminationResumeLambda resumeLambda = new SubmitTerminationResumeLambda(pm, 0);
        LambdaFunction resumeFunction = new LambdaFunction(10, resumeLambda);
        // The resume wraps every stage above it, so an error from the request, the consumer or the
        // mapper is replaced by the Single that the fallback function returns.
        SingleResumeNext resumed = new SingleResumeNext<>(mapped, resumeFunction);
        TaggedAction finallyAction = new TaggedAction(12, pm);
        // doFinally is the outermost stage, so its action runs once: after the resumed Single
        // succeeds or fails, or on dispose.
        return new SingleDoFinally<>(resumed, finallyAction);
    }
}
