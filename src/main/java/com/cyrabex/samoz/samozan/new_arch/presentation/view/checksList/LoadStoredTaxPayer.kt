/*
 * Supplies the stored tax payer from the presenter's tax payer interactor as a SingleSource,
 * ignoring its Unit input.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.server.model.TaxPayer

import io.reactivex.SingleSource

class LoadStoredTaxPayer(private val presenter: ChecksListPM) : (Unit) -> SingleSource<out TaxPayer> {
    override fun invoke(it: Unit): SingleSource<TaxPayer> = presenter.taxPayerInteractor.getStoredTaxPayer()
}
