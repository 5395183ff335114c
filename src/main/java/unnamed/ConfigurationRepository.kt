package unnamed

import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse
import java.util.Date

/**
 * The server's configuration in coroutine form, each answer saved on the device once loaded:
 * ConfigurationRepositoryImpl implements it (the program's screens read the same calls through
 * IConfigurationRepository).
 */
interface ConfigurationRepository {

    suspend fun getAcquirersConfigInfo(): PaymentAggregatorConfigResponse

    fun hasNotificationPermission(): Boolean

    suspend fun getKeys(): GetKeysResponse

    suspend fun canShowOperationsOnboarding(): Boolean

    suspend fun loadConfiguration(): ConfigurationResponse

    suspend fun getStoredServerDate(): Date
}
