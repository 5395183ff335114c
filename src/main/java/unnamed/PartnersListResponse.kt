package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The partners list of GET /api/v2/partners.
 */
class PartnersListResponse(
    @SerializedName("partners")
    val partners: List<PartnerResponse>
)
