package unnamed

/**
 * What the sign-in calls send about this device: its id, and the push provider and token it
 * receives messages under (the meaning of ConfigResponse for MetadataRepository, RegistrationStore
 * and UserVerificationRepository, which turns it into a PushRegistrationRequest).
 */
data class DeviceMetadata(
    val deviceId: String,
    val pushProvider: String?,
    val pushToken: String?,
)
