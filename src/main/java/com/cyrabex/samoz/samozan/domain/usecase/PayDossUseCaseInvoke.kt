/*
 * Invoking PayDossUseCase with an amount returns dossRepository's payment link for that amount.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import java.math.BigDecimal

internal suspend operator fun PayDossUseCase.invoke(paymentAmount: BigDecimal) =
    dossRepository.getPaymentLink(paymentAmount)
