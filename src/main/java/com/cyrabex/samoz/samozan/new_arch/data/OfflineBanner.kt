package com.cyrabex.samoz.samozan.new_arch.data

import kotlinx.parcelize.Parcelize

/**
 * Parcelized Banner variants for no network, a timeout, or a server error that carries its message
 * text.
 */
sealed class OfflineBanner : Banner {

    @Parcelize
    object NoNetwork : OfflineBanner()

    @Parcelize
    object Timeout : OfflineBanner()

    @Parcelize
    data class ServerError(val message: String) : OfflineBanner()
}
