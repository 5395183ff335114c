/*
 * Holds one tax record parsed from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation, and is Serializable so an instance can pass through Java
 * serialization.
 */
package com.cyrabex.samoz.samozan.server

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so an absent key keeps that default. Only taxBaseAmount is
 * nullable, so it can tell a missing amount from zero. krsbId is filled from the key
 * krsbTaxChargeId.
 */
data class RecordTax(
    @SerializedName("taxPeriodId")
    var taxPeriodId: Int = 0,
    @SerializedName("taxAmount")
    var taxAmount: Double = 0.0,
    @SerializedName("bonusAmount")
    var bonusAmount: Double = 0.0,
    @SerializedName("paidAmount")
    var paidAmount: Double = 0.0,
    @SerializedName("taxBaseAmount")
    var taxBaseAmount: Double? = null,
    @SerializedName("chargeDate")
    var chargeDate: String = "",
    @SerializedName("dueDate")
    var dueDate: String = "",
    @SerializedName("oktmo")
    var oktmo: String = "",
    @SerializedName("regionName")
    var regionName: String = "",
    @SerializedName("kbk")
    var kbk: String = "",
    @SerializedName("taxOrganCode")
    var taxOrganCode: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("krsbTaxChargeId")
    var krsbId: Long = 0L,
    @SerializedName("receiptCount")
    var receiptCount: Int = 0
) : Serializable
