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
import android.net.Uri
import android.util.Patterns
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import unnamed.AnalyticsTracker
import unnamed.ConnectionState
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.newCustomer.INewCustomerInteractor as CustomerRepository
import unnamed.CheckRequest
import unnamed.DeviceMetadata
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.ResourceProvider2
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.contacts.IContactsInteractor as SettingsStore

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
    val saveResultState = state<ConnectionState> { appStateUseCase.observeState(filterEnabled = false) }
    val infoTypeState = state(NewCustomerInfoType.EMAIL)
    // The checked radio button picks how the receipt reaches the customer (NewCustomerInfoType).
    val emailEnabled = action<Int> {
        doOnNext { id -> NewCustomerInfoType.values().firstOrNull { it.buttonId == id }?.let(infoTypeState::accept) }
    }

    // Phone takes precedence over a bank account when both are present
    val paymentTypeMode =
        if (newCheckInfo.paymentInfo?.phone != null) PaymentTypeModeResponse.PHONE
        else if (newCheckInfo.paymentInfo?.bankBik != null) PaymentTypeModeResponse.ACCOUNT
        else null

    val tipsState = state(emptyList<ServiceErrorMessage>())
    val formValid = action<Boolean> { this }

    val fioInput = inputControl()
    val phoneMask = inputControl()
    val emailInput = inputControl()

    // The help tip, at most once per 300 ms (NewCustomerAction kinds 13 and 1).
    val helpEnabled = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext {
            val title = checkInteractor.getString(R.string.new_customer_helper_title)
            val message = checkInteractor.getString(R.string.new_customer_helper_message)
            showMessage(NavCommand.TipShown(title, message, null))
        }
    }
    val nameError = action<Int> { this }
    val backClicks = command<Unit>()
    val phoneEnabled = action<Boolean> { this }
    val emailVisible = action<Boolean> { this }
    val finishEvents = command<Unit>()

    // A picked contact fills the name and phone; a newer pick replaces a lookup still pending
    // (NewCustomerAction's default kind, 3 and 9). A leading 8 becomes the +7 country code.
    val contactPicks = action<Uri> {
        switchMapSingle { uri ->
            settingsStore.getContact(uri).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { contact ->
                    fioInput.text.accept(contact.displayName ?: "")
                    val phone = contact.phoneNumber ?: ""
                    phoneMask.text.accept(if (phone.startsWith("8")) "+7" + phone.substring(1) else phone)
                }
                .doOnError(onShowHandler)
                .onErrorResumeNext(Single.never())
        }
    }

    /**
     * A save runs only online and with a valid form (kinds 6 and 7). The device's metadata names
     * the analytics event (kind 11), the check is created for an individual with the one contact
     * chosen (kind 8), and the created check opens (kind 10). A second click during a save
     * replaces the pending result through switchMapSingle.
     */
    val saveClick = action<Unit> {
        this.filter { saveResultState.valueOrNull is ConnectionState.Online }
            .filter { validate() }
            .switchMapSingle {
                (saveCustomerUseCase.execute() as Single<*>).map { metadata -> checkRequest(metadata as DeviceMetadata) }
                    .doOnSuccess(view::track)
                    .flatMap { createCheck() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { check ->
                        showMessage(NavCommand.CheckNavigation(check, true, previousActivityName, NavOptions(5)))
                    }
                    .doOnError(onShowHandler)
                    .onErrorResumeNext(Single.never())
            }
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
        // The info type is read once per lookup, so changing it later does not refresh tips
        // already requested.
        val infoType = infoTypeState.value
        return customerRepository.getChecksForTips(0, 50, null, null, query, infoType)
            .map<List<ServiceErrorMessage>> { tips -> tips.map { ServiceErrorMessage.PairMessage(it.customerName, (if (infoType == NewCustomerInfoType.EMAIL) it.customerEmail else it.customerPhone) ?: "") } }
            .onErrorReturnItem(emptyList())
    }

    // NewCustomerAction kind 7: the name first, then the chosen contact; the first failure shows
    // its dialog and marks its field.
    private fun validate(): Boolean {
        val title = checkInteractor.getString(R.string.new_customer_helper_title)
        if (fioInput.text.value.isEmpty()) {
            pairDialog.show(Pair(title, checkInteractor.getString(R.string.fio_error)))
            fioInput.error.accept(checkInteractor.getString(R.string.fio_error))
            return false
        }
        if (infoTypeState.value == NewCustomerInfoType.EMAIL) {
            val email = emailInput.text.value
            if (email.isEmpty()) {
                pairDialog.show(Pair(title, checkInteractor.getString(R.string.empty_email_error)))
                emailInput.error.accept(checkInteractor.getString(R.string.empty_email_error))
                return false
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                stringDialog.show(checkInteractor.getString(R.string.email_error_message))
                emailInput.error.accept(checkInteractor.getString(R.string.email_error_message))
                return false
            }
        } else if (phoneMask.text.value.count { it.isDigit() } != 11) {
            stringDialog.show(checkInteractor.getString(R.string.phone_error_message))
            phoneMask.error.accept(checkInteractor.getString(R.string.phone_error_message))
            return false
        }
        return true
    }

    // NewCustomerAction kind 11: an acquirer check is reported as ACQUIRER, else by its payment
    // mode, else by its check type.
    private fun checkRequest(metadata: DeviceMetadata): CheckRequest {
        val paymentType = if (newCheckInfo.acquirerId != null) "ACQUIRER" else paymentTypeMode?.name ?: newCheckInfo.checkType.name
        return CheckRequest(metadata.deviceId, paymentType, newCheckInfo.acquirerId, newCheckInfo.acquirerName)
    }

    // NewCustomerAction kind 8: only the contact matching the chosen info type is sent.
    private fun createCheck() = customerRepository.createCheck(
        newCheckInfo.checkType,
        newCheckInfo.acquirerId,
        paymentTypeMode,
        newCheckInfo.paymentInfo?.bankName,
        newCheckInfo.paymentInfo?.phone,
        newCheckInfo.paymentInfo?.bankBik,
        newCheckInfo.paymentInfo?.corrAccount,
        newCheckInfo.paymentInfo?.currentAccount,
        ClientType.FROM_INDIVIDUAL,
        fioInput.text.value,
        null,
        if (infoTypeState.value == NewCustomerInfoType.PHONE) phoneMask.text.value else null,
        if (infoTypeState.value == NewCustomerInfoType.EMAIL) emailInput.text.value else null,
        newCheckInfo.totalAmount,
        newCheckInfo.services.map { NewAccountService(it.name.orEmpty(), 1, BigDecimal(it.amount.toString()), it.serviceNumber) },
    )
}
