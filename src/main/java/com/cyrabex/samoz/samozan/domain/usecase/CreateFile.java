/*
 * Creates a file through CreateFileUseCase over fileRepository, either with no input or from a
 * byte array. Each path returns an RxJava Single that runs on the dispatcher's default context.
 * Both overloads build a new use case per subscription and differ only in which invoke they call.
 */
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
     * Runs CreateFileUseCase's invoke(); the byte[] overload runs invoke(data), so the two paths
     * make files of different names.
     */
    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CreateFileUseCase(fileRepository).invoke(continuation));
    }

    public io.reactivex.Single execute(byte[] arg) {
        // The check reports the parameter as "data" in its error message, even though the argument
        // is named arg.
        Intrinsics.checkNotNullParameter(arg, "data");
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CreateFileUseCase(fileRepository).invoke(arg, continuation));
    }
}
