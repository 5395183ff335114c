package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import com.cyrabex.samoz.samozan.domain.usecase.CacheBanks
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor as GetEncryptionStatusForBiometricLogin
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplate
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWords
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor as ValidatePinCode
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.State
import unnamed.DataStoreSource as AccountRepository
import unnamed.AnalyticsTracker
import com.cyrabex.samoz.samozan.new_arch.data.EncryptionStatus
import unnamed.DataStoreSource
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinValidationResult
import unnamed.PaymentSettingsRepository as FlowProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asObservable
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.BiometricResultAction as BiometricResult
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import unnamed.FragmentsRouter as Router
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor as SettingsRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor as SoftposService
import io.reactivex.Completable
import unnamed.TaxPayerResponse
import io.reactivex.Observable
import javax.crypto.Cipher
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import ru.obdetec.pinview.data.PinAction
import ru.obdetec.pinview.data.PinIndicatorAction
import io.reactivex.internal.functions.Functions

/**
 * Presentation model for entering the PIN at login. It loads the tax payer and related data once
 * on create, and resets the entered PIN and the title on every resume.
 */
class PinLoginPm(
    val resources: ResourceProvider,
    val taxPayerRepository: DataStoreSource,
    val authService: SoftposService,
    val loadBillTemplate: LoadBillTemplate,
    val router: Router,
    val accountRepository: AccountRepository,
    val validatePinCode: ValidatePinCode,
    val getAvailableFeatures: GetAvailableFeaturesUseCase,
    val getEncryptionStatus: GetEncryptionStatusForBiometricLogin,
    val flowProvider: FlowProvider,
    val loadStopWords: LoadStopWords,
    val loadPartnersPermissions: LoadPartnersPermissions,
    val analyticsTracker: AnalyticsTracker,
    val settingsRepository: SettingsRepository,
    val loadAvatar: LoadAvatar,
    val cacheBanks: CacheBanks
) : ScreenPresentationModel() {

    val keyboardActions = action<PinAction> { doOnNext(::onKeyboardAction) }
    /**
     * Starts empty and is cleared again in onResume.
     */
    val enteredPin: State<String> = state("")
    val title: State<String> = state(resources.getString(R.string.enter_pin))
    val taxPayer: State<TaxPayerResponse> = state()
    val showBiometric: State<Boolean> = state(null) { isBiometricEnabled() }
    val biometricPromptCommand = command<Cipher>()
    val biometricResultAction = action<BiometricResult> { flatMap(::onBiometricResult).doOnNext(::showMessage) }
    val pinFilledAction = action<PinIndicatorAction> {
        filter { it is PinIndicatorAction.Filled }.map { enteredPin.value }
            .flatMapMaybe { validatePinCode.validatePin(it).toMaybe().doOnError(errorConsumer).onErrorComplete() }
            .doOnNext(::onPinValidated)
    }

    override fun onCreate() {
        // The tax payer is read first. Softpos setup runs only on a phone that supports it, and then one more
        // flat-mapped step runs. The result is delivered to the taxPayer state.
        val taxPayerSingle = SingleFlatMap(
            SingleFlatMap(taxPayerRepository.getTaxPayer(), ::setupSoftposOrSkip),
            { taxPayer: TaxPayerResponse -> Single.just(taxPayer) }
        ).doOnSuccess(PresentationModel.D(taxPayer))

        // All six loads run under one subscription. Any error from it goes to errorConsumer, and
        // the subscription is disposed when the model is destroyed.
        Completable.mergeArray(
            *arrayOf(
                taxPayerSingle.ignoreElement(),
                loadStopWords.execute(),
                loadPartnersPermissions.execute(),
                loadBillTemplate.execute(),
                getAvailableFeatures.getAvailableFeatures(),
                cacheBanks.execute()
            )
        ).subscribeBy(onError = errorConsumer::accept).untilDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Reset on each resume so that a PIN typed before a pause does not survive. The title also
        // returns to the default prompt.
        PresentationModel.A(enteredPin, "")
        PresentationModel.A(title, resources.getString(R.string.enter_pin, *emptyArray<Any>()))
        // Observed only between resume and pause. The subscription is disposed on pause and
        // created again on the next resume.
        isBiometricEnabled()
            .subscribe({ if (it) requestBiometricPrompt() }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            .untilPause()
    }

    // The fingerprint sign-in's flag as the PIN settings keep it (the offer and the access screen's switch set it).
    private fun isBiometricEnabled(): Observable<Boolean> = flowProvider.observeSettings().filterIsInstance<Boolean>().asObservable()

    // Sets up softpos for the tax payer when the phone supports it, otherwise passes the tax payer on unchanged
    private fun setupSoftposOrSkip(taxPayer: TaxPayerResponse): Single<TaxPayerResponse> {
        // On a phone that can't take card payments, the tax payer is passed through unchanged without any setup
        // call.
        if (!authService.isDeviceSupported()) {
            return Single.just(taxPayer)
        }
        // A null INN is passed as an empty string instead of failing here. The same tax payer is
        // emitted after the setup completes.
        return authService.fetchConfiguration(taxPayer.inn ?: "", taxPayer.oktmo.code).map { taxPayer }
    }

    /** Digits fill the PIN up to its length, erase takes the last digit off, the fingerprint key
     *  asks for the biometric prompt, exit goes back. */
    private fun onKeyboardAction(action: PinAction) {
        val entered = enteredPin.value
        when (action) {
            is PinAction.Digit -> if (entered.length < PIN_LENGTH) PresentationModel.A(enteredPin, entered + action.value)
            PinAction.Erase -> PresentationModel.A(enteredPin, entered.dropLast(1))
            PinAction.Fingerprint -> requestBiometricPrompt()
            PinAction.Exit -> router.exit()
            PinAction.Forgot -> Unit
        }
    }

    // The right PIN lets the user in; a wrong one is cleared and the title says so; with no PIN
    // stored the user creates one.
    private fun onPinValidated(result: PinValidationResult) {
        when (result) {
            PinValidationResult.SUCCESS -> showMessage(NavCommand.ToggleWithOptions(true, NavOptions(9)))
            PinValidationResult.WRONG_PIN -> {
                PresentationModel.A(enteredPin, "")
                PresentationModel.A(title, resources.getString(R.string.change_pin_wrong_pin))
            }
            PinValidationResult.PIN_NOT_EXIST -> showMessage(NavCommand.Continued.INSTANCE)
        }
    }

    // The prompt needs the cipher of the biometric key; a key that the device invalidated is
    // reported, and biometric login is then off.
    private fun requestBiometricPrompt() {
        getEncryptionStatus.encryptionStatusForDecryption
            .subscribe({ status ->
                when (status) {
                    is EncryptionStatus.Ready -> biometricPromptCommand.accept(status.cipher)
                    EncryptionStatus.NotReady.Invalidated -> showMessage(NavCommand.Collapsed.INSTANCE)
                    is EncryptionStatus.NotReady.OtherError -> errorConsumer.accept(status.throwable)
                }
            }, errorConsumer)
            .untilDestroy()
    }

    // A confirmed fingerprint lets the user in; an error (the prompt closed, too many tries) shows
    // its text in the title, and the PIN can still be entered.
    private fun onBiometricResult(result: BiometricResult): Observable<NavCommand> =
        when (result) {
            is BiometricResult.Success -> Observable.just(NavCommand.ToggleWithOptions(true, NavOptions(9)))
            is BiometricResult.Error -> {
                PresentationModel.A(title, result.message)
                Observable.empty()
            }
        }

    companion object {
        const val PIN_LENGTH = 4
    }
}
