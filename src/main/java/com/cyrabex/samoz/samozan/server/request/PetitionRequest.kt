/*
 * JSON request carrying only the partner code for a petition.
 */
package com.cyrabex.samoz.samozan.server.request

import com.google.gson.annotations.SerializedName

data class PetitionRequest(
    @SerializedName("partnerCode")
    var partnerCode: String
)
