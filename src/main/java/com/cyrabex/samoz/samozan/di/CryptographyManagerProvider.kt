/*
 * Chooses the ICryptographyManager by the device's SDK level when Koin first creates it, ignoring
 * both the scope and the parameters.
 */
package com.cyrabex.samoz.samozan.di

import android.os.Build
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptographyManagerStub
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.ICryptographyManager
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.PinCodeCryptographyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun CryptographyManagerProvider(): (Scope, ParametersHolder) -> ICryptographyManager = { _, _ ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // API 23 (M) and later get the PIN code manager.
        PinCodeCryptographyManager()
    } else {
        // Below API 23 the stub is returned, so resolving ICryptographyManager still succeeds.
        CryptographyManagerStub()
    }
}
