/*
 * Contract for publishing, observing and reading connectivity state and for forcing an immediate
 * services check.
 */
package com.cyrabex.samoz.samozan.utils.main.offline.manager

import io.reactivex.Observable

interface IAppStateManager {

    fun updateAppState(state: AppState)

    fun observeAppState(): Observable<AppState>

    fun getCurrentAppState(): AppState

    val isTwoOfflineInARowEmitted: Boolean

    fun checkStateForce()

}
