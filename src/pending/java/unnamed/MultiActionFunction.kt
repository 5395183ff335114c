/*
 * Bundles several unrelated callbacks behind one function of one argument. The constructor's three
 * slots hold different objects depending on kind, and each branch casts them to the types it
 * needs. Kinds 1 and 6 load a list for a query and date range. Kind 2 builds an Rx chain for
 * banner clicks, and kind 3 updates a partner with progress shown. Kind 4 fills an
 * autopayment-enabled dialog, and the remaining kinds route an error to RxUtils.handleError.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableDoOnEach

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.domain.model.PartnerModel
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.cyrabex.samoz.samozan.view.main.PfrWebActivity
import com.cyrabex.samoz.samozan.view.main.settings.CardSelectClickListener
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import java.util.HashMap
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.base.PmFragment

// Several unrelated lambdas in one class; kind selects which one runs
class MultiActionFunction(val behavior: Any?, val state: Any?, val reducer: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Passes kind 7, which has no branch of its own, so these objects always reach the else branch
     * that handles a Throwable.
     */
    constructor(
        onFirst: (Any?) -> Any?,
        onSecond: (Any?) -> Any?,
        callback: Callback,
    ) : this(onFirst as FunctionReferenceImpl, onSecond as FunctionReferenceImpl, callback, 7)

    override fun invoke(
        obj: Any?
    ): Any? {

        // A kind whose slot objects do not match its branch fails with ClassCastException at the
        // first cast.
        when (kind) {
            1 -> {
                val pm = behavior as InvoiceListPM
                val query = state as String
                val range = reducer as DateRange
                // The invoke argument is ignored here, as in kinds 3 and 6; only the captured
                // query and range matter.
                return pm.listLoader.load(query, range)
            }
            2 -> {
                val presenter = behavior as BannerPresenter
                val navigator = state as BannerNavigator
                val payload = reducer as OnlineBanner.Payload
                @Suppress("UNCHECKED_CAST")
                val clicks = obj as Observable<Any?>
                // The clicks are throttled before any load starts, so rapid repeat taps do not
                // each trigger the presenter.
                val throttled = clicks.throttleFirstDefault()
                val loadMapper = RxFunctionAdapter(29, BannerPresenterLambda(presenter, 0))
                // Each surviving click is mapped to a Single from the first presenter lambda and
                // flattened into the stream.
                val loaded = ObservableFlatMapSingle(throttled, loadMapper)
                // The navigator consumer runs on each loaded item. Error, completion and
                // after-terminate hooks are the no-op defaults, so errors pass on untouched.
                val navigated = ObservableDoOnEach(loaded,
                    RxConsumerAdapter(6, BannerLambda(3, navigator)),
                    Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
                )
                val mapped = ObservableMap(navigated, RxMapFunction(0, BannerLambda(4, payload)))
                val remapped = ObservableMap(mapped, RxMapFunction(1, SimpleFunction(21)))
                // After the payload mapping and the second map, each value is flat-mapped through
                // the second presenter lambda to give the final observable.
                return remapped.flatMap(RxFunctionAdapter(27, BannerPresenterLambda(presenter, 1)))
            }
            3 -> {
                val pm = behavior as PartnerInfoPM
                val item = state as PartnerModel.Item
                val list = reducer as ArrayList<*>
                val emptyAction = Functions.EMPTY_ACTION
                // The partner update runs wrapped with the PM's progress state, with a PmConsumer
                // attached to the completable's events.
                val completable = RxUtils.withProgress(pm.partnerInteractor.update(item.id, list), pm.progress)
                    .doOnEvents(emptyAction, emptyAction, PmConsumer(7, pm))
                val unitObservable = Observable.just(Unit)
                // Emits a single Unit only after the update completes; if the update errors, the
                // observable errors and no Unit is emitted.
                return CompletableAndThenObservable(completable, unitObservable)
            }
            4 -> {
                val context = behavior as Context
                val fragment: Fragment = state as PmFragment<*>
                val dialogHolder = reducer as DialogHolder
                val dialogBuilder = obj as MaterialAlertDialogBuilder
                // The same confirmation layout used by card dialogs is reused, with its texts
                // replaced by the autopayment-enabled strings.
                val dialogContent = BannerLayoutHolder.inflateConfirmationDialog(LayoutInflater.from(context))
                dialogContent.titleText.text = fragment.getString(R.string.autopayment_is_enabled)
                dialogContent.messageText.text = fragment.getString(R.string.autopayment_enabled_text)
                val buttonUnderstood = dialogContent.primaryButton
                buttonUnderstood.text = fragment.getString(R.string.understood_text)
                // Both buttons get listeners built on the same dialogHolder, with different action
                // codes.
                buttonUnderstood.setOnClickListener(ButtonClickListener(29, dialogHolder))
                val buttonRun = dialogContent.secondaryButton
                buttonRun.text = fragment.getString(R.string.run_autopayment_text)
                buttonRun.setOnClickListener(ActionClickListener(20, dialogHolder))
                dialogBuilder.setView(dialogContent.root)
                return Unit
            }
            // case 5 stands in PfrErrorDialogHandler (the PFR form's repeat button).
            6 -> {
                // Same as kind 1, but with the receipt list PM's loader.
                val pm = behavior as ReceiptListPM
                val query = state as String
                val range = reducer as DateRange
                return pm.listLoader.load(query, range)
            }
            else -> {
                val onFirst = behavior as FunctionReferenceImpl
                val onSecond = state as FunctionReferenceImpl
                val callback = reducer as Callback
                val error = obj as Throwable
                // The two function references are cast to plain functions and passed along with
                // the callback and error; the branch itself returns Unit.
                RxUtils.handleError(error, onFirst as (Any?) -> Any?, onSecond as (Any?) -> Any?, callback)
                return Unit
            }
        }
    }
}
