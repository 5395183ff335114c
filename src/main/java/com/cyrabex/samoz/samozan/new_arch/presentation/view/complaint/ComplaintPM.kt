/*
 * Runs a complaint chat screen: it loads the complaint through the router, turns its messages into
 * chat rows grouped by day, collects the reply text and up to five checked files, and sends the
 * reply. Most inputs are actions that feed states, and the view reads states and commands. The
 * complaint's status, kept in complaintInfo, decides which parts of the form are visible and which
 * router call sends a reply. A reply needs a loaded complaint, since reply() reads
 * complaintInfo.value. A reply switches complaintState to its busy value, then the form is reset
 * and the chat reloaded.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint

import android.net.Uri
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintFilesAdapter
import com.cyrabex.samoz.samozan.server.model.ComplaintStatus
import com.cyrabex.samoz.samozan.server.model.MessageDirection
import com.gnivts.selfemployed.R
import java.io.File

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import unnamed.NavCommand
import io.reactivex.functions.Function3

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

import unnamed.AnalyticsTracker
import unnamed.ConnectionState as AppState
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.adapter.ComplaintChatAdapter as ChatAdapter
import com.cyrabex.samoz.samozan.new_arch.data.responses.AnswerTemplate
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail as ComplaintInfo
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import unnamed.ComplaintsInteractor as Router

/**
 * complaintId is the key for every router call here: loading the detail, downloading a message
 * file and sending replies.
 */
class ComplaintPM(
    private val complaintId: Long,
    private val resourceProvider: ResourceProvider,
    private val router: Router,
    private val analyticsTracker: AnalyticsTracker,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val attachmentUseCase: GetFile
) : ScreenPresentationModel() {
    val appState = state<AppState>(stateSource = { getAppStateUseCase.observeState(false) })
    val formVisible = state(true)
    val sendEnabled = state(false)
    val errorVisible = state<Boolean>()
    val progressVisible = state(false)
    val errorText = state<String>()
    /**
     * Fixed at 4096; no action here changes it.
     */
    val commentMaxLength = state(4096)
    val complaintInfo = state<ComplaintInfo>()
    /**
     * The list is never mutated: every change accepts a new list built with plus, minus or filter.
     */
    val attachments = state<List<ComplaintData.Attachment>>(ArrayList())
    val chatItems = state<List<ChatAdapter.ComplaintChatAdapterItem>>(emptyList())
    val comment = state("")
    /**
     * ComplaintStateFirst means idle and ComplaintStateSecond means a reply is in flight;
     * sendEnabled requires the first.
     */
    val complaintState = state<ComplaintState>(ComplaintState.ComplaintStateFirst.instance)

    val commentChanges = action<String> { doOnNext(comment.consumer) }
    val clearCommentClicks = action<Unit> { doOnNext { comment.consumer.accept("") } }
    val attachmentSelectedAction = action<Uri> {
        // An empty Maybe from attachmentUseCase drops the pick; a returned file still has to pass
        // addAttachment's checks.
        map(Uri::toString).flatMapMaybe { attachmentUseCase.execute(it) as io.reactivex.Maybe<File> }.doOnNext(::addAttachment)
    }
    val removeAttachmentClicks = action<ComplaintData.Attachment> {
        // List minus removes only the first equal attachment.
        doOnNext { attachments.consumer.accept(attachments.value - it) }
    }
    /**
     * Only shows progress; the sending itself is subscribed in onCreate.
     */
    val sendClicks = action<Unit> { doOnNext { progressVisible.consumer.accept(true) } }
    val retryClicks = action<Unit> { doOnNext { errorVisible.consumer.accept(false) } }
    val errorTextChanges = action<String> { doOnNext(errorText.consumer) }
    val formVisibilityChanges = action<Boolean> { doOnNext(formVisible.consumer) }
    val complaintInfoChanges = action<ComplaintInfo> { doOnNext(complaintInfo.consumer) }
    val messagesChanges = action<List<ChatAdapter.ComplaintChatAdapterItem>> { doOnNext(chatItems.consumer) }
    val dialogTexts = state<Pair<String, String>>(null)
    val dialogRequests = action<Pair<String, String>> { doOnNext(dialogTexts.consumer) }
    val showError = command<String>()
    val errorRequests = action<String> { doOnNext(showError.consumer) }
    val complaintStateChanges = action<ComplaintState> { doOnNext(complaintState.consumer) }
    val filePickerRequests = action<Unit> { doOnNext(openFilePicker.consumer) }
    val openFilePicker = command<Unit>()
    val messageRequests = action<String> { doOnNext(showMessage.consumer) }
    val showMessage = command<String>()

    // The screen's side (ComplaintScreen): the complaint's chat, its first answer, the reply and
    // the files that go with it.
    val loadSignal = action<Unit> {
        // switchMap drops an unfinished load when a new signal comes; an error goes to
        // errorConsumer and ends only that load, so later signals still work.
        switchMap {
            router.getComplaintDetail(complaintId).toObservable()
                .doOnError(errorConsumer).onErrorResumeNext(Observable.empty())
        }
            .doOnNext(complaintInfoChanges.consumer)
            .map(::toChatItems)
            .doOnNext(messagesChanges.consumer)
    }
    /**
     * Follows complaintInfo, so the visibility states below emit nothing until a complaint has
     * loaded.
     */
    private val status get() = complaintInfo.observable.map { it.status }
    // The buyer waits for the first answer (yes or no, and a text) while the complaint is open.
    val answersVisible = state(stateSource = { status.map { it == ComplaintStatus.OPEN } })
    /**
     * Same condition as answersVisible.
     */
    val noAnswer = state(stateSource = { status.map { it == ComplaintStatus.OPEN } })
    // A reply is written to an open complaint and when the buyer asks for clarification.
    val inputVisible = state(stateSource = { status.map { it == ComplaintStatus.OPEN || it == ComplaintStatus.CLARIFICATION } })
    /**
     * The getters below return the same objects each time they are read, so both names share one
     * stream.
     */
    val showLoading get() = inputVisible
    val isShowNoInternet = state(stateSource = { appState.observable.map { it !is AppState.Online } })
    val serviceStatus get() = appState
    val noInternetClicks get() = navigatorLazy
    /**
     * Each click becomes an informer with the complaint title and help text, passed to
     * sendMessage.
     */
    val helpVisible = action<Unit> {
        map {
            AppNavigationMessage.ShowInformer(
                resourceProvider.getString(R.string.complaint_title),
                resourceProvider.getString(R.string.complaint_help_text)
            )
        }.doOnNext(::sendMessage)
    }
    val isExpanded = state(false)
    /**
     * Toggles by reading the current value, so false becomes true and then false again.
     */
    val arrowClicks = action<Unit> { doOnNext { isExpanded.consumer.accept(!isExpanded.value) } }
    /**
     * Starts as OTHER and is sent only with the first reply to an open complaint.
     */
    private val firstAnswer = state(AnswerTemplate.OTHER)
    val firstAnswerChecked = action<Int> {
        // The yes button's id gives YES, the no button's id gives NO, and any other id gives
        // OTHER.
        map { id ->
            when (id) {
                R.id.complaint_yes_answer -> AnswerTemplate.YES
                R.id.complaint_no_answer -> AnswerTemplate.NO
                else -> AnswerTemplate.OTHER
            }
        }.doOnNext(firstAnswer.consumer)
    }
    /**
     * Writes to the same comment state as commentChanges.
     */
    val messageText = action<CharSequence> { map { it.toString() }.doOnNext(comment.consumer) }
    /**
     * Each row gets the attachment's path; removeFileRelay matches rows back to attachments by
     * comparing that path with the row's name.
     */
    val attachmentList = state(stateSource = { attachments.observable.map { it.map { file -> ComplaintFilesAdapter.ChatFile(file.path) } } })
    val filesVisible = state(stateSource = { attachments.observable.map { it.isNotEmpty() } })
    val removeFileRelay = action<ComplaintFilesAdapter.ChatFile> {
        // Drops every attachment with that path, duplicates included.
        doOnNext { file -> attachments.consumer.accept(attachments.value.filter { it.path != file.name }) }
    }
    val imageActions2 get() = attachmentSelectedAction
    val attachmentActions get() = attachmentSelectedAction
    /**
     * Each value must be a Uri, since it is cast before being forwarded.
     */
    val fileActions = action<Any> { map { it as Uri }.doOnNext(attachmentSelectedAction.consumer) }
    // The file picker to open; a reply takes up to 5 files.
    val complaintAction = command<ComplaintState.Action>()
    /**
     * The action to repeat or null, the rejected file or null, and the message to show.
     */
    val fileAction = command<Triple<ComplaintState.Action?, File?, String>>()
    val attachClicks = action<Unit> {
        doOnNext {
            // With five files attached, a sixth tap shows the limit message with a null action and
            // file; otherwise the document picker opens.
            if (attachments.value.size == 5) {
                fileAction.accept(Triple(null, null, resourceProvider.getString(R.string.attachments_limit_error)))
            } else {
                complaintAction.accept(ComplaintState.Action.OPEN_DOCUMENT)
            }
        }
    }
    val closeAction = command<Triple<Any?, Any?, Any?>>()
    val attachmentLaunch = command<Unit>()
    val attachmentSelected = action<Pair<String, String>> {
        // The pair is read as message id then attachment id; a new pick drops an unfinished
        // download, and the file received is passed to showMessage as NavCommand.FileOpened.
        switchMap { (messageId, attachmentId) ->
            router.getMessageFile(messageId, complaintId, attachmentId).toObservable()
                .doOnError(errorConsumer).onErrorResumeNext(Observable.empty())
        }.doOnNext { file -> showMessage(NavCommand.FileOpened(file)) }
    }

    /**
     * The complaint's messages in their order, each day's first one under a row with the day.
     */
    private fun toChatItems(complaint: ComplaintInfo): List<ChatAdapter.ComplaintChatAdapterItem> {
        val items = ArrayList<ChatAdapter.ComplaintChatAdapterItem>()
        // Starts empty, so the first message always gets a date row before it.
        var day = ""
        for (message in complaint.messages) {
            // createdAt is read as an ISO local date-time; the formatters' zone does not shift a
            // LocalDateTime, so times show as stored.
            val createdAt = java.time.LocalDateTime.parse(message.createdAt.toString())
            val data = ChatAdapter.ChatAdapterData(
                message.id, message.text.orEmpty(), timeFormatter.format(createdAt), message.attachments, message.direction
            )
            // Two messages on one day and one on the next give Date, message, message, Date,
            // message.
            if (dateFormatter.format(createdAt) != day) {
                day = dateFormatter.format(createdAt)
                items.add(ChatAdapter.ComplaintChatAdapterItem.Date(day))
            }
            // TO_USER gives ToUser; any other direction gives FromUser.
            items.add(
                if (message.direction == MessageDirection.TO_USER) ChatAdapter.ComplaintChatAdapterItem.ToUser(data)
                else ChatAdapter.ComplaintChatAdapterItem.FromUser(data)
            )
        }
        return items
    }

    /**
     * A picked file goes with the reply unless it is over 4 MB or of a kind the server doesn't take.
     */
    private fun addAttachment(file: File) {
        val issue = when {
            // The limit is 4,194,304 bytes; a file of exactly that size passes.
            file.length() > 4L * 1024 * 1024 -> R.string.complaint_file_too_big
            // The extension is lowercased, so "PDF" passes; a name with no extension gives an
            // empty string and is rejected.
            file.extension.lowercase() !in SUPPORTED_EXTENSIONS -> R.string.complaint_file_extension_not_supported
            else -> null
        }
        if (issue != null) {
            // The rejected file is reported with OPEN_DOCUMENT and the reason text.
            fileAction.accept(Triple(ComplaintState.Action.OPEN_DOCUMENT, file, resourceProvider.getString(issue)))
        } else {
            // This path does not check the five-file count; attachClicks checks it.
            attachments.consumer.accept(attachments.value + ComplaintData.Attachment(Uri.fromFile(file), file.path))
        }
    }

    /**
     * The first reply to an open complaint carries the chosen answer; later ones only the text and
     * the files.
     */
    private fun reply(): Single<ResponseBody> {
        // Only the URIs go to the router, copied into an ArrayList.
        val files = ArrayList(attachments.value.map { it.uri })
        // An OPEN status picks sendFirstMessage with firstAnswer; every other status sends only
        // text and files.
        return if (complaintInfo.value.status == ComplaintStatus.OPEN) {
            router.sendFirstMessage(complaintId, firstAnswer.value, comment.value, files)
        } else {
            router.sendMessage(complaintId, comment.value, files)
        }
    }

    // Send is allowed only while the form is idle and has some content
    override fun onCreate() {
        // Every source has an initial value, so this emits at once: with the idle state and blank
        // text it gives false, and adding one file makes it true.
        Observable.combineLatest(
            complaintState.observable,
            attachments.observable,
            comment.observable,
            Function3(::Triple)
        )
            .map { (state, items, text) ->
                state is ComplaintState.ComplaintStateFirst && (text.isNotBlank() || items.isNotEmpty())
            }
            .subscribe(sendEnabled.consumer)
            .untilDestroy()
        // A reply goes out while the form waits, then the chat is loaded again with it.
        sendClicks.observable
            .doOnNext { complaintStateChanges.consumer.accept(ComplaintState.ComplaintStateSecond.instance) }
            .switchMap {
                // An error goes to errorConsumer and ends only this reply, so the subscribe block
                // below does not run and the text and files are kept.
                reply().toObservable()
                    .doOnError(errorConsumer).onErrorResumeNext(Observable.empty())
                    .doFinally {
                        // doFinally runs after both success and error, so progress is hidden and
                        // the form is idle again either way.
                        progressVisible.consumer.accept(false)
                        complaintStateChanges.consumer.accept(ComplaintState.ComplaintStateFirst.instance)
                    }
            }
            .subscribe {
                // The text and files are cleared only after a reply has been sent, then the chat
                // is loaded again with the new message.
                attachments.consumer.accept(emptyList())
                comment.consumer.accept("")
                loadSignal.consumer.accept(Unit)
            }
            .untilDestroy()
    }

    companion object {
        /**
         * The date pattern gives the text of the day rows in toChatItems.
         */
        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())
        /**
         * The time pattern is shown on every message row.
         */
        val timeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

        // The kinds of files the server takes with a reply (IntentContract.MIME_TYPES).
        private val SUPPORTED_EXTENSIONS = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "pdf", "txt", "docx")
    }
}

/** Typing and attaching wait for the connection to the server. */
val AppState.isActive get() = this is AppState.Online
