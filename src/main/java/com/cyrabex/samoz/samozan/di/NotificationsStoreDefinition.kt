/*
 * Creates the notifications store over the notifications repository, resolving the repository
 * first and passing it as the store's only constructor argument.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.notifications.INotificationsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore.INotificationsStore
import com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore.NotificationsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsStoreDefinition : ((Scope, ParametersHolder) -> INotificationsStore) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): INotificationsStore {
        // The repository comes from the same scope, so the store works with whatever repository
        // instance that scope provides.
        val notificationsRepository = scope.get<INotificationsRepository>()
        return NotificationsStore(notificationsRepository) as INotificationsStore
    }
}
