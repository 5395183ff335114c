/*
 * Drives the web-based connection screen. On creation it pairs the screen's token with the stored
 * taxpayer data, turns the pair into a page state and publishes it for the screen to load. Results
 * reported by the web page flow through linkAction, and each one ends as a message to sendMessage.
 * A success gives the registration message at once; a failure goes through a dialog whose answer
 * is either opening the link through the use case or a dismiss command.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

import com.cyrabex.samoz.samozan.domain.usecase.OpenLink
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import me.soldavio.rxpm.PresentationModel
import unnamed.NavCommand
import unnamed.DossDialogResult as ConnectAction
import unnamed.DossDialogData as ConnectDialogModel
import unnamed.NamedAttributes as ConnectState
import unnamed.DataStoreSource
import unnamed.DossConnectMessage
import unnamed.ResourceProvider2
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl as createDialogPipe
import me.soldavio.rxpm.state
import io.reactivex.rxkotlin.Singles

class DossConnectPM(
    private val token: String,
    val repository: ResourceProvider2,
    private val settings: DataStoreSource,
    private val useCase: OpenLink
) : ScreenPresentationModel() {

    /**
     * Holds the page the screen loads; it is set only when the onCreate pipeline succeeds.
     */
    val stateRelay = state<ConnectState>()
    /**
     * showForResult emits the user's dialog answer; the screen binds this pipe to build the actual
     * dialog.
     */
    val dialogPipe = createDialogPipe<ConnectDialogModel, ConnectAction>()

    val helpAction = action<Unit>(HelpAction(this) as io.reactivex.Observable<Unit>.() -> io.reactivex.Observable<*>)
    /**
     * What the fund's page hands back (DossConnectLinkProcessor): an application opens the screen
     * with its number and date; a failure shows its dialog, whose return button leaves the screen
     * and whose link button (shown for inconsistent data) opens the fund's page outside the app.
     */
    val linkAction = action<ConnectResult> {
        // switchMapMaybe drops the pending dialog or link flow of an earlier result as soon as a
        // new result arrives.
        switchMapMaybe { result ->
            if (result is ConnectResult.SuccessResult) {
                io.reactivex.Maybe.just(DossConnectMessage(result.regNumber, result.regDate))
            } else {
                // Only OtherErrorResult gets the inconsistency title with showLink true; every
                // other non-success result gets the generic retry text with no link button.
                val inconsistent = result is ConnectResult.OtherErrorResult
                dialogPipe.showForResult(
                    if (inconsistent) ConnectDialogModel(repository.getString(R.string.data_inconsistency_revealed), repository.getString(R.string.pfr_error_message), true)
                    else ConnectDialogModel(repository.getString(R.string.pfr_error_message), repository.getString(R.string.something_went_wrong_try_again), false)
                ).flatMap { answer ->
                    if (answer is ConnectAction.Negative) useCase.execute(repository.getString(R.string.pfr_link)).toMaybe()
                    else io.reactivex.Maybe.just(NavCommand.Dismissed.INSTANCE)
                }
            }
        }.doOnNext(::sendMessage)
    }

    override fun onCreate() {
        // The token is wrapped in Single.just so it can be zipped. The zip emits only after
        // getTaxPayer succeeds, and an error from it fails the whole chain.
        val zipped = Singles.zip(Single.just(token), settings.getTaxPayer())
        // maps the zipped token and stored data into the screen state
        val mapped = zipped.map(ConnectPage::of)
        // Errors go to the shared error consumer, and a successful page is pushed into stateRelay.
        val observer = mapped.subscribeBy(
            onError = errorConsumer::accept,
            onSuccess = PresentationModel.D(stateRelay)::accept
        )
        // Registered with disposables so the subscription ends with the presentation model's
        // lifetime.
        disposables.add(observer)
    }

    companion object {
        /**
         * Year-month-day pattern; withZone sets the system zone so the formatter can also format
         * an Instant, which carries no zone of its own.
         */
        @JvmField
        val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
    }
}
