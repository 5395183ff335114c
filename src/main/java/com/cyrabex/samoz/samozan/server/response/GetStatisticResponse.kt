/*
 * Gson maps a statistics reply, turning each JSON object under income, taxes and data into a
 * string-keyed map. The top level carries a StatisticTotal and two StatisticItem maps, and data
 * repeats that same shape per key through MapData.
 */
package com.cyrabex.samoz.samozan.server.response

import com.cyrabex.samoz.samozan.server.model.StatisticItem
import com.cyrabex.samoz.samozan.server.model.StatisticTotal
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetStatisticResponse: Serializable {

    @SerializedName("total")
    var total: StatisticTotal = StatisticTotal()

    @SerializedName("income")
    var income: Map<String, StatisticItem> = mapOf()

    @SerializedName("taxes")
    var taxes: Map<String, StatisticItem> = mapOf()

    /**
     * Each key of the JSON data object maps to one MapData. An absent key leaves an empty map.
     */
    @SerializedName("data")
    var data : Map<String, MapData> = mapOf()

    /**
     * Has the same total, income and taxes layout as the outer reply, plus a taxPeriod string kept
     * unparsed.
     */
    class MapData: Serializable {

        @SerializedName("taxPeriod")
        var taxPeriod: String = ""

        @SerializedName("total")
        var total: StatisticTotal = StatisticTotal()

        @SerializedName("income")
        var income: Map<String, StatisticItem> = mapOf()

        @SerializedName("taxes")
        var taxes: Map<String, StatisticItem> = mapOf()
    }
}
