/*
 * Carries the ready-to-show text, icon and colour for one operation row, together with its
 * Operation; itemId keys the adapter's diff.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter

import com.cyrabex.samoz.samozan.new_arch.data.Operation

data class OperationItem(
    internal val itemId: String,
    val operation: Operation,
    val name: String,
    val time: String,
    val sum: String,
    val taxText: String,
    val icon: Int,
    val textColor: Int,
    val isCancelAvailable: Boolean,
    val isRepeatAvailable: Boolean,
)
