/*
 * Submits passport metadata as a Single through a top-level execute function. That function
 * receives this instance, so it can use the taxpayer repository, registration store, cipher and
 * tracker kept here, and it runs on the getDefault() dispatcher after subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import java.time.format.DateTimeFormatter;

import unnamed.TaxPayerRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.BytesCipher;
import unnamed.RegistrationStore;
import unnamed.DispatcherProvider;
import unnamed.AnalyticsTracker2;

public final class SubmitPassportMetadata {
    /**
     * The pattern yields a two-digit day, a two-digit month and a four-digit year joined by dots.
     * DateTimeFormatter is immutable, so one static instance can serve every thread.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public final DispatcherProvider dispatchers;

    public final TaxPayerRepository profileStore;
    public final RegistrationStore registrationStore;
    public final BytesCipher sessionStore;
    public final AnalyticsTracker2 passportMetadataStore;

    public SubmitPassportMetadata(DispatcherProvider dispatchers, TaxPayerRepository profileStore, RegistrationStore registrationStore, BytesCipher sessionStore, AnalyticsTracker2 passportMetadataStore) {
        this.dispatchers = dispatchers;
        this.profileStore = profileStore;
        this.registrationStore = registrationStore;
        this.sessionStore = sessionStore;
        this.passportMetadataStore = passportMetadataStore;
    }

    public final io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> SubmitPassportMetadataKt.execute(this, continuation));
    }
}
