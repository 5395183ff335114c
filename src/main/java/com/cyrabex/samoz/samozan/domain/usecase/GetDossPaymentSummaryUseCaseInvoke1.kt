/*
 * Returns the doss store's payment summary through a suspending call with no parameters.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal class GetDossPaymentSummaryUseCaseInvoke1(
    private val useCase: GetDossPaymentSummary
) {

    suspend operator fun invoke() = useCase.dossStore.getPaymentSummary()
}
