/*
 * Gson fills content from the reply's content array of Notification entries, and the list is empty
 * if the key is missing.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.Notification
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetNotificationsResponse: Serializable {

    @SerializedName("content")
    var content: ArrayList<Notification> = arrayListOf()
}
