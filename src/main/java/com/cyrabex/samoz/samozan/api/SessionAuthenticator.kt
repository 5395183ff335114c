/*
 * Refreshes the session when OkHttp reports an authentication failure. It trades the stored
 * refresh token and the device info for a new token pair, saves both in TokenHolder and retries
 * the failed request with the new access token. Returning null tells OkHttp to give up and deliver
 * the failed response.
 */
package com.cyrabex.samoz.samozan.api

import com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo.IDeviceInfoProvider
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.RefreshTokenRequest
import com.cyrabex.samoz.samozan.utils.extensions.attachAuthToken
import com.cyrabex.samoz.samozan.utils.extensions.responseCount
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

class SessionAuthenticator(
    private val api: ServerApiService,
    private val tokenHolder: TokenHolder,
    private val deviceInfoProvider: IDeviceInfoProvider
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Serialized so that concurrent failures do not run several refresh calls at once.
        synchronized(this) {
            // Stops retrying once responseCount reaches 3.
            return if (response.responseCount() < 3) {
                var newRequest: Request? = null
                tokenHolder.getRefreshToken()?.let {
                    val authenticationResponse = api.refreshToken(
                        RefreshTokenRequest(it, deviceInfoProvider.retrieveDeviceInfo())
                    ).execute()
                    try {
                        tokenHolder.update(
                            authenticationResponse.body()!!.token,
                            authenticationResponse.body()!!.refreshToken
                        )
                        newRequest =
                            response.request.attachAuthToken(authenticationResponse.body()!!.token)
                    } catch (exception: Exception) {
                        if (exception is IOException) throw exception
                    }
                }
                newRequest
            } else {
                null
            }
        }
    }
}
