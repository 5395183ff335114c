/*
 * A single Function1 object whose invoke switches on caseId to run one of many small callbacks.
 * Each branch casts receiver and the argument p1 to the types that case expects. A branch may push
 * values into presentation-model relays and actions, set view visibility and text, build a
 * navigation message or Rx chain, register Koin singletons, or parse an HTTP error body. Branches
 * with nothing to return give Unit. The caller must pair each caseId with a receiver and argument
 * of matching types, and any id without its own branch falls to the last branch, which expects a
 * Throwable receiver.
 */
package unnamed
import io.reactivex.internal.operators.observable.ObservableMap

import retrofit2.Response
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import com.cyrabex.samoz.samozan.new_arch.presentation.view.DossConnectionHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.AccountTarget
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.ConnectResult
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreenPM
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gnivts.selfemployed.R
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeFlatten
import me.soldavio.rxpm.PresentationModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import me.soldavio.rxpm.passTo

// One function object whose behaviour is chosen by caseId; receiver is the value captured for that case.
class CallbackDispatcher(val caseId: Int, val receiver: Any?) : Function1<Any?, Any> {

    /**
     * p1's type depends on caseId; a receiver or argument of the wrong type makes the matching
     * cast throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when(caseId) {
        0 -> {
            val pm = this.receiver as ConfirmUnregisterPM
            val pair = p1 as Pair<*, *>
            val taxPayer = pair.first as TaxPayerResponse
            val fallbackName = pair.second as String
            val name = taxPayer.name
            // The fallback name is used when the payer's name is null or empty, e.g. name "" and
            // fallback "Client" pushes "Client".
            PresentationModel.D(pm.nameRelay).accept(if (name != null && name.length != 0) name else fallbackName)
            val inn = taxPayer.inn
            // A null INN is formatted as an empty string, so the mask never shows the text "null".
            PresentationModel.D(pm.innRelay).accept(pm.resourceProvider.getString(R.string.inn_with_mask_text, inn ?: ""))
            Unit
        }
        1 -> {
            val createAccessKeyScreen = this.receiver as CreateAccessKeyScreen
            val isChecked = p1 as Boolean
            // The checkbox value inverts the button: true disables creation, false enables it.
            createAccessKeyScreen.binding.createButton.isEnabled = !isChecked
            Unit
        }
        2 -> {
            val createdAccessKeyScreen = this.receiver as CreatedAccessKeyScreen
            // p1 is ignored; Unit goes to the back action of the screen's presentation model,
            // which must be a CreatedAccessKeyPM.
            Unit.passTo((createdAccessKeyScreen.presentationModel as CreatedAccessKeyPM).backAction)
            Unit
        }
        3 -> {
            val activity = this.receiver as DatePickerActivity
            // p1 is ignored, and the presentation model reached from the activity must be a
            // DatePickerPM or the cast throws.
            Unit.passTo((activity.N().a.a() as DatePickerPM).confirmDateAction)
            Unit
        }
        4 -> {
            val tilLayout = this.receiver as TextInputLayout
            val it = p1 as String
            // An empty message clears the error with null rather than showing a blank error, e.g.
            // "" gives null and "Required" is shown.
            tilLayout.error = if (it.length == 0) null else it
            Unit
        }
        5 -> {
            val pm = this.receiver as DossAccountPM
            val r = pm.dataStore
            // Unlike most branches, this returns the navigation message itself, with its title and
            // text taken from pm.dataStore and a null third argument.
            NavigationMessages.HelpDialogWithVideoActivity(r.getString(R.string.pfr_personal_account_helper_title), r.getString(R.string.doss_account_hint_description), null)
        }
        6 -> {
            val screen = this.receiver as DossAccountScreen
            val targetData = p1 as AccountTarget
            // The selected account target becomes the reload input of the screen's DossAccountPM.
            targetData.passTo((screen.presentationModel as DossAccountPM).reloadAction)
            Unit
        }
        7 -> {
            val screen = this.receiver as DossConnectScreen
            val it = p1 as ConnectResult
            // The connect result is forwarded unchanged to the help command.
            it.passTo((screen.presentationModel as DossConnectPM).helpCommand)
            Unit
        }
        8 -> {
            val screen = this.receiver as DossInputPaymentAmountScreen
            val isInvalid = p1 as Boolean
            // Invalid input selects colorError, otherwise colorHint; the same ColorStateList tints
            // both the hint text and the input background, so they always match.
            val textColor = ColorStateList.valueOf(ThemeAttrs.resolveColorAttr(if (isInvalid) R.attr.colorError else R.attr.colorHint, screen.requireContext()).data)
            screen.binding.amountHint.setTextColor(textColor)
            ViewStyling.impl.setBackgroundTintList(screen.binding.amountInput, textColor)
            Unit
        }
        9 -> {
            val screen = this.receiver as DossPaymentManagementScreen
            val it = p1 as ConnectionState
            val actionBarView = screen.binding.actionBar.root
            // The action bar is hidden only for Online; every other connection state shows it.
            actionBarView.visibility = if (it !is ConnectionState.Online) View.VISIBLE else View.GONE
            Unit
        }
        11 -> {
            val pm = this.receiver as EnsBalanceScreenPM
            val builder = p1 as InputRulesBuilder
            // Appends one rule built around the presentation model, paired with the
            // minimum-payment message, to the builder's rule list.
            val rule = PmCallback(pm)
            builder.rules.add(Pair(rule, pm.navigator.getString(R.string.min_payment_amount_message)))
            Unit
        }
        12 -> {
            val pm = this.receiver as EnsDetailPM
            val router = pm.router
            // Same shape as case 5, but with the default helper title and the ENS message taken
            // from pm.router.
            NavigationMessages.HelpDialogWithVideoActivity(router.getString(R.string.default_helper_title), router.getString(R.string.ens_helper_messaage), null)
        }
        13 -> {
            val screen = this.receiver as EnsPaymentHistoryScreen
            val isEmpty = p1 as Boolean
            val textView = screen.binding.emptyOrError
            // The empty-list text is set on every call, whether or not the list is empty.
            textView.text = screen.L(R.string.empty_list)

            val content = screen.binding.recyclerView
            // The list and the empty view always get opposite visibility, e.g. true hides the list
            // and shows the empty text.
            content.visibility = if (isEmpty) View.GONE else View.VISIBLE

            val emptyView = screen.binding.emptyOrError
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            Unit
        }
        14 -> {
            val activity = this.receiver as ExternalServerESIAPendingActivity
            activity.c().d()
            Unit
        }
        15 -> {
            val activity = this.receiver as ExternalServerPendingActivity
            DialogFactory.show(activity, PmCallback(9))
            Unit
        }
        16 -> {
            val screen = this.receiver as FaqScreen
            val it = p1 as CharSequence
            // Link clicks are enabled only for Spannable text; plain text gets no movement method.
            screen.binding.emptyTextView.movementMethod = if (it is Spannable) LinkMovementMethod.getInstance() else null

            screen.binding.emptyTextView.text = it

            val emptyTextView = screen.binding.emptyTextView
            // Empty text hides the view, so nothing blank takes up space.
            emptyTextView.visibility = if (it.length > 0) View.VISIBLE else View.GONE
            Unit
        }
        17 -> {
            val tips = this.receiver as AppTips?
            requireNotNull(tips)
        }
        18 -> {
            val screen = this.receiver as HelpDialogScreen
            val message = p1 as String
            val messageTextView = screen.dialogBinding.messageText
            // An empty message hides its text view; any other message shows it.
            messageTextView.visibility = if (message.length > 0) View.VISIBLE else View.GONE
            messageTextView.text = message
            Unit
        }
        19 -> {
            val presenter = this.receiver as TaxHistoryPresenter
            val selectedItem = p1 as Int
            // The clicked position is mapped to its item, which must be a TaxHistoryItem, and only
            // its region is passed to onItemClick.
            presenter.onItemClick.invoke((presenter.getItem(selectedItem) as TaxHistoryItem).region)
            Unit
        }
        20 -> {
            val screen = this.receiver as HistoryTaxScreen
            val isEmpty = p1 as Boolean
            val emptyOrError = screen.binding.emptyOrError
            // Mirrors case 13, using the same empty-or-error view for both visibility and text.
            emptyOrError.visibility = if (isEmpty) View.VISIBLE else View.GONE
            val emptyView = screen.binding.emptyOrError
            emptyView.text = screen.L(R.string.empty_list)

            val recyclerView = screen.binding.recyclerView
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            Unit
        }
        21 -> {
            val pm = this.receiver as HistoryTaxScreenPM
            PresentationModel.A(pm.errorState, true)
            PresentationModel.A(pm.loadingState, false)
            Unit
        }
        22 -> {
            val presenter = this.receiver as TaxDetailsPresenter
            val response = p1 as StatusResponse
            // Both branches return a Maybe: a non-empty status value clears the presenter and
            // emits Unit. An empty value builds server-error parameters from the social-insurance
            // strings and flattens the relay's result through a mapper holding a
            // DossConnectionHandler for this presenter and response.
            if (response.value.length > 0) {
                presenter.clear()
                Maybe.just(Unit)
            } else {
                val dialogControl = presenter.relay()
                val dialogResult = dialogControl.takeUntil(ServerErrorViewParams(presenter.strings().getString(R.string.social_insurance_text), presenter.strings().getString(R.string.doss_connect_hind_description)))
                MaybeFlatten(dialogResult, MapperFunction(11, DossConnectionHandler(presenter, response)))
            }
        }
        23 -> {
            val url = this.receiver as Url
            val deferred = p1 as Response<*>
            // Yields a Triple of the raw HTTP status code, the receiver URL and the error body
            // parsed by Gson into ErrorBody.
            val code = deferred.raw().code
            val gson = Gson()
            // A response without an error body throws IllegalArgumentException here; the body's
            // string() reads the stream, which can be consumed only once.
            val errorBody = requireNotNull(deferred.errorBody())
            Triple(code, url, gson.fromJson(errorBody.string(), TypeToken.get(ErrorBody::class.java)))
        }
        24 -> {
            val screen = this.receiver as InnDetailsScreen
            val isVisible = p1 as Boolean
            val authorityCurrent = screen.binding.authorityCurrent
            // The current-authority value and its title always share one visibility.
            authorityCurrent.visibility = if (isVisible) View.VISIBLE else View.GONE
            val authorityCurrentTitle = screen.binding.authorityCurrentTitle
            authorityCurrentTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
            Unit
        }
        25 -> {
            val innerAdapter = this.receiver as InvoiceListAdapter
            val position = p1 as Int
            // The item at the position must be an InvoiceItem.Invoice, or the cast throws before
            // resendAction runs.
            innerAdapter.resendAction.invoke(innerAdapter.getItem(position) as InvoiceItem.Invoice)
            Unit
        }
        26 -> {
            val context = this.receiver as Context
            val module = p1 as Module
            // An Application is registered as an Application singleton and also bound to Context,
            // so both types resolve to it; any other Context is registered only as Context.
            if (context is Application) {
                module.single<Application> { context } bind Context::class
            } else {
                module.single<Context> { context }
            }
            Unit
        }
        27 -> {
            val host = this.receiver as PermissionHost
            // p1 is ignored; the host's current result is returned.
            host.result
        }
        28 -> {
            val source = this.receiver as ThrottleSource
            val observable = p1 as Observable<*>
            val throttled = observable.z()
            // Two ThrottleCallbacks on the same source are attached: one maps each item, the other
            // runs on every mapped item. The doOnNext-wrapped observable is the return value.
            val mapped: Observable<*> = ObservableMap(throttled, FunctionAdapter(17, ThrottleCallback(source, 4)))
            mapped.doOnNext(ConsumerAdapter(26, ThrottleCallback(source, 5)))
        }
        else -> {
            // In the fallback branch, the receiver is the error and p1 is the listener that
            // receives it.
            val throwable = this.receiver as Throwable
            val liveData = p1 as LivenessListener
            liveData.onError(throwable)
            Unit
        }
    }
    }
}
