/*
 * Declares a channel for payment-type choices: one side pushes a selection, the other observes
 * every selection as a stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType

import com.cyrabex.samoz.samozan.new_arch.data.SelectPaymentTypeData
import io.reactivex.Observable

interface ISelectPaymentTypeInteractor {

    fun selectType(selectPaymentTypeData: SelectPaymentTypeData)

    fun getSelectedPaymentType(): Observable<SelectPaymentTypeData>
}
