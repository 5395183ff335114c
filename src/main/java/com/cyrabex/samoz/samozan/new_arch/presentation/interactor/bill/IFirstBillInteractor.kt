/*
 * Contract for reading and clearing a stored one-time first-bill flag.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bill

interface IFirstBillInteractor {

    fun isFirstBill() : Boolean
    fun setNotFirstBill()
}
