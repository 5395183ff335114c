package com.cyrabex.samoz.samozan.domain.usecase

/** How the face engine's start for passport registration ended (FaceEngineInitializer gives it). */
sealed class InitResult {
    object Success : InitResult()
    /** The engine had already started in this process. */
    object Skipped : InitResult()
    object LicenseFailed : InitResult()
    object ObjectCreationFailed : InitResult()
    object CreateFolderFailed : InitResult()
    object UnpackFailed : InitResult()
}
