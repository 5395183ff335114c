/*
 * Sends the app's user-action analytics events to YandexMetrica, grouped into nested objects and
 * classes by screen or feature. Each helper names one AnalyticsEvents constant and builds an
 * optional attribute map, which may be flat or nested, and passes both to the private log. That
 * log copies the map and hands it to yandex, which picks the plain or attributed reportEvent call.
 * Acquirers, Check and Connection are classes built with fixed user and device data that gets
 * folded into each event they send. Rates skips the enum and reports literal event names straight
 * through yandex.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.analytics

import com.cyrabex.samoz.samozan.new_arch.data.AuthType
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.view.scanDocument.ScanDocumentActivity
import com.yandex.metrica.YandexMetrica
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@Suppress("MemberVisibilityCanBePrivate")
object Analytics {

    /**
     * Formats local date and time as compact digits with a space between the date and time parts;
     * only startAppEvent uses it.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd HHmmss", Locale("ru"))
    /**
     * Day.month.year with dots; used as the map key in Auth and BannersGeneral, so those
     * attributes are grouped under the current date.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru"))

    object Splash {
        fun startAppEvent() {
            // LocalDateTime.now() reads the device clock and zone at call time, so the stamp is
            // the device's local time.
            log(AnalyticsEvents.APP_START, mapOf("date" to dateTimeFormatter.format(LocalDateTime.now())))
        }
    }

    object Bill {
        fun shareIncomeLink() {
            log(AnalyticsEvents.SHARE_INCOME_LINK)
        }

        fun shareIncomeImg() {
            log(AnalyticsEvents.SHARE_INCOME_IMG)
        }

        fun saveIncomeImg() {
            log(AnalyticsEvents.SAVE_INCOME_IMG)
        }
    }

    object VisionLabsLiveness {
        fun livenessFailed() {
            log(AnalyticsEvents.LIVENESS_FAILED)
        }
    }

    object VisionLabsSimilarity {
        /**
         * The similarity score is sent as a raw Double without rounding; matchingFailed sends it
         * the same way.
         */
        fun matchingSuccess(similarity: Double) {
            log(AnalyticsEvents.VL_MATCHING_SUCCESS, mapOf("similarity" to similarity))
        }

        fun matchingFailed(similarity: Double) {
            log(AnalyticsEvents.VL_MATCHING_FAILED, mapOf("similarity" to similarity))
        }
    }

    object VisionLabsInit {
        fun initSuccess() {
            log(AnalyticsEvents.VL_INIT_SUCCESS)
        }

        fun initFailed(reason: String) {
            log(AnalyticsEvents.VL_INIT_FAILED, mapOf("reason" to reason))
        }
    }

    object AccessKeys {
        fun openNewAccessKeyScreen() {
            log(AnalyticsEvents.NEW_TOKEN)
        }

        fun createNewToken() {
            log(AnalyticsEvents.SAVE_TOKEN)
        }

        fun shareNewToken() {
            log(AnalyticsEvents.SHARE_NEW_TOKEN)
        }

        fun shareTokenFromList() {
            log(AnalyticsEvents.SHARE_TOKEN_FROM_LIST)
        }

        fun annulToken() {
            log(AnalyticsEvents.ANNUL_TOKEN)
        }
    }

    object InnSearch {
        fun getNameByInn() {
            log(AnalyticsEvents.GET_NAME_BY_INN)
        }
    }

    object Complaints {
        fun openComplaintFromBanner() {
            log(AnalyticsEvents.OPEN_COMPLAINT_FROM_BANNER)
        }

        fun openComplaint() {
            log(AnalyticsEvents.OPEN_COMPLAINT)
        }

        fun sendFirstAnswer() {
            log(AnalyticsEvents.SEND_COMPLAINT_ANSWER)
        }

        fun sendMessage() {
            log(AnalyticsEvents.SEND_COMPLAINT_MESSAGE)
        }
    }

    object Auth {
        /**
         * Builds a one-entry map keyed by the current date, with a value such as "type = X" taken
         * from the auth type's typeString.
         */
        fun alreadyNpdAuth(type: AuthType) {
            log(AnalyticsEvents.ALREADY_NPD, mapOf(LocalDate.now().format(dateFormatter) to "type = ${type.typeString}"))
        }

        fun authViaRegistration(type: AuthType) {
            log(AnalyticsEvents.AUTH_VIA_REGISTRATION,
                mapOf(LocalDate.now().format(dateFormatter) to "type = ${type.typeString}")
            )
        }
    }

    object Registration {
        fun startRegistration() {
            log(AnalyticsEvents.START_NPD_REGISTRATION)
        }

        fun alreadyRegistered() {
            log(AnalyticsEvents.ALREADY_REGISTERED)
        }
    }

    object Pfr {
        /**
         * Nests the details two levels deep, from date to method name to one summary string
         * holding the error code, identifiers and a fixed version label.
         */
        fun reportError(methodName: String, errorCode: Int, inn: String, snils: String, deviceId: String) {
            log(AnalyticsEvents.PFR_ERROR,
                mapOf(DateHelper.formatToDayMonthYear(Date()) to mapOf(
                    methodName to "ErrorCode = $errorCode, INN = $inn, SNILS = $snils, AppVersion = 4.4.1-prod, DeviceID = $deviceId"
                ))
            )
        }

        /**
         * Adds a third level to the first overload: the key holds the HTTP code and the PFR code
         * and title, and its value holds the user and device identifiers.
         */
        fun reportError(methodName: String, httpErrorCode: Int, pfrErrorCode: String, pfrErrorTitle: String, inn: String, snils: String, deviceId: String) {
            log(
                AnalyticsEvents.PFR_ERROR,
                mapOf(
                    DateHelper.formatToDayMonthYear(Date()) to mapOf(
                        methodName to mapOf(
                            "ErrorCode = $httpErrorCode, PFR_CODE = $pfrErrorCode, code = $pfrErrorTitle" to
                            "INN = $inn, SNILS = $snils, AppVersion = 4.4.1-prod, DeviceID = $deviceId"
                        )
                    )
                )
            )
        }

        fun openReg() {
            log(AnalyticsEvents.OPEN_REG)
        }

        fun openMainForm() {
            log(AnalyticsEvents.OPEN_PFR_MAIN_FORM)
        }
    }

    /**
     * Captures the user, app and acquirer data once, so every event sent through this instance
     * carries the same acquirer and identifiers.
     */
    class Acquirers(
        private val inn: String,
        private val appVersion: String,
        private val deviceId: String,
        private val acquirerId: String,
        private val acquirerName: String
    ) {
        fun openAcquirerScreen() {
            log(AnalyticsEvents.OPEN_PAYMENT_AGENT)
        }

        fun confirmDisconnectAcquirer() {
            log(AnalyticsEvents.CONFIRM_DISCONNECT_PAYMENT_AGENT)
        }

        fun startConnectAcquirer() {
            log(AnalyticsEvents.START_CONNECT_PAYMENT_AGENT)
        }

        fun cancelConnectAcquirer() {
            log(AnalyticsEvents.CANCEL_CONNECT_PAYMENT_AGENT)
        }

        fun approvePersonalDataProcessing() {
            log(AnalyticsEvents.APPROVE_PERSONAL_DATA_PROCESSING_PAYMENT_AGENT)
        }

        fun rejectPersonalDataProcessing() {
            log(AnalyticsEvents.REJECT_PERSONAL_DATA_PROCESSING_PAYMENT_AGENT)
        }

        /**
         * Private one-argument log that the event methods above call. It reaches the shared
         * two-argument logger only through the qualified Analytics.log call.
         */
        private fun log(event: AnalyticsEvents) {
            val params = "INN=$inn, AppVersion=${appVersion}, DeviceID=$deviceId"

            // A single entry: the acquirer id and name form the key, and the INN, version and
            // device string is the value.
            val p = mapOf("ACQUIRERID=$acquirerId, ACQUIRERNAME=$acquirerName" to params)
            Analytics.log(event, p)
        }
    }

    object AcquirersBanner {
        fun click() {
            log(AnalyticsEvents.CLICK_BANNER_PAYMENT_AGENT)
        }
    }

    object FaqBanner {
        fun click() {
            log(AnalyticsEvents.CLICK_FAQ_BANNER)
        }
    }

    object VisionLabsAuth {
        fun authFailed(reason: String) {
            log(AnalyticsEvents.VL_AUTH_FAIL, mapOf("reason" to reason))
        }
    }

    object VisionLabsPassport {
        /**
         * Photo quality is recorded under the "similarity" key, the same key the matching events
         * use.
         */
        fun qualityPassed(photoQuality: Double) {
            log(AnalyticsEvents.VL_PASS_QUALITY_PASSED, mapOf("similarity" to photoQuality))
        }

        fun qualityFailed(photoQuality: Double) {
            log(AnalyticsEvents.VL_PASS_QUALITY_FAILED, mapOf("similarity" to photoQuality))
        }
    }

    object Messages {
        fun openNewHelpDesk() {
            log(AnalyticsEvents.OPEN_NEW_HELPDESK)
        }
    }

    object BillEdit {
        fun openEditor() {
            log(AnalyticsEvents.OPEN_EDITOR)
        }

        fun saveTemplate() {
            log(AnalyticsEvents.SAVE_TEMPLATE)
        }

        fun showPreview() {
            log(AnalyticsEvents.SHOW_PREVIEW)
        }
    }

    object Sms {
        /**
         * Keys the attributes by DateHelper's form of today's date; the inner map holds the phone,
         * device id and a fixed version label.
         */
        fun repeatSms(phone: String, deviceId: String) {
            log(
                AnalyticsEvents.SMS_REPEAT, mapOf(
                    DateHelper.formatToDayMonthYear(Date()) to mapOf(
                        "Phone" to phone,
                        "DeviceID" to deviceId,
                        "AppVersion" to "4.4.1-prod"
                    )
                )
            )
        }
    }

    object Partners {
        fun openPartnersScreen() {
            log(AnalyticsEvents.OPEN_PARTNERS_SCREEN)
        }

        fun openPartnersScreenThroughBanner() {
            log(AnalyticsEvents.OPEN_PARTNERS_SCREEN_THROUGH_BANNER)
        }
    }

    object Rates {
        /**
         * Goes straight to yandex with a literal event name, not an AnalyticsEvents value. Its
         * timestamp uses SimpleDateFormat in the device's default locale, not the shared
         * formatter.
         */
        fun clickPositive() {
            yandex(
                "Rate app dialog positive pressed",
                mapOf("date" to SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault()).format(Date()))
            )
        }

        fun clickNever() {
            // The empty map makes yandex take the branch that reports the event with no
            // attributes.
            yandex("Rate app dialog don't want pressed", mapOf())
        }
    }

    object BannersGeneral {

        /**
         * One attribute keyed by today's date, with the banner id and name joined into a single
         * string value.
         */
        fun bannerClick(bannerId: String, bannerName: String) {
            log(
                AnalyticsEvents.BANNER_CLICK,
                mapOf(LocalDate.now().format(dateFormatter) to "id = $bannerId, name = $bannerName")
            )
        }

    }

    object BannersControl {
        fun openBannersControlScreen() {
            log(AnalyticsEvents.OPEN_BANNERS_CONTROL_SCREEN)
        }

        fun saveBannersControlChanges() {
            log(AnalyticsEvents.SAVE_BANNERS_CONTROL_CHANGES)
        }
    }

    object Incomes {
        fun openNewSell() {
            log(AnalyticsEvents.OPEN_NEW_SELL)
        }
    }

    object Checks {
        fun exportChecks() {
            log(AnalyticsEvents.INVOICES_EXPORT)
        }
    }

    object Notifications {
        fun click() {
            log(AnalyticsEvents.OPEN_NOTIFICATIONS)
        }
    }

    object Docs {
        fun clickRegistrationReport() {
            log(AnalyticsEvents.OPEN_REPORT_REGISTRATION)
        }

        fun clickIncomeReport() {
            log(AnalyticsEvents.OPEN_REPORT_INCOME)
        }
    }

    /**
     * inn may be null; string templates then write the text "null" into the INN field of every
     * event.
     */
    class Check(
        private val inn: String?,
        private val appVersion: String,
        private val deviceId: String
    ) {

        /**
         * Each public method here passes its event constant and payment details on to the private
         * log. The acquirer arguments default to null and are read only when paymentType is
         * "ACQUIRER".
         */
        fun createNewCheck(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.START_CREATING_NEW_INVOICE, paymentType, acquirerId, acquirerName)

        fun saveCheck(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.SAVE_NEW_INVOICE, paymentType, acquirerId, acquirerName)

        fun updateCheckPaymentType(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.UPDATE_INVOICE_PAYMENT_TYPE, paymentType, acquirerId, acquirerName)

        fun shareNewCheckLink(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.SHARE_NEW_INVOICE_LINK, paymentType, acquirerId, acquirerName)

        fun shareExCheckLink(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.SHARE_INVOICE_LINK, paymentType, acquirerId, acquirerName)

        fun cancelCheck(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.CANCEL_INVOICE, paymentType, acquirerId, acquirerName)

        fun makePaidCheck(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.MAKE_PAID_INVOICE, paymentType, acquirerId, acquirerName)

        fun createIncomeByCheck(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.CREATE_INCOME_BY_INVOICE, paymentType, acquirerId, acquirerName)

        fun getCheckPdf(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.GET_INVOICE_PDF, paymentType, acquirerId, acquirerName)

        fun repeatCheck(
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) = log(AnalyticsEvents.REPEAT_INVOICE, paymentType, acquirerId, acquirerName)


        /**
         * Shapes the attributes by payment type and sends them through the outer Analytics.log.
         */
        private fun log(
            event: AnalyticsEvents,
            paymentType: String,
            acquirerId: String? = null,
            acquirerName: String? = null
        ) {
            val params = "INN=$inn, AppVersion=${appVersion}, DeviceID=$deviceId"
            // The payment type is compared to the exact string "ACQUIRER", case-sensitive. For
            // "ACQUIRER" the result is {ACQUIRER: {"ACQUIRERID=a, ACQUIRERNAME=b": params}}, and
            // null ids appear as the text "null". Any other type gives one level, {type: params}.
            val p = if (paymentType == "ACQUIRER") mapOf(paymentType to mapOf("ACQUIRERID=$acquirerId, ACQUIRERNAME=$acquirerName" to params)) else {
                mapOf(paymentType to params)
            }
            Analytics.log(event, p)
        }
    }

    object Softpos {
        fun enable() = log(AnalyticsEvents.ENABLE_SOFTPOS)

        fun disable() = log(AnalyticsEvents.DISABLE_SOFTPOS)

        /**
         * A flat map; the partnerAppName argument is stored under the "partnerAppId" key.
         */
        fun startSoftposPayment(inn: String, phone: String, deviceId: String, partnerAppName: String) =
            log(AnalyticsEvents.CLICK_ACCEPT_SOFTPOS_PAYMENT, mapOf(
                "inn" to inn,
                "cell" to phone,
                "deviceId" to deviceId,
                "partnerAppId" to partnerAppName
            ))

        fun checkStart() = log(AnalyticsEvents.SOFTPOS_CHECK_START)

        /**
         * The integer error code, turned into a string, becomes the top-level key over the user
         * and device fields; for example 404 gives {"404": {...}}.
         */
        fun isNotConfigured(inn: String, phone: String, deviceId: String, partnerAppName: String, errorCode: Int) = log(AnalyticsEvents.SOFTPOS_IS_NOT_CONFIGURED, mapOf(
            errorCode.toString() to mapOf(
                "inn" to inn,
                "cell" to phone,
                "deviceId" to deviceId,
                "partnerAppId" to partnerAppName
            )
        ))

        /**
         * The partner app name is the outer key, with the amount string and identifiers nested
         * under it.
         */
        fun acceptPaymentSuccess(amount: String, inn: String, phone: String, deviceId: String, partnerAppName: String) =
            log(AnalyticsEvents.SOFTPOS_ACCEPT_PAYMENT_SUCCESS, mapOf(partnerAppName to mapOf(
                "inn" to inn,
                "cell" to phone,
                "deviceId" to deviceId,
                "amount" to amount
            )))

        /**
         * Nests three levels, from error code to partner app name to the fields, so events with
         * the same code are grouped by partner and then detailed.
         */
        fun acceptPaymentError(amount: String, inn: String, phone: String, deviceId: String, partnerAppName: String, errorCode: Int, errorText: String) =
            log(AnalyticsEvents.SOFTPOS_ACCEPT_PAYMENT_ERROR, mapOf(
                errorCode.toString() to mapOf(
                    partnerAppName to mapOf(
                        "inn" to inn,
                        "cell" to phone,
                        "deviceId" to deviceId,
                        "amount" to amount,
                        "errorText" to errorText
                    )
                )))

        /**
         * Like isNotConfigured, but adds errorText and takes a package id for the "partnerAppId"
         * field.
         */
        fun error(inn: String, phone: String, deviceId: String, partnerAppPackageId: String, errorCode: Int, errorText: String) =
            log(AnalyticsEvents.SOFTPOS_ERROR, mapOf(errorCode.toString() to mapOf(
                "inn" to inn,
                "cell" to phone,
                "deviceId" to deviceId,
                "partnerAppId" to partnerAppPackageId,
                "errorText" to errorText
            )))

        fun openServicesScreen() = log(AnalyticsEvents.SOFTPOS_OPEN_SERVICES_SCREEN)

        fun defaultServiceChangedFromPayment() = log(AnalyticsEvents.SOFTPOS_DEFAULT_SERVICE_CHANGED_FROM_PAYMENT)

        fun defaultServiceChangedFromSettings() = log(AnalyticsEvents.SOFTPOS_DEFAULT_SERVICE_CHANGED_FROM_SETTINGS)
    }

    /**
     * All data comes in through the constructor, so each instance reports one fixed offline event.
     */
    class Connection(
        private val errorCode: Int,
        private val inn: String,
        private val appVersion: String,
        private val deviceId: String
    ) {
        fun getOffline() = log(errorCode, inn, appVersion, deviceId)

        /**
         * The parameters shadow the same-named properties; getOffline passes the properties in, so
         * the values match.
         */
        private fun log(errorCode: Int, inn: String, appVersion: String, deviceId: String) {
            val params = "INN=$inn, AppVersion=${appVersion}, DeviceID=$deviceId"
            // The error code becomes the only key; for example 503 gives {"503": "INN=...,
            // AppVersion=..., DeviceID=..."}.
            val p = mapOf("$errorCode" to params)
            Analytics.log(AnalyticsEvents.GET_OFFLINE, p)
        }
    }

    object SmartEngineChecks {
        /**
         * Builds the key from the field's value, a comma and " code=passed" or " code=failed". Any
         * result other than PASSED counts as failed, so a field value v gives "v, code=failed".
         * The value string holds the version label, device id and phone.
         */
        fun reportFailedCheck(check: Map.Entry<ScanDocumentActivity.ForensicField, ScanDocumentActivity.ForensicCheckResult>, deviceId: String, phone: String) {
            log(
                AnalyticsEvents.SE_FORENSIC_CHECK_FAILED,
                mapOf(
                    DateHelper.formatToDayMonthYear(Date()) to mapOf("${check.key.value},${" code=${if (check.value == ScanDocumentActivity.ForensicCheckResult.PASSED) "passed" else "failed"}"}" to "AppVersion = 4.4.1-prod, DeviceID = $deviceId, Cell=$phone")
                )
            )
        }
    }

    /**
     * The shared entry point for every enum-based event. The default empty map sends the event
     * without attributes.
     */
    private fun log(event: AnalyticsEvents, params: Map<String, Any> = mapOf()) {
        // toMutableMap gives yandex a new copy of the map, so later changes to the caller's map
        // have no effect on what is reported.
        yandex(event.value, params.toMutableMap())
    }

    private fun yandex(value: String, params: Map<String, Any>) {
        // An empty map uses the single-argument reportEvent, so events without attributes never
        // send an empty attribute object.
        if (params.isEmpty())
            YandexMetrica.reportEvent(value)
        else {
            YandexMetrica.reportEvent(value, params)
        }
    }
}
