/*
 * Contract for setting two agreement flags, personal-data processing and app usage rules, and
 * observing each as a Boolean stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor

import io.reactivex.Observable

interface IAgreementsInteractor {
    fun getAgreementOfProcessingPersonalDataAgreeState(): Observable<Boolean>
    fun setAgreementOfProcessingPersonalDataAgreeState(state: Boolean)
    fun getAppUsageRulesAgreeState(): Observable<Boolean>
    fun setAppUsageRulesAgreeState(state: Boolean)

}
