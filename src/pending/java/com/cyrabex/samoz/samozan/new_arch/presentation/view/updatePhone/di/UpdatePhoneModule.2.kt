package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhonePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen

// The definitions of UpdatePhoneModule.kt whose classes are still pending. Each statement goes back
// into UpdatePhoneModule.kt, where it stood, once its classes compile; then this file is deleted.
    // Resolvable only from an UpdatePhoneScreen scope, and each lookup there builds a new PM.
    scope<UpdatePhoneScreen> {
        factory {
            UpdatePhonePM(
                get(),
                get(),
                get()
            )
        }
    }
