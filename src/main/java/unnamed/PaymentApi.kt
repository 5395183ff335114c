/*
 * Declares suspend Retrofit endpoints under /api/v1 in three groups: complaints, notifications and
 * tickets, with tickets split into appeal and helpdesk paths. Calls that return a parsed body
 * suspend until it arrives, and a non-2xx status makes them throw. The attachment downloads return
 * Response<ResponseBody> instead, so the caller reads the status and streams the bytes itself. The
 * multipart posts send a text part and a list of file parts in one request. Notifications page by
 * offset and limit.
 */
package unnamed

import com.cyrabex.samoz.samozan.server.Appeal
import com.cyrabex.samoz.samozan.server.Ticket
import com.cyrabex.samoz.samozan.server.response.ComplaintDetail
import com.cyrabex.samoz.samozan.server.response.ComplaintsCount
import com.cyrabex.samoz.samozan.server.response.ComplaintsResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's messages API in coroutine form (Retrofit creates it): complaints, notifications,
 * their counts, and the tickets (appeals and support requests) with their messages.
 */
interface PaymentApi {
    @GET("/api/v1/complaint/{id}")
    suspend fun getComplaintDetail(@Path("id") id: Long): ComplaintDetail

    @GET("/api/v1/complaint/list")
    suspend fun getComplaints(): ComplaintsResponse

    @GET("/api/v1/complaint/count")
    suspend fun getComplaintsCount(): ComplaintsCount

    /**
     * One id goes out as the "ids" query, so a single notification comes back wrapped in the list
     * response.
     */
    @GET("/api/v1/notifications")
    suspend fun getNotification(@Query("ids") id: Long): ListNotificationsResponse

    /**
     * The fixed status=ARCHIVED query stays in the path, and Retrofit appends offset and limit
     * after it, as in ?status=ARCHIVED&offset=0&limit=20.
     */
    @GET("/api/v1/notifications?status=ARCHIVED")
    suspend fun getArchivedNotifications(@Query("offset") offset: Int, @Query("limit") limit: Int): ListNotificationsResponse

    @GET("/api/v1/notifications")
    suspend fun getNotifications(@Query("offset") offset: Int, @Query("limit") limit: Int): ListNotificationsResponse

    @POST("/api/v1/notifications/{id}/actions/acknowledge")
    suspend fun readNotification(@Path("id") id: Long): NotificationResponse

    /**
     * Posts the archive action, so the notification moves into the list that
     * getArchivedNotifications pages through.
     */
    @POST("/api/v1/notifications/{id}/actions/archive")
    suspend fun deleteNotification(@Path("id") id: Long): NotificationResponse

    @GET("/api/v1/notifications/unacknowledged/count")
    suspend fun getFreshUnacknowledgedCount(): GetUnacknowledgedCountResponse

    @GET("/api/v1/ticket")
    suspend fun getTickets(): List<TicketDto>

    @GET("/api/v1/ticket/{id}")
    suspend fun getTicket(@Path("id") id: Long): Ticket

    @GET("/api/v1/ticket/appeal/{id}")
    suspend fun getAppeal(@Path("id") id: Long): Appeal

    /**
     * The attachment is addressed by ticket, message and index; the Response wrapper lets the
     * caller check isSuccessful before reading the body.
     */
    @GET("/api/v1/ticket/appeal/{id}/msg/{messageId}/attach/{index}")
    suspend fun getAppealAttachment(@Path("id") id: Long, @Path("messageId") messageId: Long, @Path("index") index: Long): Response<ResponseBody>

    /**
     * The parts go out in parameter order: files before the message here, and the message before
     * files for helpdesk tickets.
     */
    @Multipart
    @POST("/api/v1/ticket/appeal/{id}/msg/")
    suspend fun answerForAppealTicket(@Path("id") id: Long, @Part files: List<@JvmSuppressWildcards MultipartBody.Part>, @Part("message") text: String)

    @GET("/api/v1/ticket/helpdesk/{id}")
    suspend fun getHelpdeskTicket(@Path("id") id: Long): Appeal

    @GET("/api/v1/ticket/helpdesk/{id}/msg/{messageId}/attach/{index}")
    suspend fun getHelpdeskAttachment(@Path("id") ticketId: Long, @Path("messageId") messageId: Long, @Path("index") index: Long): Response<ResponseBody>

    @Multipart
    @POST("/api/v1/ticket/helpdesk/{id}/msg/")
    suspend fun answerForHelpdeskTicket(@Path("id") ticketId: Long, @Part("message") text: String, @Part files: List<@JvmSuppressWildcards MultipartBody.Part>)

    @Multipart
    @POST("/api/v1/complaint/{id}/msg")
    suspend fun sendMessage(@Path("id") id: Long, @Part("text") text: String, @Part files: List<@JvmSuppressWildcards MultipartBody.Part>): ResponseBody

    /**
     * Posts to /answer with two text parts, "answer" and "text", unlike sendMessage's single
     * "text" part to /msg.
     */
    @Multipart
    @POST("/api/v1/complaint/{id}/answer")
    suspend fun sendFirstMessage(@Path("id") id: Long, @Part("answer") messageIn: String, @Part("text") messageOut: String, @Part files: List<@JvmSuppressWildcards MultipartBody.Part>): ResponseBody

    /**
     * messageId is a String here, not a Long. Retrofit percent-encodes both path values, so a file
     * name with spaces or slashes stays one segment.
     */
    @GET("/api/v1/complaint/{id}/msg/{messageId}/attach/{fileName}")
    suspend fun getMessageFile(@Path("id") id: Long, @Path("messageId") fileId: String, @Path("fileName") fileName: String): Response<ResponseBody>
}
