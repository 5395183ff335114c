/*
 * Holds one result row: title, original value, acceptance flag and editable correction.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

class ResultDataItem(
    val title: String,
    val value: String,
    val isAccepted: Boolean){
    var hasTextWatcher = false
    var correctedValue = value
}
