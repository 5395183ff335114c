/*
 * Holds one loaded page of operations and whether paging has reached the end.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.page

import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.paging.Paging

data class OperationPage(
	override val items: List<Operation>,
	override val isEndReached: Boolean
	): Paging.Page<Operation>
