package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFile {
    public final FileStore fileRepository;
    public final DispatcherProvider dispatcher;

    public CreateFile(FileStore fileRepository, DispatcherProvider dispatcher) {
        this.fileRepository = fileRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Builds the $invoke$1 block; the byte[] overload builds $invoke$2, so the two paths share no
     * block.
     */
    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new CreateFileUseCase$invoke$1(this, null));
    }

    public io.reactivex.Single execute(byte[] arg) {
        // The label passed is "data", not the parameter name arg.
        Intrinsics.checkNotNullParameter(arg, "data");
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new CreateFileUseCase$invoke$2(this, arg, null));
    }
}
