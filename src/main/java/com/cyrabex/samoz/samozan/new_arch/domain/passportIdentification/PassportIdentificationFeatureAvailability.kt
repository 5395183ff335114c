/*
 * Decides whether passport identification can be offered: any API level above KitKat passes
 * outright, while KitKat and older pass only when the os.arch property is non-empty and is neither
 * x86_64 nor i686.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification

import android.os.Build

class PassportIdentificationFeatureAvailability : IPassportIdentificationFeatureAvailability {

    override fun isAvailableOnDevice(): Boolean {

        // Up to KitKat the feature is only available on a known, non-x86 architecture
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) return true
        // A missing property becomes an empty string, which the check below rejects like an x86
        // value.
        val arch = System.getProperty(ARCH_KEY) ?: ""

        return arch.isNotEmpty() && arch != ARCH_X86_64 && arch != ARCH_I686
    }

    companion object {

        private const val ARCH_KEY = "os.arch"
        private const val ARCH_X86_64 = "x86_64"
        private const val ARCH_I686 = "i686"

    }

}
