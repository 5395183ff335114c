/*
 * Gson wrapper for the list of card bindings kept under the "bindings" key.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PaymentBindings : Serializable {
    @SerializedName("bindings")
    var bindings: ArrayList<PaymentBinding> = arrayListOf()
}
