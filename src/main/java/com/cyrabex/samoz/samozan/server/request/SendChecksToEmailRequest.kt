/*
 * Holds the body for mailing a list of checks: optional sort and filter lists and the target
 * email, sent as sorted, filtered and email.
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.google.gson.annotations.SerializedName

data class SendChecksToEmailRequest(

    @SerializedName("sorted")
    val sortList : List<ChecksListSort>? = null,

    @SerializedName("filtered")
    val filterList : List<ChecksListFilter>? = null,

    @SerializedName("email")
    val email : String = ""
)
