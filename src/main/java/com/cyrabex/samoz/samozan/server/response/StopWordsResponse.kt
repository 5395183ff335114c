/*
 * Maps the JSON items array to stopWords, so the property name differs from its key.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

data class StopWordsResponse(
    @SerializedName("items")
    val stopWords: List<String>
)
