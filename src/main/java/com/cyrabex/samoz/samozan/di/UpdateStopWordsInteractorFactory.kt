/*
 * Koin definition function that creates the interactor for updating stop words, backed by the stop
 * words repository from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.stopwords.IStopWordsRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword.DefaultUpdateStopWordsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.stopword.IUpdateStopWordsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateStopWordsInteractorFactory :
    Function2<Scope, ParametersHolder, IUpdateStopWordsInteractor> {

    /**
     * ObtainStopWordsInteractorFactory resolves the same IStopWordsRepository binding, so updates
     * made here and reads made there go through one repository when it is a single.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IUpdateStopWordsInteractor = DefaultUpdateStopWordsInteractor(
        scope.get<IStopWordsRepository>(null, null),
    )
}
