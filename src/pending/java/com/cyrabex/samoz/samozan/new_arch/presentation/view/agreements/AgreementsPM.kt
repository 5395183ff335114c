package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.Observable

import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class AgreementsPM(private val interactor: LoadingController) : ScreenPresentationModel() {
    val agreementChecked = state(false) { interactor.errorEvent }
    val rulesChecked = state(false) { interactor.loadingEvent }

    val nextButtonEnabled = state(false) { nextButtonStateObservable }
    /**
     * combineLatest emits only after both streams have emitted once, so the button stays disabled
     * until then; later it is enabled only while both latest values are true, e.g. (true, false)
     * gives false.
     */
    val nextButtonStateObservable = Observable.combineLatest<Boolean, Boolean, Pair<Boolean, Boolean>>(
        interactor.errorEvent,
        interactor.loadingEvent,
        ::Pair
    ).map { it.first && it.second }

    val openAgreementCommand = action<Unit> { doOnNext { interactor.openAgreement() } }
    val openRulesCommand = action<Unit> { doOnNext { interactor.openRules() } }
    val toggleAgreementCommand = action<Unit> { doOnNext { interactor.toggleAgreement() } }
    val toggleRulesCommand = action<Unit> { doOnNext { interactor.toggleRules() } }
    val nextCommand = action<Unit> { doOnNext { interactor.acceptAgreements() } }
}
