/*
 * Bundles twenty-one unrelated callbacks into one function object. The constructor fixes a case
 * number and two captured values, and each call to invoke casts those captures and its single
 * argument to the types that case expects, then runs that case's work. The cases fill in dialog
 * builders, swap icons and text in views, write preferences, launch permission requests and build
 * reactive chains. Any number outside 1 to 20 falls through to the tax banner case. Several cases
 * nest further callback objects, which they pass to DialogFactory or to Rx operators.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.Maybe
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.core.MutablePreferences
import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ViewUtils
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.TaxBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.pfr.PfrCalculatorActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.gnivts.selfemployed.R
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.PresentationModel

/**
 * caseId picks the branch in invoke, and the two captures carry whatever that branch needs. All
 * three are vals, so one instance always runs the same branch with the same captures. A case
 * paired with captures of the wrong types fails at its first cast.
 */
class DispatchingLambda(
    val caseId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {
    /**
     * The casts to a function type, to Pair with type arguments and to Ref.ObjectRef with type
     * arguments cannot be checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The result type differs per case. Most cases return Unit, case 7 returns null, cases 8
        // and 9 return whatever the called method returns, cases 16 and else return an Observable,
        // and cases 19 and 20 return a Maybe. Callers must know which case they built.
        return when (caseId) {
            1 -> {
                val message = firstCapture as String
                // The unchecked cast to a function type is not verified here. A capture of another
                // function shape fails only when the OK button's callback runs it.
                val onDismiss = secondCapture as (Any?) -> Any?
                val dialogBuilder = p1 as MaterialAlertDialogBuilder
                with(dialogBuilder) {
                    setMessage(message)
                    DialogFactory.positiveButton(this, R.string.ok_text, onDismiss)
                    // With cancel disabled, back presses and outside taps do not close the dialog,
                    // so the positive button is left as the way to leave it.
                    setCancelable(false)
                }
                Unit
            }
            2 -> {
                val title = firstCapture as String
                val message = secondCapture as String
                val dialogBuilder = p1 as MaterialAlertDialogBuilder
                with(dialogBuilder) {
                    setTitle(title)
                    setMessage(message)
                    DialogFactory.positiveButton(this, R.string.understood_text, EmptyCallbackLambda(13))
                    setCancelable(false)
                }
                Unit
            }
            3 -> {
                // The shared flag is true only while the end icon is being replaced, so other code
                // holding the same Ref sees true exactly during this change.
                val disableToggleViews = firstCapture as Ref.BooleanRef
                val layout = secondCapture as TextInputLayout
                val toggle = p1 as Boolean
                disableToggleViews.element = true

                layout.endIconDrawable = layout.context.getDrawable(
                    if (toggle) {
                        R.drawable.ic_edit_bill_eye
                    } else {
                        R.drawable.ic_edit_bill_crossed_eye
                    }
                )

                disableToggleViews.element = false
                Unit
            }
            4 -> {
                val outerActivity = firstCapture as CardsActivity
                val inner = secondCapture as PaymentBindingResponse

                with(outerActivity) {
                    hideLoadingHost()
                    val autoPaymentPref =
                        getSharedPreferences(
                            "selfemployed",
                            Context.MODE_PRIVATE,
                        )
                        .getString("auto_payment", "")

                    // When the key is missing, getString returns the empty default, so
                    // autopaymentInfo becomes null. A non-empty stored text goes to
                    // JsonUtils.fromJson for parsing.
                    val autopaymentInfo = if (autoPaymentPref == null || autoPaymentPref.isNotEmpty()) {
                        JsonUtils.fromJson(PaymentsAutoResponse::class.java, Gson(), autoPaymentPref)
                    } else {
                        null
                    }

                    // The built dialog is stored in the activity's field. The card image is then
                    // chosen from the bank code that CardUtils derives from the masked card
                    // number.
                    autoPaymentDialog = DialogFactory.buildDialog(this, AutopaymentDialogLambda(autopaymentInfo, 1))
                    setCardPhotoByBankName(CardUtils.getRelatedBankCodeByCard(inner.maskedPan))
                }
                Unit
            }
            5 -> {
                val pm = secondCapture as CheckPM
                val screen = firstCapture as CheckScreen
                with(screen) {
                    // The income container is made visible, and the masked phone number from the
                    // promocode response is shown in the remove control.
                    binding.promo.run {
                        incomeContainer.visibility = View.VISIBLE
                        promocodeRemove.text =
                            screen.getString(R.string.number_with_mask, pm.stepThreeResult.promocodeResponse.phoneNumberEncrypt)
                    }
                }

                Unit
            }
            6 -> {
                val newText = p1 as String
                val editText = firstCapture as EditText
                val isUpdating = secondCapture as Ref.BooleanRef
                val editable = editText.text!!
                // The equality check skips the rewrite when the field already holds newText.
                // isUpdating is true only while this case changes the text.
                if (!newText.contentEquals(editable)) {
                    isUpdating.element = true
                    val spannable = SpannableString(newText)
                    // Spans of the old text within 0 up to the new text's length are copied onto
                    // the new string, so formatting survives the replacement.
                    TextUtils.copySpansFrom(editable, 0, spannable.length, null, spannable, 0)
                    editable.replace(0, editable.length, spannable)
                    // The cursor position is read before setText and restored after it, so
                    // replacing the text does not move the caret.
                    val selectionStart = editText.selectionStart
                    editText.setText(editable)
                    editText.setSelection(selectionStart)
                    isUpdating.element = false
                }
                Unit
            }
            7 -> {
                val storage = firstCapture as SettingsStorage
                val value = secondCapture as String
                val mutableStorage = p1 as MutablePreferences
                // The value is written under SettingsStorage.valueKey before handleUpdate runs, so
                // the handler receives preferences that already hold it.
                mutableStorage[SettingsStorage.valueKey] = value
                storage.handleUpdate(mutableStorage, value)
                null
            }
            8 -> {
                val pm = firstCapture as PfrRegistrationPM
                val state = secondCapture as PfrRegistrationState
                // ShowDialog opens the confirm dialog, and OpenLink opens the registration link
                // from the captured state. The value of this when is returned.
                when (p1 as PfrDialogAction) {
                    PfrDialogAction.ShowDialog -> {
                        pm.confirmDialog.showForResult(Unit)
                    }
                    PfrDialogAction.OpenLink -> {
                        ViewUtils.openUrl(pm, state.regInfo.link)
                    }
                }
            }
            9 -> {
                val pfrRegInfoResponse = secondCapture as PFRRegInfoResponse
                val pm = firstCapture as PfrRegistrationPM

                // Unlike case 8, the link comes straight from the captured response, with no
                // action to choose.
                ViewUtils.openUrl(pm, pfrRegInfoResponse.link)
            }
            10 -> {
                val host = firstCapture as PermissionHost
                val permission = secondCapture as String
                // If the host has no launcher, nothing happens. Any exception thrown by launch is
                // caught and dropped.
                host.launcher?.let { launcher ->
                    runCatching { launcher.launch(permission) }
                }

                Unit
            }
            11 -> {
                val frame = firstCapture as CapturedFrame
                val boundingBox = secondCapture as RectF
                val listener = p1 as LivenessListener

                // The captured frame and box are reported with the flag set to true.
                listener.onFrameProcessed(frame, true, boundingBox)
                Unit
            }
            12 -> {
                val pm = secondCapture as NewCustomerPM
                val screen = firstCapture as NewCustomerScreen

                // Without READ_CONTACTS granted, the permission request is launched. Once it is
                // granted, true is pushed into emailInput instead.
                val result: Int = PermissionUtils.checkSelfPermission(screen.requireContext(), "android.permission.READ_CONTACTS")
                if (result != PackageManager.PERMISSION_GRANTED) {
                    screen.pickContactLauncher.launch("android.permission.READ_CONTACTS")
                } else {
                    pm.emailInput.consumer.accept(true)
                }
                Unit
            }
            13 -> {
                val newSellRequest = secondCapture as NewSellRequest
                val newSellActivity = firstCapture as NewSellActivity

                with(newSellActivity) {
                    // The loading view is hidden, the bill screen is opened with the request and
                    // the previous screen, and then this activity finishes.
                    hideLoadingHost()
                    BillActivity.openForResult(this, newSellRequest, previousScreen)
                    finish()
                }
                Unit
            }
            14 -> {
                val taxpayerStorage = firstCapture as TaxpayerStorage
                val model = secondCapture as OperationListPM
                val (countResponse, info) = p1 as Pair<GetUnacknowledgedCountResponse, CheckDetails>

                val restrictions = taxpayerStorage.restrictions
                // Red icon for unread appeals, blue for other restrictions, sandbox when there is nothing at all
                val drawableId: Int = when {
                    // Order matters here. For example, an appeal restriction with appealsCount 2
                    // gives red. An appeal restriction with appealsCount 0 and no other
                    // restriction types falls to the totalCount check, which gives sandbox at 0
                    // and blue otherwise.
                    restrictions.any { it.restrictionType.code == "appeal" } && countResponse.appealsCount != 0 ->
                        R.drawable.ic_red_fns_mail
                    restrictions.any { it.restrictionType.code != "appeal" } -> R.drawable.ic_blue_fns_mail
                    countResponse.totalCount == 0 -> R.drawable.ic_sandbox
                    else -> R.drawable.ic_blue_fns_mail
                }

                val count: Int = countResponse.unacknowledgedCount
                val isAutopayment: Boolean = info is CheckDetails.Autopayment
                // The button is hidden only for autopayment details with unread items while the
                // sandbox icon is chosen.
                val isInvisibleButton: Boolean = isAutopayment && count > 0 && (drawableId == R.drawable.ic_sandbox)
                val resendAction = NotificationBadgeState(count, drawableId, isAutopayment, isInvisibleButton)

                PresentationModel.A(model.resendOperationAction, resendAction)
                Unit
            }
            15 -> {
                val message = p1 as OperationEvents.ShowMessage?
                val model: ScreenPresentationModel = firstCapture as OperationListPM
                val handleRef = secondCapture as Ref.ObjectRef<CancelHandle?>

                // The message is shown before the handle is cancelled. A handle that is still null
                // is skipped.
                model.showMessage(message!!)
                handleRef.element?.cancel()

                Unit
            }
            16 -> {
                val pm = firstCapture as PartnerInfoPM
                val input = secondCapture as String

                // The partner is removed by the input code, with schedulers applied. On
                // completion, PartnerInfoLambda runs, while subscription and error events go to
                // empty consumers that ignore them.
                val completable = RxExtensions.applyScheduler(pm.partnerApi.removePartner(input), pm.partnerRepository)
                    .observeOnScheduler(pm.partnerCode)
                val onComplete = PartnerInfoLambda(pm, 0)
                val emptyConsumer = Functions.emptyConsumer()
                val withCallbacks = completable.doOnEvents(emptyConsumer, emptyConsumer, onComplete)
                // The Observable emits a single Unit only after the removal completes. An error
                // from the removal ends it with that error instead.
                CompletableAndThenObservable(withCallbacks, Observable.just(Unit))
            }
            17 -> {
                val message = firstCapture as String
                val capturedMutable = secondCapture as DialogControl
                val dialogBuilder = p1 as MaterialAlertDialogBuilder

                dialogBuilder.setTitle(R.string.autopayment_text)
                dialogBuilder.setMessage(message)
                // The OK button relays to the captured DialogControl through case 21 of
                // RelayCallbackLambda.
                DialogFactory.positiveButton(dialogBuilder, R.string.ok_text, RelayCallbackLambda(21, capturedMutable))
                Unit
            }
            18 -> {
                val type = secondCapture as String
                val activity = firstCapture as PfrCalculatorActivity

                val dialogBuilder = p1 as MaterialAlertDialogBuilder

                with(dialogBuilder) {
                    setTitle(R.string.pfr_call_status)
                    setMessage(R.string.something_went_wrong_try_again)
                    DialogFactory.positiveButton(this, R.string.return_text, ActivityCallbackLambda(activity, 1))
                    // Repeat carries the activity and type, so a retry can use them. Return runs
                    // ActivityCallbackLambda case 1. Cancel is disabled, so one of these two
                    // buttons must be pressed.
                    DialogFactory.negativeButton(this, R.string.repeat, TwoArgLambda(18, activity, type))
                    setCancelable(false)
                }
                Unit
            }
            19 -> {
                val item = firstCapture as ReceiptListPM

                val outOfSync = p1 as Boolean
                val operation = secondCapture as Operation
                // An out-of-sync operation first shows the dialog, and its result is mapped to the
                // operation. If the dialog's Maybe completes empty, the result is empty too.
                // Otherwise the operation is emitted at once.
                when (outOfSync) {
                    true -> {
                        val dialogResult = item.idFilter.showForResult(Unit)
                        val mapper = FunctionAdapter(15, OperationLambda(operation, 0))
                        io.reactivex.internal.operators.maybe.MaybeMap(dialogResult, mapper)
                    }
                    else -> {
                        Maybe.just(operation)
                    }
                }
            }
            20 -> {
                val item = firstCapture as ReceiptsForAccrualsPM
                val operation = secondCapture as Operation

                // This follows case 19's pattern, but uses operationClicks and a FunctionBridge
                // mapper.
                when (p1 as Boolean) {
                    true -> {
                        val dialogResult = item.operationClicks.showForResult(Unit)
                        val mapper = FunctionBridge(9, OperationLambda(operation, 1))
                        io.reactivex.internal.operators.maybe.MaybeMap(dialogResult, mapper)
                    }
                    else -> {
                        Maybe.just(operation)
                    }
                }
            }
            else -> {
                // Any caseId outside 1 to 20 lands here, including 0 and negative numbers.
                val banner = firstCapture as OnlineBanner.TaxBanner
                val pm = secondCapture as TaxBannerScreenPM

                val clicks = p1 as Observable<*>
                val throttled = clicks.throttleClicks()

                // Clicks pass through throttleClicks, and each one is switched to the Maybe built
                // from the banner and PM. A newer click disposes the Maybe from the previous one.
                ObservableSwitchMapMaybe(throttled, SwitchMapFunction(15, TwoArgLambda(23, banner, pm)))
            }
        }
    }
}
