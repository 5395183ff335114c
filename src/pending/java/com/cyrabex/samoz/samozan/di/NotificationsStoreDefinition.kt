package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.notifications.INotificationsRepository
import com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore.INotificationsStore
import com.cyrabex.samoz.samozan.new_arch.domain.notificationsStore.NotificationsStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds INotificationsStore over the INotificationsRepository this scope resolves. Koin throws if
 * no repository is registered.
 */
internal object NotificationsStoreDefinition : ((Scope, DefinitionParameters) -> INotificationsStore) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): INotificationsStore {
        val notificationsRepository = scope.get<INotificationsRepository>()
        return NotificationsStore(notificationsRepository) as INotificationsStore
    }
}
