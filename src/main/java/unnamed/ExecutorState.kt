package unnamed

/**
 * Where LunaSDKInitializationExecutor's start of the face liveness engine stands: not tried yet,
 * refused before any library loads (Unsupported), stopped at a step (a library, the data folder,
 * the engine's data files), or started by the engine (Initialized, AlreadyInitialized) or not
 * (Failed, which the next call reports as Ready).
 */
sealed class ExecutorState {
    object Uninitialized : ExecutorState()
    object Unsupported : ExecutorState()
    object LibraryLoadFailed : ExecutorState()
    object DirectoryCleanFailed : ExecutorState()
    object DirectoryCreateFailed : ExecutorState()
    object AssetCopyFailed : ExecutorState()
    object Initialized : ExecutorState()
    object AlreadyInitialized : ExecutorState()
    object Failed : ExecutorState()
    object Ready : ExecutorState()
}
