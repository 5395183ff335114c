/*
 * Restarts the application by calling the repository held by the restarter.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal class RestartApplicationBlock(
    private val restarter: RestartApplicationUseCase
) {

    suspend operator fun invoke() {
        restarter.applicationRepository.restartApplication()
    }
}
