/*
 * Bundles many small one-argument callbacks for banner, notification, partner, payment, passport
 * and PIN screens into one Function1, and caseIndex picks which body runs on each invoke. The
 * constructor stores the index and one captured object, arg, which each branch casts to the type
 * it needs before it casts the incoming value v and acts on it. Most branches run a UI or
 * navigation side effect and return Unit, while others map v to a new value such as a pair, a date
 * or a navigation command, or wrap an Rx stream. If caseIndex does not match the actual types of
 * arg or v, the first cast throws ClassCastException.
 */
package unnamed
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import me.soldavio.rxpm.passTo

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import android.app.Activity
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthPm
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryScreen
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity
import com.cyrabex.samoz.samozan.widget.pinview.PinCodeRoundView
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.internal.operators.mixed.ObservableSwitchMapCompletable
import java.time.LocalDateTime
import java.util.Calendar

// Merged lambdas of several screens; caseIndex selects which body runs.
@Suppress("UNCHECKED_CAST")
class BannerActionFunction : Function1<Any?, Any?> {

    /**
     * Fixed at construction; an index without its own branch in invoke runs the else body.
     */
    val caseIndex: Int
    /**
     * The one captured object; its expected type depends entirely on caseIndex.
     */
    val arg: Any?

    constructor(caseIndex: Int, arg: Any?) {
        this.caseIndex = caseIndex
        this.arg = arg
    }

    // The third argument is not used.
    constructor(caseIndex: Int, arg: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) {
        this.caseIndex = caseIndex
        this.arg = arg
    }

    /**
     * Dispatches on caseIndex; each branch casts before acting, so an arg or value of the wrong
     * type throws before any side effect happens.
     */
    override fun invoke(v: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Hands the listener to the incoming state object and produces Unit.
                val listener = arg as LivenessListener
                val state = v as LivenessState
                state.attach(listener)
                return Unit
            }
            2 -> {
                val mutex = arg as kotlinx.coroutines.sync.Mutex
                // The throwable, null or not, only drives the cast; the mutex is released in every
                // case, with no owner token.
                v as Throwable?
                mutex.unlock(null)
                return Unit
            }
            3 -> {
                // Only the casts check types here; the summary itself goes through unchanged.
                arg as NewCustomerInfoType
                v as InvoiceSummary
                return v
            }
            // case 4 (the acquirer check's total amount limit dialog) moved into NewSellActivity's createCheckForPayment.
            5 -> {
                val activity = arg as Activity
                v as androidx.appcompat.app.AlertDialog
                // Requests both storage permissions when the dialog arrives; Android reports the
                // outcome to the activity's permission result callback under request code 123.
                androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"), 123)
                return Unit
            }
            6 -> {
                val screen = arg as NotificationScreen
                val hasSelection = v as Boolean
                // The toolbar's delete action is visible only while the incoming flag is true.
                val deleteItem = screen.binding.toolbar.menu.findItem(R.id.action_delete)
                deleteItem.setVisible(hasSelection)
                return Unit
            }
            7 -> {
                val pm = arg as OnlineBannerScreenPM
                v as Unit
                // Turns a trigger into an analytics event built from the banner's id as text and
                // its name.
                return BannerAnalyticsEvent(pm.banner.id.toString(), pm.banner.name)
            }
            8 -> {
                v as Unit
                // Ignores the Unit trigger and emits the captured value, so every event maps to
                // the same key.
                val key = arg
                return key
            }
            9 -> {
                val payment = arg as Boolean?
                v as ScreenResult
                // Pairs the captured nullable flag with the screen result and keeps null as it is.
                return Pair(payment, v)
            }
            10 -> {
                val appbar = arg as AppBarLayout
                val verticalOffset = v as Int
                // totalScrollRange is read on every call, so the pair reflects the current layout;
                // for example offset -120 with a range of 240 gives (-120, 240).
                val scrollRange = appbar.totalScrollRange
                return Pair(verticalOffset, scrollRange)
            }
            11 -> {
                // The calendar is captured and reused, so after each call its fields hold the
                // values of the last operation processed.
                var calendar = arg as Calendar
                v as Operation
                calendar.setTime(v.operationTime)
                // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so an
                // operation at 14:35:10.250 becomes 00:00:00.000 on the same day in the calendar's
                // time zone.
                calendar.set(11, 0)
                calendar.set(12, 0)
                calendar.set(13, 0)
                calendar.set(14, 0)
                // getTime builds a new Date, so the returned value stays the same when the
                // calendar is reused later.
                val result = calendar.getTime()
                return result
            }
            12 -> {
                val enabled = arg as EnabledState
                val status = v as ProfileStatusResponse
                return Pair(enabled, status)
            }
            13 -> {
                val message = arg as OnlineBanner.OtherTaxModeTermination
                v as Unit
                // Builds the navigation command from the banner's termination info, with
                // NavOptions(13).
                return NavCommand.TaxRegimeTerminated(message.terminationInfo, NavOptions(13))
            }
            // case 14 stands in PfrMainClickListener (case 1).
            15 -> {
                val pm = arg as PaidAcquirerBannerPM
                v as LocalDateTime
                // Passes this branch's own index, 15, to the tracker; the timestamp only drives
                // the cast.
                pm.analytics.track(caseIndex)
                return Unit
            }
            16 -> {
                val screen = arg as PartnerProductDetailScreen
                v as String
                val logoAddress = v
                val context = screen.requireContext()
                // Skips the image load when the context is no longer alive; a failed load shows
                // the ic_partner drawable in the logo view.
                if (with(AppUtils) { context.isContextAlive() }) {
                    (com.bumptech.glide.Glide.with(context).load(logoAddress)
                        .error(R.drawable.ic_partner) as com.bumptech.glide.RequestBuilder<*>)
                        .into(screen.binding.logo)
                }
                return Unit
            }
            17 -> {
                val adapter = arg as ProductListAdapter
                val index = v as Int
                // The item at the clicked position must be a TextItem; its id, not its position,
                // goes to the listener.
                val item = adapter.getItem(index) as TextItem
                adapter.itemClickListener.invoke(item.id)
                return Unit
            }
            18 -> {
                val screen = arg as PartnerProductsScreen
                val loading = v as Boolean
                // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the list and the empty
                // text shows: loading true shows the empty text and hides the list.
                screen.binding.recycler.visibility = if (!loading) 0 else 8
                screen.binding.emptyText.visibility = if (loading) 0 else 8
                return Unit
            }
            19 -> {
                val adapter = arg as PartnerListAdapter
                val index = v as Int
                val callback = adapter.onItemClick
                // Indexes currentList directly, so a stale position past the end of the list
                // throws IndexOutOfBoundsException.
                val item = adapter.currentList[index]
                callback.invoke(item)
                return Unit
            }
            20 -> {
                val pm = arg as PassportDetailPM
                v as Unit
                val repo = pm.passportRepository
                // Both strings come through the passport repository and are wrapped into a tip
                // command whose third value is null.
                val title = repo.getString(R.string.passport_data_title)
                val helperText = repo.getString(R.string.passport_data_helper_text)
                return NavCommand.TipShown(title, helperText, null)
            }
            21 -> {
                val actionRelay = arg as DialogControl<Any?, Unit>
                v as androidx.appcompat.app.AlertDialog
                // Every dialog event routed here is reported through the dialog control as a Unit
                // result.
                actionRelay.sendResult(Unit)
                return Unit
            }
            22 -> {
                val screen = arg as PaymentHistoryScreen
                val loading = v as Boolean
                // The unknown-error text is set on every call, before the visibility changes, so
                // the message is already in place whenever it becomes visible.
                screen.binding.emptyOrError.text = screen.getString(R.string.error_unknown_error_message)
                screen.binding.emptyOrError.visibility = if (loading) 0 else 8
                screen.binding.recyclerView.visibility = if (!loading) 0 else 8
                return Unit
            }
            23 -> {
                val adapter = arg as PaymentMethodAdapter
                val index = v as Int
                val callback = adapter.onCardClick
                // The row at the position must be a payment card; any other row type throws
                // ClassCastException.
                val item = adapter.getItem(index) as PaymentRow.PaymentCard
                callback.invoke(item.id)
                return Unit
            }
            24 -> {
                val screen = arg as PaymentMethodScreen
                v as androidx.activity.OnBackPressedCallback
                val unit = Unit
                // A back press becomes a Unit sent to the presentation model's backAction, and
                // that same Unit is returned.
                unit.passTo((screen.presentationModel as PaymentMethodPM).backAction)
                return unit
            }
            25 -> {
                val pm = arg as ActionHostPM
                val stream = v as Observable<Any?>
                // throttleFirst in milliseconds
                val throttled = stream.throttleFirst(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                // The side-effect callback is built once for each stream, not once for each item.
                val action = ContextCallback(23, pm)
                return throttled.doOnNext(RxConsumerAdapter(0, action))
            }
            26 -> {
                val pm = arg as PinAuthPm
                val stream = v as Observable<Any?>
                // Only requests that pass the predicate reach the switch; switchMapCompletable
                // then drops the previous request's work when a new one arrives, and the resulting
                // Observable emits no items, only completion or an error.
                val hasPinRequest = SimplePredicate(29)
                val filterFn = PinAuthAdapter(7, hasPinRequest)
                val filterObs = ObservableFilter(stream, filterFn)
                val processRequest = PinAuthCallback(pm, 0)
                val completableFn = PinAuthAdapter(8, processRequest)
                return ObservableSwitchMapCompletable(filterObs, completableFn).toObservable<Any?>()
            }
            27 -> {
                val screen = arg as PinAuthScreen
                v as String
                // The fingerprint option shows only while the typed PIN is empty, and the round
                // view gets the current length; for example "12" sends 2.
                screen.binding.pinKeyboard.shouldShowFingerprint.accept(v.length == 0)
                screen.binding.pinRoundView.updatePinLengthConsumer.accept(StateChange.Value(v.length))
                return Unit
            }
            28 -> {
                val view = arg as PinCodeRoundView
                val change = v as StateChange.Value
                // Redraws the indicators to match the length carried by the change.
                view.updateIndicators(change.value)
                return Unit
            }
            else -> {
                // Any index without its own branch, such as 1, 4, 14, a negative value or anything
                // above 28, lands here and expects an ItemListAdapter and a position.
                val adapter = arg as ItemListAdapter
                val index = v as Int
                val callback = adapter.onItemClick
                val item = adapter.getItem(index)
                callback.invoke(item)
                return Unit
            }
        }
    }
}
