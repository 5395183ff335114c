/*
 * Relays payment-type selections from callers of selectType to observers of
 * getSelectedPaymentType.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.selectPaymentType

import com.cyrabex.samoz.samozan.new_arch.data.SelectPaymentTypeData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SelectPaymentTypeInteractor : ISelectPaymentTypeInteractor {

    /**
     * PublishSubject keeps no last value, so an observer sees only selections made after it
     * subscribed.
     */
    private val _selectedPaymentType = PublishSubject.create<SelectPaymentTypeData>()

    override fun selectType(selectPaymentTypeData: SelectPaymentTypeData) {
        _selectedPaymentType.onNext(selectPaymentTypeData)
    }

    override fun getSelectedPaymentType(): Observable<SelectPaymentTypeData> {
        // hide() exposes only an Observable, so callers cannot cast it back and push values.
        return _selectedPaymentType.hide()
    }
}
