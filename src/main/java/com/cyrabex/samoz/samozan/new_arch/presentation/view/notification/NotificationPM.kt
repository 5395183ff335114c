/*
 * Loads one notification by id through getNotificationAndRead when the model is created, keeps the
 * response, and fills the title, body, date and visibility states from it on the main thread. The
 * loading state starts true, its step in doFinally runs after success and after error, and every
 * loading value shows or dismisses the progress dialog. Delete, partners and link clicks come in
 * as actions. Delete and partners turn into navigation commands passed to showMessage, while link
 * reads the stored response to pick a destination.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification

import android.text.SpannableString
import android.text.Spanned
import com.cyrabex.samoz.samozan.server.model.NotificationSourceType as NotificationSourceTypeResponse
import com.cyrabex.samoz.samozan.data.server.response.NotificationTypeResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import java.text.SimpleDateFormat
import java.util.Locale
import me.soldavio.rxpm.PresentationModel
import unnamed.ConnectionState
import unnamed.DateUtilsKt as DateTimeUtils
import unnamed.NotificationRepository
import unnamed.NotificationResponse
import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NavCommand
import unnamed.NavOptions
import me.soldavio.rxpm.state
import me.soldavio.rxpm.action
import io.noties.markwon.Markwon as SpannableFormatter

class NotificationPM(
    private val notificationId: Long,
    private val appStateUseCase: GetAppStateUseCase,
    private val notificationRepository: NotificationRepository,
    private val textFormatter: SpannableFormatter,
) : ScreenPresentationModel() {

    /**
     * Null until the load succeeds, so a link click before then (or after a failed load) navigates
     * nowhere.
     */
    var state: NotificationResponse? = null

    val loading = state(true)

    val title = state<String?>()
    val bodyText = state<Spanned?>()
    val dateText = state<String?>()
    val partnerBindVisible = state(false)
    val sourceVisible = state(false)
    /**
     * Derived from contentState: true exactly when the current connection state is OfflineState.
     */
    val offlineVisible = state(false) {
        contentState.a().map { it is ConnectionState.OfflineState }!!
    }
    /**
     * Starts from the repository's current settings, then follows observeState with filterEnabled
     * = true.
     */
    val contentState = state(appStateUseCase.repository.getSettings()) {
        appStateUseCase.observeState(filterEnabled = true)!!
    }

    val deleteAction = action<Unit> { val clicks = this
        // With switchMapSingle, a new click while a delete is pending drops the old result and
        // starts another delete. Only a finished delete emits Dismissed.
        clicks.switchMapSingle { notificationRepository.deleteNotification(notificationId).map { NavCommand.Dismissed.INSTANCE } }
            .doOnNext(::showMessage)
    }
    val partnersAction = action<Unit> { val clicks = this
        clicks.map { NavCommand.NavigateBack(NavOptions(13)) }
            .doOnNext(::showMessage)
    }
    val linkAction = action<Unit> { val clicks = this
        // The click value is ignored. Routing depends only on the stored response.
        clicks.doOnNext { openSource() }
    }

    override fun onCreate() {
        notificationRepository.getNotificationAndRead(notificationId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { PresentationModel.A(loading, false) }
            .subscribe({
                state = it
                PresentationModel.A(title, it.title)
                // Uses Markwon's markdown rendering when formattedMessage is present. Otherwise it
                // wraps the plain message with no formatting.
                val text = it.formattedMessage?.let { message -> textFormatter.toMarkdown(message) }
                    ?: SpannableString.valueOf(it.message)
                PresentationModel.D(bodyText).accept(text)
                // If the lenient parse gives null, dateText keeps its previous value. Otherwise it
                // shows day, full month name and 24-hour time in the device locale.
                DateTimeUtils.parseIsoDateTimeLenient(it.createdAt)?.let { date ->
                    PresentationModel.D(dateText)
                        .accept(SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(date))
                }
                PresentationModel.A(partnerBindVisible, it.type == NotificationTypeResponse.PARTNER_BIND_REQUEST)
                // The source link shows only for the three types openSource can route. A missing
                // source gives a null type, so the link stays hidden.
                val notificationSourceType = it.source?.sourceType
                PresentationModel.A(
                    sourceVisible,
                    notificationSourceType == NotificationSourceTypeResponse.APPEAL ||
                            notificationSourceType == NotificationSourceTypeResponse.HELPDESK ||
                            notificationSourceType == NotificationSourceTypeResponse.COMPLAINT
                )
            }, errorHandler)
            .untilDestroy()

        // Mirrors each loading value onto the progress dialog for as long as the model lives.
        loading.a()
            .doOnNext { isLoading -> showProgress(isLoading) }
            .subscribe()
            .untilDestroy()
    }

    // The progress dialog while the notification loads.
    private fun showProgress(isLoading: Boolean) {
        if (isLoading) unitDialog.show(Unit) else unitDialog.dismiss()
    }

    /**
     * The source link opens what the notification came from: the appeal's or helpdesk's ticket,
     * or the complaint.
     */
    private fun openSource() {
        val source = state?.source ?: return
        // sourceId is text. "42" becomes 42L, while null or a non-numeric value such as "abc" ends
        // the click silently.
        val sourceId = source.sourceId?.toLongOrNull() ?: return
        when (source.sourceType) {
            NotificationSourceTypeResponse.APPEAL ->
                sendMessage(NavCommand.TicketNavigation(sourceId, TicketType.APPEAL, NavOptions(13)))
            NotificationSourceTypeResponse.HELPDESK ->
                sendMessage(NavCommand.TicketNavigation(sourceId, TicketType.HELPDESK, NavOptions(13)))
            // Complaints use timed navigation, which carries no ticket type.
            NotificationSourceTypeResponse.COMPLAINT ->
                sendMessage(NavCommand.TimedNavigation(sourceId, NavOptions(13)))
            else -> Unit
        }
    }
}
