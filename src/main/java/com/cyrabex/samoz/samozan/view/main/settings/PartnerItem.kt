/*
 * Holds one partner entry and is Serializable, so it can be stored as an extra; the grant lists
 * default to null and requestId defaults to 0.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import java.io.Serializable
import java.util.ArrayList

class PartnerItem(var name: String, var code: String, var date: String, var imageResource: Int?, var checked: Boolean, var type: String, var grants: ArrayList<String>? = null, var isRequested: Boolean, var requestGrants: ArrayList<String>? = null, var requestId: Long = 0) : Serializable
