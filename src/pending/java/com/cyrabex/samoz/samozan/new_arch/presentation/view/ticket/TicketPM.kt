package com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket

import android.net.Uri

import com.cyrabex.samoz.samozan.domain.model.TicketCategory
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import com.gnivts.selfemployed.R

import io.reactivex.internal.operators.single.SingleDoFinally

import me.soldavio.rxpm.widget.inputControl

import unnamed.AnalyzeFaceSession
import unnamed.AttachmentItem
import unnamed.AttachmentMapper
import unnamed.DoFinallyAction
import unnamed.MediaRecord
import unnamed.PartnerRepository2
import unnamed.SinglePeek
import unnamed.TicketActionChain
import unnamed.TicketAppStateSource
import unnamed.TicketInfo
import unnamed.TicketPmLambda
import unnamed.TicketRepository
import unnamed.TicketStateSource
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import unnamed.relayAction
import me.soldavio.rxpm.state

class TicketPM constructor(
    val ticketId: Long,
    val ticketType: TicketType,
    val resources: PartnerRepository2,
    val ticketRepository: TicketRepository,
    val attachmentRepository: AnalyzeFaceSession,
    val attachmentUseCase: GetFile,
    val appStateUseCase: GetAppStateUseCase,
    val attachmentMapper: AttachmentMapper
) : ScreenPresentationModel() {

    /**
     * Set only by onSuccess, so reading it before the ticket has loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticketInfo: TicketInfo

    val expandClicks = relayAction()
    val sendClicks = relayAction()

    val closeSignal = command()

    /**
     * Starts visible because loading begins in onCreate.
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
    val messages = state<List<MediaRecord>>(ArrayList())
    val messageInput = inputControl()
    val hintText = state<String>(stateSource = TicketStateSource(this, 0))
    val errorVisible = state<Boolean>(stateSource = TicketStateSource(this, 1))
    val sendEnabled = state<Boolean>(stateSource = TicketSendEnabledSource(0, this))
    val expandState = state(appStateUseCase.repository.currentState(), stateSource = TicketAppStateSource(1, this))

    val sendMessageAction = action<Unit>(TicketPmLambda(this, 8))
    val attachmentSelectedAction = action<Uri>(TicketExpandAttachmentAction(this, 0))
    val expandAction = action<Unit>(TicketSendMessageAction(this, 0))
    val getAttachmentAction = action<AttachmentItem>(TicketActionChain(this, 0))
    val removeAttachmentCommand = action<AttachmentItem>(TicketExpandAttachmentAction(this, 1))
    val backCommand = action<Unit>(TicketSendMessageAction(this, 1))
    val retryCommand = action<Unit>(TicketActionChain(this, 12))

    override fun onCreate() {
        val ticket = ticketRepository.getTicket(ticketId, ticketType)
        val peeked = SinglePeek(ticket, TicketPmLambda(this, 0))
        // The finally action runs once the load succeeds, fails or is disposed.
        val disposable = SingleDoFinally(peeked, DoFinallyAction(14, this))
            .subscribe(::onSuccess, errorConsumer)
        // Added to disposables so the request is disposed together with the model's other
        // subscriptions.
        disposables.add(disposable)
    }

    private fun onSuccess(info: TicketInfo) {
        // Stored first so later handlers can read the loaded ticket.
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
                // Category ordinals 0 and 1 share one icon. Reordering the category enum changes
                // which tickets get which icon.
                0, 1 -> R.drawable.ticket_normal
                2 -> R.drawable.ticket_icon
                else -> throw NoWhenBranchMatchedException()
            }
        )
        // The requirement marker shows only for the REQUIREMENT category.
        requirementVisible.accept(info.category == TicketCategory.REQUIREMENT)
        statusText.accept(
            resources.getString(
                when (info.state.ordinal) {
                    // Exactly six states are mapped, by ordinal 0..5. Any other ordinal throws.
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
        // Appeals outside the INFO category accept replies in state ordinals 0 and 1 but not 2 and
        // 3. Ordinals 4 and 5 throw IllegalStateException. Every other ticket accepts replies only
        // in state ordinal 1.
        replyAllowed.accept(
            if (ticketType == TicketType.APPEAL && info.category != TicketCategory.INFO) {
                when (info.state.ordinal) {
                    0, 1 -> true
                    2, 3 -> false
                    else -> error("${info.state} is not supported for type $ticketType")
                }
            } else {
                info.state.ordinal == 1
            }
        )
        attachments.accept(attachmentMapper.map(info.attachments))
    }
}
