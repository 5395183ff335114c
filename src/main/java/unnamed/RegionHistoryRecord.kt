package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One region (OKTMO code and name) in the taxpayer's history of regions of activity, with the
 * dates it began and ended (no end for the current one), as server/response/RegionHistoryStatus
 * reads them.
 */
data class RegionHistoryRecord(
    @SerializedName("code") val code: String = "",
    @SerializedName("region") val name: String = "",
    @SerializedName("from") val from: String = "",
    @SerializedName("to") val to: String? = null
)
