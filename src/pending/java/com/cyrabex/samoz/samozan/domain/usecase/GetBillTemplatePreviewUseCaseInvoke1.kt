/*
 * Passes the BillTemplate given at construction to the bill template store's fetchInvoices call
 * when invoked.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.BillTemplate

internal class GetBillTemplatePreviewUseCaseInvoke1(
    private val useCase: GetBillTemplatePreview, private val params: BillTemplate
) {

    suspend operator fun invoke() = useCase.billTemplateStore.fetchInvoices(params)
}
