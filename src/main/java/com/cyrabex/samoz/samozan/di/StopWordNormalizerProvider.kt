/*
 * Koin definition function for stop word normalization: it ignores the scope and parameters and
 * returns a new DefaultStopWordNormalizer as IStopWordNormalizer, needing no other bindings.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.DefaultStopWordNormalizer
import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordNormalizer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StopWordNormalizerProvider: Function2<Scope, ParametersHolder, IStopWordNormalizer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IStopWordNormalizer =
        DefaultStopWordNormalizer()
}
