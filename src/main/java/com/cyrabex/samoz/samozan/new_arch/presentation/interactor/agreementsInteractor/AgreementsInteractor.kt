/*
 * Keeps two in-memory agreement flags, each in a BehaviorRelay that the setters feed and the
 * getters expose as Observables, replaying the latest value to each new subscriber.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class AgreementsInteractor() : IAgreementsInteractor {

    /**
     * Relays start empty, so getters emit nothing until the first set call; hide() stops callers
     * from casting back to the relay and accepting values.
     */
    private val _agreementOfProcessingPersonalDataAgreeState = BehaviorRelay.create<Boolean>()
    private val _appUsageRulesAgreeState = BehaviorRelay.create<Boolean>()

    override fun getAgreementOfProcessingPersonalDataAgreeState(): Observable<Boolean> =
        _agreementOfProcessingPersonalDataAgreeState.hide()

    override fun setAgreementOfProcessingPersonalDataAgreeState(state: Boolean) =
        _agreementOfProcessingPersonalDataAgreeState.accept(state)

    override fun getAppUsageRulesAgreeState(): Observable<Boolean> =
        _appUsageRulesAgreeState.hide()

    override fun setAppUsageRulesAgreeState(state: Boolean) =
        _appUsageRulesAgreeState.accept(state)

}
