/*
 * Callback through which JobsModel hands back the flag value it has just toggled.
 */
package com.cyrabex.samoz.samozan.model.settings

interface OnDataReadyCallback {
    fun onDataReady(showSelected: Boolean)
}
