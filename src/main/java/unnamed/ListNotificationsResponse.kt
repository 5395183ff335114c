package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of notifications as the server sends it (GET /api/v1/notifications).
 */
class ListNotificationsResponse(
    @SerializedName("content")
    val items: List<NotificationResponse> = emptyList(),
    @SerializedName("hasMore")
    val hasMore: Boolean = false,
)
