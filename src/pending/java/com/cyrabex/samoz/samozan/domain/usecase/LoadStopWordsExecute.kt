package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Loads stop words.
 */
suspend fun LoadStopWordsUseCase.execute() {
    // Nothing is returned. A failure in fetchAll propagates to the caller.
    stopWordsRepository.fetchAll()
}
