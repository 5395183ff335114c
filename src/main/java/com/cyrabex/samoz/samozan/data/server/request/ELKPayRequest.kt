package com.cyrabex.samoz.samozan.data.server.request

import com.google.gson.annotations.SerializedName

/** Pays through a bank (ELK): the payment's id, its sum and what it pays (the tax or the single tax account). */
class ELKPayRequest(
    @SerializedName("uin") val uin: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("type") val type: ELKPayTypeRequest,
) {
    enum class ELKPayTypeRequest { ENS, TAX }
}
