package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

/**
 * Soft POS service access: isSupported is synchronous, and every other operation suspends.
 */
interface SoftposRepository2 {
    val services: List<SoftposService>

    val stateFlow: kotlinx.coroutines.flow.Flow<*>

    fun isSupported(request: SoftposService): Boolean

    suspend fun checkStatus(input: String)

    suspend fun isAvailable(): Boolean

    suspend fun loadServices()

    suspend fun requestToken(input: String, output: String)

    suspend fun setSyncEnabled(input: Boolean)

    suspend fun syncServices()
}
