package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The server's partners API in coroutine form (Retrofit creates it): the partners list, the
 * answer to a partner's rights request, the petition to a partner and the unbind.
 */
interface CatalogApi {

    @GET("/api/v2/partners")
    suspend fun getPartners(): PartnersListResponse

    @POST("/api/v2/taxpayer/partner/bind/confirm")
    suspend fun submitApproval(@Body request: GrantApprovalResponse)

    @POST("/api/v2/taxpayer/partner/bind/petition")
    suspend fun sendPetition(@Body request: PartnerRequest)

    @POST("/api/v1/taxpayer/partner/unbind")
    suspend fun unbind(@Body request: BindPartnerRequest)
}
