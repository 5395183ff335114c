/*
 * Loads the payment cards from the card store and returns them unchanged.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.CardStore

class GetPaymentCardsUseCase(
    private val cardStore: CardStore
) {
    suspend operator fun invoke() = cardStore.getPaymentCards()
}
