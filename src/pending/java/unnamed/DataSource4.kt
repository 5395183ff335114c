package unnamed

import java.util.ArrayList

/**
 * observeItems may emit null, and the lookups return nullable results that callers must handle.
 */
interface DataSource4 {

    fun observeItems(): kotlinx.coroutines.flow.Flow<PartnerView?>

    suspend fun fetchAll(): List<PartnerView>

    suspend fun fetchLatest(): PartnerDetailView?

    suspend fun fetchById(id: Long): PartnerDetailView?

    suspend fun findByNumber(taxpayerId: String): PartnerDetailView?

    suspend fun updateItems(id: Long, items: ArrayList<Int>): Partner?

    suspend fun removeByNumber(taxpayerId: String)

    suspend fun fetchByClient(name: String): PartnerDetailView?
}
