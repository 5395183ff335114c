package com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.subscribeBy
import unnamed.DataStoreSource
import unnamed.PartnerRepository2
import unnamed.actionChain
import unnamed.cancelOn
import me.soldavio.rxpm.state

/**
 * Receives no identifier, so what it shows depends only on passportApi.getStoredTaxPayer().
 */
class PassportDetailPM(
    val passportRepository: PartnerRepository2,
    val passportApi: DataStoreSource) : ScreenPresentationModel() {

    val number = state<String>()
    val series = state<String>()

    val issueDate = state<String>()
    val issuer = state<String>()

    val birthDate = state<String>()
    val birthPlace = state<String>()

    val address = state<String>()

    val helpAction = actionChain<Unit> { this }

    // Loads the stored passport data and keeps the subscription until the model is destroyed.
    override fun onCreate() {
        // Failures go to onErrorHandler, and the stored data goes whole to onShowHandler. At most
        // one result arrives.
        val observer = passportApi.getStoredTaxPayer()
            .cancelOn(onCancelHandler)
            .subscribeBy(onError = onErrorHandler::accept, onSuccess = { model ->
                this.onShowHandler.accept(model)
            })
        subscriptions.bind(observer)
    }

}
