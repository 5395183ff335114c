package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The rights groups that another partner already holds, by group; null where there is no conflict.
 */
class PartnerGroupsResponse(
    @SerializedName("MANAGEMENT")
    val management: GroupConflictResponse?,
    @SerializedName("PAYMENT")
    val payment: GroupConflictResponse?,
) {
    /**
     * The partner that holds the group: its name is the value shown in the conflict warning.
     */
    class GroupConflictResponse(
        @SerializedName("partnerCode")
        val partnerCode: String,
        @SerializedName("partnerName")
        val value: String,
    )
}
