package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import unnamed.LoadCallbackLambda
import unnamed.Logger2
import unnamed.PartnerRepository
import unnamed.StateSourceLambda
import me.soldavio.rxpm.action
import unnamed.applySchedulers
import me.soldavio.rxpm.state

class ScanDocumentIntroPM(
    val resources: PartnerRepository,
    val interactor: Logger2,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    init {
        // The returned state is not kept.
        state(appStateUseCase.repository.current(), StateSourceLambda(1, this))
    }

    /**
     * The next button starts disabled until enabled is set to true.
     */
    val enabled = state(false)

    /**
     * The step label is read once, when the model is constructed.
     */
    val stepText = state(resources.getString(R.string.step_four_of_fife))

    /**
     * The fetch result goes to LoadCallbackLambda index 0 on error and index 1 on success. The
     * subscription is passed to a.a.
     */
    override fun H() {
        val observer = interactor.fetch()
            .applySchedulers(schedulers)
            .subscribeBy(onError = LoadCallbackLambda(this, 0), onSuccess = LoadCallbackLambda(this, 1))
        a.a(observer)
    }

    val helpAction = action(ScanDocumentIntroHelpAction(this))

    val nextAction = action(ScanDocumentIntroNextAction(this))
}
