/*
 * Gson maps the cardIds key to a mutable string list that starts empty, and the holder is also
 * java.io.Serializable.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ArchiveCards : Serializable {
    @SerializedName("cardIds") var cardIds = arrayListOf<String>()
}
