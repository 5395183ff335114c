/*
 * Base activity that, when a presentation model is bound, subscribes to four of its dialog
 * controls and turns their display events into platform dialogs or a bottom banner. Each control
 * gets its own Ref holding whatever is currently shown, a consumer that builds and shows it on
 * Displayed and closes it on Absent, and a doFinally action that closes it when the subscription
 * ends. Messages the activity is asked to handle go to a NavigationHandler resolved from Koin.
 * Before the superclass's onCreate runs, the window is set up to lay content out behind the system
 * bars on API levels up to 34.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import io.reactivex.internal.operators.observable.ObservableDoFinally
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import me.soldavio.rxpm.base.PmActivity
import unnamed.CloseBannerAction
import unnamed.DispatchConsumer
import unnamed.CustomBottomBar
import unnamed.MessageHandler
import unnamed.NavigationHandler
import io.reactivex.internal.functions.Functions
import org.koin.core.parameter.parametersOf
import unnamed.AmountRangeSpec
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.view.WindowCompat
import org.koin.android.ext.android.get

abstract class BaseRxActivity<PM : ScreenPresentationModel>(): PmActivity<PM>(), MessageHandler {

    companion object {
        const val ZERO = 0
    }

    /**
     * Resolved from Koin once, on first use, with this activity as the injection parameter, and
     * handleMessage delegates to it. SYNCHRONIZED makes concurrent first calls share one instance.
     */
    val messageHandler: NavigationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NavigationHandler> { parametersOf(this@BaseRxActivity) }
    }

    override fun onBindPresentationModel(pm: PM) {
        val infoDialogs = pm.stringDialog
        val infoDialogRef = Ref.ObjectRef<Dialog?>()
        // Removes the dismiss listener before dismissing, so a close made here does not run that
        // listener. It then clears the ref, so a second call finds null and does nothing. The warn
        // and confirm dialogs repeat the same three steps.
        val dismissInfoDialog: () -> Unit = {
            infoDialogRef.element?.setOnDismissListener(null)
            infoDialogRef.element?.dismiss()
            infoDialogRef.element = null
        }
        // Events are moved to the main thread because the consumer builds and shows dialogs.
        // doFinally runs the dismiss lambda after completion, error or disposal, so a dialog still
        // open is closed when the subscription ends. Errors go to ON_ERROR_MISSING, which reports
        // them to RxJavaPlugins as OnErrorNotImplementedException.
        val infoObserver = ObservableDoFinally(
            infoDialogs.displayed.observable.observeOn(AndroidSchedulers.mainThread()),
            DismissOnFinallyRunnable(dismissInfoDialog)
        ).subscribe(
            MessageDialogConsumer<Any>(infoDialogs, infoDialogRef, dismissInfoDialog, this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        // untilUnbind is called with the dialog control as receiver. When the subscription is
        // later disposed, the doFinally step above closes any dialog still open.
        with(infoDialogs) { infoObserver.untilUnbind() }

        val messageDialogs = pm.pairDialog
        val warnDialogRef = Ref.ObjectRef<Dialog?>()
        val dismissWarnDialog: () -> Unit = {
            warnDialogRef.element?.setOnDismissListener(null)
            warnDialogRef.element?.dismiss()
            warnDialogRef.element = null
        }
        // Same pattern, for dialogs whose data PairDialogConsumer reads as a title and message
        // pair.
        val warnObserver = ObservableDoFinally(
            messageDialogs.displayed.observable.observeOn(AndroidSchedulers.mainThread()),
            PairDismissRunnable(dismissWarnDialog)
        ).subscribe(
            PairDialogConsumer<Any>(messageDialogs, warnDialogRef, dismissWarnDialog, this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        with(messageDialogs) { warnObserver.untilUnbind() }

        val confirmDialogs = pm.unitDialog
        val confirmDialogRef = Ref.ObjectRef<Dialog?>()
        val dismissConfirmDialog: () -> Unit = {
            confirmDialogRef.element?.setOnDismissListener(null)
            confirmDialogRef.element?.dismiss()
            confirmDialogRef.element = null
        }
        // Same pattern, for the progress dialog built by EmptyDialogConsumer, which ignores the
        // displayed data.
        val confirmObserver = ObservableDoFinally(
            confirmDialogs.displayed.observable.observeOn(AndroidSchedulers.mainThread()),
            EmptyDismissRunnable(dismissConfirmDialog)
        ).subscribe(
            EmptyDialogConsumer<Any>(confirmDialogs, confirmDialogRef, dismissConfirmDialog, this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        with(confirmDialogs) { confirmObserver.untilUnbind() }

        val vpnDialogs = pm.vpnDialogs
        val vpnBannerRef = Ref.ObjectRef<CustomBottomBar?>()
        val closeBanner = CloseBannerAction(vpnBannerRef)
        // The banner uses the same doFinally pattern, but its close step is a CloseBannerAction
        // over the banner ref. DisableVpnDialogAction also calls that action when the control
        // reports Absent.
        val vpnObserver = ObservableDoFinally(
            vpnDialogs.displayed.observable.observeOn(AndroidSchedulers.mainThread()),
            DismissOnFinallyRunnable(closeBanner)
        ).subscribe(
            DispatchConsumer(3, DisableVpnDialogAction(vpnBannerRef, closeBanner, this)),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        with(vpnDialogs) { vpnObserver.untilUnbind() }
    }

    override fun handleMessage(message: AmountRangeSpec): Boolean {
        return messageHandler.handleMessage(message)
    }

    public override fun onCreate(bundle: Bundle?) {
        // On API levels 34 and lower the decor is told not to fit system windows, so content is
        // laid out behind the bars. On higher levels the call is skipped.
        if (Build.VERSION.SDK_INT <= 34) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        super.onCreate(bundle)
    }
}
