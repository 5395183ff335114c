package unnamed

import com.cyrabex.samoz.samozan.domain.model.PartnerPermission
import java.util.ArrayList

/**
 * observeItems emits once at once and again after each change of the partners on the server.
 */
interface DataSource4 {

    fun observeItems(): kotlinx.coroutines.flow.Flow<Unit>

    suspend fun fetchAll(): List<PartnerDetailView>

    suspend fun fetchLatest()

    suspend fun fetchById(id: Long)

    suspend fun findByNumber(taxpayerId: String): PartnerDetailView

    suspend fun updateItems(id: Long, items: ArrayList<PartnerPermission>)

    suspend fun removeByNumber(taxpayerId: String)

    suspend fun fetchByClient(name: String)
}
