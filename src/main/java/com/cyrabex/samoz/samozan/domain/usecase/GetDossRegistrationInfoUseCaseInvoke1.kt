/*
 * Returns the doss store's registration info through a suspending call with no parameters.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal class GetDossRegistrationInfoUseCaseInvoke1(
    private val useCase: GetDossRegistrationInfo
) {

    suspend operator fun invoke() = useCase.dossStore.getRegistrationInfo()
}
