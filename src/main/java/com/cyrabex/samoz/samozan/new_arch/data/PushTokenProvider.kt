package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Push token providers, each tied to the string that represents it.
 */
enum class PushTokenProvider(val value: String) {
    FIREBASE("FIREBASE"),
    APP_GALLERY("APPGALLERY");

    companion object {
        /**
         * Matches the value exactly and case-sensitively; null or any other input, such as
         * "appgallery", falls back to FIREBASE.
         */
        fun fromString(string: String?): PushTokenProvider {
            return values().find { it.value == string }
                    ?: FIREBASE
        }
    }
}
