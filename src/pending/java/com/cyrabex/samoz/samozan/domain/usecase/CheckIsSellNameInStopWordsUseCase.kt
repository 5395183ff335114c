package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.RemoteChatSource

/**
 * Passes sellName to fetchByQuery exactly as given and returns its result.
 */
class CheckIsSellNameInStopWordsUseCase(private val stopWordsRepository: RemoteChatSource) {
    suspend fun invoke(sellName: String) =
        stopWordsRepository.fetchByQuery(sellName)
}
