/*
 * Gson model holding a BankInfo list read from the "bikBanks" key, empty when the key is absent.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.server.model.BankInfo
import com.google.gson.annotations.SerializedName

data class BankInfoResponse(
    @SerializedName("bikBanks")
    val banksInfoList: List<BankInfo> = listOf()
)
