/*
 * Registers UpdatePhonePM in Koin under the UpdatePhoneScreen scope, so each request there builds
 * a new instance with three arguments resolved by type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhonePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen
import org.koin.dsl.module

val updatePhoneModule = module {
    scope<UpdatePhoneScreen> {
        factory {
            UpdatePhonePM(
                get(),
                get(),
                get()
            )
        }
    }
}
