/*
 * Minimal contract for fetching the current taxpayer as a single-value Rx stream.
 */
package com.cyrabex.samoz.samozan.new_arch.domain

import com.cyrabex.samoz.samozan.server.model.TaxPayer

import io.reactivex.Single

interface ITaxPayerRepository {
    fun getTaxPayer(): Single<TaxPayer>
}
