/*
 * The reason dialog's answer: receipt id and reason passed to cancelReceipt.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

data class CancelReason(val id: String, val reason: String)
