/*
 * Maps each of CheckPM's handler names to the object that serves it. Each function takes one model
 * and builds a new handler for it on every call. The vals take no model and hold one object, or,
 * for createIncomeMapper, a constructor reference, that every model shares.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

// The handlers that CheckPM's actions and states take by name: each builds, for one model, the
// function its stream runs (the classes beside this file).

internal fun setCheckHandler(pm: CheckPM) = CheckPmSetCheck(pm)

/**
 * Takes no model, so the same object serves every CheckPM.
 */
internal val taxPayerMapper = CheckPMTaxPayerState

/**
 * Each call builds a separate instance, so handlers made for different models are distinct
 * objects.
 */
internal fun paymentTypesHandler(pm: CheckPM) = PaymentTypesLoader(pm)

internal fun paymentTypesResultHandler(pm: CheckPM) = PaymentTypesResultHandler(pm)

internal fun optionsClickHandler(pm: CheckPM) = CheckPmOptionsClick(pm)

internal val directoryMapper = DirectoryIdentity

internal fun createPdfClickHandler(pm: CheckPM) = CreatePdfClickHandler(pm)

internal fun getPdfHandler(pm: CheckPM) = CheckPmGetPdfLoader(pm)

internal fun permissionGrantedHandler(pm: CheckPM) = CheckPmPermissionGranted(pm)

internal fun closeClickHandler(pm: CheckPM) = CloseClickHandler(pm)

internal fun goToMainHandler(pm: CheckPM) = CheckPmGoToMain(pm)

internal fun goToNewSellHandler(pm: CheckPM) = CheckPmGoToNewSell(pm)

internal fun informerClickHandler(pm: CheckPM) = CheckPmInformerClick(pm)

internal fun changePaymentTypeClicksHandler(pm: CheckPM) = ChangePaymentTypeClickHandler(pm)

internal fun shareTransitionPageUrlClicksHandler(pm: CheckPM) = CheckPMShareTransitionPageUrl(pm)

internal fun repeatClicksHandler(pm: CheckPM) = CheckPmRepeatClick(pm)

internal fun makePaidHandler(pm: CheckPM) = CheckPmMakePaidDialog(pm)

/**
 * Like cancelCheckFilter and createIncomeFilter, it is a single object, not built per model.
 */
internal val makePaidFilter = CheckPmMakePaidResultMapper

internal fun makePaidResultHandler(pm: CheckPM) = CheckPmMakePaidAnalytics(pm)

internal fun makePaidSingleHandler(pm: CheckPM) = CheckPmMakePaidRequest(pm)

internal fun cancelCheckHandler(pm: CheckPM) = CancelCheckDialogShow(pm)

internal val cancelCheckFilter = CancelCheckYesFilter

internal fun cancelCheckResultHandler(pm: CheckPM) = CancelCheckAnalytics(pm)

internal fun cancelCheckSingleHandler(pm: CheckPM) = CancelCheckRequest(pm)

internal fun showCancelReceiptDialogHandler(pm: CheckPM) = CheckPMCancelReceiptDialog(pm)

internal fun showCancelReceiptDialogMapper(pm: CheckPM) = CheckPMCancelReceiptChoice(pm)

internal fun showSelectCancelReceiptReasonDialogHandler(pm: CheckPM) = CheckPMSelectCancelReceiptReasonDialog(pm)

internal fun showSelectCancelReceiptReasonDialogMapper(pm: CheckPM) = CheckPMCancelReceiptReason(pm)

internal fun incomeHandler(pm: CheckPM) = CheckPmIncomeLoader(pm)

internal fun incomeInfoClicksHandler(pm: CheckPM) = CheckPmIncomeInfoClick(pm)

internal fun createIncomeClicksHandler(pm: CheckPM) = CreateIncomeClickHandler(pm)

internal val createIncomeFilter = IsYesResultFilter

internal fun createIncomeResultHandler(pm: CheckPM) = CreateIncomeResultHandler(pm)

/**
 * A constructor reference: the caller passes the constructor's arguments and gets a new
 * CreateIncomeDateRangeHandler on each call. Unlike dateReceivedHandler, it is not bound to a
 * model here.
 */
internal val createIncomeMapper = ::CreateIncomeDateRangeHandler

internal fun dateReceivedHandler(pm: CheckPM) = CreateIncomeForDateHandler(pm)
