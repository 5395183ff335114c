/*
 * Replaces 'ё' with 'е', and because of ignoreCase also 'Ё' with lowercase 'е', so 'Ёлка' becomes
 * 'елка'.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.stopwords

class DefaultStopWordNormalizer : IStopWordNormalizer {
    override fun normalizeStopWord(stopWord: String): String {
        return stopWord.replace('ё', 'е', ignoreCase = true)
    }
}
