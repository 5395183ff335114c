/*
 * Implements one function object whose behaviour is picked by the integer id given at
 * construction. The captured values first and second, and the argument p1, are cast to whatever
 * types that id's branch expects. Some branches set up a MaterialAlertDialogBuilder passed as p1
 * with a message, buttons and cancellability. Others build tuples or a view state, insert an
 * entity through a DAO insert adapter on a supplied SQLite connection, check storage permissions
 * before passing true to a presentation model, or return Rx sources. A value of the wrong type
 * throws ClassCastException, so each id must be paired with the values its branch casts to.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.StopWordDictionary

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import io.reactivex.Maybe
import io.reactivex.Single

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.MainActivityPm
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.TaxBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingPm
import com.cyrabex.samoz.samozan.view.authorization.LoginEsiaActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillDialogListener
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.pfr.PfrCalculatorActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentClickListener
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.cyrabex.samoz.samozan.view.main.settings.RemoveCardAction
import com.google.android.material.button.MaterialButton
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.passTo

/**
 * One callback class for many call sites; [id] selects the action,
 * [first] and [second] hold its captured values.
 */
class ActionLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Branches that only cause side effects return Unit; the others return the tuple, view state
     * or Rx source that the caller consumes.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            1 -> {
                val message = first as String
                val action = second as DialogDismissAction
                val builder = p1 as MaterialAlertDialogBuilder
                val params = builder.a
                builder.setMessage(message)
                // The continue button runs CallbackLambda 14 with the captured dismiss action, and
                // the cancel button runs CancelCallback with the same action, so both outcomes
                // reach one action object.
                DialogFactory.positiveButton(builder, R.string.continue_button_text, CallbackLambda(14, action))
                DialogFactory.negativeButton(builder, R.string.cancellation_text, CancelCallback(action))
                // The dialog is not cancellable, so the two buttons are the only way to close it.
                builder.setCancelable(false)
                Unit
            }
            2 -> {
                val reasons = first as Array<String>
                val activity = second as BillActivity
                val builder = p1 as MaterialAlertDialogBuilder
                builder.setTitle(R.string.choose_annul_reason)
                // The same reasons array feeds both the single-choice list and BillDialogListener,
                // so the listener receives exactly the strings that were shown.
                DialogFactory.singleChoiceItems(builder, reasons)
                DialogFactory.positiveButton(builder, R.string.annul, BillDialogListener(activity, reasons))
                DialogFactory.negativeButton(builder, R.string.cancel_text, EmptyCallback(14))
                builder.a.m = false
                Unit
            }
            3 -> {
                val profile = first as ClientProfile
                val jobId = second as Long?
                val jobs = p1 as List<*>
                // Takes the first job whose id equals jobId, and a null jobId matches nothing; for
                // example, jobId 7 against jobs with ids 3 and 7 picks the second job, and with no
                // match the pair carries an empty name.
                val job = jobs.firstOrNull {
                    val itemId = (it as JobItem).id
                    jobId != null && itemId == jobId
                } as JobItem?
                Pair(profile, job?.name ?: "")
            }
            4 -> {
                val profile = first as ClientProfile
                val text = second as String
                val template = p1 as BillTemplate
                // Bundles the captured profile and text with the template received as p1.
                Triple(profile, text, template)
            }
            5 -> {
                val dao = first as BillTemplateDaoImpl
                val entity = second as com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
                val connection = p1 as SQLiteConnection
                // Inserts the captured template entity through the DAO's insert adapter, using the
                // connection the caller supplies instead of obtaining one here.
                dao.__insertAdapter.insert(connection, entity)
                Unit
            }
            6 -> {
                val activity = first as CardsActivity
                val card = second as PaymentBindingResponse
                val builder = p1 as MaterialAlertDialogBuilder
                builder.setTitle(R.string.delete_card_text)
                builder.setMessage(R.string.delete_card_question)
                // Only the positive button carries RemoveCardAction with the activity and card;
                // the negative button gets an EmptyCallback.
                DialogFactory.positiveButton(builder, R.string.yes_text, RemoveCardAction(activity, card))
                DialogFactory.negativeButton(builder, R.string.no_text, EmptyCallback(14))
                Unit
            }
            7 -> {
                val screen = first as CheckScreen
                val permissionAction = (second as CheckPM).writePermissionAction
                // A result of 0 is PackageManager.PERMISSION_GRANTED, and in that case true goes
                // straight to writePermissionAction.
                if (PermissionUtils.checkSelfPermission(screen.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    permissionAction.consumer().accept(true)
                } else {
                    // When the permission is not granted and the system asks for a rationale, a
                    // rationale dialog is shown first and no request is launched.
                    if (screen.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        DialogFactory.buildDialog(screen, R.style.AppTheme_M2_Dialog, StorageRationaleDialog(screen, 0)).show()
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above, no request is launched and true is passed on.
                        permissionAction.consumer().accept(true)
                    } else {
                        // Below API 33, the screen's permission launcher asks for write access.
                        screen.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                }
                Unit
            }
            8 -> {
                val screen = first as ComplaintScreen
                val pm = second as ComplaintPM
                // A check is needed only below API 33 and only while READ_EXTERNAL_STORAGE is not
                // granted; in every other case true is passed to readPermissionAction at once.
                if (Build.VERSION.SDK_INT < 33 &&
                    PermissionUtils.checkSelfPermission(screen.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0
                ) {
                    if (screen.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        // The rationale dialog uses the read-storage title and message strings and
                        // receives the screen itself.
                        DialogFactory.buildDialog(
                            screen,
                            R.style.AppTheme_M2_Dialog,
                            PermissionRationaleDialog(
                                R.string.need_read_storage_permission_title,
                                R.string.need_read_storage_permission_message,
                                screen
                            )
                        ).show()
                    } else {
                        screen.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
                    }
                } else {
                    true.passTo(pm.readPermissionAction)
                }
                Unit
            }
            9 -> {
                val formatter = first as DateTimeFormatter
                val resources = second as VpnPreferences
                val item = p1 as PaymentItem
                val amount = item.amount
                val date = item.date
                // The status pair is chosen by enum ordinal. Ordinal 0 gives the successful icon
                // and accepted text, and 4 gives the failed pair. Every other ordinal maps to in
                // progress; for example, ordinal 2 yields ic_payment_in_progress with
                // in_progress_text.
                val ordinal = item.status.ordinal
                val pair = if (ordinal != 0) {
                    if (ordinal != 4) {
                        Pair(R.drawable.ic_payment_in_progress, R.string.in_progress_text)
                    } else {
                        Pair(R.drawable.ic_payment_failed, R.string.payment_fail)
                    }
                } else {
                    Pair(R.drawable.ic_payment_successful, R.string.payment_accepted_status_text)
                }
                val iconRes = pair.first
                val statusRes = pair.second
                // The key joins the date and the amount with "::", so two items with an equal date
                // and amount get the same key.
                val key = String.format("%1\$s::%2\$s", date, amount)
                val dateText = formatter.format(date)
                // The status string is resolved through the context held by the captured resources
                // object.
                val statusText = resources.context.getString(statusRes)
                val amountText = CurrencyHelper.formatCurrency(amount, true)
                PaymentItemViewState(iconRes, key, dateText, statusText, amountText)
            }
            10 -> {
                val message = first as String
                val activity = second as EnterPhoneNumberActivity
                val builder = p1 as MaterialAlertDialogBuilder
                builder.a.f = message
                // Only a positive OK button is added, and its listener receives the activity.
                DialogFactory.positiveButton(builder, R.string.ok_text, PhoneDialogClickListener(activity, 0))
                Unit
            }
            11 -> {
                val candidate = first as MainHandlerCandidate
                val runnable = second as DispatchRunnable
                // Removes the captured runnable from the candidate's handler, so a post that has
                // not yet run is dropped.
                candidate.handler.removeCallbacks(runnable)
                Unit
            }
            12 -> {
                val message = first as String
                val activity = second as LoginEsiaActivity
                val builder = p1 as MaterialAlertDialogBuilder
                val params = builder.a
                builder.setMessage(message)
                DialogFactory.positiveButton(builder, R.string.ok_text, EsiaDialogClickListener(activity, 0))
                // Making the dialog non-cancellable leaves the OK button's EsiaDialogClickListener
                // as the only way to dismiss it.
                builder.setCancelable(false)
                Unit
            }
            13 -> {
                val pm = first as MainActivityPm
                val fallback = second as Single<*>
                // Turns a SettingsResult into a Single. Success maps its value through
                // settingsMapper, Loading and Empty fall back to the captured Single, and Failure
                // becomes an error Single carrying its error.
                when (val result = p1 as SettingsResult) {
                    is SettingsResult.Success -> Singles.just(pm.settingsMapper.map(result.value))
                    is SettingsResult.Loading, SettingsResult.Empty -> fallback
                    is SettingsResult.Failure -> Singles.error(result.error)
                }
            }
            14 -> {
                val pm = first as MessagesPM
                val ticketCreated = second as Boolean
                // Passes pm.selectedTab and the tab at index 1 of tabsProvider's list to
                // PresentationModel.A.
                PresentationModel.A(pm.selectedTab, pm.tabsProvider.tabs()[1])
                // The toast with the new-ticket text is sent as a navigation message only when the
                // captured flag is true.
                if (ticketCreated) {
                    val text = pm.resources.getString(R.string.new_ticket_toast)
                    pm.sendNavigationMessage(NavigationMessage.ShowToast(text, false))
                }
                Unit
            }
            // case 15 (the redesign offer's switch) moved into unnamed/OnlineBannerScreenPresenterActions.kt.
            // case 16 (the payment chosen for the sale screen's check) moved into NewSellActivity.onPaymentTypeSelected.
            17 -> {
                val pm = first as OperationListPM
                val outOfSync = p1 as Boolean
                // When p1 is true, the source is syncStateChanges with Unit emitted first by
                // startWith, mapped through FunctionLambda 20 wrapping ValueLambda 8 over second.
                // When p1 is false, second is emitted directly.
                val maybe: Maybe<*> = if (outOfSync) {
                    val source = pm.syncStateChanges.startWith(Unit)
                    val mapper = ValueLambda(8, second)
                    val function = FunctionLambda(20, mapper)
                    io.reactivex.internal.operators.maybe.MaybeMap(source, function)
                } else {
                    Maybe.just(second)
                }
                maybe
            }
            18 -> {
                val activity = first as PfrCalculatorActivity
                val url = second as String
                val headers = HashMap<String, String>()
                // The bearer token is read from the "selfemployed" preferences under "regtoken"
                // and sent as an Authorization header with the page request.
                headers["Authorization"] =
                    "Bearer " + activity.getSharedPreferences("selfemployed", 0).getString("regtoken", null)
                activity.binding.webView.loadUrl(url, headers)
                Unit
            }
            19 -> {
                val callback = first as (Any?) -> Any?
                val text = second as String
                // True does nothing, false hands the captured text to the callback, and null
                // throws NoWhenBranchMatchedException.
                when (p1 as Boolean?) {
                    true -> {}
                    false -> callback(text)
                    null -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            20 -> {
                val launcher = first as ReceiptPrintLauncher
                val intent = second as Intent
                // Starts the intent from the launcher's activity with request code 500; the same
                // code comes back in that activity's onActivityResult.
                launcher.activity.startActivityForResult(intent, 500)
                Unit
            }
            21 -> {
                val pm = first as SoftposSetupCheckingPm
                val versionInfo = second as AppVersionInfo
                val metadata = p1 as ConfigResponse
                // Combines the version from the config response, the current app version held by
                // the pm and the captured versionCode into one VersionCheckParams.
                val appVersion = metadata.info.version
                val currentVersion = pm.appInfo.version
                val versionCode = versionInfo.versionCode
                VersionCheckParams(appVersion, currentVersion, versionCode)
            }
            22 -> {
                val dao = first as StopWordDaoImpl
                val entity = second as StopWordDictionary
                val connection = p1 as SQLiteConnection
                // Inserts the stop-word entry through the DAO's insert adapter on the caller's
                // connection.
                dao.__insertAdapter.insert(connection, entity)
                Unit
            }
            else -> {
                // This branch serves every id not matched above, including 15, 16 and anything
                // above 22. It always expects a TaxBanner and a TaxBannerScreenPM.
                val banner = first as OnlineBanner.TaxBanner
                val pm = second as TaxBannerScreenPM
                // Payable banners return the Maybe from TaxBannerActions.openPayment. Other
                // banners send TaxBannerHidden and return an empty Maybe that completes without a
                // value.
                val maybe: Maybe<*> = if (banner.isPayable) {
                    TaxBannerActions.openPayment(pm)
                } else {
                    pm.sendNavigationMessage(NavigationMessage.TaxBannerHidden)
                    EmptyMaybe.INSTANCE
                }
                maybe
            }
        }
    }
}
