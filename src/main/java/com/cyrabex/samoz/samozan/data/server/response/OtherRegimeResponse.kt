package com.cyrabex.samoz.samozan.data.server.response

/** The other tax regimes as the server names them (the special-tax-mode order's taxModeType). */
enum class OtherRegimeResponse {
    USN,
    ESHN
}
