package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository
import kotlinx.coroutines.rx2.await

/**
 * True when any stored stop word occurs inside sellName (ё and е count as one letter).
 */
class CheckIsSellNameInStopWordsUseCase(private val stopWordsRepository: IStopWordsRepository) {
    suspend fun invoke(sellName: String) =
        sellName.replace('ё', 'е', ignoreCase = true).let { name -> stopWordsRepository.getStopWords().await().any { name.contains(it, ignoreCase = true) } }
}
