package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What BaseActivity watches to run a screen's retry action again: the app state repository's
 * connection state, as offline or not, collected on [dispatchers].
 */
class SyncUseCase(
    val repository: ViewModelHost,
    val dispatchers: DispatcherProvider
)

/**
 * True while the app works offline, its data waiting to sync; false once it is online, when a
 * screen's retry action (its first request) loads the screen's data again.
 */
fun ViewModelHost.observeSyncState(): Flow<Boolean> =
    getPolicy().map { it !is ConnectionState.Online }
