package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

/**
 * Soft POS service access: getServices and isSupported are synchronous, and every other operation suspends.
 */
interface SoftposRepository2 {
    fun getServices(): List<SoftposService>

    val stateFlow: kotlinx.coroutines.flow.Flow<*>

    fun isSupported(request: SoftposService): Boolean

    suspend fun setDefaultService(defId: String)

    suspend fun isSoftposEnabled(): Boolean

    suspend fun getDefaultService(): SoftposService?

    suspend fun loadConfigurationAndSave(inn: String, kpp: String)

    suspend fun setSoftposEnabled(enabled: Boolean)

    suspend fun cleanup()
}
