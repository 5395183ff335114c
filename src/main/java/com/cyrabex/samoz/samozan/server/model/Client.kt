package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Покупатель в запросе продажи: ИНН и название для юрлица или иностранной организации
 */
data class Client(
    @SerializedName("inn")
    var inn: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("incomeType")
    var incomeType: IncomeType = IncomeType.FROM_INDIVIDUAL
) : Serializable
