/*
 * Connects the registration and login flows to a remote API and to local storage. Each network
 * method builds a request object and runs the API call on the IO dispatcher. It then maps the
 * response into domain types and turns any failure into a BusinessException through
 * toBusinessException. The login paths (ESIA redirect, LKFL credentials, phone challenge and code)
 * attach push/device data derived from the config and map the server's profile status onto
 * ProfileState. authByPhone returns a challenge token with its expiry, and completeAuthByPhone
 * takes a challenge token together with the code. The remaining methods read and write
 * registration progress through LocalStorage, and terminate ends the server session before
 * clearing that progress.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import android.content.Context
import android.net.Uri

import com.cyrabex.samoz.samozan.data.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.domain.BusinessException

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.ApiService
import unnamed.ChallengeInfo
import kotlinx.coroutines.withContext
import unnamed.DeviceBehaviorPayload
import unnamed.DeviceIdPayload
import unnamed.DispatcherProvider
import unnamed.FileInfoResolver
import unnamed.LkflAuthRequest
import unnamed.LocalStorage
import unnamed.PassportSubmitResult
import unnamed.PhoneAuthRequest
import unnamed.PhoneSubmitRequest
import unnamed.PhoneVerificationRequest
import unnamed.ProfileState
import unnamed.ProfileStatus
import unnamed.RegistrationStore
import unnamed.SecurityCredentials
import unnamed.ServerEncryptionData
import unnamed.AuthRedirectRequest
import unnamed.DeviceMetadata as ConfigResponse
import unnamed.toBusinessException
import unnamed.toPushRegistrationRequest
import unnamed.code
import unnamed.isError

/**
 * Implements RegistrationStore. The Context is used only in submitPassport, to resolve the picture
 * URIs into uploadable files.
 */
class UserVerificationRepository(
    private val context: Context,
    private val apiService: ApiService,
    private val localStorage: LocalStorage,
    private val dispatcherProvider: DispatcherProvider,
) : RegistrationStore {

    /**
     * Returns the URL the server hands back for starting the ESIA sign-in.
     */
    override suspend fun getESIAUrl(): String {
        try {
            val result = withContext(dispatcherProvider.io()) {
                // The back-redirect address is a fixed literal here and is not taken from the
                // config or from any caller argument.
                apiService.getEsiaUrl(GetEsiaUrlRequest("https://lknpd.nalog.ru/api/v1/auth/esia/back"))
            }
            return result.url
        } catch (e: Throwable) {
            // Every Throwable from the IO call or from reading the response is converted before it
            // is rethrown, so callers only need to handle the converted exception.
            val businessException = e.toBusinessException()
            throw businessException
        }
    }

    /**
     * Exchanges the redirect URL, code and state from the ESIA callback for the user's INN, name,
     * tokens and profile state.
     */
    override suspend fun authByESIA(
        redirectUrl: String,
        code: String,
        state: String,
        config: ConfigResponse
    ): ProfileStatus {
        try {
            // Built inside the try, so a failure while converting the config is also rethrown
            // through toBusinessException.
            val pushInfo = config.toPushRegistrationRequest()
            val result = withContext(dispatcherProvider.io()) {
                apiService.authByEsia(
                    AuthRedirectRequest(
                        redirectUrl,
                        code,
                        state,
                        pushInfo
                    )
                )
            }
            return ProfileStatus(
                inn = result.inn,
                name = result.name,
                token = result.token,
                refreshToken = result.refreshToken,
                state = when(result.profile.status) {
                    // This when has no else branch, so it compiles only while it covers every
                    // UserStatus value. A new status must be mapped here and in the two identical
                    // copies in authByLKFL and completeAuthByPhone.
                    ProfileStatusResponse.ACTIVE -> ProfileState.Active
                    ProfileStatusResponse.BLOCKED -> ProfileState.Blocked
                    ProfileStatusResponse.IN_REGISTRATION -> ProfileState.InRegistration
                    ProfileStatusResponse.READY_FOR_REGISTRATION -> ProfileState.ReadyForRegistration
                    ProfileStatusResponse.UNREGISTERED -> ProfileState.Unregistered
                    ProfileStatusResponse.UNREGISTERING -> ProfileState.Unregistering
                }
            )
        } catch (e : Throwable) {
            throw e.toBusinessException()
        }

    }

    /**
     * Logs in with a login and password instead of the ESIA redirect. It sends the same push data
     * and returns the same ProfileStatus mapping as authByESIA.
     */
    override suspend fun authByLKFL(
        login: String,
        password: String,
        config: ConfigResponse
    ): ProfileStatus {
        try {
            val pushInfo = config.toPushRegistrationRequest()
            val result = withContext(dispatcherProvider.io()) {
                apiService.authByLkfl(
                    LkflAuthRequest(
                        username = login,
                        password = password,
                        deviceInfo = pushInfo
                    )
                )
            }
            return ProfileStatus(
                inn = result.inn,
                name = result.name,
                token = result.token,
                refreshToken = result.refreshToken,
                state = when(result.profile.status) {
                    ProfileStatusResponse.ACTIVE -> ProfileState.Active
                    ProfileStatusResponse.BLOCKED -> ProfileState.Blocked
                    ProfileStatusResponse.IN_REGISTRATION -> ProfileState.InRegistration
                    ProfileStatusResponse.READY_FOR_REGISTRATION -> ProfileState.ReadyForRegistration
                    ProfileStatusResponse.UNREGISTERED -> ProfileState.Unregistered
                    ProfileStatusResponse.UNREGISTERING -> ProfileState.Unregistering
                }
            )
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }

    }

    /**
     * Only the device id from the config is sent to the server. The behaviour string never leaves
     * the device here; it is packed next to the returned public key in the result.
     */
    override suspend fun getServerEncryptionData(
        behaviour: String,
        config: ConfigResponse
    ): ServerEncryptionData {
        try {
            val deviceId = config.deviceId
            val encData = withContext(dispatcherProvider.io()) {
                apiService.getServerEncryptionData(deviceId)
            }
            // The device id travels twice: as the request argument and inside the DeviceIdPayload
            // of the returned deviceInfo.
            return ServerEncryptionData(
                publicKey = encData.publicKey,
                deviceInfo = DeviceBehaviorPayload(
                    behaviour,
                    DeviceIdPayload(deviceId),
                )
            )
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }
    }

    /**
     * Starts phone login without QR data, so the request's security field is explicitly null.
     */
    override suspend fun authByPhone(
        challengeToken: String,
        phone: String,
        config: ConfigResponse
    ): ChallengeInfo {
        try {
            val pushInfo = config.toPushRegistrationRequest()

            val result = withContext(dispatcherProvider.io()) {
                apiService.authByPhoneRequest(
                    PhoneAuthRequest(
                        deviceInfo = pushInfo,
                        phone = phone,
                        challengeToken = challengeToken,
                        security = null
                    )
                )
            }
            // Passes the server's new challenge token and expiry straight through, unchanged.
            return ChallengeInfo(
                result.challengeToken,
                result.expireIn
            )
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }
    }

    /**
     * Overload for the QR path. SecurityCredentials is always created, even when both qrHash and
     * qrCode are null, so the security field is never null here, unlike the overload above.
     */
    override suspend fun authByPhone(
        challengeToken: String,
        phone: String,
        config: ConfigResponse,
        qrHash: String?,
        qrCode: String?,
    ): ChallengeInfo {
        try {
            val pushInfo = config.toPushRegistrationRequest()

            val result = withContext(dispatcherProvider.io()) {
                apiService.authByPhoneRequest(
                    PhoneAuthRequest(
                        deviceInfo = pushInfo,
                        phone = phone,
                        challengeToken = challengeToken,
                        security = SecurityCredentials(qrHash, qrCode)
                    )
                )
            }
            return ChallengeInfo(
                result.challengeToken,
                result.expireIn
            )
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }
    }

    /**
     * Finishes phone login by sending the challenge token, the received code, the phone and push
     * data. It returns a ProfileStatus mapped the same way as the other login methods.
     */
    override suspend fun completeAuthByPhone(
        challengeToken: String,
        phone: String,
        code: String,
        config: ConfigResponse
    ): ProfileStatus {
        try {
            val pushInfo = config.toPushRegistrationRequest()

            val result = withContext(dispatcherProvider.io()) {
                apiService.completePhoneAuth(
                    PhoneVerificationRequest(
                        challengeToken,
                        code,
                        phone,
                        pushInfo
                    )
                )
            }
            return ProfileStatus(
                inn = result.inn,
                name = result.name,
                token = result.token,
                refreshToken = result.refreshToken,
                state = when(result.profile.status) {
                    ProfileStatusResponse.ACTIVE -> ProfileState.Active
                    ProfileStatusResponse.BLOCKED -> ProfileState.Blocked
                    ProfileStatusResponse.IN_REGISTRATION -> ProfileState.InRegistration
                    ProfileStatusResponse.READY_FOR_REGISTRATION -> ProfileState.ReadyForRegistration
                    ProfileStatusResponse.UNREGISTERED -> ProfileState.Unregistered
                    ProfileStatusResponse.UNREGISTERING -> ProfileState.Unregistering
                }
            )
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }
    }

    /**
     * Sends the phone number and notification choices for the given INN. The phone may be null,
     * and the method returns nothing on success.
     */
    override suspend fun submitPhone(
        userInn: String,
        phone: String?,
        receiveIncome: Boolean,
        receiveTaxes: Boolean
    ) {
        try {
            val response = withContext(dispatcherProvider.io()) {
                apiService.submitPhoneNumber(
                    PhoneSubmitRequest(
                        userInn = userInn,
                        userPhone = phone,
                        receiveIncomeNotifications = receiveIncome,
                        receiveTaxNotifications = receiveTaxes
                    )
                )
            }
            // Handles an error reported inside a response that arrived normally. A code alone is
            // not enough; isError must also hold. The throw sits inside the try, so this exception
            // too passes through toBusinessException in the catch below.
            if(response.code != null && response.isError) {
                throw BusinessException(response.code, response.message, null)
            }
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }
    }

    /**
     * Uploads the passport fields as text/plain parts plus two files. The picture arguments are
     * URI strings, which are parsed and resolved into files through FileInfoResolver.
     */
    override suspend fun submitPassport(
        firstName: String,
        middleName: String,
        series: String,
        number: String,
        issuedBy: String,
        birthDate: LocalDate,
        birthPosition: String,
        issueDate: LocalDate,
        lastName: String,
        passportPicture: String,
        personPicture: String,
        picturesRatio: Double
    ): PassportSubmitResult {
        try {
            val result = withContext(dispatcherProvider.io()) {
                apiService.submitPassportData(
                    lastName = lastName.toRequestBody("text/plain".toMediaTypeOrNull()),
                    firstName = firstName.toRequestBody("text/plain".toMediaTypeOrNull()),
                    middleName = middleName.toRequestBody("text/plain".toMediaTypeOrNull()),
                    passportSeries = series.toRequestBody("text/plain".toMediaTypeOrNull()),
                    passportNumber = number.toRequestBody("text/plain".toMediaTypeOrNull()),
                    passportIssuedBy = issuedBy.toRequestBody("text/plain".toMediaTypeOrNull()),
                    passportBirthdate = DateTimeFormatter.ISO_LOCAL_DATE.format(birthDate)
                        .toRequestBody("text/plain".toMediaTypeOrNull()),
                    passportBirthplace = birthPosition.toRequestBody("text/plain".toMediaTypeOrNull()),
                    passportIssueDate = DateTimeFormatter.ISO_LOCAL_DATE.format(issueDate)
                        .toRequestBody("text/plain".toMediaTypeOrNull()),
                    photoSimilarity = picturesRatio.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull()),
                    photo = FileInfoResolver.queryFileInfo(
                        Uri.parse(personPicture),
                        context,
                        SAVE_FILE_NAME_USER
                    ),
                    passportPhoto = FileInfoResolver.queryFileInfo(
                        Uri.parse(passportPicture),
                        context,
                        SAVE_FILE_NAME_PASSPORT
                    )
                )
            }
            // The raw response is interpreted by PassportSubmitResult.fromResponse, not inline.
            return PassportSubmitResult.fromResponse(result)
        } catch (e: Throwable) {
            throw e.toBusinessException()
        }
    }

    /**
     * Ends the server session, then clears local registration data. Server call and cleanup run in
     * one IO block, so the cleanup happens only after the call returns or fails with
     * workflow.cancelled.
     */
    override suspend fun terminate() {
        withContext(dispatcherProvider.io()) {
            try {
                apiService.terminateSession()
            } catch (e: Throwable) {
                // only an already cancelled workflow lets the local data be cleared
                val businessException = e.toBusinessException()
                // The original exception e is rethrown, not the converted one. Callers of
                // terminate can therefore receive unconverted exceptions, unlike the other network
                // methods, and the local data stay in place.
                if (businessException !is BusinessException || businessException.code != "workflow.cancelled") {
                    throw e
                }
            }
            // Reached only after a successful call or a cancelled-workflow error, which keeps
            // local data in step with the server state.
            localStorage.clearRegistrationData()
        }
    }

    /**
     * Returns the stored registration Oktmo value as the region, with no network call.
     */
    override suspend fun getRegistrationRegion(): String {
        return withContext(dispatcherProvider.io()) {
            localStorage.getRegistrationOktmo()
        }
    }

    /**
     * The stored passport photo name may be null, for example before savePassportPhotoPath has
     * stored one.
     */
    override suspend fun getPassportPhotoPath(): String? {
        return withContext(dispatcherProvider.io()) {
            localStorage.getPassportPhotoName()
        }
    }

    override suspend fun getUserPhotoPath(): String? {
        return withContext(dispatcherProvider.io()) {
            localStorage.getSelfieName()
        }
    }

    /**
     * Reads back the similarity stored by saveUserPhotosVerificationRatio. It may be null,
     * although the saver only accepts a non-null Double.
     */
    override suspend fun getUserPhotosVerificationRatio(): Double? {
        return withContext(dispatcherProvider.io()) {
            localStorage.getSimilarity()
        }
    }

    override suspend fun readPassportPhotoDescriptor(): String? {
        return withContext(dispatcherProvider.io()) {
            localStorage.getRegistrationDescriptor()
        }
    }

    /**
     * A null descriptor is passed through unchanged to storage.
     */
    override suspend fun savePassportPhotoDescriptor(descriptor: String?) {
        withContext(dispatcherProvider.io()) {
            localStorage.saveRegistrationDescriptor(descriptor)
        }
    }

    /**
     * Stores the selfie name that getUserPhotoPath returns later. Null is passed through as well.
     */
    override suspend fun saveUserPhotoPath(path: String?) {
        withContext(dispatcherProvider.io()) {
            localStorage.saveSelfieName(path)
        }
    }

    override suspend fun savePassportPhotoPath(path: String?) {
        withContext(dispatcherProvider.io()) {
            localStorage.savePassportPhotoName(path)
        }
    }

    override suspend fun saveUserPhotosVerificationRatio(ratio: Double) {
        withContext(dispatcherProvider.io()) {
            localStorage.saveSimilarity(ratio)
        }
    }

    /**
     * The two names are handed to FileInfoResolver.queryFileInfo in submitPassport, one for the
     * selfie and one for the passport picture.
     */
    companion object {
        private const val SAVE_FILE_NAME_USER = "avatar"
        private const val SAVE_FILE_NAME_PASSPORT = "passport"
    }
}
