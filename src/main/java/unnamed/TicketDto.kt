package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A ticket as the server lists it (GET /api/v1/ticket): an appeal or a support request with its
 * last message.
 */
class TicketDto(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: String,
    @SerializedName("severity") val priority: String?,
    @SerializedName("title") val title: String,
    @SerializedName("updatedAt") val dateTime: String?,
    @SerializedName("lastMessage") val message: Message?,
) {
    class Message(
        @SerializedName("text") val text: String?,
        @SerializedName("hasAttachment") val isMarked: Boolean,
    )
}
