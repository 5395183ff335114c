/*
 * Koin definition function for the notifications repository: it constructs NotificationsRepository
 * with one dependency resolved from the scope by type and exposes it only as
 * INotificationsRepository.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.notifications.INotificationsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.notifications.NotificationsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsRepositoryProvider :
    Function2<Scope, ParametersHolder, INotificationsRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): INotificationsRepository =
        NotificationsRepository(
            scope.get(),
        )
}
