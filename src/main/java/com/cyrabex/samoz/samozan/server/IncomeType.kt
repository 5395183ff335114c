/*
 * Deprecated alias, so old server-package references resolve to the new_arch IncomeType.
 */
package com.cyrabex.samoz.samozan.server

@Deprecated("use com.cyrabex.samoz.samozan.new_arch.data.IncomeType instead")
typealias IncomeType = com.cyrabex.samoz.samozan.new_arch.data.IncomeType
