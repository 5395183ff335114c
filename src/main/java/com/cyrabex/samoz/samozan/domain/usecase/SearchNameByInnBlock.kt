/*
 * Returns the passport store's name search result for the given inn.
 */
package com.cyrabex.samoz.samozan.domain.usecase

private class SearchNameByInnBlock(
    private val owner: SearchNameByInn,
    private val inn: String
) {

    suspend operator fun invoke() = owner.passportStore.searchNameByInn(inn)
}
