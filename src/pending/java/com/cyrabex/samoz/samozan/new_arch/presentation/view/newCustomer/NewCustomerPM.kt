package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceErrorMessage
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.inputControl
import ru.tinkoff.decoro.slots.PredefinedSlots
import unnamed.AnalyticsTracker
import unnamed.ConnectionState
import unnamed.CustomerRepository
import unnamed.EmptyTipsSingle
import unnamed.MaskConfig
import unnamed.ResourceProvider2
import unnamed.RxHooks
import unnamed.SettingsStore

class NewCustomerPM(
    val newCheckInfo: NewCheckInfo,
    val checkInteractor: ResourceProvider2,
    val customerRepository: CustomerRepository,
    val settingsStore: SettingsStore,
    val previousActivityName: String,
    val saveCustomerUseCase: GetSystemMetadata,
    val view: AnalyticsTracker,
    val appStateUseCase: GetAppStateUseCase,
) : ScreenPresentationModel() {
    /**
     * Follows the connection state reported by appStateUseCase.
     */
    val saveResultState = state<ConnectionState> { appStateUseCase.observeConnectionState() }
    val infoTypeState = state(NewCustomerInfoType.EMAIL)
    val emailEnabled = action<Int> { this }

    // Phone takes precedence over a bank account when both are present
    val paymentTypeMode =
        if (newCheckInfo.paymentInfo?.phone != null) PaymentTypeModeResponse.PHONE
        else if (newCheckInfo.paymentInfo?.bankBik != null) PaymentTypeModeResponse.ACCOUNT
        else null

    val tipsState = state(emptyList<ServiceErrorMessage>())
    val formValid = action<Boolean> { this }

    val fioInput = inputControl()
    val phoneMask: MaskConfig = MaskConfig(PredefinedSlots.RUS_PHONE_NUMBER, "").apply {
        attachToParent(this@NewCustomerPM)
    }
    val emailInput = inputControl()

    val helpEnabled = action<Unit> { this }
    val nameError = action<Int> { this }
    val backClicks = command<Unit>()
    val phoneEnabled = action<Boolean> { this }
    val emailVisible = action<Boolean> { this }
    val finishEvents = command<Unit>()
    /**
     * A second click during a save replaces the pending result through switchMapSingle, and every
     * result that arrives is passed to view::track.
     */
    val saveClick = action<Unit> {
        this.switchMapSingle { saveCustomerUseCase.invoke(newCheckInfo) }
            .doOnNext(view::track)
    }

    /**
     * Each name change waits for 100 ms of quiet before the lookup. switchMapSingle drops a
     * pending lookup when a newer query arrives, so older results cannot overwrite newer ones.
     * Errors go to errorConsumer, and the subscription ends on destroy.
     */
    override fun onCreate() {
        // Customer tips are looked up while the name is being typed
        fioInput.text.observable
            .debounce(100L, TimeUnit.MILLISECONDS)
            .switchMapSingle { loadTips(it) }
            .doOnNext(tipsState.consumer)
            .doOnError(errorConsumer)
            .map<Any> {}
            .subscribe()
            .untilDestroy()
    }

    fun loadTips(query: String): Single<List<ServiceErrorMessage>> {
        RxHooks.onAssembly(EmptyTipsSingle())
        val emptyTips = emptyList<ServiceErrorMessage>()
        // The info type is read once per lookup, so changing it later does not refresh tips
        // already requested.
        val infoType = infoTypeState.value
        return customerRepository.getTips(query, infoType)
            .map { tips -> tips.map(::ServiceErrorMessage) }
    }
}
