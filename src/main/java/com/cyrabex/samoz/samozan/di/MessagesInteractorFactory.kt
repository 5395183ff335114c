/*
 * Supplies the messages interactor, constructed around the messages repository resolved from the
 * Koin scope at call time.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.IMessagesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages.MessagesInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagesInteractorFactory : Function2<Scope, ParametersHolder, IMessagesInteractor> {
    /**
     * Throws from scope.get if the scope cannot provide an IMessagesRepository, so no half-built
     * interactor is returned.
     */
    override operator fun invoke(scope: Scope, definitionParameters: ParametersHolder): IMessagesInteractor =
        MessagesInteractor(
            scope.get<IMessagesRepository>())
}
