/*
 * Serves messages, notifications, complaints, appeals and helpdesk tickets by running each
 * PaymentApi call on the IO dispatcher and reshaping the response. Four replayed MutableSharedFlow
 * signals let subscribers reload. Reading or deleting a notification and a change in the fresh
 * unacknowledged count emit on them after the call succeeds. An appeal or helpdesk ticket is built
 * from two requests run in parallel and merged into one Ticket. Outgoing attachments are turned
 * into multipart parts, and count queries fall back to zero or empty values on unprocessable
 * errors.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import android.webkit.MimeTypeMap
import com.cyrabex.samoz.samozan.domain.model.TicketCategory
import com.cyrabex.samoz.samozan.domain.model.TicketSeverity
import com.cyrabex.samoz.samozan.domain.model.TicketState
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import com.cyrabex.samoz.samozan.server.response.ComplaintsCount as ComplaintsCountResponse
import unnamed.DispatcherProvider
import unnamed.GetUnacknowledgedCountResponse
import unnamed.Listing
import unnamed.MessagesSource
import unnamed.NotificationsSource
import unnamed.PaymentApi
import unnamed.TicketInfo as Ticket
import unnamed.TicketMapper
import unnamed.TicketDto as TicketResponse
import unnamed.TicketsSource
import unnamed.extractFilePart
import unnamed.isUnprocessable

class MessagesRepository(
  val api: PaymentApi,
  private val dispatchers: DispatcherProvider,
) : MessagesSource, NotificationsSource, TicketsSource {

  // Subscribable change sources, each primed with an initial value
  override val changes: MutableSharedFlow<Unit> =
    MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply { tryEmit(Unit) }

  /**
   * Emitted after a notification is read or deleted, and when a fresh unacknowledged count differs
   * from the previous one.
   */
  override val operations: MutableSharedFlow<Unit> =
    MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply { tryEmit(Unit) }

  override val unacknowledged: MutableSharedFlow<Unit> =
    MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply { tryEmit(Unit) }

  /**
   * Emitted only through notifyNotificationsChanged.
   */
  override val notifications: MutableSharedFlow<Unit> =
    MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply { tryEmit(Unit) }

  override fun notifyNotificationsChanged() {
    // tryEmit does not suspend, so callers need no coroutine. Its Boolean result is ignored, so a
    // signal it fails to buffer is not retried.
    notifications.tryEmit(Unit)
  }

  override suspend fun getComplaintDetail(id: Long): ComplaintDetail {
    return withContext(dispatchers.io()) {
      api.getComplaintDetail(id)
    }
  }

  /**
   * Only the complaints list of the response is returned.
   */
  override suspend fun getComplaints() =
    withContext(dispatchers.io()) {
      api.getComplaints()
    }.complaints

  override suspend fun getComplaintsCount(): ComplaintsCountResponse {
    return try {
      withContext(dispatchers.io()) { api.getComplaintsCount() }
    } catch (error: Throwable) {
      // An unprocessable failure becomes a zero count. Any other error, including cancellation, is
      // rethrown.
      if (error.isUnprocessable) {
        ComplaintsCountResponse(0)
      } else {
        throw error
      }
    }
  }

  /**
   * The response holds a list; an empty list yields null instead of throwing.
   */
  override suspend fun getNotification(notificationId: Long) =
    withContext(dispatchers.io()) {
      api.getNotification(notificationId)
    }.items.firstOrNull()

  override suspend fun getArchivedNotifications(offset: Int, limit: Int) =
    withContext(dispatchers.io()) {
      api.getArchivedNotifications(offset = offset, limit = limit)
    }.let { response ->
      Listing.Factory.create(Listing.FACTORY, response.items, !response.hasMore)
    }

  override suspend fun getNotifications(offset: Int, limit: Int) =
    withContext(dispatchers.io()) {
      api.getNotifications(offset = offset, limit = limit)
    }.let { response ->
      Listing.Factory.create(Listing.FACTORY, response.items, !response.hasMore)
    }

  override suspend fun readNotification(notificationId: Long) =
    withContext(dispatchers.io()) {
      api.readNotification(notificationId)
    }.also {
      // Emissions happen only after the API call returns. If it throws, neither signal fires. Both
      // operations and changes fire here, while deletion fires operations only.
      operations.emit(Unit)
      changes.emit(Unit)
    }

  override suspend fun deleteNotification(notificationId: Long) =
    withContext(dispatchers.io()) {
      api.deleteNotification(notificationId)
    }.also {
      operations.emit(Unit)
    }

  override suspend fun getUnacknowledgedCount(): GetUnacknowledgedCountResponse {
    return try {
      // Goes through the fresh path, so a successful call here also updates lastFreshCount and may
      // emit on operations.
      getFreshUnacknowledgedCount()
    } catch (error: Throwable) {
      if (error.isUnprocessable) {
        GetUnacknowledgedCountResponse.EMPTY
      } else {
        throw error
      }
    }
  }

  /**
   * Null until the first successful fresh count. It is the baseline for deciding whether a new
   * count is announced.
   */
  private var lastFreshCount: GetUnacknowledgedCountResponse? = null

  override suspend fun getFreshUnacknowledgedCount(): GetUnacknowledgedCountResponse {
    return withContext(dispatchers.io()) {
      api.getFreshUnacknowledgedCount()
    }.also { res ->
      val last = lastFreshCount
      // Only a change against an already known count is announced
      if (last != null && res.unacknowledgedCount != last.unacknowledgedCount) {
        // For example, a stored count of 3 and a new count of 5 emits once. On the very first call
        // nothing is emitted and the response is only stored.
        operations.emit(Unit)
      }
      lastFreshCount = res
    }
  }

  override suspend fun getAppeal(appealId: Long): Ticket {
    return withContext(dispatchers.io()) {
      // Both requests start at once inside the IO context. If either fails, the other is cancelled
      // and withContext rethrows that failure.
      val appealDeferred = async { api.getAppeal(appealId) }
      val ticketDeferred = async { api.getTicket(appealId) }
      val appeal = appealDeferred.await()
      val ticket = ticketDeferred.await()
      val severityValue = ticket.severity
      // A missing severity on the ticket response defaults to NORMAL.
      val severity = if (severityValue != null) {
        TicketSeverity.fromValue(severityValue)
      } else {
        TicketSeverity.NORMAL
      }
      // Category and state come from strings through valueOf, which throws
      // IllegalArgumentException for a name not in the enum.
      Ticket(
        appeal.id,
        TicketCategory.valueOf(appeal.category),
        TicketState.valueOf(appeal.state),
        severity,
        appeal.title,
        appeal.createdAt,
        appeal.messages.map { TicketMapper.toMessage(it) },
      )
    }
  }

  override suspend fun getAppealAttachment(
    appealId: Long,
    messageId: Long,
    index: Long,
  ) =
    withContext(dispatchers.io()) {
      api.getAppealAttachment(appealId, messageId, index)
    }.extractFilePart()

  override suspend fun answerForAppealTicket(
    appealId: Long,
    text: String,
    files: List<Uri>,
  ) {
    withContext(dispatchers.io()) {
      // The files are passed before the text here, unlike sendMessage. Conversion runs on the IO
      // thread and can throw before any request is sent.
      api.answerForAppealTicket(appealId, files.toFileParts(), text)
    }
  }

  override suspend fun sendMessage(
    ticketId: Long,
    text: String,
    files: ArrayList<Uri>,
  ) =
    withContext(dispatchers.io()) {
      api.sendMessage(ticketId, text, files.toFileParts())
    }

  override suspend fun sendFirstMessage(
    id: Long,
    messageIn: String,
    messageOut: String,
    files: ArrayList<Uri>,
  ) =
    withContext(dispatchers.io()) {
      api.sendFirstMessage(
        id = id,
        messageIn = messageIn,
        messageOut = messageOut,
        files = files.toFileParts(),
      )
    }

  override suspend fun getMessageFile(
    ticketId: Long,
    fileId: String,
    fileName: String,
  ) =
    withContext(dispatchers.io()) {
      api.getMessageFile(ticketId, fileId, fileName)
    }.extractFilePart()

  override suspend fun getTickets(): List<TicketResponse> {
    return withContext(dispatchers.io()) { api.getTickets() }
  }

  override suspend fun getHelpdesk(ticketId: Long): Ticket {
    return withContext(dispatchers.io()) {
      val helpdeskDeferred = async { api.getHelpdeskTicket(ticketId) }
      // Same two-request merge as getAppeal, but the helpdesk response supplies id, state, title,
      // date and messages.
      val ticketDeferred = async { api.getTicket(ticketId) }
      val helpdeskTicket = helpdeskDeferred.await()
      val ticket = ticketDeferred.await()
      val severityValue = ticket.severity
      val severity = if (severityValue != null) {
        TicketSeverity.fromValue(severityValue)
      } else {
        TicketSeverity.NORMAL
      }
      // Helpdesk tickets always get the IDLE category, whatever the response contains.
      Ticket(
        helpdeskTicket.id,
        TicketCategory.IDLE,
        TicketState.valueOf(helpdeskTicket.state),
        severity,
        helpdeskTicket.title,
        helpdeskTicket.createdAt,
        helpdeskTicket.messages.map { TicketMapper.toMessage(it) },
      )
    }
  }

  override suspend fun getHelpdeskAttachment(
    ticketId: Long,
    messageId: Long,
    attachmentId: Long,
  ) =
    withContext(dispatchers.io()) {
      api.getHelpdeskAttachment(
        ticketId = ticketId,
        messageId = messageId,
        index = attachmentId,
      )
    }.extractFilePart()

  override suspend fun answerForHelpdeskTicket(
    ticketId: Long,
    text: String,
    files: ArrayList<Uri>,
  ) {
    withContext(dispatchers.io()) {
      api.answerForHelpdeskTicket(
        ticketId = ticketId,
        text = text,
        files = files.toFileParts(),
      )
    }
  }

  // Turns local file Uris into "files" form parts, typed by the MIME type of their extension
  private fun List<Uri>.toFileParts() = map { uri ->
    require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
    // Only file Uris with a path are accepted. Any other Uri throws IllegalArgumentException and
    // aborts the whole list, so no part is built.
    val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
    val file = File(path)
    // For example, "scan.pdf" gives the extension "pdf", then the type registered for it. An
    // unknown or missing extension leaves an empty string, which toMediaTypeOrNull turns into
    // null, so the part carries no content type.
    val mimeType = MimeTypeMap.getFileExtensionFromUrl(file.path)
      ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
      .orEmpty()
    // Every part shares the field name "files". The body is read from disk when the request is
    // written, not here.
    MultipartBody.Part.createFormData(
      name = "files",
      filename = file.name,
      body = file.asRequestBody(mimeType.toMediaTypeOrNull())
    )
  }
}
