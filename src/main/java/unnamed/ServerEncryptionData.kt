package unnamed

/**
 * The server's public key for this device, with the device payload that is sent back with the
 * encrypted data.
 */
data class ServerEncryptionData(
    val publicKey: String,
    val deviceInfo: DeviceBehaviorPayload,
)
