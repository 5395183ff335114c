/*
 * Presentation model for the intro step before the document scan. It exposes the next button's
 * enabled flag and the step label as states, and starts the configuration load once on create.
 * Help and next taps become messages passed to sendMessage, which the screen reacts to.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import unnamed.LoadCallbackLambda
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor
import unnamed.ResourceProvider2
import io.reactivex.android.schedulers.AndroidSchedulers
import me.soldavio.rxpm.action
import unnamed.NavCommand
import unnamed.ScanDocumentMessage
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.state

class ScanDocumentIntroPM(
    val resources: ResourceProvider2,
    val interactor: IConfigurationInteractor,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    init {
        // The returned state is not kept.
        state(null, stateSource = { appStateUseCase.observeState(filterEnabled = true) })
    }

    /**
     * Starts false, and the screen binds it to the next button, so that button stays disabled
     * until true is accepted.
     */
    val enabled = state(false)

    val stepText = state(resources.getString(R.string.step_four_of_fife))

    /**
     * The fetch result goes to LoadCallbackLambda index 0 on error and index 1 on success. The
     * subscription ends with the model.
     */
    override fun onCreate() {
        val observer = interactor.loadConfiguration()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = LoadCallbackLambda(this, 0), onSuccess = LoadCallbackLambda(this, 1))
        observer.untilDestroy()
    }

    val helpAction = action<Unit> {
        // Only the first tap in each 300 ms window passes, so a double tap opens one tip.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { NavCommand.TipShown(resources.getString(R.string.passport_data_title), resources.getString(R.string.passport_data_helper_message), null) }
            .doOnNext(::sendMessage)
    }

    val nextAction = action<Unit> {
        // Same 300 ms throttle, and each tap that passes sends ScanDocumentMessage.
        throttleFirst(300L, TimeUnit.MILLISECONDS).map { ScanDocumentMessage }.doOnNext(::sendMessage)
    }
}
