package unnamed

import com.cyrabex.samoz.samozan.domain.model.OperationStatus

import java.math.BigDecimal

/**
 * Every call suspends; commissionPercent takes whole numbers only.
 */
interface OperationRemote {

    suspend fun loadSummary(): OperationData

    suspend fun loadDetails(): OperationData

    suspend fun updateStatus(operationId: Int, commissionPercent: Int, status: OperationStatus)

    suspend fun saveAmount(amount: BigDecimal)

    suspend fun deleteItem()

    suspend fun refreshData()
}
