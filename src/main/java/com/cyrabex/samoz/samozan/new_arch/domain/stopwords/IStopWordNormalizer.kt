/*
 * Contract for rewriting a stop word into a canonical form before it is stored.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.stopwords

interface IStopWordNormalizer {
    fun normalizeStopWord(stopWord: String): String
}
