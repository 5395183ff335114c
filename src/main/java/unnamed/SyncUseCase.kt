package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What BaseActivity watches to run a screen's retry action again: the app state repository's
 * connection state, as connected or not, collected on [dispatchers].
 */
class SyncUseCase(
    val repository: ViewModelHost,
    val dispatchers: DispatcherProvider
)

/**
 * True while the app is online; every offline or reconnecting state is false.
 */
fun ViewModelHost.observeSyncState(): Flow<Boolean> =
    getPolicy().map { it is ConnectionState.Online }
