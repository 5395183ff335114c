/*
 * A Gson-mapped wrapper around a single message string, which defaults to empty.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Message : Serializable {
    @SerializedName("message")
    var message: String = ""
}
