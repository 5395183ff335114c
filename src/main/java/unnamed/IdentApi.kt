package unnamed

import com.cyrabex.samoz.samozan.server.response.InnSearchResponse
import com.cyrabex.samoz.samozan.server.response.SearchInnResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The tax service's INN search in coroutine form (Retrofit creates it): the name registered under
 * an INN, and the INNs that match passport data.
 */
interface IdentApi {

    @GET("/api/v1/services/ident/by_inn")
    suspend fun identByInn(@Query("inn") inn: String): InnSearchResponse

    @POST("/api/v1/services/search_inn")
    suspend fun searchInn(@Body request: PassportPersonalData): SearchInnResponse
}
