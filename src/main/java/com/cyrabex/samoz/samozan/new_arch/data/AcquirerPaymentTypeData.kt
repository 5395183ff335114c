/*
 * Payment-type selection that points to an acquirer by its id.
 */
package com.cyrabex.samoz.samozan.new_arch.data

data class AcquirerPaymentTypeData (val acquirerId: String): SelectPaymentTypeData()
