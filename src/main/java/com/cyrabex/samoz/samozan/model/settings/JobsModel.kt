/*
 * Flips a show-selected flag on each changeSelection call and passes the new value to the
 * callback.
 */
package com.cyrabex.samoz.samozan.model.settings

class JobsModel {
    var showSelected: Boolean = false

    fun changeSelection(onDataReadyCallback: OnDataReadyCallback){
        showSelected = !showSelected
        onDataReadyCallback.onDataReady(showSelected)
    }
}
