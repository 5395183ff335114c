package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth

import com.cyrabex.samoz.samozan.domain.usecase.CacheBanks
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatarUseCase
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissionsUseCase
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWordsUseCase
import com.cyrabex.samoz.samozan.domain.usecase.SetPinCode
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import unnamed.AuthService
import unnamed.FragmentsRouter
import unnamed.MergedCompletable
import unnamed.PinStorage
import unnamed.ResourceProvider
import unnamed.ScreenMessage
import unnamed.SingleToCompletable
import unnamed.TaxPayerRepository
import unnamed.TaxPayerResponse
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

/**
 * Presentation model for the PIN screen. On create it loads the tax payer and runs the five use
 * cases as one combined completable.
 */
class PinAuthPm(
        val resources: ResourceProvider,
        val taxPayerRepository: TaxPayerRepository,
        val securityUseCase: LoadBillTemplateUseCase,
        val authService: AuthService,
        private val router: FragmentsRouter,
        val settingsUseCase: GetAvailableFeaturesUseCase,
        val taxPayerUseCase: SetPinCode,
        val pinStorage: PinStorage,
        val fingerprintUseCase: LoadStopWordsUseCase,
        val biometricUseCase: LoadPartnersPermissionsUseCase,
        val helpUseCase: LoadAvatarUseCase,
        val logoutUseCase: CacheBanks
) : ScreenPresentationModel() {
    /**
     * This is assigned only when pinFilledAction emits. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pin: String
    override val backAction = action<Unit> { this.doOnNext { router.exit() } }
    val pinInput = state("")
    val title = state(resources.getString(R.string.create_pin))
    val taxPayer = state<TaxPayerResponse>()
    val loading = state(false)
    val pinFilledAction = action<String> { this.doOnNext { pin = it } }
    val helpAction = action<Unit> {
        this.map { ScreenMessage.Help }
                .doOnNext(::showMessage)
    }
    fun getRouter() = router
    override fun onCreate() {
        // Any error from the tax payer chain or from a use case ends this subscription and goes to
        // errorConsumer.
        val subscription = MergedCompletable(
                arrayOf(
                        SingleToCompletable(
                                taxPayerRepository.getFallback()
                                        // sets up softpos first when it is available, otherwise passes the tax payer on
                                        .flatMap { taxPayer ->
                                            if (!authService.isSoftposEnabled()) {
                                                // When softpos is disabled, the tax payer passes
                                                // through unchanged.
                                                Single.just(taxPayer)
                                            } else {
                                                // A missing inn is sent as an empty string. The tax
                                                // payer is emitted only after the softpos setup
                                                // completes, so a failed setup fails the whole
                                                // combined completable.
                                                authService.setupSoftpos(taxPayer.inn ?: "", taxPayer.oktmo.code)
                                                        .andThen(Single.just(taxPayer))
                                            }
                                        }
                                        .flatMap { taxPayer -> Single.just(taxPayer) }
                                        .d(PresentationModel.D(taxPayer))
                        ),
                        fingerprintUseCase.execute(),
                        biometricUseCase.execute(),
                        securityUseCase.execute(),
                        settingsUseCase.execute(),
                        logoutUseCase.execute()
                )
        ).subscribeBy(
                onError = errorConsumer::accept
        )
        // This is held in disposables so it is disposed together with the model.
        disposables.add(subscription)
    }

    override fun J() {
        super.J()
        A(pinInput , "")
    }

}
