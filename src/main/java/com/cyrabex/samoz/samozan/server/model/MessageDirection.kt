/*
 * Marks whether a message was sent by or to the user.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

enum class MessageDirection{

    @SerializedName("FROM_USER")
    FROM_USER,
    @SerializedName("TO_USER")
    TO_USER,
}
