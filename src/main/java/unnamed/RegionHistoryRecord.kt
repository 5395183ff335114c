package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One region (OKTMO code and name) in the taxpayer's history of regions of activity.
 */
data class RegionHistoryRecord(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = ""
)
