/*
 * Decides which message to send to the main activity, based on its launch mode and an optional
 * session, and keeps a connection-state value up to date while the screen is shown. On creation,
 * the launch mode is turned into exactly one message, wrapped in a Single. If a session key is
 * present, that message waits until the session lookup succeeds. The message is delivered on the
 * Android main thread. After each resume, app state updates stream into stateRelay until the model
 * is unbound.
 */
package com.cyrabex.samoz.samozan.new_arch

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.state
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AnalyzeFaceIntroMessage
import unnamed.ConfigHolder2
import unnamed.ConnectionState
import unnamed.DossMainMessage
import unnamed.DossMessage
import unnamed.ItemKey
import timber.log.Timber
import unnamed.Mapper2
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.RegistrationMessage
import unnamed.ScanDocumentResultMessage
import unnamed.ScopedRepositoryHandle

/**
 * A null sessionId skips the authGateway lookup, and a null startMode falls back to
 * NavCommand.Confirmed.
 */
class MainActivityPm(
    private val sessionId: ItemKey?,
    private val startMode: MainActivity.StartMode?,
    private val authGateway: ScopedRepositoryHandle,
    private val appStateUseCase: GetAppStateUseCase,
    private val extraGateway: Mapper2,
) : ScreenPresentationModel() {

    /**
     * Read by the view through a plain Java field, and filled only by the subscription made in
     * onResume.
     */
    @JvmField val stateRelay = state<ConnectionState>()

    override fun onCreate() {
        // Single.just evaluates the when right away in onCreate, so the message is built once,
        // before any subscription. Some branches produce types outside NavCommand, so the Single's
        // element type is the common supertype of all branch results.
        val startObs = Single.just(when (startMode) {
            MainActivity.StartMode.PinLogin.INSTANCE -> NavCommand.Locked.INSTANCE
            MainActivity.StartMode.PinAuth.INSTANCE -> NavCommand.Continued.INSTANCE
            MainActivity.StartMode.FaqScreen.INSTANCE -> NavCommand.ReturnWithOptions()
            is MainActivity.StartMode.ShowCheck ->
                NavCommand.CheckNavigation(
                    startMode.check,
                    startMode.reopened,
                    startMode.previousActivityName,
                    NavOptions()
                )
            MainActivity.StartMode.Acquirers.INSTANCE ->
                NavCommand.ResetWithOptions()
            MainActivity.StartMode.Login.INSTANCE ->
                NavCommand.NavigateWithOptions()
            is MainActivity.StartMode.WebView ->
                NavCommand.OpenWebPage(startMode.url)
            is MainActivity.StartMode.CustomChromeTab ->
                NavCommand.OpenUrl(startMode.url)
            MainActivity.StartMode.Captcha.INSTANCE -> NavCommand.Paused.INSTANCE
            MainActivity.StartMode.BannersControl.INSTANCE -> NavCommand.RetryWithOptions()
            is MainActivity.StartMode.CheckingAccounts -> {
                NavCommand.FlagSet(startMode.enabled)
            }
            MainActivity.StartMode.PersonInfoNotFound.INSTANCE -> NavCommand.Refreshed.INSTANCE
            is MainActivity.StartMode.Phones -> NavCommand.LoadingToggled(startMode.selectable)
            is MainActivity.StartMode.ComplaintScreen ->
                NavCommand.TimedNavigation(startMode.complaintId, NavOptions())
            is MainActivity.StartMode.MessagesScreen ->
                NavCommand.ToggleNavigation(startMode.fromPush, NavOptions())
            is MainActivity.StartMode.NotificationScreen ->
                NavCommand.DelayedNavigation(startMode.notificationId, NavOptions())
            MainActivity.StartMode.PartnersScreen.INSTANCE -> NavCommand.NavigateBack()
            MainActivity.StartMode.BillEditorScreen.INSTANCE -> NavCommand.ExitWithOptions()
            MainActivity.StartMode.ReportsScreen.INSTANCE -> NavCommand.NavigateToRoot()
            MainActivity.StartMode.ProfileScreen.INSTANCE -> NavCommand.DefaultNavigation()
            MainActivity.StartMode.AccessScreen.INSTANCE -> NavCommand.HomeWithOptions()
            MainActivity.StartMode.ScanDocumentFlow.INSTANCE -> ConfigHolder2()
            MainActivity.StartMode.AnalyzeFaceFlow.INSTANCE -> AnalyzeFaceIntroMessage()
            is MainActivity.StartMode.ApproveRegistration ->
                RegistrationMessage(startMode.method, NavOptions())
            MainActivity.StartMode.ScanDocumentResultScreen.INSTANCE -> ScanDocumentResultMessage()
            MainActivity.StartMode.ProductCatalogScreen.INSTANCE -> NavCommand.InitialNavigation()
            MainActivity.StartMode.SoftposDefaultServiceScreen.INSTANCE -> NavCommand.Saved.INSTANCE
            is MainActivity.StartMode.ReceiptsForAccruals ->
                NavCommand.AccrualInfoSelected(startMode.accrualInfo, NavOptions())
            is MainActivity.StartMode.TicketScreen ->
                NavCommand.TicketNavigation(
                    startMode.ticketId,
                    startMode.ticketType,
                    NavOptions()
                )
            is MainActivity.StartMode.SubmitTerminationOtherTaxRegimeScreen ->
                NavCommand.TaxRegimeTerminated(startMode.regime, NavOptions())
            is MainActivity.StartMode.DossMainScreen -> DossMainMessage()
            is MainActivity.StartMode.DossConnectScreen ->
                DossMessage(startMode.token, NavOptions())
            is MainActivity.StartMode.PaymentScreen ->
                NavCommand.PaymentPurposeSelected(startMode.purpose, NavOptions())
            // Launching with no start mode still sends a message rather than leaving the screen
            // without one.
            null -> NavCommand.Confirmed.INSTANCE
            // The branches cover every StartMode, which the compiler can't see for a Java class.
            else -> throw NoWhenBranchMatchedException()
        })
        // With a session key, findBySession runs first and its result is discarded by flatMap. The
        // start message is emitted only after the lookup succeeds, so a failed lookup means no
        // message is sent. Without a key, startObs is used directly.
        val mode = sessionId
            ?.let {
                authGateway
                    .findBySession(it)
                    .flatMap { startObs }
            } ?: startObs
        // observeOn makes sendMessage run on the main thread whichever scheduler the lookup
        // finished on. Errors are only printed, and untilDestroy disposes the chain if it is still
        // pending when the model is destroyed.
        mode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = ::sendMessage)
            .untilDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume opens a new subscription, and untilUnbind disposes it, so resumes that
        // follow an unbind don't pile up duplicate streams. Each emitted state is passed to
        // stateRelay's consumer, and errors are logged through Timber.
        appStateUseCase.observeState(true).subscribeBy(onError = Timber.Forest::e, onNext = stateRelay.consumer::accept)
            .untilUnbind()
    }
}
