/*
 * Koin definition building DefaultStopWordsRepository from a database, an Rx API service and a
 * stop word normalizer, each resolved from the scope; injection parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.DefaultStopWordsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StopWordsRepositoryDefinition : Function2<Scope, ParametersHolder, IStopWordsRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IStopWordsRepository =
        scope.run {

            // All three lookups are by type alone, with no qualifiers.
            DefaultStopWordsRepository(
                database = get(),
                rxApiService = get(),
                stopWordNormalizer = get()
            )
        }
}
