/*
 * Builds the app state manager from four scope dependencies and links its state stream to the
 * ViewModelHost. Each emitted AppState then reaches host.accept as the matching ConnectionState.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.data.remote.ServicesStatusApi
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.handler.offline.IOfflineStateHandler
import com.cyrabex.samoz.samozan.new_arch.domain.lifecycle.IAppLifecycle
import com.cyrabex.samoz.samozan.utils.main.offline.manager.DefaultAppStateManager
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ConnectionState
import unnamed.ViewModelHost

/**
 * Each run of this lambda adds one more host subscription, so there is one per manager built.
 */
internal val AppStateManagerDefinition: Function2<Scope, ParametersHolder, IAppStateManager>
    get() = lambda@ { scope, it ->
        return@lambda DefaultAppStateManager(
            scope.get(ServicesStatusApi::class, null, null),
            scope.get(IAppLifecycle::class, null, null),
            scope.get(IOfflineStateHandler::class, null, null),
            scope.get(IConfigManager::class, null, null)
        ).also { manager ->
            // The connection state that the sale and the screens read follows the manager's, which the
            // app state interceptor sets from each answer or failed call (as MessagesPM maps it).
            val host = scope.get<ViewModelHost>()
            // Nothing here disposes the subscription, so it keeps forwarding states for as long as
            // the stream emits.
            manager.observeAppState().subscribe { state ->
                when (state) {
                    is AppState.Online -> host.accept(ConnectionState.Online(state.shouldUpdateData))
                    is AppState.OfflineServerError -> host.accept(ConnectionState.OfflineServerError(state.message))
                    // Timeout and no-internet are single objects matched by equality and passed on
                    // as shared ConnectionState instances; states outside the four cases leave the
                    // host unchanged.
                    AppState.OfflineTimeout -> host.accept(ConnectionState.OfflineTimeout.INSTANCE)
                    AppState.OfflineNoInternet -> host.accept(ConnectionState.OfflineNoInternet.INSTANCE)
                    else -> {}
                }
            }
        }
    }
