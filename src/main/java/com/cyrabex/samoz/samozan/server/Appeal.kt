/*
 * Gson models for an appeal with its messages and their attachments. Each SerializedName fixes the
 * JSON key, and property initializers stay in place when a key is missing.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Appeal : Serializable {

    @SerializedName("id")
    var id : Int = 0
    @SerializedName("state")
    var state : String = ""
    @SerializedName("category")
    var category : String = ""
    @SerializedName("title")
    var title : String = ""
    @SerializedName("createdAt")
    var createdAt : String = ""
    @SerializedName("updatedAt")
    var updatedAt : String = ""
    /**
     * Empty by default, so a reply without the messages key yields an empty list, not null.
     */
    @SerializedName("messages")
    var messages = arrayListOf<MessageAppeal>()

    /**
     * Also used by AppealResp, so changing its keys affects both models.
     */
    class Attachment : Serializable {
        @SerializedName("id")
        var id : Int = 0
        @SerializedName("name")
        var name : String = ""
    }

    class MessageAppeal : Serializable {

        @SerializedName("id")
        var id : Int = 0
        @SerializedName("message")
        var message : String = ""
        @SerializedName("direction")
        var direction : String = ""
        @SerializedName("createdAt")
        var createdAt : String = ""
        @SerializedName("attachments")
        var attachments = arrayListOf<Attachment>()

    }

}
