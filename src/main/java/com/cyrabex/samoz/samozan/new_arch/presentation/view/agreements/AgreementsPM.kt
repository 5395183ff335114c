/*
 * Keeps the agreement screen's state as two checkbox flags read from the interactor, plus a
 * next-button flag that is true only when both are. Its actions either send navigation messages or
 * write a flipped flag through the interactor. The checkbox states are fed only by the
 * interactor's observables, so a toggle shows on screen once those observables emit the new value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor

import io.reactivex.Observable

import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class AgreementsPM(private val interactor: IAgreementsInteractor) : ScreenPresentationModel() {
    val agreementChecked = state(false) { interactor.getAgreementOfProcessingPersonalDataAgreeState() }
    val rulesChecked = state(false) { interactor.getAppUsageRulesAgreeState() }

    val nextButtonEnabled = state(false) { nextButtonStateObservable }
    /**
     * combineLatest emits nothing until both sources have emitted once, so the button keeps its
     * initial false until then; flags true and false map to false.
     */
    val nextButtonStateObservable = Observable.combineLatest<Boolean, Boolean, Pair<Boolean, Boolean>>(
        interactor.getAgreementOfProcessingPersonalDataAgreeState(),
        interactor.getAppUsageRulesAgreeState(),
        ::Pair
    ).map { it.first && it.second }

    val openAgreementCommand = action<Unit> { doOnNext { sendMessage(NavCommand.Opened.INSTANCE) } }
    val openRulesCommand = action<Unit> { doOnNext { sendMessage(NavCommand.Finished.INSTANCE) } }
    /**
     * Writes the negation of the currently shown value; two quick clicks before the state updates
     * both write the same value.
     */
    val toggleAgreementCommand = action<Unit> { doOnNext { interactor.setAgreementOfProcessingPersonalDataAgreeState(!agreementChecked.value) } }
    val toggleRulesCommand = action<Unit> { doOnNext { interactor.setAppUsageRulesAgreeState(!rulesChecked.value) } }
    val nextCommand = action<Unit> { doOnNext { sendMessage(NavCommand.Logout.INSTANCE) } }
}
