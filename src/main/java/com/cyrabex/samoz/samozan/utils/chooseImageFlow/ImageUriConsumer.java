/*
 * Takes the Uri returned by an image-picking activity result and runs it through the owning
 * ChooseImageFlow's pipeline. The image is compressed by CompressBitmap, and the resulting bytes
 * are flat-mapped into a second Single built by ChooseImageLambda in mode 1. The final value is
 * delivered on the main thread to ChooseImageLambda in mode 2. Errors anywhere in the chain are
 * only logged through Timber. The Disposable is stored in the flow's cleanupHelper.
 */
package com.cyrabex.samoz.samozan.utils.chooseImageFlow;

import android.net.Uri;

import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;

import androidx.activity.result.ActivityResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ChooseImageLambda;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Scheduler;

public final class ImageUriConsumer implements ActivityResultCallback {
    public final ChooseImageFlow flow;

    public ImageUriConsumer(ChooseImageFlow chooseImageFlow) {
        this.flow = chooseImageFlow;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        // A null result starts no work and adds nothing to cleanupHelper.
        if (uri == null) {
            return;
        }
        ChooseImageFlow chooseImageFlow = this.flow;
        CompressBitmap compressBitmap = chooseImageFlow.compressBitmap;
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        io.reactivex.Single create = compressBitmap.execute(uriString);
        ChooseImageLambda lambda = new ChooseImageLambda(chooseImageFlow, 1);
        // Adapts the Kotlin lambda to an RxJava Function for flatMap; its return value must be a
        // SingleSource, or the cast throws.
        io.reactivex.functions.Function delegate = bytes -> (io.reactivex.SingleSource) lambda.invoke(bytes);
        SingleFlatMap singleFlatMap = new SingleFlatMap<>(create, delegate);
        // Only the downstream is moved to the main thread, so both the success callback and the
        // error logging run there.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Disposable observer = SubscribersKt.subscribeBy(new SingleObserveOn<>(singleFlatMap, scheduler),
                (Function1<Throwable, Unit>) error -> { Timber.Forest.e(error); return Unit.INSTANCE; },
                (Function1) new ChooseImageLambda(chooseImageFlow, 2));
        // Registering the subscription lets the flow dispose an unfinished compression together
        // with its other subscriptions.
        chooseImageFlow.cleanupHelper.add(observer);
    }
}
