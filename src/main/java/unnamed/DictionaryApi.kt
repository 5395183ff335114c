package unnamed

import com.cyrabex.samoz.samozan.server.response.FaqItem
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The help (FAQ) questions in coroutine form (Retrofit creates it).
 */
interface DictionaryApi {

    @POST("/api/v1/faq")
    suspend fun fetchFaq(@Body request: SearchRequest): List<FaqItem>
}
