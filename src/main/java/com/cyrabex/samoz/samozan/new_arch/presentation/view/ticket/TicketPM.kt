/*
 * Drives a ticket screen: onCreate loads the ticket once and onSuccess turns it into display
 * states, while actions take user input and act on it. Text in messageInput and files in messages4
 * feed the counter, the length error and sendEnabled. Sending checks sendEnabled, asks for
 * confirmation, posts both to the repository and then dismisses the screen. Attaching asks for
 * read permission and, when granted, fires closeSignal; a Uri arriving at fileSelected is turned
 * into a File and added to messages4. Repository calls raise progressVisible and lower it when
 * they end, and their errors go to errorConsumer instead of ending the action.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import android.Manifest
import android.net.Uri

import com.cyrabex.samoz.samozan.domain.model.TicketCategory
import com.cyrabex.samoz.samozan.domain.model.TicketSeverity
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import com.gnivts.selfemployed.R

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.widget.inputControl

import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import unnamed.ChatMessageItem as AttachmentItem
import unnamed.AttachmentMapper
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.MediaRecord
import unnamed.ResourceProvider2
import unnamed.NavCommand
import unnamed.TicketInfo
import unnamed.TicketInteractor as TicketRepository
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state

/**
 * ticketId and ticketType travel together into every repository call; attachmentRepository only
 * requests permissions here, and attachmentUseCase turns a Uri string into a File.
 */
class TicketPM constructor(
    val ticketId: Long,
    val ticketType: TicketType,
    val resources: ResourceProvider2,
    val ticketRepository: TicketRepository,
    val attachmentRepository: IPermissionHelper,
    val attachmentUseCase: GetFile,
    val appStateUseCase: GetAppStateUseCase,
    val attachmentMapper: AttachmentMapper
) : ScreenPresentationModel() {

    /**
     * Set only in onSuccess; helpMessage checks isInitialized, so help asked for before loading
     * ends falls back to the non-critical appeal text.
     */
    lateinit var ticketInfo: TicketInfo

    // The send confirmation, and the way to the app's settings when reading files is denied for good.
    val expandAction = dialogControl<Unit, Unit>()
    val sendAction = dialogControl<Unit, Unit>()

    // Opens the file picker.
    val closeSignal = command<Unit>()

    /**
     * Starts true because onCreate begins loading at once; the load and each repository call lower
     * it in doFinally, on success or error.
     */
    val progressVisible = state(true)
    val titleText = state<String>()
    val subjectText = state<String>()
    val numberText = state<String>()
    val iconRes = state<Int>()
    val requirementVisible = state(false)
    val statusText = state<String>()
    val replyAllowed = state(false)
    val attachments = state<List<AttachmentItem>>()
    /**
     * Files picked for the answer, each with an id that contentItemClicks uses to remove it.
     */
    val messages4 = state<List<MediaRecord>>(ArrayList())
    val messageInput = inputControl()
    // The characters left of the 4096 a message may hold (ModuleInvoker's case 28), and whether the text is longer.
    val hintText = state<String>(stateSource = { messageInput.text.observable.map { (MAX_LENGTH - it.length).toString() } })
    val errorText = state<Boolean>(stateSource = { messageInput.text.observable.map { it.length > MAX_LENGTH } })
    // Sending needs a text or a file (ModuleInvoker's default case).
    val sendEnabled = state<Boolean>(stateSource = {
        Observable.combineLatest(messageInput.text.observable, messages4.observable) { text: String, files: List<MediaRecord> -> text.isNotEmpty() || files.isNotEmpty() }
    })
    val expandState = state(true)

    // Help on the ticket's kind.
    val sendMessageCommand = action<Unit> { doOnNext { sendMessage(helpMessage()) } }
    // A picked file is copied for sending and joins the files of the answer.
    val fileSelected = action<Uri> {
        // A Maybe that completes empty adds nothing. The new id is the highest current id plus
        // one: ids 1 and 3 give 4, and an empty list gives 1, so ids stay unique after removals.
        map { it.toString() }
            .flatMapMaybe { uri -> (attachmentUseCase.execute(uri) as Maybe<*>).cast(File::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { file: File -> messages4.accept(messages4.value + MediaRecord((messages4.value.maxOfOrNull { it.id } ?: 0) + 1, Uri.fromFile(file), file.name, file.path)) }
    }
    // Send: once confirmed, the text and the files go to the server and the screen closes (ModuleInvoker's case 27).
    val attachCommand = action<Unit> {
        // Taps within 300 ms of the last accepted one are dropped, and only a result from the
        // confirmation dialog goes on to the request.
        throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .filter { sendEnabled.valueOrNull == true }
            .flatMapMaybe { expandAction.showForResult(Unit) }
            .doOnNext { progressVisible.accept(true) }
            .flatMapMaybe {
                // The current text and every file Uri are sent; a failure is handed to
                // errorConsumer and completes empty, so the screen stays open and the action keeps
                // working.
                ticketRepository.answerForTicket(ticketId, ticketType, messageInput.text.value, ArrayList(messages4.value.map { it.uri }))
                    .toMaybe().doOnError(errorConsumer).onErrorComplete().doFinally { progressVisible.accept(false) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) }
    }
    /**
     * Flips expandState, which starts true, so the first tap makes it false.
     */
    val expandCommand = action<Unit> { doOnNext { expandState.accept(!expandState.value) } }
    // Attach: at most five files (DispatchFunction's case 22), after the permission to read them.
    val getAttachmentCommand = action<Unit> {
        // Taps are ignored once five files are attached, and any permission result other than
        // GRANTED or DENY_FOREVER does nothing.
        throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .filter { messages4.value.size < MAX_FILES }
            .flatMap { attachmentRepository.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE) }
            .doOnNext {
                when (it) {
                    PermissionResult.GRANTED -> closeSignal.accept(Unit)
                    PermissionResult.DENY_FOREVER -> sendAction.show(Unit)
                    else -> Unit
                }
            }
    }
    // A file taken off the answer.
    val contentItemClicks = action<Long> { doOnNext { id -> messages4.accept(messages4.value.filter { it.id != id }) } }
    // A message's attachment (message id, file id) is fetched and opened.
    val messageItemClicks = action<Pair<Long, Long>> {
        // Progress shows while the file is fetched; on failure the error goes to errorConsumer,
        // nothing opens, and later taps still work.
        throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .doOnNext { progressVisible.accept(true) }
            .flatMapMaybe { (messageId, fileId) ->
                ticketRepository.getFileForTicketMessage(ticketId, ticketType, messageId, fileId)
                    .toMaybe().doOnError(errorConsumer).onErrorComplete().doFinally { progressVisible.accept(false) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { sendMessage(NavCommand.FileOpened(it)) }
    }

    /**
     * Loads the ticket once, and the disposable is kept with the base model's disposables.
     */
    override fun onCreate() {
        val ticket = ticketRepository.getTicketInfo(ticketId, ticketType)
        val peeked = ticket.observeOn(AndroidSchedulers.mainThread())
        val disposable = peeked.doFinally { progressVisible.accept(false) }
            .subscribe(::onSuccess, errorConsumer)
        disposables.add(disposable)
    }

    /**
     * Fills every display state from the loaded ticket; each when throws for an enum ordinal it
     * has no branch for, so a new constant needs a branch here.
     */
    private fun onSuccess(info: TicketInfo) {
        ticketInfo = info
        subjectText.accept(info.subject)
        // Branches follow the declaration order of the enum constants
        titleText.accept(
            resources.getString(
                when (ticketType.ordinal) {
                    0 -> R.string.notification_source_name
                    1 -> R.string.support_text
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
        numberText.accept(info.number.toString())
        iconRes.accept(
            when (info.category.ordinal) {
                // Category ordinals 0 and 1 share one icon, and ordinal 2 gets the other.
                0, 1 -> R.drawable.ticket_normal
                2 -> R.drawable.ticket_icon
                else -> throw NoWhenBranchMatchedException()
            }
        )
        requirementVisible.accept(info.category == TicketCategory.REQUIREMENT)
        statusText.accept(
            resources.getString(
                when (info.state.ordinal) {
                    0 -> R.string.complaint_open_status
                    1 -> R.string.clarification_status_text
                    2 -> R.string.solved_status_text
                    3 -> R.string.complaint_close_status
                    4 -> R.string.error_flk_status_text
                    5 -> R.string.execution_status_text
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
        // Appeals outside the INFO category accept replies in state ordinals 0 and 1 but not 2 to
        // 5. Other ordinals throw IllegalStateException. Every other ticket accepts replies only
        // in state ordinal 1.
        replyAllowed.accept(
            if (ticketType == TicketType.APPEAL && info.category != TicketCategory.INFO) {
                when (info.state.ordinal) {
                    0, 1 -> true
                    2, 3, 4, 5 -> false
                    else -> error("${info.state} is not supported for type $ticketType")
                }
            } else {
                // For example, a HELPDESK ticket, or an INFO appeal, in state ordinal 0 cannot be
                // replied to.
                info.state.ordinal == 1
            }
        )
        // The ticket's own attachments, mapped for display; they are separate from messages4,
        // which holds only files for the new answer.
        attachments.accept(attachmentMapper.map(info.attachments))
    }

    // The old ticket screen's help texts: a critical appeal's, another appeal's, a support request's.
    private fun helpMessage() = when {
        // HELPDESK is checked first, so severity never matters for it.
        ticketType == TicketType.HELPDESK ->
            AppNavigationMessage.ShowInformer(resources.getString(R.string.tech_support_title_text), resources.getString(R.string.fns_tech_support_info_text))
        ::ticketInfo.isInitialized && ticketInfo.severity == TicketSeverity.CRITICAL ->
            AppNavigationMessage.ShowInformer(resources.getString(R.string.demand_appeal_title_text), resources.getString(R.string.fns_demand_appeal_info_text))
        else ->
            AppNavigationMessage.ShowInformer(resources.getString(R.string.info_appeal_title_text), resources.getString(R.string.fns_info_appeal_info_text))
    }

    /**
     * MAX_LENGTH feeds hintText and errorText, MAX_FILES the attach filter, and THROTTLE_MS the
     * three throttled actions.
     */
    private companion object {
        const val MAX_LENGTH = 4096
        const val MAX_FILES = 5
        const val THROTTLE_MS = 300L
    }
}
