/*
 * A chat entry that Gson maps under the JSON keys hasAttachment, text and direction, with empty or
 * false defaults.
 */
package com.cyrabex.samoz.samozan.view.main.settings.notifications.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChatMessage : Serializable {
    @SerializedName("hasAttachment")
    var hasAttachment: Boolean = false

    @SerializedName("text")
    var text: String = ""

    @SerializedName("direction")
    var direction: String = ""
}
