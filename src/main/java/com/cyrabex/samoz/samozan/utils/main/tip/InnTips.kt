/*
 * Holds string suggestions that Gson reads from the JSON "values" field.
 */
package com.cyrabex.samoz.samozan.utils.main.tip

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InnTips : Serializable {
    @SerializedName("values")
    var values = ArrayList<String>()
}
