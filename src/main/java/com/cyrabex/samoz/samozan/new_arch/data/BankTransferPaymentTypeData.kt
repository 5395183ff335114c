/*
 * Payment-type selection that carries a bank-transfer PaymentType.
 */
package com.cyrabex.samoz.samozan.new_arch.data

data class BankTransferPaymentTypeData (val paymentType: PaymentType): SelectPaymentTypeData()
