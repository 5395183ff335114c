/*
 * Runs the inn search for passport metadata as a Single on the getDefault() dispatcher. The block
 * gets this instance, so it can use the inn search repository, taxpayer repository, cipher and
 * tracker held here.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import java.time.format.DateTimeFormatter;

import unnamed.TaxPayerRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.InnSearchRepository;
import unnamed.BytesCipher;
import unnamed.DispatcherProvider;
import unnamed.AnalyticsTracker2;

public final class SearchInnForPassportMetadata {

    public final InnSearchRepository passportStore;
    public final TaxPayerRepository profileStore;
    public final BytesCipher sessionStore;
    public final AnalyticsTracker2 passportMetadataStore;
    public final DispatcherProvider dispatchers;

    public SearchInnForPassportMetadata(InnSearchRepository passportStore, TaxPayerRepository profileStore,
                                        BytesCipher sessionStore, AnalyticsTracker2 passportMetadataStore, DispatcherProvider dispatchers) {
        this.passportStore = passportStore;
        this.profileStore = profileStore;
        this.sessionStore = sessionStore;
        this.passportMetadataStore = passportMetadataStore;
        this.dispatchers = dispatchers;
    }

    /**
     * This uses the same dd.MM.yyyy layout as SubmitPassportMetadata. As a static field, it is
     * ready before any instance is built, even though it is declared after the constructor.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public final io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new SearchInnForPassportMetadataUseCase$invoke$1(this, null));
    }
}
