/*
 * Koin definition function that builds the interactor for obtaining stop words, taking the stop
 * words repository from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword.DefaultObtainStopWordsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword.IObtainStopWordsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObtainStopWordsInteractorFactory :
    Function2<Scope, ParametersHolder,
            IObtainStopWordsInteractor> {

    /**
     * Each call builds a new DefaultObtainStopWordsInteractor around the unqualified
     * IStopWordsRepository binding, the one UpdateStopWordsInteractorFactory also uses; the
     * parameters holder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IObtainStopWordsInteractor = DefaultObtainStopWordsInteractor(
        scope.get<IStopWordsRepository>(null, null),
    )
}
