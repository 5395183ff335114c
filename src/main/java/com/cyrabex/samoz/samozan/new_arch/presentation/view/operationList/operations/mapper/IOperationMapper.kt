/*
 * Contract for converting a list of Operation values into a list of OperationItem values for the
 * operations list.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper

import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationItem

interface IOperationMapper {

    fun map(input: List<Operation>): List<OperationItem>
}
