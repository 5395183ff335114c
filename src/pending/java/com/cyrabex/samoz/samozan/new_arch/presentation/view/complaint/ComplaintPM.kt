package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

import android.net.Uri

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.Observable
import io.reactivex.functions.Function3

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

import unnamed.AnalyticsTracker
import unnamed.AppState
import unnamed.ChatAdapter
import unnamed.ComplaintData
import unnamed.ComplaintInfo
import unnamed.ResourceProvider
import unnamed.Router

class ComplaintPM(
    private val complaintId: Long,
    private val resourceProvider: ResourceProvider,
    private val router: Router,
    private val analyticsTracker: AnalyticsTracker,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val attachmentUseCase: GetFile
) : ScreenPresentationModel() {
    val appState = state<AppState>(stateSource = { getAppStateUseCase.execute() })
    val formVisible = state(true)
    val sendEnabled = state(false)
    val errorVisible = state<Boolean>()
    val progressVisible = state(false)
    val errorText = state<String>()
    val commentMaxLength = state(4096)
    val complaintInfo = state<ComplaintInfo>()
    val attachments = state<List<ComplaintData.Attachment>>(ArrayList())
    val messages = state<List<ChatAdapter.Item>>(emptyList())
    val comment = state("")
    val complaintState = state<ComplaintState>(ComplaintState.Initial)

    val commentChanges = action<String> { doOnNext(comment.consumer) }
    /**
     * Clearing the comment disables send unless attachments remain.
     */
    val clearCommentClicks = action<Unit> { doOnNext { comment.consumer.accept("") } }
    /**
     * The Uri reaches the use case in its string form.
     */
    val attachmentSelectedAction = action<Uri> {
        map(Uri::toString).map(attachmentUseCase::execute)
    }
    val removeAttachmentClicks = action<ComplaintData.Attachment> {
        // List minus removes only the first equal attachment. If none matches, the unchanged list
        // is emitted again.
        doOnNext { attachments.consumer.accept(attachments.value - it) }
    }
    val sendClicks = action<Unit> { doOnNext { progressVisible.consumer.accept(true) } }
    val retryClicks = action<Unit> { doOnNext { errorVisible.consumer.accept(false) } }
    val errorTextChanges = action<String> { doOnNext(errorText.consumer) }
    val formVisibilityChanges = action<Boolean> { doOnNext(formVisible.consumer) }
    val complaintInfoChanges = action<ComplaintInfo> { doOnNext(complaintInfo.consumer) }
    val messagesChanges = action<List<ChatAdapter.Item>> { doOnNext(messages.consumer) }
    val dialogTexts = state<Pair<String, String>>(null)
    val dialogRequests = action<Pair<String, String>> { doOnNext(dialogTexts.consumer) }
    val showError = command<String>()
    val errorRequests = action<String> { doOnNext(showError.consumer) }
    val complaintStateChanges = action<ComplaintState> { doOnNext(complaintState.consumer) }
    val filePickerRequests = action<Unit> { doOnNext(openFilePicker.consumer) }
    val openFilePicker = command<Unit>()
    val messageRequests = action<String> { doOnNext(showMessage.consumer) }
    val showMessage = command<String>()

    // Send is allowed only while the form is idle and has some content
    override fun onCreate() {
        // All three sources start with a value, so sendEnabled is computed at once. Example:
        // Initial state, no attachments and comment "  " gives false. Adding one attachment gives
        // true. Any non-Initial state gives false whatever the content.
        Observable.combineLatest(
            complaintState.observable,
            attachments.observable,
            comment.observable,
            Function3(::Triple)
        )
            .map { (state, items, text) ->
                state is ComplaintState.Initial && (text.isNotBlank() || items.isNotEmpty())
            }
            .subscribe(sendEnabled.consumer)
            .untilDestroy()
    }

    companion object {
        /**
         * Both formatters fix the system zone when the companion is initialised. Later device zone
         * changes are not picked up. The zone also lets them format an Instant, which has no zone
         * of its own.
         */
        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())
        val timeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
    }
}
