/*
 * Builds the complaint screen's attachment-selected action chain. Each event is mapped by a fixed
 * function, and the mapped value is passed to invoke on the PM's GetFile use case, which takes a
 * String and returns a Maybe. Each file that comes out is handed to a ComplaintActions callback on
 * the PM. Because flatMapMaybe is used, an event whose Maybe completes empty produces nothing
 * downstream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint;

import com.cyrabex.samoz.samozan.domain.usecase.GetFile;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;

import unnamed.ComplaintActions;
import unnamed.ConsumerAdapter;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class ComplaintAttachmentSelectedTransformer implements Function1 {
    public final ComplaintPM presentationModel;

    public ComplaintAttachmentSelectedTransformer(ComplaintPM pm) {
        this.presentationModel = pm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action = (Observable) o;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        ComplaintPM$attachmentSelectedAction$1$1 selected = ComplaintPM$attachmentSelectedAction$1$1.INSTANCE;
        FunctionAdapter selectedMapper = new FunctionAdapter(3, selected);
        ObservableMap mapped = new ObservableMap<>(action, selectedMapper);
        ComplaintPM pm;
        // The assignment inside the argument list also fills pm, which the ComplaintActions step
        // below reuses.
        ComplaintPM$attachmentSelectedAction$1$2 getFile = new ComplaintPM$attachmentSelectedAction$1$2(1,
                (pm = this.presentationModel).attachmentUseCase, GetFile.class, "invoke",
                "invoke(Ljava/lang/String;)Lio/reactivex/Maybe;", 0);
        IndexedMapper fileMapper = new IndexedMapper(3, getFile);
        Observable files = new ObservableFlatMapMaybe<>(mapped, fileMapper);
        ComplaintActions complaintActions = new ComplaintActions(pm, 8);
        // doOnNext only runs the side effect, so the returned stream still emits each file
        // unchanged.
        return files.doOnNext(new ConsumerAdapter(24, complaintActions));
    }
}
