/*
 * Common contract for push providers: which service issued the token, plus a nullable token.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pushInfo

import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider

interface IPushInfoProvider {

    val tokenProvider: PushTokenProvider

    val token: String?

}
