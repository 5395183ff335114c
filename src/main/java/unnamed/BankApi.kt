package unnamed

import retrofit2.http.GET

/**
 * The server's dictionaries in coroutine form (Retrofit creates it).
 */
interface BankApi {

    /**
     * The rights that partners may ask for, with their groups.
     */
    @GET("/api/v1/dict/grants")
    suspend fun fetchGrants(): GrantsPartnerResponse

    /**
     * The banks the app offers for paying (those not marked visible are not shown).
     */
    @GET("/api/v1/dict/banks")
    suspend fun loadBanks(): BankListResponse
}
