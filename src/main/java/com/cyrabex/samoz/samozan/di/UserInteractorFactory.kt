/*
 * Koin definition function that wraps the user repository from the scope in a new UserInteractor.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.user.IUserRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.UserInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserInteractorFactory : Function2<Scope, ParametersHolder, IUserInteractor> {

    /**
     * The get call uses its default arguments, which match the explicit null qualifier and null
     * parameters passed by the other factories.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IUserInteractor = UserInteractor(
        scope.get<IUserRepository>(),
    )
}
