/*
 * Saves the user's best face shot, given as a base64 string, as a Completable on the default
 * dispatcher. SaveUserFaceBestShotBlock receives this use case and the string and uses the five
 * dependency fields; the order and purpose of those calls live in that block. Each subscription
 * builds a new block, so resubscribing repeats the whole save.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.TaxPayerRepository;
import unnamed.RegistrationStore;
import unnamed.ImageCompressor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BytesCipher;
import unnamed.DispatcherProvider;

/**
 * The block reads these public final fields from the instance it is given. They are fixed at
 * construction and shared by every run, including runs that overlap.
 */
public final class SaveUserFaceBestShotUseCase {
    public final FileStore faceShotRepository;
    public final TaxPayerRepository faceShotStorage;
    public final RegistrationStore faceShotCache;
    public final ImageCompressor faceShotEncoder;
    public final BytesCipher faceShotValidator;
    public final DispatcherProvider dispatcherProvider;

    /**
     * All six dependencies have distinct types, FileStore and TaxPayerRepository included, so a wrong
     * argument order fails to compile.
     */
    public SaveUserFaceBestShotUseCase(FileStore faceShotRepository, TaxPayerRepository faceShotStorage, RegistrationStore faceShotCache, ImageCompressor faceShotEncoder, BytesCipher faceShotValidator, DispatcherProvider dispatcherProvider) {
        this.faceShotRepository = faceShotRepository;
        this.faceShotStorage = faceShotStorage;
        this.faceShotCache = faceShotCache;
        this.faceShotEncoder = faceShotEncoder;
        this.faceShotValidator = faceShotValidator;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable saveUserFaceBestShot(String base64Image) {
        // Only a null string is rejected, synchronously at call time; an empty or invalid base64
        // text still reaches the block.
        Intrinsics.checkNotNullParameter(base64Image, "base64Image");
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> new SaveUserFaceBestShotBlock(this, base64Image).invoke(continuation));
    }
}
