/*
 * Checks the quality of a base64-encoded passport photo and returns the outcome as an RxJava
 * Single. The constructor stores six collaborators in public fields. execute passes this whole
 * instance and the image string to AnalyzePassportPhotoQualityExecuteKt.execute, so that function
 * receives every field through it. The work runs as a coroutine on the dispatcher's default
 * context only once the Single is subscribed, and each subscription starts a new run.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.ByteArraySupplier;
import unnamed.BytesCipher;
import unnamed.DispatcherProvider;
import unnamed.DossRepository;
import unnamed.PhotoRepository;
import unnamed.RegistrationStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyzePassportPhotoQuality {

    public final DispatcherProvider dispatcher;
    public final BytesCipher imageProcessor;
    public final ByteArraySupplier qualityAnalyzer;
    public final PhotoRepository photoRepository;
    public final RegistrationStore faceDetector;
    public final DossRepository imageEncoder;

    public AnalyzePassportPhotoQuality(PhotoRepository photoRepository, ByteArraySupplier qualityAnalyzer, DossRepository imageEncoder, RegistrationStore faceDetector, BytesCipher imageProcessor, DispatcherProvider dispatcher) {
        this.photoRepository = photoRepository;
        this.qualityAnalyzer = qualityAnalyzer;
        this.imageEncoder = imageEncoder;
        this.faceDetector = faceDetector;
        this.imageProcessor = imageProcessor;
        this.dispatcher = dispatcher;
    }

    /**
     * Функция прогона фото сделанного по паспорту на condition перед допуском к загрузке
     * @param base64Image фотография в формате base64
     */
    public io.reactivex.Single execute(String base64Image) {
        // The null check runs synchronously when execute is called, so a null image throws before
        // any Single exists rather than arriving through onError.
        Intrinsics.checkNotNullParameter(base64Image, "base64Image");
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> AnalyzePassportPhotoQualityExecuteKt.execute(this, base64Image, continuation));
    }
}
