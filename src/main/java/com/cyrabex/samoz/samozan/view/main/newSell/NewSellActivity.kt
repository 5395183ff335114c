/*
 * Runs a form for registering a sale. The form holds service rows in serviceAdapter, an optional
 * buyer (a legal entity identified by INN, or a foreign agency identified by name) and a sale
 * date. Submitting validates the rows and the buyer, builds a NewSellRequest and sends it to the
 * server; without a connection the request is signed locally with a stored offline key instead. A
 * successful send is followed by a bonus request and then the receipt. A second path makes out a
 * check (invoice) for the buyer to pay, using saved payment details (pendingServices) or bound
 * acquirers (pendingItems), both loaded in onCreate. A third path takes payment through a SoftPOS
 * partner app, and stored past incomes feed the suggestion list under the name, INN and service
 * fields.
 */
package com.cyrabex.samoz.samozan.view.main.newSell
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyrabex.samoz.samozan.server.model.Client
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo as AcquirerInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.server.model.Income as IncomeResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.server.response.GetBonusResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.server.PaymentType as PaymentTypeResponse
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse
import com.cyrabex.samoz.samozan.domain.usecase.CheckIsSellNameInStopWords as CheckServiceNameUseCase
import com.cyrabex.samoz.samozan.server.model.SellService
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.domain.usecase.TrackingUseCase
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.SelectPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.AcquirerPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.data.BankTransferPaymentTypeData
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerContract
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.Date
import java.util.Calendar
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer.IAcquirerInteractor as AcquiringInteractor
import unnamed.ActivityNewSellBinding
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import androidx.core.view.updateLayoutParams
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.domain.softposErrorMapper.ISoftposErrorMapper
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.mikepenz.fastadapter.FastAdapter
import unnamed.ConnectionState
import unnamed.DateUtilsKt
import androidx.activity.result.contract.ActivityResultContract
import unnamed.PositionDeleteAction as DeleteServiceCallback
import unnamed.DialogFactory

import unnamed.NavCommand
import unnamed.IncomeInteractor
import unnamed.AvailableIncome
import unnamed.NewSellResultHandler
import com.cyrabex.samoz.samozan.utils.main.InnValidator
import unnamed.InsetsListener
import unnamed.ViewInsetsKt
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.KeyboardHelper
import unnamed.SharedPrefsStorage
import timber.log.Timber
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.PassportArgs as NewCheckScreen
import unnamed.Exceptions
import com.cyrabex.samoz.samozan.server.model.OfflineKey
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineKeyArray
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineRequestHelper
import android.util.Base64
import unnamed.SellSubmitAction
import io.reactivex.Maybe
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.checkAccountObserver.ISoftposCheckAccountObserver as SoftposTerminalInteractor
import com.cyrabex.samoz.samozan.new_arch.helper.softpos.ISoftposHelper
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.server.response.NewSellResponse
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import io.reactivex.schedulers.Schedulers
import unnamed.RxUtils
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.softpos.ISoftposInteractor as SoftposInteractor
import unnamed.SoftposSelectServiceMessage
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.selectServiceObserver.ISoftposSelectServiceObserver as SoftposServiceSelector
import unnamed.SpacingDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import unnamed.viewBinding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.BillOnboardingScreen
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.SoftposOnboardingScreen

/**
 * Экран «Новая продажа»: список услуг, данные клиента и оформление чека.
 */
class NewSellActivity : BaseActivity(), ServiceItemAdapter.ServiceItemListener, View.OnClickListener {

    /**
     * Inflated lazily from the layout; onCreate sets its root as the content view before any view
     * is touched.
     */
    val binding: ActivityNewSellBinding by viewBinding(ActivityNewSellBinding::inflate)

    val trackingUseCase: TrackingUseCase by inject()
    val checkServiceNameUseCase: CheckServiceNameUseCase by inject()
    val incomeInteractor: IncomeInteractor by inject()
    val softposInteractor: SoftposInteractor by inject()
    val softposTerminalInteractor: SoftposTerminalInteractor by inject()
    val softposServiceSelector: SoftposServiceSelector by inject()
    val acquiringInteractor: AcquiringInteractor by inject()
    val profileInteractor: com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor by inject()
    /**
     * Unlike the other injected collaborators, this one receives the activity and its lifecycle as
     * Koin parameters.
     */
    val softposPaymentInteractor: ISoftposHelper by inject { parametersOf(this, lifecycle) }
    val softposErrorMapper: ISoftposErrorMapper by inject()
    val preferenceStore: com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler by inject()
    val firstBillInteractor: com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bill.IFirstBillInteractor by inject()
    val clientUseCase: com.cyrabex.samoz.samozan.domain.usecase.SearchNameByInn by inject()
    val selectPaymentTypeInteractor: ISelectPaymentTypeInteractor by inject()

    val initialConnectionState: ConnectionState = appStateUseCase.repository.getSettings()

    /**
     * Holds the editable service rows (name, cost, editing and error state); its totalCost feeds
     * the total label, the request total and the SoftPOS amount.
     */
    val serviceAdapter: ServiceItemAdapter = ServiceItemAdapter(this)

    /**
     * Backs the suggestion list shown under the focused field; clearSuggestions empties it
     * outright, while the two show methods replace its contents through a diff.
     */
    val suggestionAdapter: ItemAdapter<NewSellTipItem> = ItemAdapter()

    /**
     * The last request built by createNewSell; the offline path signs it, and onSuccessAddIncome
     * replaces it with a copy carrying the server's receipt uuid.
     */
    var pendingRequest: NewSellRequest? = null
    /**
     * True when the "client" buyer type is chosen; it turns on the INN and name checks in
     * buildRequest, puts the buyer into the request and the check, and switches the help text.
     */
    var isClientSale: Boolean = false
    /**
     * The subscription to the payment type chosen on a sheet, made by createCheck; it is disposed
     * before each new one and in onDestroy.
     */
    var pendingDisposable: Disposable? = null

    val userProfile: IInnProvider by inject()

    /**
     * Name of the screen this one was opened from, read from PREVIOUS_SCREEN_EXTRA and passed on
     * to the check screens; it is empty when the extra is absent.
     */
    @JvmField
    var previousScreen: String = ""

    // LoadInitialDataAction's bonus request: the answer is kept as "bonus_data" and is the limit a
    // service's cost is checked against.
    val refreshAction: () -> Unit = {
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getBonus, { bonus: GetBonusResponse ->
            getSharedPreferences("selfemployed", 0).edit().putString("bonus_data", Gson().toJson(bonus)).commit()
            // commit writes synchronously before the limit is read back, so getBonusData sees the
            // new answer; a missing available value sets the limit to 0.0.
            availableLimit = SharedPrefsStorage.getBonusData(this)?.available ?: 0.0
        }, ::onFailure, { })
    }
    /**
     * Favourite payment details, read as PaymentInfoResponse in createCheckForPayment; each
     * response to the favourite payments request in onCreate replaces the list.
     */
    val pendingServices: ArrayList<Any> = ArrayList()
    /**
     * Bound acquirers, read as AcquirerInfoResponse; the list is filled only when the stored
     * acquirer config says acquiring is available, so otherwise it stays empty.
     */
    val pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Upper bound for a single service's cost in validateServices, and the base of the offline
     * total check. It is 0.0 until bonus data is read, and at 0.0 any positive cost fails with the
     * limit error.
     */
    var availableLimit: Double = 0.0
    /**
     * True from construction and between onStop and onStart; while it is true, createCheck drops
     * payment type choices.
     */
    var isStopped: Boolean = true
    /**
     * Set while an online sale request is in flight and cleared by every outcome handler; while it
     * stays set, onResume shows the loading dialog again.
     */
    var isProcessing: Boolean = false
    /**
     * Stored past incomes, sorted once in onCreate; they are the source of all suggestions and of
     * the first-sale notice in submitSell.
     */
    val incomes: ArrayList<IncomeResponse> = ArrayList()
    /**
     * Set to now in onCreate and changed only by a non-null picker result; buildRequest turns a
     * past day into that day's request time.
     */
    var selectedDate: Date? = null

    /**
     * A cancelled picker yields null, which leaves the chosen date as it was; onResume writes the
     * date into the field after the picker closes.
     */
    val datePicker = registerForActivityResult(
        DatePickerContract() as ActivityResultContract<Any, Date?>,
        { date: Date? -> if (date != null) selectedDate = date },
    )

    /**
     * Reports the payment start to analytics, then subscribes to the terminal-configured signal
     * before opening the setup sheet. Only a true answer goes on to take the payment; a false
     * answer ends the flow silently.
     */
    fun startSoftposFlow(service: SoftposService) {
        trackingUseCase.getTrackingParams()
            .subscribeBy(
                onError = { },
                onSuccess = { Analytics.Softpos.startSoftposPayment(it.inn, it.phone, it.deviceId, service.name) },
            )
            .addTo(resumeDisposables)
        val terminalDisposable = softposTerminalInteractor.maybeConfigured()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it) acceptSoftposService(service) }, Timber.Forest::e)
        createDisposables.add(terminalDisposable)
        navigateTo(
            NavCommand.SoftposSetupRequested(service, SoftposSetupBottomSheetBehaviour.CancelAfterSuccess),
        )
    }

    // The terminal is set up: the partner app takes the payment of the total, and
    // SoftposPaymentHandler registers the sale once it is paid.
    fun acceptSoftposService(service: SoftposService) {
        // The amount is read when the terminal reports ready, so rows edited while the setup sheet
        // was open are counted.
        val amount = serviceAdapter.totalCost
        softposInteractor.acceptPayment(softposPaymentInteractor, service, amount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber.Forest::e, onSuccess = { SoftposPaymentHandler(this, service, amount).invoke(it) })
            .addTo(resumeDisposables)
    }

    /**
     * Writes the adapter's current total into the label through the total_mask format; it runs
     * once in onCreate and again after each cost edit in onTextChanged2.
     */
    fun calculateTotal() {
        val total = binding.total
        total.text = getString(
            R.string.total_mask,
            CurrencyHelper.formatCurrency(serviceAdapter.totalCost, true),
        )
    }

    fun acceptSoftposPayment() {
        // The request is built only to run the buyer and row-count checks; a failure shows its
        // dialog and stops here, and the built request itself is discarded.
        buildRequest(null) ?: return
        dismissLoadingDialog()
        val services = softposInteractor.getAvailableServices()
        val enabledServices = services.filter { it.isInstalled }
        val disposables = startDisposables
        // With two or more installed SoftPOS services, the user picks one on a selection sheet,
        // and the choice feeds startSoftposFlow.
        if (enabledServices.size > 1) {
            val selectServiceDisposable = softposServiceSelector.maybeService()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onSuccess = ::startSoftposFlow,
                )
            disposables.add(selectServiceDisposable)
            navigateTo(SoftposSelectServiceMessage)
            return
        }
        // With one installed service or none, the stored default is matched by id against the full
        // service list; if no entry matches, first throws and the error goes to Timber.
        io.reactivex.internal.operators.maybe.MaybeMap(
            Maybe.fromCallable<SoftposService> { softposInteractor.getDefaultService() },
            io.reactivex.functions.Function<SoftposService, SoftposService> { default -> services.first { it.id == default.id } },
        )
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = ::startSoftposFlow,
            )
            .addTo(disposables)
    }

    /**
     * Sets an error state on every row and returns whether a name hit the stop words. The
     * stop-word check blocks and runs only until the first hit, so later rows are not checked
     * against it. Cost errors are decided first, then name errors, and the two are merged.
     */
    fun validateServices(): Boolean {
        val adapter = serviceAdapter
        val size = adapter.items.size
        var nameCheckResult = false
        for (index in 0 until size) {
            val item = adapter.getItem(index)
            val name = item.name.trim()
            if (!nameCheckResult) {
                nameCheckResult = checkServiceNameUseCase.execute(name).blockingGet() as Boolean
            }
            val cost = item.cost
            var nameState: ServiceItemError = ServiceItemError.NoError.INSTANCE
            // Cost cases, first match wins: null gives EmptyCostError, exactly 0.0 gives
            // ZeroCostError, and anything above availableLimit gives TooMuchServiceCostError with
            // the limit formatted; otherwise the cost is fine.
            var state: ServiceItemError = if (cost == null) {
                ServiceItemError.EmptyCostError.INSTANCE
            } else if (cost == 0.0) {
                ServiceItemError.ZeroCostError.INSTANCE
            } else if (cost > availableLimit) {
                ServiceItemError.TooMuchServiceCostError(CurrencyHelper.formatCurrency(availableLimit, false))
            } else {
                nameState
            }
            // Names are checked after trimming: "" gives EmptyNameError, and one or two characters
            // give MinLengthNameError; for example "  ab " trims to "ab" and fails the length
            // rule.
            if (name.isEmpty()) {
                nameState = ServiceItemError.EmptyNameError.INSTANCE
            } else if (name.length < 3) {
                nameState = ServiceItemError.MinLengthNameError.INSTANCE
            }
            // Превышение лимита показывается всегда, иначе приоритет у ошибки названия
            if (state !is ServiceItemError.TooMuchServiceCostError) {
                val isCostValid = state is ServiceItemError.NoError
                if (!isCostValid && nameState !is ServiceItemError.NoError) {
                    state = ServiceItemError.EmptyFieldsError.INSTANCE
                } else if (isCostValid || nameState !is ServiceItemError.NoError) {
                    state = nameState
                }
            }
            item.error = state
        }
        return nameCheckResult
    }

    /**
     * Called for a service row field: gaining focus offers past service names that match its text,
     * and losing focus hides the list.
     */
    override fun onFocusChanged(editText: TextInputEditText, hasFocus: Boolean) {
        if (!hasFocus) {
            clearSuggestions()
            return
        }
        searchServices(editText.text.toString())
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    /**
     * The base activity's retry action runs the bonus request again.
     */
    override fun createRetryAction(): () -> Unit {
        return refreshAction
    }

    /**
     * After the base handling of the online state, the INN search button appears again when the
     * field holds 10 or 12 characters that pass InnValidator; other lengths leave its visibility
     * unchanged.
     */
    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        val text = binding.innEdit.text
        if (text != null && text.length == 10 || text != null && text.length == 12) {
            binding.searchByInnButton.visibility =
                if (InnValidator.isValid(text.toString())) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only one row is expanded at a time: every row is collapsed first, then the tapped row is set
     * to editing and redrawn.
     */
    override fun onItemToggled(position: Int) {
        collapseAllItems()
        val adapter = serviceAdapter
        adapter.getItem(position).editing = true
        adapter.notifyItemChanged(position, "PAYLOAD_COLLAPSE_STATE_CHANGED")
    }

    /**
     * Keeps the checkbox in step with the mode, and hides the INN input for a foreign agency,
     * whose request carries no INN.
     */
    fun setForeignAgencyMode(isForeignAgency: Boolean) {
        binding.foreignChecked.isChecked = isForeignAgency
        binding.innContainer.visibility =
            if (!isForeignAgency) View.VISIBLE else View.GONE
    }

    /**
     * Every row gets both payloads, including rows that were not editing, so the collapse state
     * and outline of all rows are redrawn.
     */
    fun collapseAllItems() {
        val adapter = serviceAdapter
        val size = adapter.items.size
        for (index in 0 until size) {
            val item = adapter.getItem(index)
            if (item.editing) {
                item.editing = false
            }
            adapter.notifyItemChanged(index, "PAYLOAD_COLLAPSE_STATE_CHANGED")
            adapter.notifyItemChanged(index, "PAYLOAD_ROOT_OUTLINE_CHANGED")
        }
    }

    /**
     * Each cost passes through its string form into BigDecimal, so the sum is exact: 0.1 and 0.2
     * give 0.3, not the 0.30000000000000004 that doubles give. A null cost adds zero and is listed
     * as 0.0, and each position has quantity 1 and its row index.
     */
    fun calculateServiceTotals(): Pair<List<SellServiceResponse>, BigDecimal> {
        var total = BigDecimal.ZERO
        val services = buildList {
            val adapter = serviceAdapter
            val size = adapter.items.size
            for (index in 0 until size) {
                val item = adapter.getItem(index)
                val cost = item.cost
                val amount = if (cost != null) BigDecimal(cost.toString()) else BigDecimal.ZERO
                total = total.add(amount)
                add(SellServiceResponse(item.name, item.cost ?: 0.0, 1L, index))
            }
        }
        return Pair(services, total)
    }

    /**
     * For a client sale, checks the buyer, then the row count, and builds a cash request from the
     * form; on failure it shows an error dialog and returns null. The INN checks run in order:
     * empty, missing client name, non-digits, a length other than 10 or 12, then InnValidator. The
     * last three also put an error on the INN field.
     */
    fun buildRequest(operationId: String?): NewSellRequest? {
        if (isClientSale) {
            val inn: String? = if (binding.foreignChecked.isChecked) {
                null
            } else {
                binding.innEdit.text.toString()
            }
            // For a foreign agency, inn is null, so none of these checks run.
            if (inn != null) {
                if (inn.trim().isEmpty()) {
                    showFailWithOkButton(getString(R.string.new_sell_empty_inn_error))
                    return null
                }
                if (binding.clientNameEdit.text.toString().trim().isEmpty()) {
                    showFailWithOkButton(getString(R.string.new_sell_empty_ul_error))
                    return null
                }
                val errorTitle = getString(R.string.wrong_inn_title_text)
                // matches requires the whole string to be digits, so "7707 083893" with a space
                // fails here.
                if (!Regex("\\d+").matches(inn)) {
                    binding.innInputLayout.error = errorTitle
                    showFailWithOkButton(getString(R.string.new_sell_inn_number_error_message))
                    return null
                }
                if (inn.length != 10 && inn.length != 12) {
                    binding.innInputLayout.error = errorTitle
                    showFailWithOkButton(getString(R.string.new_sell_wrong_length_error))
                    return null
                }
                if (!InnValidator.isValid(inn)) {
                    binding.innInputLayout.error = errorTitle
                    showFailWithOkButton(getString(R.string.wrong_inn_text))
                    return null
                }
            }
        }
        val adapter = serviceAdapter
        // Only the row count is checked here; the contents of the rows are checked by
        // validateServices.
        if (adapter.items.size == 0) {
            showFailWithOkButton(getString(R.string.new_sell_empty_data_error))
            return null
        }
        val now = Date()
        val operationTime = DateUtilsKt.formatIsoWithOffset(now)
        val date = selectedDate
        // Продажа за прошлый день регистрируется на конец этого дня
        val requestTime = if (date != null &&
            DateUtilsKt.formatIsoDate(Date()) != DateUtilsKt.formatIsoDate(date)
        ) {
            DateUtilsKt.formatIsoWithOffset(date).replace("T00:00:00", "T23:59:59")
        } else {
            operationTime
        }
        // Locale.US keeps a dot as the decimal separator on any device locale: 1234.5 becomes
        // "1234.50".
        val total = String.format(Locale.US, "%.2f", adapter.totalCost)
        // The default buyer is an individual with no INN or name. A client sale replaces it with a
        // copy for a foreign agency (name only) or a legal entity (INN and name).
        var client = Client(null, null, IncomeType.FROM_INDIVIDUAL)
        if (isClientSale) {
            val isForeignAgency = binding.foreignChecked.isChecked
            val clientName = binding.clientNameEdit.text.toString()
            client = if (isForeignAgency) {
                client.copy(
                    null, clientName,
                    IncomeType.FROM_FOREIGN_AGENCY,
                )
            } else {
                client.copy(
                    binding.innEdit.text.toString(),
                    clientName,
                    IncomeType.FROM_LEGAL_ENTITY,
                )
            }
        }
        // Costs are sent as two-decimal strings, with a null cost as "0.00", each with quantity 1.
        val services = buildList {
            val size = adapter.items.size
            for (index in 0 until size) {
                val item = adapter.getItem(index)
                add(SellService(item.name, String.format(Locale.US, "%.2f", item.cost ?: 0.0), 1L))
            }
        }
        // Requests built here always use the CASH payment type; onSuccessAddIncome later copies
        // the receipt uuid into a copy of this request.
        return NewSellRequest(
            requestTime,
            ArrayList(services),
            PaymentTypeResponse.CASH,
            total,
            operationTime,
            client,
            null,
            null,
        )
    }

    /**
     * Reports the new check to analytics, then routes by buyer type. An individual buyer, or a
     * legal entity or foreign agency with a non-MANUAL check, opens the check screen with the
     * data. A MANUAL check for a legal entity or foreign agency is first registered as an income
     * on the server, and the result opens in the check navigation.
     */
    fun createNewCheck(
        checkType: CheckTypeResponse,
        paymentInfo: PaymentInfoResponse?,
        acquirerInfo: AcquirerInfoResponse?,
        clientInfo: ClientInfo,
        total: BigDecimal,
        items: List<SellServiceResponse>,
    ) {
        // Used for analytics only: ACQUIRER wins, then a phone in the payment details gives PHONE,
        // and anything else, including null details, gives ACCOUNT.
        val paymentMode = if (checkType == CheckTypeResponse.ACQUIRER) {
            PaymentTypeModeResponse.ACQUIRER
        } else if (paymentInfo?.phone != null) {
            PaymentTypeModeResponse.PHONE
        } else {
            PaymentTypeModeResponse.ACCOUNT
        }
        trackingUseCase.getTrackingParams()
            .subscribeBy(
                onError = { },
                onSuccess = { Analytics.Check(it.inn, "4.4.1-prod", it.deviceId).createNewCheck(paymentMode.name, acquirerInfo?.id, acquirerInfo?.name) },
            )
            .addTo(resumeDisposables)
        when (clientInfo.type) {
            ClientTypeResponse.FROM_INDIVIDUAL -> openCheckScreen(
                NewCheckInfo(
                    checkType,
                    paymentInfo,
                    acquirerInfo?.id,
                    acquirerInfo?.name,
                    items,
                    total,
                ),
            )
            ClientTypeResponse.FROM_LEGAL_ENTITY,
            ClientTypeResponse.FROM_FOREIGN_AGENCY,
            -> if (checkType == CheckTypeResponse.MANUAL) {
                // The mode sent to the server is narrower than the analytics one: PHONE when a
                // phone is present, ACCOUNT when a current account is, and null otherwise.
                val income = incomeInteractor.createIncome(
                    checkType,
                    acquirerInfo?.id,
                    if (paymentInfo?.phone != null) {
                        PaymentTypeModeResponse.PHONE
                    } else if (paymentInfo?.currentAccount != null) {
                        PaymentTypeModeResponse.ACCOUNT
                    } else {
                        null
                    },
                    paymentInfo?.bankName,
                    paymentInfo?.phone,
                    paymentInfo?.currentAccount,
                    paymentInfo?.bankBik,
                    paymentInfo?.corrAccount,
                    clientInfo.type,
                    clientInfo.name,
                    clientInfo.inn,
                    total,
                    items,
                ).observeOn(AndroidSchedulers.mainThread())
                // Success navigates to the created check. Both failure callbacks and business
                // errors go to the shared dialog handlers, and the subscription belongs to
                // createDisposables.
                RxUtils.subscribeWithHandlers(
                    income,
                    { check -> navigateTo(NavCommand.CheckNavigation(check, true, previousScreen, unnamed.NavOptions(5))) },
                    ::onFailure,
                    ::onFailure,
                    ::onBusinessError,
                ).addTo(createDisposables)
            } else {
                openCheckScreen(
                    NewCheckInfo(
                        checkType,
                        paymentInfo,
                        acquirerInfo?.id,
                        acquirerInfo?.name,
                        items,
                        total,
                    ),
                )
            }
        }
    }

    /**
     * Builds and keeps the request. Any stored connection state other than Online registers it
     * offline at once. Online, it marks the request as in flight and sends it, and a no-internet
     * failure also falls through to the offline path.
     */
    fun createNewSell(operationId: String?) {
        val request = buildRequest(operationId) ?: return
        pendingRequest = request
        if (appStateUseCase.repository.getSettings() !is ConnectionState.Online) {
            createOfflineSell()
            return
        }
        isProcessing = true
        ServerHelper.sendRequestWithTokenCheckRefresh(
            pendingRequest!!,
            serverApiService::addIncome,
            ::onSuccessAddIncome,
            ::onFailure,
            ::onFailureNoInternet,
            ::onBusinessError,
        )
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // A tap anywhere except the service list hides the keyboard and collapses the rows.
        if (id == null || id != R.id.service_recycler) {
            hideKeyboardAndCollapse()
        } else {
            view?.callOnClick()
        }
        // The keyboard is also hidden for any view other than the service list and the two client
        // fields.
        if ((view == null || view.id != R.id.service_recycler) &&
            (view == null || view.id != R.id.client_name_edit) &&
            (view == null || view.id != R.id.inn_edit)
        ) {
            currentFocus?.let { KeyboardHelper.hideKeyboard(it) }
        }
        // At most six rows. With five rows, the new row goes to position 5, rows 0 to 4 get the
        // close-visibility payload, and the button is disabled because 6 is not below 6. Adding to
        // an empty list notifies no other row.
        if (view?.id == R.id.add_more_service) {
            hideKeyboardAndCollapse()
            val adapter = serviceAdapter
            val items = adapter.items
            if (items.size < 6) {
                val item = ServiceItem()
                val position = items.size
                items.add(item)
                adapter.notifyItemInserted(position)
                if (position > 0) {
                    adapter.notifyItemRangeChanged(0, position, "PAYLOAD_CLOSE_VISIBILITY_CHANGED")
                }
            }
            binding.addMoreService.isEnabled = items.size < 6
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The toolbar's top margin follows the top window inset. The scroll content adds the
        // navigation bar to its own bottom padding. The suggestion list adds the larger of the
        // keyboard and navigation bar insets, so it stays above the keyboard.
        ViewInsetsKt.applyInsetsPadding(binding.appBarLayout) { _, insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        ViewInsetsKt.applyInsetsPadding(binding.scrollableContent) { view, insets, padding, _ -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, ViewInsetsKt.getNavigationBarBottomInset(insets) + padding.bottom) }
        ViewInsetsKt.applyInsetsPadding(binding.bottomLayout, InsetsListener(13))
        ViewInsetsKt.applyInsetsPadding(binding.rvNewSellTips) { view, insets, padding, _ -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, maxOf(ViewInsetsKt.getImeBottomInset(insets), ViewInsetsKt.getNavigationBarBottomInset(insets)) + padding.bottom) }
        binding.clientNameLayout.setEndIconOnClickListener {
            // NewSellClickListener's case 2: the sale date picker, from ten years back up to now.
            hideKeyboardAndCollapse()
            val calendar = Calendar.getInstance()
            val maxDate = calendar.time
            calendar.add(Calendar.YEAR, -10)
            datePicker.launch(DatePickerArgs(getString(R.string.date_of_sale_text), calendar.time, maxDate, selectedDate ?: maxDate))
        }
        binding.foreignChecked.setOnCheckedChangeListener({ _, isChecked -> setForeignAgencyMode(isChecked) })
        binding.rgSellType.setOnCheckedChangeListener { _, checkedId ->
            // The keyboard is hidden first; switching buyer type clears the client fields, so
            // values typed for one type never carry over to the other.
            hideKeyboardAndCollapse()
            isClientSale = checkedId == R.id.client
            // Switching to a client sale always starts in legal-entity mode.
            if (isClientSale) setForeignAgencyMode(false)
            binding.innEdit.text?.clear()
            binding.clientNameEdit.text?.clear()
            binding.innViewsContainer.visibility = if (isClientSale) View.VISIBLE else View.GONE
        }
        val suggestionsRecycler = binding.rvNewSellTips
        var acquirersConfig: PaymentAggregatorConfigResponse? = null
        // With no item animator, suggestion lists are swapped without change animations.
        suggestionsRecycler.itemAnimator = null
        val itemAdapter = suggestionAdapter
        // FastAdapter.with attaches and orders the suggestion adapter before it caches the sizes.
        val listAdapter = FastAdapter.with(itemAdapter)
        listAdapter.onClickListener = { _, _, item, _ ->
            // A single tip goes into the client name when it has focus, otherwise into the service
            // row being edited; an INN-name pair fills both client fields.
            when (val tip = item.viewState) {
                is ServiceErrorMessage.TipMessage -> if (currentFocus == binding.clientNameEdit) {
                    binding.clientNameEdit.setText(tip.tip)
                    binding.clientNameEdit.setSelection(tip.tip.length)
                } else {
                    // If no row is being edited, a single tip is dropped.
                    val index = serviceAdapter.items.indexOfFirst { it.editing }
                    if (index >= 0) {
                        serviceAdapter.getItem(index).name = tip.tip
                        serviceAdapter.notifyItemChanged(index, "PAYLOAD_SERVICE_NAME_CHANGED")
                    }
                }
                is ServiceErrorMessage.PairMessage -> {
                    binding.innEdit.setText(tip.first)
                    binding.innEdit.setSelection(tip.first.length)
                    binding.clientNameEdit.setText(tip.second)
                    binding.clientNameEdit.setSelection(tip.second.length)
                }
            }
            true
        }
        suggestionsRecycler.adapter = listAdapter
        val spacing = suggestionsRecycler.resources.getDimensionPixelSize(R.dimen.margin_4)
        suggestionsRecycler.addItemDecoration(SpacingDecoration(spaceHalfVertical = spacing))
        val previousScreenExtra = intent.getStringExtra("PREVIOUS_SCREEN_EXTRA")
        previousScreen = previousScreenExtra ?: ""
        // Incomes are read once and sorted with IncomeResponseComparator; searchServices relies on
        // this order when it walks them from the end.
        incomes.addAll((SharedPrefsStorage.getRemoteIncomes(this) as List<IncomeResponse>).sortedWith(IncomeResponseComparator<IncomeResponse>()))
        val innEdit = binding.innEdit
        // The INN field searches past buyers that have an INN, both on focus and on each text
        // change; losing focus hides the list.
        innEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) searchClientsByInn(innEdit.text.toString()) else clearSuggestions() }
        innEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                searchClientsByInn(text ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.searchByInnButton.setOnClickListener(InnSearchClickListener(this))
        val clientNameEdit = binding.clientNameEdit
        // The name field works the same way, matching past buyers of the selected type by name.
        clientNameEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) searchClientsByName(clientNameEdit.text.toString()) else clearSuggestions() }
        clientNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                searchClientsByName(text ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The sale date starts as now. Checking physic runs the buyer type listener, which clears
        // both client fields and hides their container.
        val date = Date()
        selectedDate = date
        binding.dateEdit.setText(DateUtilsKt.formatDotted(date))
        binding.rgSellType.check(R.id.physic)
        // Starting without extras or without the services list throws here; createIntent always
        // sets SERVICES_EXTRA.
        val services = requireNotNull(
            intent.extras!!.getParcelableArrayList<SellServiceResponse>("SERVICES_EXTRA"),
        )
        val clientInfo = intent.extras!!.getParcelable<Parcelable>("CLIENT_INFO_EXTRA") as? ClientInfo
        val servicesRecycler = binding.serviceRecycler
        servicesRecycler.itemAnimator = null
        val adapter = serviceAdapter
        servicesRecycler.adapter = adapter
        // Each passed service becomes a row with its amount and its name, or the no-name text;
        // with no services passed, the form starts with one blank row.
        val serviceItems = services.map { service ->
            val name = service.name ?: getString(R.string.no_name_text)
            ServiceItem(service.amount, name, 4)
        }
        val initialItems = if (serviceItems.isEmpty()) listOf(ServiceItem()) else serviceItems
        val items = adapter.items
        val count = initialItems.size
        val start = items.size
        items.addAll(initialItems)
        adapter.notifyItemRangeInserted(start, count)
        // The buyer type is checked before the fields are filled, because checking it runs the
        // listener that clears them. Foreign-agency mode is set last, after that listener has
        // turned it off. An individual or absent client keeps the defaults.
        if (clientInfo != null) {
            val name = clientInfo.name
            when (clientInfo.type) {
                ClientTypeResponse.FROM_LEGAL_ENTITY -> {
                    binding.rgSellType.check(R.id.client)
                    binding.clientNameEdit.setText(name)
                    binding.innEdit.setText(clientInfo.inn)
                }
                ClientTypeResponse.FROM_FOREIGN_AGENCY -> {
                    binding.rgSellType.check(R.id.client)
                    binding.clientNameEdit.setText(name)
                    setForeignAgencyMode(true)
                }
                else -> {}
            }
        }
        // The add button follows the six-row cap from the start, including when more rows were
        // passed in.
        binding.addMoreService.isEnabled = items.size < 6
        calculateTotal()
        // The stored bonus gives a limit at once, so validation works before the bonus request
        // answers; with no stored data the limit is 0.0.
        val incomeLimit = SharedPrefsStorage.getBonusData(this)
        availableLimit = incomeLimit?.available ?: 0.0
        // The screen's initial data (LoadInitialDataAction): the bonus is fetched again and kept.
        refreshAction()
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.addMoreService.setOnClickListener(this)
        binding.createAccount.setOnClickListener { createCheckForPayment() }
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener {
                // The help text follows the chosen buyer type.
                navigateTo(
                    NavCommand.TipShown(
                        getString(if (isClientSale) R.string.new_sell_client_helper_title else R.string.new_sell_default_helper_title),
                        getString(if (isClientSale) R.string.new_sell_client_helper_message else R.string.new_sell_default_helper_message),
                        null,
                    ),
                )
                true
            }
        // The create button is enabled for every profile status except UNREGISTERED and
        // UNREGISTERING.
        val disposables = createDisposables
        // The status kept with the user (no request: the form opens without a connection too).
        profileInteractor.getProfileStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { binding.create.isEnabled = it != TokenHelper.UserStatus.UNREGISTERED && it != TokenHelper.UserStatus.UNREGISTERING }
            .subscribe()
            .addTo(disposables)
        binding.dateField.setOnClickListener {
            // A sale can be dated from ten years back up to now; the picker opens on the chosen date.
            hideKeyboardAndCollapse()
            val calendar = Calendar.getInstance()
            val maxDate = calendar.time
            calendar.add(Calendar.YEAR, -10)
            datePicker.launch(DatePickerArgs(getString(R.string.date_of_sale_text), calendar.time, maxDate, selectedDate ?: maxDate))
        }
        // NewSellCallable's case 0: whether the SoftPOS onboarding was shown.
        val onboardingSource = Single.fromCallable { preferenceStore.getDefaultPreferences().getBoolean("isSoftposOnboardingShown", false) }
        // The bill onboarding shows until the first bill (receipt) is seen.
        val softposSetupSource = Single.fromCallable { firstBillInteractor.isFirstBill() }
        // SoftPOS availability is read inside a map, so an exception from isSoftposEnabled reaches
        // onError instead of the caller.
        val interactor = softposInteractor
        val softposState = io.reactivex.internal.operators.single.SingleMap(
            Single.just(interactor),
            io.reactivex.functions.Function<SoftposInteractor, Boolean> { it.isSoftposEnabled() },
        ).observeOn(AndroidSchedulers.mainThread())
        // The three reads are zipped, so the onboarding decision waits for all of them, and an
        // error in any of them leaves both screens closed.
        disposables.add(
            io.reactivex.rxkotlin.Singles.zip(onboardingSource, softposSetupSource, softposState)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onSuccess = { (first, second, third) ->
                        // NewSellActionLambda's case 0: at most one onboarding screen opens. SoftPOS
                        // wins when the first flag is false and the third is true; the bill screen
                        // opens only otherwise, when the second flag is true.
                        if (!first && third) {
                            Exceptions.replaceFragment(supportFragmentManager, SoftposOnboardingScreen(), true, 14)
                        } else if (second) {
                            Exceptions.replaceFragment(supportFragmentManager, BillOnboardingScreen(), true, 14)
                        }
                    },
                ),
        )
        // The acquirer config is stored as JSON. An empty value leaves it null and sends no
        // acquirer request, so pendingItems stays empty.
        val configJson = getSharedPreferences("selfemployed", 0).getString("ACQUIRERS_CONFIG_INFO", "")
        if (configJson != null && configJson.length != 0) {
            acquirersConfig = Gson().fromJson(configJson, PaymentAggregatorConfigResponse::class.java)
        }
        if (acquirersConfig != null && acquirersConfig.isAvailable) {
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getBindedAcquirers,
                ::onSuccessGettingBindedAcquirers,
                ::onFailure,
                { },
            )
        }
        // The favourite payment details (FavoritePaymentsSource, FavoritePaymentsAssign): each
        // response replaces them; the check for payment is made out to them.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh({ serverApiService.getFavoritePayments(true) }, { favorites: com.cyrabex.samoz.samozan.new_arch.data.responses.FavoritePaymentsResponse ->
            pendingServices.clear()
            pendingServices.addAll(favorites.items)
        }, ::onFailure, { })
    }

    override fun onDestroy() {
        // Disposes the payment type subscription that createCheck keeps in its own field.
        pendingDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // Redraws the date field, restores the loading dialog of a request still in flight, and
        // shows the SoftPOS button only when SoftPOS is enabled; the click listener is set either
        // way.
        super.onResume()
        val date = selectedDate
        if (date != null) {
            binding.dateEdit.setText(DateUtilsKt.formatDotted(date))
        }
        if (isProcessing) {
            showLoadingDialog()
        }
        val interactor = softposInteractor
        io.reactivex.internal.operators.single.SingleMap(
            Single.just(interactor),
            io.reactivex.functions.Function<SoftposInteractor, Boolean> { it.isSoftposEnabled() },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = {
                    // NewSellCallback's case 3: SoftPOS on shows its button, which starts the payment.
                    binding.softposButton.visibility = if (it) View.VISIBLE else View.GONE
                    binding.softposButton.setOnClickListener { acceptSoftposPayment() }
                },
            )
            .addTo(resumeDisposables)
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
        // Create clicks are throttled to one per 300 ms, so a double tap runs submitSell once. All
        // three subscriptions here go to startDisposables.
        val clicksDisposable = binding.create.clicks()
            .throttleFirst(300, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe { submitSell() }
        val disposables = startDisposables
        disposables.add(clicksDisposable)
        // skipInitialValue ignores the text present at subscription, so only later changes react.
        val innChanges = binding.innEdit.textChanges().skipInitialValue()
        val innObserver = LambdaObserver<CharSequence>({ text ->
            // The search button shows only for a valid 10- or 12-digit INN, and only when the
            // server can be reached or answered with an error; other states keep it as it is.
            if (text.length != 10 && text.length != 12) {
                binding.searchByInnButton.visibility = View.GONE
            } else {
                val state = appStateUseCase.repository.getSettings()
                if (state is ConnectionState.Online || state is ConnectionState.OfflineServerError || state is ConnectionState.OfflineTimeout) {
                    binding.searchByInnButton.visibility = if (InnValidator.isValid(text.toString())) View.VISIBLE else View.GONE
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        innChanges.subscribe(innObserver)
        disposables.add(innObserver)
        val innSearchChanges = binding.innEdit.textChanges().skipInitialValue()
        val innSearchObserver = LambdaObserver<CharSequence>({
            // Editing the INN clears its error.
            if (binding.innInputLayout.error != null) binding.innInputLayout.error = null
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        innSearchChanges.subscribe(innSearchObserver)
        disposables.add(innSearchObserver)
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    fun clearSuggestions() {
        // Empties the list without a diff and hides it.
        suggestionAdapter.set(emptyList())
        binding.rvNewSellTips.visibility = View.GONE
    }

    fun showClientSuggestions(clients: ArrayList<Pair<String, String>>, query: String, byInn: Boolean) {
        // Drops duplicate pairs and keeps those whose INN (byInn) or name contains the query,
        // ignoring case; the first five are shown. An empty query matches every pair. The diff
        // updates only the changed tips, and the list hides when nothing matches.
        val matching = clients.distinct().filter { (inn, name) ->
            if (byInn) inn.contains(query, ignoreCase = true) else name.contains(query, ignoreCase = true)
        }
        val suggestions = matching.take(5).map { (inn, name) ->
            NewSellTipItem(ServiceErrorMessage.PairMessage(inn, name))
        }
        FastAdapterDiffUtil.set(suggestionAdapter, suggestions, TipDiffCallback())
        binding.rvNewSellTips.visibility = if (suggestions.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun showTextSuggestions(query: String, values: ArrayList<String>) {
        // The same for plain strings: duplicates are dropped keeping the first occurrence,
        // matching is case-insensitive contains, and the first five are shown.
        val matching = values.distinct().filter { it.contains(query, ignoreCase = true) }
        val suggestions = matching.take(5).map { value ->
            NewSellTipItem(ServiceErrorMessage.TipMessage(value))
        }
        FastAdapterDiffUtil.set(suggestionAdapter, suggestions, TipDiffCallback())
        binding.rvNewSellTips.visibility = if (suggestions.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun onFailure(message: String) {
        // Ends any request in flight: clears the flag, closes the loading dialog and shows the
        // message.
        isProcessing = false
        dismissLoadingDialog()
        showFailWithOkButton(message)
    }

    // Без сети продажа регистрируется по сохранённому офлайн-ключу
    fun createOfflineSell() {
        // The checks run in order: a kept request, the same day, the offline limit, then a live
        // key. Each failure shows a dialog and stops.
        isProcessing = false
        dismissLoadingDialog()
        val request = pendingRequest
        if (request == null) {
            showFailWithOkButton(getString(R.string.data_on_sale_is_lost_message))
            return
        }
        // A missing bonus record counts as AvailableIncome.EMPTY.
        var incomeLimit = SharedPrefsStorage.getBonusData(this)
        if (incomeLimit == null) {
            incomeLimit = AvailableIncome.EMPTY
        }
        availableLimit = incomeLimit.available
        // Sales already stored offline use up the limit: with 10000 available and 9500 stored, a
        // 600.00 sale exceeds the remaining 500 and is refused below.
        var offlineTotal = 0.0
        for (offlineSale in SharedPrefsStorage.getIncomes(this) as List<NewSellRequest>) {
            offlineTotal += offlineSale.totalAmount.toDouble()
        }
        val operationTime = pendingRequest?.operationTime ?: ""
        val operationDate = DateUtilsKt.parseIsoDateTimeStrict(operationTime) ?: Date()
        val requestTime = pendingRequest?.requestTime ?: ""
        val requestDate = DateUtilsKt.parseIsoDateTimeStrict(requestTime) ?: Date()
        // The comparison is by day. A sale dated to a past day cannot go offline, because
        // buildRequest gave it a request time on that day while the operation time is now. The
        // dialog opens only while resumed, under stateLock.
        if (DateUtilsKt.formatDotted(operationDate) != DateUtilsKt.formatDotted(requestDate)) {
            dismissDialog()
            synchronized(stateLock) {
                if (resumed) {
                    val newDialog = DialogFactory.create(this) {
                        setMessage(R.string.in_offline_mode_can_register_income_only_by_current_date_message)
                        DialogFactory.positiveButton(this, R.string.understood_text)
                    }
                    dialog = newDialog
                    newDialog.show()
                }
            }
            return
        }
        val total = request.totalAmount
        // Spaces are stripped before parsing, so a total of "1 500.00" reads as 1500.0.
        if (Regex(" ").replace(total, "").toDouble() > incomeLimit.available - offlineTotal) {
            showFailWithOkButton(
                getString(
                    R.string.offline_income_overflow_error_message,
                    CurrencyHelper.formatCurrency(request.totalAmount.toDouble(), false),
                ),
            )
            return
        }
        // A Ref holds the key list, so SellSubmitAction receives the list left after filtering.
        val offlineKeys = Ref.ObjectRef<List<OfflineKey>>()
        val keysJson = getSharedPreferences("selfemployed", 0).getString("offlineKeys", "")
        // An empty stored string means no keys; any other value is parsed as an OfflineKeyArray.
        offlineKeys.element = if (keysJson != null && keysJson.length == 0) {
            emptyList()
        } else {
            Gson().fromJson(keysJson, OfflineKeyArray::class.java).keysArray
        }
        val now = Date()
        // Keys whose expireTime does not parse, or is not after now, are dropped: a key expiring a
        // minute from now stays, and one that expired a minute ago goes.
        offlineKeys.element = offlineKeys.element.filterIndexed { _, key ->
            val validUntil = DateUtilsKt.parseIsoDateTimeStrict(key.expireTime)
            validUntil != null && now.before(validUntil)
        }.toMutableList()
        // With no live key left, the pruned, empty list is written back so expired keys leave
        // storage, and the sale fails with the no-internet message.
        if (offlineKeys.element.isEmpty()) {
            val keys = offlineKeys.element
            val preferences = getSharedPreferences("selfemployed", 0)
            val editor = preferences.edit()
            editor.remove("offlineKeys")
            editor.putString("offlineKeys", Gson().toJson(OfflineKeyArray().apply { keysArray = keys }))
            editor.commit()
            showFailWithOkButton(getString(R.string.no_interner_error_message))
            return
        }
        // The first live key in stored order is used. A blank key or sequence number 0 ends the
        // sale the same way, after the pruned list is stored.
        val key = offlineKeys.element[0]
        val inn = userProfile?.inn ?: ""
        if (key.base64Key.length == 0 || key.sequenceNumber == 0 || pendingRequest == null) {
            val keys = offlineKeys.element
            val preferences = getSharedPreferences("selfemployed", 0)
            val editor = preferences.edit()
            editor.remove("offlineKeys")
            editor.putString("offlineKeys", Gson().toJson(OfflineKeyArray().apply { keysArray = keys }))
            editor.commit()
            showFailWithOkButton(getString(R.string.no_interner_error_message))
            return
        }
        // The signature is computed off the main thread from the INN, the Base64-decoded key and
        // its sequence number. SellSubmitAction receives the key, request, INN and key list on the
        // main thread, and any error shows the no-internet message.
        Single.fromCallable { OfflineRequestHelper(inn, Base64.decode(key.base64Key, Base64.DEFAULT), key.sequenceNumber).apply { this.request = request; calculateSignature() } }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { showFailWithOkButton(getString(R.string.no_interner_error_message)); it.printStackTrace() },
                SellSubmitAction(this, key, request, inn, offlineKeys),
            )
    }

    // Продажа зарегистрирована: растёт счётчик успешных чеков, кэш операций сбрасывается, и чек
    // открывается с uuid, выданным сервером (CreateNewSellSuccessHandler), after its bonus check.
    fun onSuccessAddIncome(response: NewSellResponse) {
        // The success count and the change notices run before the request check, so they happen
        // even when no request is kept.
        isProcessing = false
        dismissLoadingDialog()
        SharedPrefsHellper.incrementSucceededCheckCount(this)
        checkInteractor.notifyReceiptsChanges()
        prefsStore.notifyBannersChanges()
        val request = pendingRequest ?: return
        // The server's receipt uuid is copied into the request, and that copy is what both bonus
        // outcomes receive.
        val approved = request.copy(receiptUuid = response.approvedReceiptUuid)
        pendingRequest = approved
        // The bonus amount and annual income threshold form the AvailableIncome passed on; a
        // failure passes its message instead.
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(serverApiService::getBonus,
            { onCheckBonusAvailable(approved, AvailableIncome(it.amount, it.annualIncomeThreshold)) }, { onCheckBonusError(approved, it) })
    }

    // The taxpayer's bonus after the sale is kept, then the receipt opens and the sale screen closes.
    fun onCheckBonusAvailable(request: NewSellRequest, bonus: AvailableIncome) = NewSellResultHandler(this, request, 0).invoke(bonus)

    // Without the bonus the receipt opens all the same.
    fun onCheckBonusError(request: NewSellRequest, message: String) = NewSellResultHandler(this, request, 1).invoke(message)

    // Без сети запрос не дошёл: продажа регистрируется офлайн (CreateNewSellSendOffline)
    fun onFailureNoInternet(message: String) {
        createOfflineSell()
    }

    // Each response replaces the list of bound acquirers (BindedAcquirersAssign).
    fun onSuccessGettingBindedAcquirers(response: AcquirersResponse) {
        pendingItems.clear()
        pendingItems.addAll(response.acquirersList)
    }

    // A business error ends the request; a null message falls back to the default text
    // (CreateNewSellErrorHandler).
    fun onBusinessError(error: BusinessErrorResponse) {
        isProcessing = false
        dismissLoadingDialog()
        showFailWithOkButton(error.message ?: getString(R.string.new_sell_default_error_message))
    }

    // Submit: empty rows go first, then the rows are validated and their names checked against
    // the stop words. A first sale (no income yet) gets the automatic-tax notice, a stop word a
    // confirmation; otherwise the sale is created at once (NewSellActionLambda case 6).
    fun submitSell() {
        // Loading shows before validation, and each early exit below closes it again.
        hideKeyboardAndCollapse()
        showLoadingDialog()
        // Empty rows go before validation, so a blank extra row raises no error.
        removeEmptyItems()
        val hasStopWords = validateServices()
        if (serviceAdapter.hasErrors()) {
            dismissDialog()
            dismissLoadingDialog()
            // The row keeps its error; the dialog of KoinModuleLambda's cases 24 and 27 asks for the required fields.
            showFailWithOkButton(getString(R.string.fill_all_required_fields_and_repeat_error_message))
            return
        }
        // A first sale means there are no stored remote incomes and the "incomes" preference is
        // empty.
        val noIncomes = incomes.isEmpty() && getSharedPreferences("selfemployed", 0).getString("incomes", "").isNullOrEmpty()
        // The first-sale notice wins when both apply, and its only button goes on with the sale;
        // the stop-word dialog can be cancelled. Either dialog opens only while resumed, under
        // stateLock.
        if (noIncomes || hasStopWords) {
            synchronized(stateLock) {
                if (resumed) {
                    dismissLoadingDialog()
                    val newDialog = DialogFactory.create(this) {
                        if (noIncomes) {
                            setTitle(R.string.please_note)
                            setMessage(R.string.tax_will_be_calculated_automatically_message)
                            DialogFactory.positiveButton(this, R.string.understood_text) { createNewSell(null) }
                        } else {
                            setMessage(R.string.stop_word_dialog_text)
                            DialogFactory.positiveButton(this, R.string.make_bill_text) { createNewSell(null) }
                            DialogFactory.negativeButton(this, R.string.cancellation_text)
                        }
                    }
                    dialog = newDialog
                    newDialog.show()
                }
            }
            return
        }
        createNewSell(null)
    }

    // The check (invoice) for the buyer to pay (NewSellClickListener's case 1, handleCreateCheck):
    // offline the user is asked to try later; the rows and the buyer are checked as for a sale;
    // with no favourite payment details the user is offered to add them. With payment details
    // only, one makes a MANUAL check out to it, two or more ask for the payment type. With
    // acquirers (items) and no payment details, one gets an ACQUIRER check, several ask for the
    // acquirer; with both, the common payment type is asked for. The choice on those sheets makes
    // out the check (createCheck).
    fun createCheckForPayment() {
        // The stored state must be Online; otherwise only the retry-later dialog shows and nothing
        // is validated.
        if (appStateUseCase.repository.getSettings() !is ConnectionState.Online) {
            DialogFactory.create(this) {
                setMessage(R.string.connection_problem_retry_later_message)
                DialogFactory.positiveButton(this, R.string.ok_text)
            }.show()
            return
        }
        showLoadingDialog()
        removeEmptyItems()
        // The stop-word result is ignored here, so stop words do not block a check.
        validateServices()
        if (serviceAdapter.hasErrors()) {
            dismissDialog()
            dismissLoadingDialog()
            // The row keeps its error; the dialog of KoinModuleLambda's cases 24 and 27 asks for the required fields.
            showFailWithOkButton(getString(R.string.fill_all_required_fields_and_repeat_error_message))
            return
        }
        // The buyer's INN and name are checked as for a sale, each failure in its dialog.
        if (buildRequest(null) == null) {
            dismissLoadingDialog()
            return
        }
        // With neither favourite payment details nor acquirers, the dialog offers to open the
        // cards screen to add them.
        if (pendingServices.isEmpty() && pendingItems.isEmpty()) {
            dismissLoadingDialog()
            DialogFactory.create(this) {
                setTitle(R.string.no_favorite_payments_title)
                setMessage(R.string.no_favorite_payments_message)
                DialogFactory.positiveButton(this, R.string.yes_text) { startActivity(Intent(this@NewSellActivity, com.cyrabex.samoz.samozan.view.main.settings.CardsActivity::class.java)) }
                DialogFactory.negativeButton(this, R.string.cancellation_text)
            }.show()
            return
        }
        val (positions, totalAmount) = calculateServiceTotals()
        // A client sale names the buyer entered; otherwise the taxpayer's own name, "" without one.
        val displayName = if (isClientSale) binding.clientNameEdit.text.toString() else SharedPrefsStorage.getTaxPayer(this)?.displayName ?: ""
        // The buyer is an individual unless this is a client sale; a client sale gives a foreign
        // agency or a legal entity by the checkbox. For an individual, the INN field was cleared
        // when the type switched.
        val clientType = if (!isClientSale) ClientTypeResponse.FROM_INDIVIDUAL else if (binding.foreignChecked.isChecked) ClientTypeResponse.FROM_FOREIGN_AGENCY else ClientTypeResponse.FROM_LEGAL_ENTITY
        val clientInfo = ClientInfo(displayName, binding.innEdit.text.toString(), clientType)
        // With payment details only, a single entry makes a MANUAL check at once, and two or more
        // open the payment type sheet with the full data.
        if (pendingItems.isEmpty()) {
            if (pendingServices.size == 1) {
                createNewCheck(CheckTypeResponse.MANUAL, pendingServices.first() as PaymentInfoResponse, null, clientInfo, totalAmount, positions)
            }
            if (pendingServices.size > 1) {
                dismissLoadingDialog()
                navigateTo(unnamed.PaymentTypeMessage(NewCheckPaymentsInfo(pendingServices as List<PaymentInfoResponse>, pendingItems as List<com.cyrabex.samoz.samozan.server.model.AcquirerInfo>, positions, totalAmount, clientInfo), previousScreen))
            }
            return
        }
        val paymentsInfo = NewCheckPaymentsInfo(pendingServices as List<PaymentInfoResponse>, pendingItems as List<AcquirerInfoResponse>, positions, totalAmount, clientInfo)
        // With several acquirers and no payment details the chosen payment is observed, then the
        // acquirer choice opens.
        if (pendingServices.isEmpty() && pendingItems.size != 1) {
            dismissLoadingDialog()
            createCheck(paymentsInfo)
            navigateTo(NavCommand.CheckPaymentsReady(paymentsInfo))
            return
        }
        val acquirersConfigInfo = getSharedPreferences("selfemployed", 0).getString("ACQUIRERS_CONFIG_INFO", "")
        // The config is read from preferences again on each call; a missing or empty value leaves
        // it null.
        val config = if (acquirersConfigInfo.isNullOrEmpty()) null else Gson().fromJson(acquirersConfigInfo, PaymentAggregatorConfigResponse::class.java)
        // Payment details and acquirers together: the common payment type sheet opens with the
        // config, and the payment chosen there is observed.
        if (pendingServices.isNotEmpty() && config != null) {
            dismissLoadingDialog()
            navigateTo(NavCommand.AggregatorConfigReady(paymentsInfo, config))
            createCheck(paymentsInfo)
        }
        // A single acquirer with no payment details: when the threshold is enabled, a total above
        // totalAmountLimit is refused, as 20000 is against 15000. A total equal to the limit
        // passes, because compareTo must be above 0.
        if (pendingServices.isEmpty() && pendingItems.size == 1 && config != null) {
            if (config.isTotalAmountThresholdEnable && totalAmount.compareTo(config.totalAmountLimit) > 0) {
                dismissLoadingDialog()
                DialogFactory.show(this) {
                    val dialog = this
                    // case 4 of BannerActionFunction:
                    dialog.setTitle(R.string.acquirer_total_amount_error_title)
                    DialogFactory.setFormattedMessage(
                        dialog,
                        R.string.acquirer_total_amount_error_message,
                        CurrencyHelper.formatCurrency(config.totalAmountLimit, false)
                    )
                    DialogFactory.positiveButton(dialog, R.string.ok_text)
                }
            } else {
                createNewCheck(CheckTypeResponse.ACQUIRER, null, pendingItems.first() as AcquirerInfoResponse, clientInfo, totalAmount, positions)
            }
        }
    }

    // NewSellClickListener's observePayment: the payment type chosen on the sheet that opens next
    // (the acquirer choice or the common payment type) makes out the check.
    fun createCheck(info: NewCheckPaymentsInfo) {
        // Only one choice subscription lives at a time; a previous check's subscription is
        // disposed first.
        pendingDisposable?.dispose()
        // Subscribed at once, not on another thread: the choice keeps no value, and one made on the
        // sheet before a later subscription would be lost.
        val paymentInfo = selectPaymentTypeInteractor.getSelectedPaymentType()
            .observeOn(AndroidSchedulers.mainThread())
        // Choices that arrive while the activity is stopped are dropped by the filter, not queued;
        // errors go to the base errorConsumer.
        pendingDisposable = paymentInfo.filter { !isStopped }
            .subscribe({ onPaymentTypeSelected(info, it) }, errorConsumer)
    }

    // ActionLambda's case 16: the chosen payment type and the form's buyer make out the check.
    fun onPaymentTypeSelected(info: NewCheckPaymentsInfo, method: SelectPaymentTypeData) {
        val activity = this
        // Nothing happens when the info has no buyer or the buyer has no type. The name, INN and
        // rows are read from the form again, so edits made while the sheet was open count; only
        // the buyer type comes from info.
        val clientInfo = info.clientInfo
        val payments = info.paymentInfoList
        if (clientInfo != null) {
            val clientType = clientInfo.type
            if (clientType != null) {
                var name = ""
                // The name comes from the input for a client sale, otherwise it is the
                // taxpayer's own. It stays "" when neither gives one.
                if (activity.isClientSale) {
                    name = activity.binding.clientNameEdit.text.toString()
                } else {
                    val selectedName = SharedPrefsStorage.getTaxPayer(activity)?.displayName
                    if (selectedName != null) {
                        name = selectedName
                    }
                }
                val inn = activity.binding.innEdit.text.toString()
                val servicesAndTotal = activity.calculateServiceTotals()
                val services = servicesAndTotal.first
                val total = servicesAndTotal.second
                val newClientInfo = ClientInfo(name, inn, clientType)
                when (method) {
                    is AcquirerPaymentTypeData -> {
                        // The acquirer is looked up by id among the loaded acquirers. No match
                        // passes null to createNewCheck, which then sends no acquirer id or name.
                        val acquirer = activity.pendingItems.firstOrNull {
                            (it as AcquirerInfoResponse).id == method.acquirerId
                        } as AcquirerInfoResponse?
                        activity.createNewCheck(
                            CheckTypeResponse.ACQUIRER,
                            null,
                            acquirer,
                            newClientInfo,
                            total as BigDecimal,
                            services
                        )
                    }
                    is BankTransferPaymentTypeData -> {
                        // For PHONE, the first payment entry with a phone is used; otherwise, the
                        // first with a current account. first requires such an entry to exist.
                        val payment = if (method.paymentType == PaymentTypeModeResponse.PHONE) {
                            payments.first { it.phone != null }
                        } else {
                            payments.first { it.currentAccount != null }
                        }
                        // An individual buyer skips createNewCheck and its analytics, and opens
                        // the MANUAL check screen directly.
                        when (clientType) {
                            ClientTypeResponse.FROM_INDIVIDUAL -> activity.openCheckScreen(
                                NewCheckInfo(
                                    CheckTypeResponse.MANUAL,
                                    payment,
                                    null,
                                    null,
                                    services,
                                    total as BigDecimal
                                )
                            )
                            ClientTypeResponse.FROM_LEGAL_ENTITY,
                            ClientTypeResponse.FROM_FOREIGN_AGENCY -> activity.createNewCheck(
                                CheckTypeResponse.MANUAL,
                                payment,
                                null,
                                newClientInfo,
                                total as BigDecimal,
                                services
                            )
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Hides the keyboard from the focused view, if there is one, and collapses every row; most
     * actions run it first, so no row stays in edit mode.
     */
    fun hideKeyboardAndCollapse() {
        currentFocus?.let { KeyboardHelper.hideKeyboard(it) }
        collapseAllItems()
    }

    /**
     * Removal asks first: any open dialog is closed, and the confirmation opens only while
     * resumed, under stateLock, with the row position handed to DeleteServiceCallback.
     */
    override fun onItemRemoved(position: Int) {
        dismissDialog()
        synchronized(stateLock) {
            if (resumed) {
                val newDialog = DialogFactory.create(this, DeleteServiceCallback(this, position, 0))
                dialog = newDialog
                newDialog.show()
            }
        }
    }

    /**
     * Closes the loading dialog and opens the check screen with the data and the previous screen's
     * name.
     */
    fun openCheckScreen(info: NewCheckInfo) {
        dismissLoadingDialog()
        navigateTo(NewCheckScreen(info, previousScreen))
    }

    /**
     * Called with the row position. A name edit updates the row and offers matching past service
     * names. A cost edit stores the parsed value and redraws the total. Text that does not parse,
     * such as "" or "12,5", is stored as 0.0 rather than null, so the row later fails with
     * ZeroCostError and is not removed as empty.
     */
    override fun onTextChanged2(editText: TextInputEditText, text: String, position: Int) {
        val id = editText.id
        val adapter = serviceAdapter
        if (id == R.id.service_name) {
            val item = adapter.getItem(position)
            item.name = text
            searchServices(text)
            return
        }
        if (id == R.id.service_cost) {
            val cost = text.toDoubleOrNull()
            adapter.getItem(position).cost = cost ?: 0.0
            calculateTotal()
        }
    }

    /**
     * Removes rows with a blank name and a null cost, but never the last remaining row. The index
     * stays put after a removal, so the row that moves into that slot is checked next. For
     * example, [blank, "A", blank] leaves ["A"], and [blank, blank] leaves one blank row. After
     * each removal, all rows get the close-visibility payload.
     */
    fun removeEmptyItems() {
        val adapter = serviceAdapter
        val items = adapter.items
        var size = items.size
        var index = 0
        while (index < size) {
            val item = adapter.getItem(index)
            if (item.name.trim().isNotEmpty() || item.cost != null) {
                index++
                continue
            }
            if (items.size == 1) {
                break
            }
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
            adapter.notifyItemRangeChanged(0, items.size, "PAYLOAD_CLOSE_VISIBILITY_CHANGED")
            size = items.size
        }
    }

    /**
     * Collects an (INN, name) pair from each past income that has an INN, with a missing name as
     * "", and matches the pairs by INN.
     */
    fun searchClientsByInn(query: String) {
        val clients = ArrayList<Pair<String, String>>()
        for (income in incomes) {
            val inn = income.clientInn
            val client = if (inn != null) {
                Pair(inn, income.clientDisplayName ?: "")
            } else {
                null
            }
            if (client != null) {
                clients.add(client)
            }
        }
        showClientSuggestions(clients, query, true)
    }

    /**
     * Looks only at past incomes of the selected buyer type that have a name. A foreign agency is
     * offered plain names; a legal entity is offered (INN, name) pairs matched by name, with a
     * missing INN as "".
     */
    fun searchClientsByName(query: String) {
        val isForeignAgency = binding.foreignChecked.isChecked
        val clientType = if (isForeignAgency) {
            IncomeType.FROM_FOREIGN_AGENCY
        } else {
            IncomeType.FROM_LEGAL_ENTITY
        }
        val allIncomes = incomes
        if (isForeignAgency) {
            val matching = allIncomes.filterTo(ArrayList()) {
                it.incomeType == clientType && it.clientDisplayName != null
            }
            val names = matching.mapTo(ArrayList(matching.size)) { it.clientDisplayName ?: "" }
            showTextSuggestions(query, names)
            return
        }
        val matching = allIncomes.filterTo(ArrayList()) {
            it.incomeType == clientType && it.clientDisplayName != null
        }
        val clients = matching.mapTo(ArrayList(matching.size)) {
            Pair(it.clientInn ?: "", it.clientDisplayName ?: "")
        }
        showClientSuggestions(clients, query, false)
    }

    /**
     * Walks the sorted incomes from last to first and collects their named services. Because
     * showTextSuggestions keeps the first of any duplicates and only the first five, names from
     * the end of the sorted list are offered first.
     */
    fun searchServices(query: String) {
        val allIncomes = incomes
        val servicesByIncome = allIncomes.mapTo(ArrayList(allIncomes.size)) { it.services }
        val names = ArrayList<String>()
        for (index in servicesByIncome.size - 1 downTo 0) {
            val namedServices = servicesByIncome[index].filter { it.name != null }
            names.addAll(namedServices.map { it.name ?: "" })
        }
        showTextSuggestions(query, names)
    }

    companion object {

        /**
         * Packs the services, an optional buyer and the previous screen's name into the extras
         * that onCreate reads; a null buyer leaves CLIENT_INFO_EXTRA out, which onCreate reads as
         * no buyer.
         */
        fun createIntent(
            context: Context,
            services: List<SellServiceResponse>,
            info: ClientInfo?,
            previousScreenName: String,
        ): Intent {
            val intent = Intent(context, NewSellActivity::class.java)
            val servicesArray = services.toTypedArray()
            intent.putParcelableArrayListExtra("SERVICES_EXTRA", arrayListOf(*servicesArray))
            if (info != null) {
                intent.putExtra("CLIENT_INFO_EXTRA", info)
            }
            intent.putExtra("PREVIOUS_SCREEN_EXTRA", previousScreenName)
            return intent
        }

        // The receipt screen's "new sale" and "repeat" starts: an empty form, or one filled with
        // the services and buyer of a sale sent (request) or registered (income) before.
        fun startBlank(from: Activity, previousScreenName: String = "") {
            from.startActivity(createIntent(from, emptyList(), null, previousScreenName))
        }

        fun startRepeatNewSell(from: Activity, request: NewSellRequest, previousScreenName: String = "") {
            val services = request.services.mapIndexed { index, it -> SellServiceResponse(it.name, it.amount.toDouble(), it.quantity, index) }
            from.startActivity(createIntent(from, services, clientInfoOf(request.client?.displayName, request.client?.inn, request.client?.incomeType), previousScreenName))
        }

        /**
         * The same for a registered income's services and buyer.
         */
        fun startRepeatIncome(from: Activity, income: IncomeResponse, previousScreenName: String = "") {
            val services = income.services.mapIndexed { index, it -> SellServiceResponse(it.name, it.amount.toDouble(), it.quantity, index) }
            from.startActivity(createIntent(from, services, clientInfoOf(income.clientDisplayName, income.clientInn, income.incomeType), previousScreenName))
        }

        /**
         * An individual buyer or a missing type means no client info, so the form opens as a sale
         * to an individual. Other types map by enum name through valueOf, which throws
         * IllegalArgumentException when ClientType has no constant with that name.
         */
        private fun clientInfoOf(name: String?, inn: String?, type: IncomeType?): ClientInfo? =
            if (type == null || type == IncomeType.FROM_INDIVIDUAL) null else ClientInfo(name, inn, ClientTypeResponse.valueOf(type.name))
    }
}
