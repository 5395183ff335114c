/*
 * Passes a URL to the record fetcher and returns its records unchanged.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.RecordFetcher

class GetFaqUseCase(
    private val faqStore: RecordFetcher
) {
    suspend operator fun invoke(url: String) = faqStore.fetchRecords(url)
}
