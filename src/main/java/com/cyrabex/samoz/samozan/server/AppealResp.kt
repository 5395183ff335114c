/*
 * Gson model for a single appeal message with the same shape as Appeal.MessageAppeal but not
 * Serializable; its attachments reuse Appeal.Attachment.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

class AppealResp {

    @SerializedName("id")
    var id : Int = 0
    @SerializedName("message")
    var message : String = ""
    @SerializedName("direction")
    var direction : String = ""
    @SerializedName("createdAt")
    var createdAt : String = ""
    @SerializedName("attachments")
    var attachments = arrayListOf<Appeal.Attachment>()

}
