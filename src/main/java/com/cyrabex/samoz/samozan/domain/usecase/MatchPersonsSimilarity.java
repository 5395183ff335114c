/*
 * Checks how similar persons are and emits the result as a raw RxJava Single.
 * MatchPersonsSimilarityExecuteKt.execute receives this instance and so all four collaborators,
 * and runs as a coroutine on the dispatcher's default context once per subscription. Several of
 * the field types repeat those of AnalyzePassportPhotoQuality: BytesCipher, DossRepository and
 * RegistrationStore.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.BytesCipher;
import unnamed.ConnectionRepository;
import unnamed.DispatcherProvider;
import unnamed.DossRepository;
import unnamed.RegistrationStore;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class MatchPersonsSimilarity {

    public final BytesCipher similarityCalculator;
    public final DossRepository accessKeyRepository;
    public final RegistrationStore personRepository;
    public final ConnectionRepository faceMatcher;
    public final DispatcherProvider dispatcher;

    public MatchPersonsSimilarity(RegistrationStore personRepository,
                                  DossRepository accessKeyRepository,
                                  ConnectionRepository faceMatcher,
                                  BytesCipher similarityCalculator,
                                  DispatcherProvider dispatcher) {
        this.personRepository = personRepository;
        this.accessKeyRepository = accessKeyRepository;
        this.faceMatcher = faceMatcher;
        this.similarityCalculator = similarityCalculator;
        this.dispatcher = dispatcher;
    }

    /**
     * Checks similarity between persons
     */
    public io.reactivex.Single execute() {
        // execute takes no input, so whatever is compared can only come from the collaborators
        // reachable through this instance.
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> MatchPersonsSimilarityExecuteKt.execute(this, continuation));
    }
}
