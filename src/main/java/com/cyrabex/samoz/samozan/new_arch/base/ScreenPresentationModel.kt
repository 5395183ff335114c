package com.cyrabex.samoz.samozan.new_arch.base

import com.cyrabex.samoz.samozan.domain.usecase.DisplayEnabledVPNUseCase
import com.cyrabex.samoz.samozan.new_arch.domain.handler.IErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import me.soldavio.rxpm.PresentationModel
import unnamed.AmountRangeSpec
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ResourceProvider2
import org.koin.core.component.KoinComponent
import io.reactivex.Observable
import unnamed.Provider2
import kotlinx.coroutines.rx2.asObservable
import me.soldavio.rxpm.command
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl
import org.koin.core.component.get
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import unnamed.NavCommand
import me.soldavio.rxpm.Action
import java.util.concurrent.TimeUnit

abstract class ScreenPresentationModel : PresentationModel(),
    KoinComponent, Provider2{

    /**
     * Resolved from Koin on first access, and only once even if threads race.
     */
    private val router: ResourceProvider2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ResourceProvider2>() }

    private val vpnUseCaseLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DisplayEnabledVPNUseCase>() }

    private var vpnDisposable: Disposable? = null

    final override val messages = command<AmountRangeSpec>()
    val stringDialog = dialogControl<String, Unit>()
    val pairDialog = dialogControl<Pair<String, String>, Unit>()
    val unitDialog = dialogControl<Unit, Unit>()
    // The error dialogs under the names the screens' models show them by.
    val errorDialog get() = stringDialog
    val errorDialogWithTitle get() = pairDialog
    // The disable-VPN banner that BaseRxActivity shows while a VPN is on.
    val vpnDialogs = dialogControl<Unit, Unit>()
    val dismissEvents = command<Unit>()

    val lifecycle: Observable<Lifecycle> = lifecycleObservable

    /**
     * The offline curtain's clicks open the offline-mode dialog, at most once per 300 ms.
     */
    val showAutonomous = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.Expanded.INSTANCE }.doOnNext(::sendMessage)
    }

    // The offline curtain's clicks of the fragment screens: the same action.
    val navigatorLazy: Action<Unit> get() = showAutonomous

    val onShowHandler get() = errorConsumer
    /**
     * Hide and cancel both just request a dismiss.
     */
    val onHideHandler: (AmountRangeSpec) -> Unit = { dismissEvents.accept(Unit) }

    val onDismissHandler: (AmountRangeSpec) -> Unit = { showMessage(it) }
    val onCancelHandler: (AmountRangeSpec) -> Unit = { dismissEvents.accept(Unit) }

    /**
     * Leaves the screen; screens with their own way back override it.
     */
    open val backAction = action<Unit> { doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) } }

    // The toolbar's navigation clicks of many screens: the same way back.
    val resultLazy: Action<Unit> get() = backAction

    init {
        action<Int>(null)
        // The messages reach the bound view, and the handlers above it, as navigation messages.
        messages.observable.subscribe(::sendMessage)
    }

    /**
     * Only true VPN states send a dismiss and show the VPN banner, which false hides; errors are printed, not rethrown.
     * The subscription lasts until the next resume replaces it or the model is destroyed.
     */
    override fun onResume() {
        val useCase = vpnUseCaseLazy
        vpnDisposable?.dispose()
        vpnDisposable = useCase
            .enabledState
            .asObservable(useCase.dispatcherProvider.default)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onNext = { swVpnStatus ->
                    if (swVpnStatus) dismissEvents.accept(Unit)
                    if (swVpnStatus) vpnDialogs.show(Unit) else vpnDialogs.dismiss()
                }
            )
        vpnDisposable?.untilDestroy()
    }

    fun showMessage(message: AmountRangeSpec) {
        messages.accept(message)
    }

    fun showError(message: String?) {
        // A null message falls back to fixed text so the dialog is never empty.
        stringDialog.show(message ?: "Unknown error")
    }

    /**
     * Shows what the app's error handler makes of a failed request (the server's message, the
     * connection or the unknown-error text) in the error dialog.
     */
    val errorConsumer: Consumer<Throwable> = Consumer { showError(get<IErrorHandler>().handleError(it).message) }

    // The same consumer under the names its models pass it by.
    val errorHandler get() = errorConsumer
    val onErrorHandler get() = errorConsumer

    // The subscriptions disposed with the model, under the names its models add them by.
    val disposer get() = disposables
    val rxDisposer get() = disposables
}
