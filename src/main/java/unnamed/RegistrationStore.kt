/*
 * Every member is a suspend function, so callers run them from a coroutine. The sign-in calls take
 * the device's DeviceMetadata. ESIA, LKFL and the completing phone step answer with a
 * ProfileStatus, while the first phone step answers with a ChallengeInfo. Both phone steps take
 * the same challengeToken and phone, and the completing one adds the code.
 */
package unnamed

import java.time.LocalDate

/**
 * Sign-in and registration with the server, and what registration keeps on the device between
 * its steps (photo paths, the passport photo descriptor, the photos' verification ratio).
 * UserVerificationRepository implements it.
 */
interface RegistrationStore {

    suspend fun getESIAUrl(): String

    suspend fun authByESIA(redirectUrl: String, code: String, state: String, config: DeviceMetadata): ProfileStatus

    suspend fun authByLKFL(login: String, password: String, config: DeviceMetadata): ProfileStatus

    suspend fun getServerEncryptionData(behaviour: String, config: DeviceMetadata): ServerEncryptionData

    suspend fun authByPhone(challengeToken: String, phone: String, config: DeviceMetadata): ChallengeInfo

    /**
     * Adds the QR hash and code to the three-argument form; either may be null.
     */
    suspend fun authByPhone(challengeToken: String, phone: String, config: DeviceMetadata, qrHash: String?, qrCode: String?): ChallengeInfo

    suspend fun completeAuthByPhone(challengeToken: String, phone: String, code: String, config: DeviceMetadata): ProfileStatus

    suspend fun submitPhone(userInn: String, phone: String?, receiveIncome: Boolean, receiveTaxes: Boolean)

    suspend fun submitPassport(
        firstName: String, middleName: String, series: String, number: String, issuedBy: String, birthDate: LocalDate,
        birthPosition: String, issueDate: LocalDate, lastName: String, passportPicture: String, personPicture: String,
        picturesRatio: Double
    ): PassportSubmitResult

    suspend fun terminate()

    suspend fun getRegistrationRegion(): String

    suspend fun getPassportPhotoPath(): String?

    suspend fun getUserPhotoPath(): String?

    suspend fun getUserPhotosVerificationRatio(): Double?

    suspend fun readPassportPhotoDescriptor(): String?

    suspend fun savePassportPhotoDescriptor(descriptor: String?)

    /**
     * Both path savers accept null, while the ratio saver needs a value even though its getter may
     * return null.
     */
    suspend fun saveUserPhotoPath(path: String?)

    suspend fun savePassportPhotoPath(path: String?)

    suspend fun saveUserPhotosVerificationRatio(ratio: Double)
}
