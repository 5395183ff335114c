/*
 * Gson-mapped state of a server workflow: its current stage, result code, message, status date and
 * whether it is in a retry loop.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class WorkflowStatus {
    @SerializedName("inRetryLoop")
    var inRetryLoop = false

    @SerializedName("resultCode")
    var resultCode: String? = null

    /**
     * Defaults to FAILED, so a response that omits status is read as failed.
     */
    @SerializedName("status")
    var status: WorkflowStatusType = WorkflowStatusType.FAILED

    /**
     * Kept as the raw JSON string with no date parsing.
     */
    @SerializedName("statusDate")
    var statusDate = ""

    @SerializedName("message")
    var message: String = ""

    /**
     * Constants carry no SerializedName, so the JSON values must match these names exactly.
     */
    enum class WorkflowStatusType {
        NOT_STARTED,
        CHECK,
        ACCOUNT_CREATING,
        WAITING_MISC,
        WAITING_SMS_APPROVAL,
        WAITING_CONFIRM_BY_SMS,
        WAITING_SETTINGS,
        WAITING_ADD_REGION,
        WAITING_ADD_PASSPORT,
        WAITING_ADD_PHOTO,
        FAILED,
        COMPLETED
    }

}
