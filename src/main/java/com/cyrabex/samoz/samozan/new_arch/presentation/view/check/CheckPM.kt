/*
 * Backs a screen for one CheckResponse using RxPM states, actions, commands and dialog controls.
 * The view pushes events into actions, and most action chains hand their work to a handler or
 * mapper function called with this model; results come back through the states and dialogs. Click
 * actions throttle taps, and request-like chains use switch-maps so a newer event disposes the
 * pending one. Acquirer settings are read as JSON from a legacy named preferences store, and
 * analytics run once in onCreate, only when isNewlyCreated is set.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.content.SharedPreferences

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.CalendarDateRange
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType.ISelectPaymentTypeInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.new_arch.storage.inn.IInnProvider
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.server.model.TaxPayer
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.google.gson.Gson

import java.io.File
import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.Action
import me.soldavio.rxpm.Command
import me.soldavio.rxpm.State
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * checkInfo seeds the check state and is the receipt that onCreate reports; isNewlyCreated
 * defaults to false, so analytics are skipped unless the caller sets it.
 */
class CheckPM(internal val checkInfo: CheckResponse,
              internal val isNewlyCreated: Boolean = false,
              internal val checkInteractor: ICheckInteractor,
              internal val resourceProvider: ResourceProvider,
              private val prefsHandler: IPreferencesHandler,
              internal val idStorage: IDeviceIdsStorage,
              internal val innProvider: IInnProvider,
              internal val selectPaymentTypeInteractor: ISelectPaymentTypeInteractor,
              internal val previousActivityName: String = ""): ScreenPresentationModel(){

  companion object {
    /**
     * The z letter prints a zone name, so only values that carry a zone, such as ZonedDateTime,
     * can be formatted; formatting a LocalDateTime throws.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter
      .ofPattern("dd.MM.yyyy HH:mm:ss z")
    private const val LEGACY_PREFERENCES = "selfemployed"
    private const val ACQUIRERS_CONFIG_INFO = "ACQUIRERS_CONFIG_INFO"
  }

  /**
   * Fetched once during construction; getAcquirerConfigInfo reads the stored JSON from it on each
   * call.
   */
  private val legacySharedPreferences: SharedPreferences
      = prefsHandler.getNamedPreferences(LEGACY_PREFERENCES)

  /**
   * Answer type of the yes/cancel dialog controls below, whose String input is the data passed
   * when showing them.
   */
  enum class DialogResult{ YES, CANCEL}

  /**
   * Starts as the constructor's receipt, so the view has a value before any setCheck event.
   */
  val check : State<CheckResponse> = state(checkInfo)
  val setCheck : Action<CheckResponse> = action {
    doOnNext(::setCheckHandler.invoke(this@CheckPM))
  }
  /**
   * Emits only after setTaxPayer is fed and taxPayerMapper converts the value; doOnError only
   * observes an error, and the error still ends this state's stream.
   */
  val taxPayerState : State<TaxPayer> = state {
    setTaxPayer.observable.map(taxPayerMapper)
      .doOnError(errorConsumer)
  }
  val setTaxPayer: Action<TaxPayer>
    = action()

  /**
   * Both lists start empty, so observers get a value before any load finishes.
   */
  internal val favoritePayments: State<List<PaymentInfo>> = state(emptyList())

  internal val bindedAcquirers: State<List<AcquirerInfo>> = state(emptyList())

  /**
   * switchMapSingle disposes a pending request when a new event arrives, so only the latest
   * request's result reaches the result handler.
   */
  val getPaymentTypes: Action<Unit> = action {
    switchMapSingle(::paymentTypesHandler.invoke(this@CheckPM))
      .doOnNext(::paymentTypesResultHandler.invoke(this@CheckPM))
  }

  val optionsVisibleState : State<Boolean> = state(false)

  /**
   * throttleFirst passes the first tap and drops the rest for 300 ms: taps at 0, 120 and 350 ms
   * let through the ones at 0 and 350. The other click actions use the same window.
   */
  val optionsClick : Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::optionsClickHandler.invoke(this@CheckPM))
  }

  internal val directory : State<File> = state {
    setDirectory.observable.map(directoryMapper)
  }

  val setDirectory: Action<File> = action()

  val createPdfClick : Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::createPdfClickHandler.invoke(this@CheckPM))
  }

  /**
   * Nothing downstream consumes the Single's result here; a new event disposes the pending one.
   */
  val getPdf : Action<Unit> = action {
    switchMapSingle(::getPdfHandler.invoke(this@CheckPM))
  }

  val checkPermission : Command<Unit> = command()

  val permissionGranted: Action<Boolean> = action {
    doOnNext(::permissionGrantedHandler.invoke(this@CheckPM))
  }

  val closeClick : Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::closeClickHandler.invoke(this@CheckPM))
  }

  val goToMain : Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::goToMainHandler.invoke(this@CheckPM))
  }

  val goToNewSell : Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::goToNewSellHandler.invoke(this@CheckPM))
  }

  val informerClick: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::informerClickHandler.invoke(this@CheckPM))
  }

  /**
   * Uses switchMap with an Observable, so a tap that passes the throttle disposes whatever the
   * previous tap started.
   */
  val changePaymentTypeClicks: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .switchMap(::changePaymentTypeClicksHandler.invoke(this@CheckPM))
  }

  val shareTransitionPageUrlClicks: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::shareTransitionPageUrlClicksHandler.invoke(this@CheckPM))
  }

  val repeatClicks: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::repeatClicksHandler.invoke(this@CheckPM))
  }

  /**
   * Order matters: the Maybe comes first and can complete empty, ending that event; makePaidFilter
   * then drops unwanted results, the result handler runs, and only then does the Single request
   * start. A later tap disposes any pending Maybe or Single.
   */
  val makePaid: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .switchMapMaybe(::makePaidHandler.invoke(this@CheckPM))
      .filter(makePaidFilter)
      .doOnNext(::makePaidResultHandler.invoke(this@CheckPM))
      .switchMapSingle(::makePaidSingleHandler.invoke(this@CheckPM))
  }

  val makePaidDialog = dialogControl<String, DialogResult>()

  /**
   * Same Maybe, filter, handler, Single order as makePaid, with the cancel-specific steps.
   */
  val cancelCheck: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .switchMapMaybe(::cancelCheckHandler.invoke(this@CheckPM))
      .filter(cancelCheckFilter)
      .doOnNext(::cancelCheckResultHandler.invoke(this@CheckPM))
      .switchMapSingle(::cancelCheckSingleHandler.invoke(this@CheckPM))
  }

  /**
   * When the Maybe completes empty, the mapper is not called for that event.
   */
  internal val showCancelReceiptDialog: Action<Unit> = action {
    switchMapMaybe(::showCancelReceiptDialogHandler.invoke(this@CheckPM))
      .map(::showCancelReceiptDialogMapper.invoke(this@CheckPM))
  }

  internal val showSelectCancelReceiptReasonDialog: Action<Unit> = action {
    switchMapMaybe(::showSelectCancelReceiptReasonDialogHandler.invoke(this@CheckPM))
      .map(::showSelectCancelReceiptReasonDialogMapper.invoke(this@CheckPM))
  }

  val cancelCheckDialog = dialogControl<String, DialogResult>()

  /**
   * Unlike the yes/cancel controls, these answer with a Boolean, a reason String or plain Unit.
   */
  val cancelReceiptDialog = dialogControl<Unit, Boolean>()

  val selectCancelReceiptReasonDialog = dialogControl<Unit, String>()

  val cancelReceiptManualDialog = dialogControl<Unit, Unit>()

  val cancelWithoutReceiptDialog = dialogControl<Unit, Unit>()

  val getIncome: Action<CheckResponse> = action()

  /**
   * Recomputed for each getIncome receipt; a newer receipt disposes a pending load, so an older
   * result can't overwrite a newer one.
   */
  val income: State<Income> = state {
    getIncome.observable.switchMapSingle(::incomeHandler.invoke(this@CheckPM))
  }

  val incomeInfoClicks: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .doOnNext(::incomeInfoClicksHandler.invoke(this@CheckPM))
  }

  /**
   * createIncomeMapper is called with this model once, when the chain is built, and its returned
   * function maps each result; the Maybe and the filter can stop an event before the mapper runs.
   */
  val createIncomeClicks: Action<Unit> = action {
    throttleFirst(300L, TimeUnit.MILLISECONDS)
      .switchMapMaybe(::createIncomeClicksHandler.invoke(this@CheckPM))
      .filter(createIncomeFilter)
      .doOnNext(::createIncomeResultHandler.invoke(this@CheckPM))
      .map(createIncomeMapper.invoke(this@CheckPM))
  }

  val createIncomeDialog: DialogControl<String, DialogResult> = dialogControl()

  val showDatePicker: Command<CalendarDateRange> = command()

  /**
   * switchMapSingle means a newer date disposes the pending Single for an earlier one.
   */
  val dateReceived : Action<LocalDate> = action {
    switchMapSingle(::dateReceivedHandler.invoke(this@CheckPM))
  }

  val limitAlertDialog = dialogControl<String, Unit>()

  /**
   * A new Gson is built on each call. A missing key falls back to an empty string and gives null,
   * as does an empty stored value; any other text is parsed by Gson, which throws on malformed
   * JSON.
   */
  internal fun getAcquirerConfigInfo(): AcquirersConfigInfo? {
    val gson = Gson()
    val jsonAcquirers = legacySharedPreferences.getString(ACQUIRERS_CONFIG_INFO, "")
    return if (jsonAcquirers.isNullOrEmpty()) null
    else gson.fromJson(jsonAcquirers, AcquirersConfigInfo::class.java)
  }

  /**
   * Runs after the base setup in super.onCreate, and saves analytics only for a newly created
   * receipt, tagged with the stored INN, the device id and a fixed build label.
   */
  override fun onCreate() {
    super.onCreate()
    if (isNewlyCreated)
      Analytics.Check(innProvider.inn, "4.4.1-prod", idStorage.deviceId)
        .saveCheck(evaluatePaymentType(checkInfo), checkInfo.acquirerId, checkInfo.acquirerName)
  }

  /**
   * The ACQUIRER type takes priority over paymentType; otherwise the name of a non-null
   * paymentType is used, and without one the type's own name. Example: a non-acquirer receipt with
   * a null paymentType returns checkInfo.type.name.
   */
  fun evaluatePaymentType(checkInfo: CheckResponse) : String
    = if (checkInfo.type == CheckType.ACQUIRER) "ACQUIRER"
      else if (checkInfo.paymentType != null) checkInfo.paymentType!!.name
      else checkInfo.type.name
}
