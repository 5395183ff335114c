/*
 * Defines the closed set of navigation requests the app can express, as subtypes of one sealed
 * class that implements the NavigationMessage interface. A request that needs no input is a
 * singleton object. A request that needs input is a class whose constructor properties carry that
 * input, often with defaults so callers pass only what differs. Data-class subtypes compare by
 * property values, and plain-class subtypes compare by identity. Because the parent is sealed, a
 * when over AppNavigationMessage can be exhaustive without an else branch.
 */
package com.cyrabex.samoz.samozan.new_arch.navigation

import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.server.PFRRegInfo
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo

import java.io.File

import me.soldavio.rxpm.navigation.NavigationMessage

/**
 * Navigation actions that can be triggered during app lifecycle
 * */
sealed class AppNavigationMessage : NavigationMessage {

    /**
     * Not a subtype of [AppNavigationMessage], only a plain [NavigationMessage]
     * */
    object OpenPfrScreen : NavigationMessage

    /**
     * Parameterless requests like this one are objects, so every use refers to the same instance
     * and can be matched with is or ==.
     */
    object Back : AppNavigationMessage()

    /**
     * Data class with inclusive defaulting to true, so PopBackstack("a") equals PopBackstack("a",
     * true) but not PopBackstack("a", false).
     */
    data class PopBackstack(val name: String, val inclusive: Boolean = true) :
        AppNavigationMessage()

    object ClearBackstack : AppNavigationMessage()

    object PinAuth : AppNavigationMessage()

    object RegistrationResult : AppNavigationMessage()

    object RegistrationInnResult : AppNavigationMessage()

    object OpenWelcomeScreen : AppNavigationMessage()

    /**
     * Plain class, so two MainScreen(true) instances are not equal. Match it by type and then read
     * the flag, which is false when the no-argument constructor is used.
     */
    class MainScreen(val isNeedToRequestAcquirersConfig: Boolean = false) : AppNavigationMessage()

    object PinLogin : AppNavigationMessage()

    object Login : AppNavigationMessage()

    object Registration : AppNavigationMessage()

    object Auth : AppNavigationMessage()

    object FingerprintAllowToUseScreen : AppNavigationMessage()

    /**
     * The phone is non-null, so this request cannot be built without a value, although an empty
     * string is still accepted.
     */
    class ContinueRegistration(val phone: String) : AppNavigationMessage()

    /**
     * PaymentInfo is the import alias for PaymentInfoResponse. It defaults to null, so
     * AddCheckingAccount() carries no payment data.
     */
    class AddCheckingAccount(val paymentInfo: PaymentInfo? = null) : AppNavigationMessage()

    /**
     * Like AddCheckingAccount, the payment info is optional and null when omitted.
     */
    class AddPhone(val paymentInfo: PaymentInfo? = null) : AppNavigationMessage()

    /**
     * Open check screen
     * */
    class ShowCheck(
        val check: CheckResponse,
        val needToAddToBackstack: Boolean = false,
        val isNewlyCreated: Boolean = false,
        val previousActivityName: String = ""
    ) : AppNavigationMessage()

    /**
     * Open list of available checks
     * */
    class ChecksList(
        val dateRange: DateRange = DateRange(),
        val filterPaymentType: String = "",
        val isBannerClicked: Boolean = false
    ) : AppNavigationMessage()

    /**
     * previousActivityName defaults to an empty string, the same default ShowCheck uses for its
     * field of that name.
     */
    class NewSell(val previousActivityName: String = "") : AppNavigationMessage()

    /**
     * Open new sell screen prefilled with given services and client
     * */
    data class NewSellWithRepeatIncome(
        val services: List<NewAccountService>,
        val clientInfo: ClientInfo,
        val fragmentName: String = ""
    ) : AppNavigationMessage()

    /**
     * Open income by given one
     * */
    data class RepeatSellWithIncome(
        val income: Income,
        val screenName: String = ""
    ) : AppNavigationMessage()

    /**
     * Open income with given new sell
     * */
    data class RepeatSellWithNewSell(
        val request: NewSellRequest,
        val screenName: String = ""
    ) : AppNavigationMessage()

    /**
     * Open operations screen
     * */
    object OperationsScreen : AppNavigationMessage()

    /**
     * Open taxes screen
     * */
    object TaxesScreen : AppNavigationMessage()


    /**
     * Open settings screen
     * */
    object SettingsScreen : AppNavigationMessage()

    /**
     * All three properties are required here, unlike ShowCheck, where previousActivityName has a
     * default.
     */
    class ShowUpdateCheckPaymentTypeDialog(
        val newCheckPaymentsInfo: NewCheckPaymentsInfo,
        val acquirersConfigInfo: AcquirersConfigInfo,
        val previousActivityName: String
    ) : AppNavigationMessage()

    class ShareTransitionPageUrl(val url: String) : AppNavigationMessage()

    class OpenFile(val file: File) : AppNavigationMessage()

    class OpenIncomeScreen(val income: Income) : AppNavigationMessage()

    class OpenNewSellScreen(val newSell: NewSellRequest) : AppNavigationMessage()

    object ShowAutonomousDialog : AppNavigationMessage()

    /**
     * tips is optional and null when omitted, while title and content must always be supplied.
     */
    class ShowInformer(val title: String, val content: String, val tips: AppTips? = null) :
        AppNavigationMessage()

    class ShowAcquirerScreen(val acquirerInfo: AcquirerInfo) : AppNavigationMessage()

    /**
     * The parameter is typed as ArrayList rather than List, so callers must pass that concrete
     * type. The message keeps the reference it receives.
     */
    class OpenPhonePaymentPickerScreen(val phonePayments: ArrayList<PhonePaymentInfo>) :
        AppNavigationMessage()

    class OpenLink(val url: String) : AppNavigationMessage()

    /**
     * isLongLength defaults to false, so ShowToast("x") carries false.
     */
    class ShowToast(val text: String, val isLongLength: Boolean = false) : AppNavigationMessage()

    class OpenConnectAcquirerScreen(val acquirerInfo: AcquirerInfo) : AppNavigationMessage()

    class OpenAgreementScreen(val acquirerId: String) : AppNavigationMessage()

    class OpenAcquirerConnectConfirm(val acquirerInfo: AcquirerInfo) : AppNavigationMessage()

    class OpenWebView(val url: String) : AppNavigationMessage()

    class OpenCustomChromeTab(val url: String) : AppNavigationMessage()

    class ShowChooseCheckAcquirerDialog(val checkPaymentsInfo: NewCheckPaymentsInfo) :
        AppNavigationMessage()

    /**
     * addToBackStack defaults to false, so OpenAcquirersListScreen() carries false.
     */
    class OpenAcquirersListScreen(val addToBackStack: Boolean = false) : AppNavigationMessage()

    /**
     * Takes the same Int as the OpenComplaint data class further down, but this is a plain class.
     * Two OpenComplaintScreen(5) instances are not equal, while two OpenComplaint(5) instances
     * are.
     */
    class OpenComplaintScreen(val complaintId: Int) : AppNavigationMessage()

    object OpenAgreementsScreen : AppNavigationMessage()

    object OpenAgreementOfProcessingPersonalDataScreen : AppNavigationMessage()

    object OpenAppUsageRulesScreen : AppNavigationMessage()

    object OpenOldPassportIdentificationUnsupportedScreen : AppNavigationMessage()

    object OpenEnterPhoneActivity : AppNavigationMessage()

    object OpenAuthInnScreen : AppNavigationMessage()

    object OpenOldAuthInnActivity : AppNavigationMessage()

    class OpenLoginEsiaActivity(val url: String) : AppNavigationMessage()

    object OpenCaptchaScreen : AppNavigationMessage()

    object OpenFaq : AppNavigationMessage()

    /**
     * The flag has no default, so every sender must choose its value.
     */
    class OpenMessages(val isFnsSelected: Boolean) : AppNavigationMessage()

    /**
     * Открыть жалобу
     */
    data class OpenComplaint(val complaintId: Int) : AppNavigationMessage()

    object OpenPartners : AppNavigationMessage()

    object OpenCardsScreen : AppNavigationMessage()

    /**
     * Data classes from here on compare by their properties, so two requests built from equal
     * inputs are equal.
     */
    data class OpenPaymentScreen(val info: TotalTaxInfo) : AppNavigationMessage()

    data class ConnectPfrScreen(val info: PFRRegInfo) : AppNavigationMessage()

    data class ShowTips(val type: AppTips) : AppNavigationMessage()

    object OpenPassportDetail : AppNavigationMessage()

    data class OpenInnDetail(val inn: String) : AppNavigationMessage()

    object OpenUpdateWorkRegion : AppNavigationMessage()

    /**
     * Equality compares userJobs by content through List.equals, so listOf(1L, 2L) and listOf(1L,
     * 2L) give equal messages, but listOf(2L, 1L) does not.
     */
    data class OpenUpdateJobs(val userJobs: List<Long>) : AppNavigationMessage()

    /**
     * email is nullable with no default, so callers must pass null explicitly when there is no
     * value.
     */
    data class OpenUpdateEmail(val email: String?) : AppNavigationMessage()

    object OpenUnregister : AppNavigationMessage()

    data class OpenBillPreview(val template: BillTemplate) : AppNavigationMessage()

    data class OpenAccessKeyCreation(val item: AccessItemsResponse) : AppNavigationMessage()

    data class OpenAccessKeyList(val item: AccessItemsResponse) : AppNavigationMessage()

    object ChangePin : AppNavigationMessage()

    /**
     * Object with no properties, like the other parameterless requests, so all uses share one
     * instance.
     */
    object ShowBiometricInvalidated : AppNavigationMessage()

}
