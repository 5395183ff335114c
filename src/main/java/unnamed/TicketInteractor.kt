package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.TicketType
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * The tickets as the screens use them (TicketInteractorImpl): each Single runs its request once
 * per subscription; observeUpdates emits when the messages changed on the server.
 */
interface TicketInteractor {
    fun observeUpdates(): Observable<Unit>

    fun getTicketInfo(ticketId: Long, type: TicketType): Single<TicketInfo>

    fun getTickets(): Single<List<TicketDto>>

    fun answerForTicket(ticketId: Long, type: TicketType, answer: String, fileIds: ArrayList<android.net.Uri>): Single<Unit>

    fun getFileForTicketMessage(ticketId: Long, type: TicketType, contId: Long, fileId: Long): Single<File>
}
