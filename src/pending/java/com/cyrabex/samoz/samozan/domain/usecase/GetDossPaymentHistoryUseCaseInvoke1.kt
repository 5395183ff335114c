package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.model.OperationStatus

/**
 * Page and status are fixed at construction; repeated invokes repeat the same request.
 */
internal class GetDossPaymentHistoryUseCaseInvoke1(
    private val useCase: GetDossPaymentHistory,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val status: OperationStatus
) {

    suspend operator fun invoke() = useCase.dossStore.updateStatus(pageNumber, pageSize, status)
}
