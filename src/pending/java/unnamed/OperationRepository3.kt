/*
 * Declares suspending load, save, delete and clear calls for operations keyed by id and type, plus
 * a Flow for observing them; the two save calls differ by an extra currency code.
 */
package unnamed

interface OperationRepository3 {

    suspend fun loadOperation(operationId: Long): OperationRecord

    suspend fun saveOperation(operationId: Long, operationType: String, operations: ArrayList<*>): Any?

    suspend fun clearAll(): Any?

    suspend fun saveOperations(operationId: Long, operationType: String, currencyCode: String, operations: ArrayList<*>): Any?

    suspend fun deleteOperation(operationId: Long, operationType: String, operationTitle: String): Any?

    fun observeOperations(): kotlinx.coroutines.flow.Flow<*>
}
