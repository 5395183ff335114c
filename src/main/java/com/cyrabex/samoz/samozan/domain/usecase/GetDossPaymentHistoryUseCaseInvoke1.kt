/*
 * Holds a page number, page size and optional status, and passes them unchanged to the doss
 * store's payment history query when invoked.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus

internal class GetDossPaymentHistoryUseCaseInvoke1(
    private val useCase: GetDossPaymentHistory,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val status: OperationStatus?
) {

    suspend operator fun invoke() = useCase.dossStore.getPaymentHistory(pageNumber, pageSize, status)
}
