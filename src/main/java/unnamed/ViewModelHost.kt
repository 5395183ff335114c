/*
 * Contract a host offers a view model: synchronous queries and commands around ConnectionState,
 * one suspend status check, and observable streams, one being a StateFlow that always holds a
 * current ConnectionState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface ViewModelHost {
    public fun accept(state: ConnectionState): Boolean

    public suspend fun checkServicesStatus(): FlagPair

    public fun isReady(): Boolean

    public fun reset()

    public fun getSettings(): ConnectionState

    public fun getConfig(): Flow<SessionEvent>

    public fun getFlow(): Flow<BooleanFlag>

    public fun getPolicy(): StateFlow<ConnectionState>

}
