package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.responses.ServiceStatusResponse
import retrofit2.http.GET

/**
 * The server's health check as the app state repository calls it, from a coroutine: whether
 * technical works are going on and whether income registration is available.
 */
interface HealthApi {
    @GET("/api/v1/health")
    suspend fun fetchStatus(): ServiceStatusResponse
}
