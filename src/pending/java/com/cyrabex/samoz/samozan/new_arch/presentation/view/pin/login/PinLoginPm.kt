package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import com.cyrabex.samoz.samozan.domain.usecase.CacheBanks
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetEncryptionStatusForBiometricLogin
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplate
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWords
import com.cyrabex.samoz.samozan.domain.usecase.ValidatePinCode
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.a
import unnamed.AccountRepository
import unnamed.AnalyticsTracker
import unnamed.ConsumerAdapter
import unnamed.DataStoreSource
import unnamed.FlatMapAdapter
import unnamed.FlowProvider
import unnamed.KU
import unnamed.PinLoginPmCallbacks
import unnamed.ResourceProvider
import unnamed.Router
import unnamed.SettingsRepository
import unnamed.SoftposService
import unnamed.StateSubscribeCallback
import unnamed.TaxPayerResponse
import unnamed.Zb0
import unnamed.kk
import unnamed.mk
import unnamed.mn
import unnamed.o1
import unnamed.pk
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

    val keyboardActions = o1.a(this, PinLoginPmCallbacks(this, 2))
    /**
     * Starts empty and is cleared again in onResume.
     */
    val enteredPin: a<String> = Zb0.d(this, "", null, 6)
    val title: a<String> = Zb0.d(this, resources.getString(R.string.enter_pin), null, 6)
    val taxPayer: a<TaxPayerResponse> = Zb0.d(this, null, null, 7)
    val showBiometric: a<Boolean> = Zb0.d(this, null, StateSubscribeCallback(18, this), 3)
    val biometricPromptCommand = mn.q(this)
    val biometricResultAction = o1.a(this, BiometricResultChain(this))
    val pinFilledAction = o1.a(this, PinLoginPmCallbacks(this, 3))

    override fun onCreate() {
        // The tax payer is read first. Softpos setup runs only if it is enabled, and then one more
        // flat-mapped step runs. The result is delivered to the taxPayer state.
        val taxPayerSingle = SingleFlatMap(
            SingleFlatMap(taxPayerRepository.getTaxPayer(), ::setupSoftposOrSkip),
            FlatMapAdapter(22, PinLoginPmCallbacks(this, 0))
        ).d(PresentationModel.D(taxPayer))

        // All six loads run under one subscription. Any error from it goes to errorConsumer, and
        // the subscription is disposed when the model is destroyed.
        mk(
            arrayOf<pk>(
                kk(taxPayerSingle),
                loadStopWords.execute(),
                loadPartnersPermissions.execute(),
                loadBillTemplate.execute(),
                getAvailableFeatures.execute(),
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
        KU.d(flowProvider.flowSource.observe(), flowProvider.dispatchers.default)
            .u(ConsumerAdapter(6, PinLoginPmCallbacks(this, 1)), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            .untilPause()
    }

    // Sets up softpos for the tax payer when it is enabled, otherwise passes the tax payer on unchanged
    private fun setupSoftposOrSkip(taxPayer: TaxPayerResponse): Single<TaxPayerResponse> {
        // When softpos is disabled, the tax payer is passed through unchanged without any setup
        // call.
        if (!authService.isEnabled()) {
            return Single.just(taxPayer)
        }
        // A null INN is passed as an empty string instead of failing here. The same tax payer is
        // emitted after the setup completes.
        return authService.setup(taxPayer.inn ?: "", taxPayer.region.oktmo).d(Single.just(taxPayer))
    }
}
