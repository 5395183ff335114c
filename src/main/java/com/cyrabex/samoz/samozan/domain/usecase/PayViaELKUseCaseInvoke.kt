/*
 * Invoking PayViaELKUseCase passes the amount string and payment selection to elkRepository.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.Bounds as PaymentMethodSelection

internal suspend fun PayViaELKUseCase.invoke(paymentAmount: String, params: PaymentMethodSelection) =
    elkRepository.payViaELK(paymentAmount, params)
