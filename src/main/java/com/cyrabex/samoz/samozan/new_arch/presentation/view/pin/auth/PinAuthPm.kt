/*
 * Runs the PIN entry screen: keyboard actions build pinInput digit by digit, and once the screen
 * reports a full PIN, pinFilledAction stores it through taxPayerUseCase while loading is raised
 * and lowered around the save. onCreate starts loading the tax payer together with several
 * use-case completables, all merged and run at once, with any failure sent to errorConsumer. The
 * help button and back action either post a message or exit through the router.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth

import com.cyrabex.samoz.samozan.domain.usecase.CacheBanks
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplate
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWords
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor as AuthService
import unnamed.FragmentsRouter
import io.reactivex.Completable
import ru.obdetec.pinview.data.PinAction
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.DataStoreSource as TaxPayerRepository
import unnamed.TaxPayerResponse
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

/**
 * The router is the only private dependency, and getRouter hands it out to callers.
 */
class PinAuthPm(
        val resources: ResourceProvider,
        val taxPayerRepository: TaxPayerRepository,
        val securityUseCase: LoadBillTemplate,
        val authService: AuthService,
        private val router: FragmentsRouter,
        val settingsUseCase: GetAvailableFeaturesUseCase,
        val taxPayerUseCase: IPinCodeRepository,
        val pinStorage: IPinCodeRepository,
        val fingerprintUseCase: LoadStopWords,
        val biometricUseCase: LoadPartnersPermissions,
        val helpUseCase: LoadAvatar,
        val logoutUseCase: CacheBanks
) : ScreenPresentationModel() {
    /**
     * Set by pinFilledAction just before savePin runs, so reading it before the first full PIN
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pin: String
    override val backAction = action<Unit> { this.doOnNext { router.exit() } }
    /**
     * The screen derives the indicator length and the fingerprint button from this value.
     */
    val pinInput = state("")
    val title = state(resources.getString(R.string.create_pin))
    val taxPayer = state<TaxPayerResponse>()
    val loading = state(false)
    /**
     * switchMapCompletable drops a save still in flight when a new PIN arrives, and since savePin
     * completes even on error, a failed save never ends this action.
     */
    val pinFilledAction = action<String> { this.doOnNext { pin = it }.switchMapCompletable(::savePin).toObservable<Unit>() }
    val helpAction = action<Unit> {
        // Each tap becomes a TipShown command with the help title and text, with null as its third
        // argument.
        this.map { NavCommand.TipShown(resources.getString(R.string.pin_help_title), resources.getString(R.string.pin_help_text), null) }
                .doOnNext(::showMessage)
    }
    fun getRouter() = router

    /** Digits fill the PIN up to its length, erase takes the last digit off, exit goes back. */
    val keyboardActions = action<PinAction> {
        this.doOnNext {
            // Read once per key, so the new text builds on it: with "12" entered, Digit 3 gives
            // "123", and after "1234" a further digit is ignored.
            val entered = pinInput.value
            when (it) {
                is PinAction.Digit -> if (entered.length < PIN_LENGTH) A(pinInput, entered + it.value)
                // dropLast on an empty string returns an empty string, so Erase with nothing
                // entered leaves the input empty.
                PinAction.Erase -> A(pinInput, entered.dropLast(1))
                PinAction.Exit -> router.exit()
                else -> Unit
            }
        }
    }

    // The full PIN is stored hashed and encrypted; the user is then offered the fingerprint login.
    private fun savePin(pin: String): Completable =
        taxPayerUseCase.storePin(pin).ignoreElement()
            .doOnSubscribe { A(loading, true) }
            .doFinally { A(loading, false) }
            .doOnComplete { showMessage(NavCommand.Started.INSTANCE) }
            .doOnError(errorConsumer)
            .onErrorComplete()

    companion object {
        const val PIN_LENGTH = 4
    }
    /**
     * mergeArray subscribes to all six completables together, so the first error ends the merge
     * and disposes the rest.
     */
    override fun onCreate() {
        val subscription = Completable.mergeArray(
                *arrayOf(
                        (
                                taxPayerRepository.getTaxPayer()
                                        // sets up softpos first when it is available, otherwise passes the tax payer on
                                        .flatMap { taxPayer ->
                                            if (!authService.isDeviceSupported()) {
                                                // On a phone that can't take card payments, the tax payer passes
                                                // through unchanged.
                                                Single.just(taxPayer)
                                            } else {
                                                // A null inn is sent as an empty string, and the
                                                // configuration result is discarded so the same tax
                                                // payer flows on.
                                                authService.fetchConfiguration(taxPayer.inn ?: "", taxPayer.oktmo.code)
                                                        .map { taxPayer }
                                            }
                                        }
                                        .flatMap { taxPayer -> Single.just(taxPayer) }
                                        .doOnSuccess(PresentationModel.D(taxPayer))
                        ).ignoreElement(),
                        fingerprintUseCase.execute(),
                        biometricUseCase.execute(),
                        securityUseCase.execute(),
                        settingsUseCase.getAvailableFeatures(),
                        logoutUseCase.execute()
                )
        ).subscribeBy(
                onError = errorConsumer::accept
        )
        // Held in disposables with the model's other subscriptions rather than left running on its
        // own.
        disposables.add(subscription)
    }

    override fun onResume() {
        super.onResume()
        A(pinInput , "")
    }

}
