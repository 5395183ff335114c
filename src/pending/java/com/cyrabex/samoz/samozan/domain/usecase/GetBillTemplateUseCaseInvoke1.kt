/*
 * Returns the bill template store's payment bindings through a suspending call with no parameters.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal class GetBillTemplateUseCaseInvoke1(
    private val useCase: GetBillTemplate
) {

    suspend operator fun invoke() = useCase.billTemplateStore.loadPaymentBindings()
}
