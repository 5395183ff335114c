package com.cyrabex.samoz.samozan.new_arch.domain.handler.offline

import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState

/**
 * Implementations are called on each AppState change and apply its side effects.
 */
interface IOfflineStateHandler {

    /**
     * При смене состояния приложения [state] производит соответствующие изменения
     */
    fun handleState(state: AppState)
}
