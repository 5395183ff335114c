/*
 * Invoking PayWithBankCardUseCase passes a possibly null card id and the selection to
 * bankCardRepository.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.Bounds as PaymentMethodSelection

internal suspend fun PayWithBankCardUseCase.invoke(cardId: Long?, params: PaymentMethodSelection) =
    bankCardRepository.payViaBankCard(cardId, params)
