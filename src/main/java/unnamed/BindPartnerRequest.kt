package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request body of the partner unbind: the partner's code.
 */
class BindPartnerRequest(
    @SerializedName("partnerCode")
    val partnerCode: String
)
