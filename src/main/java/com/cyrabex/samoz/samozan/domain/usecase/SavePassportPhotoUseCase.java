/*
 * Saves a passport photo passed as a base64 string, as a Completable on the default dispatcher.
 * SavePassportPhotoBlock receives this use case and the string and reaches all four helpers
 * through the public fields. What each helper does, and in what order, is decided by that block,
 * not by this class.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.ImageCompressor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BytesCipher;
import unnamed.RegistrationStore;
import unnamed.DispatcherProvider;

public final class SavePassportPhotoUseCase {
    public final FileStore passportPhotoRepository;
    public final RegistrationStore passportPhotoStorage;
    public final ImageCompressor passportPhotoEncoder;
    public final BytesCipher passportPhotoValidator;
    public final DispatcherProvider dispatcherProvider;

    /**
     * The argument order is FileStore, RegistrationStore, ImageCompressor, BytesCipher, then
     * DispatcherProvider; since every type differs, swapped arguments fail to compile.
     */
    public SavePassportPhotoUseCase(FileStore passportPhotoRepository, RegistrationStore passportPhotoStorage, ImageCompressor passportPhotoEncoder, BytesCipher passportPhotoValidator, DispatcherProvider dispatcherProvider) {
        this.passportPhotoRepository = passportPhotoRepository;
        this.passportPhotoStorage = passportPhotoStorage;
        this.passportPhotoEncoder = passportPhotoEncoder;
        this.passportPhotoValidator = passportPhotoValidator;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable savePassportPhoto(String base64Image) {
        // Only null is rejected here, synchronously; the base64 text is not decoded, validated or
        // size-limited in this class.
        Intrinsics.checkNotNullParameter(base64Image, "base64Image");
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> new SavePassportPhotoBlock(this, base64Image).invoke(continuation));
    }
}
