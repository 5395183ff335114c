package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.rx2.await

/**
 * Loads stop words.
 */
suspend fun LoadStopWords.execute() {
    // Nothing is returned. A failure in updateStopWords propagates to the caller.
    stopWordsRepository.updateStopWords().await()
}
