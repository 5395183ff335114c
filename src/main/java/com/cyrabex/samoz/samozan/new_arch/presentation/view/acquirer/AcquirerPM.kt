/*
 * Drives an acquirer screen: it holds the acquirer being shown, the phone payment options for it
 * and the app's connectivity state, and turns taps into navigation messages, dialogs and analytics
 * events. The two loading actions only run while appState holds AppState.Online. The phone payment
 * list and the current choice are filled by getPhonePaymentInfo from the interactor or by
 * setPhonePaymentsInfo with a list passed in, and paymentTypeClick and connectAcquirerClick read
 * them. Connecting sends a copy of the acquirer with an SBP payment built from the current choice
 * once its dialog returns CONTINUE. Disconnecting calls the interactor after its own dialog and
 * closes the screen on success.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer.IAcquirerInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.AcquirerPaymentInfo
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.BankAccountSbpInfo
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.dialogControl

/**
 * A null acquirerInfo is replaced by a default AcquirerInfo(), so the acquirer state always has a
 * value to read id, name, status and URLs from.
 */
class AcquirerPM(
    acquirerInfo: AcquirerInfo?,
    private val resourceProvider: ResourceProvider,
    private val acquirerInteractor: IAcquirerInteractor,
    private val appStateManager: IAppStateManager,
    private val idStorage: IDeviceIdsStorage,
    private val innProvider: IInnProvider
) : ScreenPresentationModel() {

    /**
     * Mirrors appStateManager.observeAppState(), and its latest value decides whether the loading
     * actions below fetch anything.
     */
    val appState = state<AppState> { appStateManager.observeAppState() }

    val acquirersConfigInfo = state<AcquirersConfigInfo>()
    /**
     * Triggers are dropped while not online. switchMapSingle discards an earlier request still
     * running when a new trigger arrives, a success is stored in acquirersConfigInfo, and errors
     * are handed to errorConsumer.
     */
    val getAcquirersConfigInfo = action<Unit> {
        filter { appState.value is AppState.Online }
            .switchMapSingle {
                acquirerInteractor.getAcquirersConfigInfo()
                    .doOnSuccess { accept(acquirersConfigInfo, it) }
                    .doOnError(errorConsumer)
            }
    }

    val toolbarInformerClick = action<Unit> {
        // Only the first tap in each 300 ms window passes, so a quick double tap opens one tip;
        // the other click actions below use the same throttle.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.acquirer_toolbar_informer_title),
                        resourceProvider.getString(R.string.acquirer_toolbar_informer_message), null,
                    )
                )
            }
    }

    val tariffInformerClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.acquirer_tariff_informer_title),
                        resourceProvider.getString(R.string.acquirer_tariff_informer_message), null,
                    )
                )
            }
    }

    val paymentTypeInformerClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.acquirer_payment_type_informer_title),
                        resourceProvider.getString(R.string.acquirer_payment_type_informer_message), null,
                    )
                )
            }
    }

    val commissionInformerClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                sendMessage(
                    NavCommand.TipShown(
                        resourceProvider.getString(R.string.acquirer_commission_informer_title),
                        resourceProvider.getString(R.string.acquirer_commission_informer_message), null,
                    )
                )
            }
    }

    val acquirer = state(acquirerInfo ?: AcquirerInfo())
    val currentPhonePaymentInfo = state<PhonePaymentInfo?>()
    /**
     * An empty list stands both for "not loaded yet" and "nothing available", and the loading,
     * payment type and connect actions all branch on that.
     */
    private val phonePaymentsList: State<List<PhonePaymentInfo>> = state(listOf())
    val getPhonePaymentInfo = action<Unit> {
        // Fetches only when online and no list is held, so once a list is stored, later triggers
        // do nothing. flatMapSingle lets overlapping requests all finish and each result is
        // applied.
        filter { appState.value is AppState.Online }
            .filter { phonePaymentsList.value.isEmpty() }
            .flatMapSingle { acquirerInteractor.getPhonesPaymentInfo() }
            .doOnNext { list ->
                when (acquirer.value.status) {
                    // For a bound acquirer the current choice comes from the payment already
                    // stored on the acquirer, and the fetched list only supplies the bank name.
                    // Example: bankId "123" parses to 123L and matches an entry whose bankId is
                    // 123, while "abc" gives a null bankId and an empty bank name.
                    AcquirerStatus.BINDED -> {
                        // Throws IllegalArgumentException if a BINDED acquirer carries no
                        // paymentInfo.
                        val paymentInfo = requireNotNull(acquirer.value.paymentInfo)
                        val phonePaymentInfo = PhonePaymentInfo(
                            "", paymentInfo.bankAccountSbp.phone,
                            paymentInfo.bankAccountSbp.bankId.toLongOrNull(),
                            list
                                .firstOrNull { it.bankId?.toString() == paymentInfo.bankAccountSbp.bankId }
                                ?.bankName ?: "", false, false
                        )
                        accept(currentPhonePaymentInfo, phonePaymentInfo)
                    }
                    else -> {
                        // The arrow is shown only when an available acquirer has several payments to choose from
                        accept(
                            isPhonePaymentArrowInvisible,
                            when (list.size) {
                                // Example: three entries with status AVAILABLE give false, so the
                                // arrow shows; three entries with any other status, or zero or one
                                // entry, give true.
                                1 -> true
                                0 -> true
                                else -> acquirer.value.status != AcquirerStatus.AVAILABLE
                            }
                        )
                        accept(phonePaymentsList, list)
                        // The favorite entry becomes the current choice, or null when no entry is
                        // marked favorite.
                        accept(
                            currentPhonePaymentInfo,
                            list.firstOrNull { it.favorite }
                        )
                    }
                }
            }
    }

    val setPhonePaymentsInfo = action<ArrayList<PhonePaymentInfo>> {
        // Replaces the held list with the one passed in, and the first entry with isChecked
        // becomes the current choice, or null when none is checked.
        doOnNext { list ->
            accept(phonePaymentsList, list)
            val checked = list.firstOrNull { it.isChecked }
            accept(currentPhonePaymentInfo, checked)
        }
    }

    /**
     * A one-shot command, so the view gets each visibility value as an event.
     */
    val isPhonePaymentArrowInvisible = command<Boolean>()
    val paymentTypeClick = action<Unit> {
        // Taps do nothing unless the acquirer status is AVAILABLE.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter { acquirer.value.status == AcquirerStatus.AVAILABLE }
            .doOnNext {
                // No entries open the no-payments dialog, one entry leaves the tap without effect,
                // and more send a new ArrayList copy of the list for choosing.
                when (phonePaymentsList.value.size) {
                    0 -> noPaymentsDialog.show(Unit)
                    1 -> Unit
                    else -> sendMessage(
                        NavCommand.PhonePaymentsReady(
                            ArrayList(phonePaymentsList.value)
                        )
                    )
                }
            }
    }

    val noPaymentsDialog = dialogControl<Unit, Unit>()

    val agreementClick = action<Unit> {
        // A missing agreement URL still sends OpenLink, with an empty string.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { sendMessage(NavCommand.OpenLink(acquirer.value.agreementUrl ?: "")) }
    }

    val licenseClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { sendMessage(NavCommand.OpenLink(acquirer.value.licenseUrl ?: "")) }
    }

    val connectAcquirerClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // The start event is logged for every tap that passes the throttle, before the
                // empty-list check, so it is recorded even when the no-payments dialog follows.
                Analytics.Acquirers(
                    inn = innProvider.inn ?: "",
                    appVersion = "4.4.1-prod",
                    deviceId = idStorage.deviceId,
                    acquirerId = acquirer.value.id,
                    acquirerName = acquirer.value.name
                ).startConnectAcquirer()
            }
            .filter {
                // Shows the no-payments dialog from inside the filter and stops the chain, so the
                // connect dialog never opens without payment options.
                if (phonePaymentsList.value.isEmpty()) {
                    noPaymentsDialog.show(Unit)
                    false
                } else {
                    true
                }
            }
            .switchMapMaybe {
                // A newer tap replaces the wait on an earlier dialog, and a dialog closed without
                // a result emits nothing.
                connectAcquirerDialog.showForResult(Unit)
                    .doOnSuccess {
                        if (it == DialogResult.CONTINUE) {
                            // Without a current choice, phone and bankId fall back to empty
                            // strings. A Long bankId such as 123 becomes "123", the string form
                            // that the BINDED branch parses back.
                            val phone = currentPhonePaymentInfo.value?.phone ?: ""
                            val bankId = currentPhonePaymentInfo.value?.bankId?.toString() ?: ""
                            // Sends a modified copy of the acquirer; the acquirer state itself
                            // keeps its old paymentInfo.
                            sendMessage(
                                NavCommand.AcquirerInfoReady(
                                    acquirer.value.copy(
                                        paymentInfo = AcquirerPaymentInfo(
                                            bankAccountType = BankAccountType.SBP,
                                            bankAccountSbp = BankAccountSbpInfo(
                                                phone = phone,
                                                bankId = bankId
                                            )
                                        )
                                    )
                                )
                            )
                        }
                    }
            }
    }

    val connectAcquirerDialog = dialogControl<Unit, DialogResult>()

    val cancelClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                Analytics.Acquirers(
                    inn = innProvider.inn ?: "",
                    appVersion = "4.4.1-prod",
                    deviceId = idStorage.deviceId,
                    acquirerId = acquirer.value.id,
                    acquirerName = acquirer.value.name
                ).cancelConnectAcquirer()
                // Dismissal follows the cancel event, so the event is logged before the screen
                // closes.
                sendMessage(NavCommand.Dismissed.INSTANCE)
            }
    }

    val disconnectAcquirerClick = action<Unit> {
        // Unlike the other clicks this one has no throttle; the acquirer name is passed to the
        // dialog and a newer tap replaces the pending dialog.
        switchMapMaybe {
            disconnectAcquirerDialog.showForResult(acquirer.value.name)
            }
        .filter { it == DialogResult.CONTINUE }
        .doOnNext {
            Analytics.Acquirers(
                inn = innProvider.inn ?: "",
                appVersion = "4.4.1-prod",
                deviceId = idStorage.deviceId,
                acquirerId = acquirer.value.id,
                acquirerName = acquirer.value.name
            ).confirmDisconnectAcquirer()
        }
        .switchMapSingle {
            // On success the server's message is shown with the flag set to true and then the
            // screen is dismissed. On failure the error dialog gets the title paired with the
            // error message, or an empty string when the message is null.
            acquirerInteractor.disconnectAcquirer(acquirer.value.id)
                .doOnSuccess {
                    sendMessage(NavCommand.TextWithFlag(it.message, true))
                    sendMessage(NavCommand.Dismissed.INSTANCE)
                }
                .doOnError {
                    errorDialogWithTitle.show(resourceProvider.getString(R.string.acquirer_disconnect_error_dialog_title) to (it.message ?: ""))
                }
        }
    }

    val disconnectAcquirerDialog = dialogControl<String, DialogResult>()

    override fun onCreate() {
        super.onCreate()
        // Logs the screen-open event on each onCreate, after the base class has run its own setup.
        Analytics.Acquirers(
            inn = innProvider.inn ?: "",
            appVersion = "4.4.1-prod",
            deviceId = idStorage.deviceId,
            acquirerId = acquirer.value.id,
            acquirerName = acquirer.value.name
        ).openAcquirerScreen()
    }

    /**
     * Results returned by the connect and disconnect dialogs; only CONTINUE moves either flow
     * forward.
     */
    enum class DialogResult {
        CONTINUE, CANCEL
    }

}
